/*
 * Static builders that create, show and fill dialogs from layout resources and return them for the
 * caller to dismiss. Each shows the dialog before calling setContentView, since an AlertDialog
 * sets up its own layout on first show and would replace content set earlier. The update dialog is
 * wired to the cancel, confirm and back-key listeners.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.callback.SimpleCallback;
import androidx.appcompat.app.AlertDialog;

import com.jy.account.R;

public class DialogFactory {

    /**
     * 显示APP版本信息更新界面
     *
     * @param context
     * @param title    dialog的标题
     * @param tip      提示内容
     * @return
     */
    public static AlertDialog showUpdateDialog(Context context, String title, String tip,
                                                SimpleCallback callback){
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Not cancelable, and the key listener swallows back, so outside touches and the back key
        // leave it open; only its two buttons close it.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new BackKeyListener());
        dialog.show();
        dialog.setContentView(R.layout.dialog_update_request);
        // These ids must exist in the layout; a missing one gives null and setText throws.
        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView tvTip = dialog.findViewById(R.id.tv_dialog_tip);
        tvTitle.setText(title);
        tvTip.setText(tip);

        // 暂不更新
        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new CancelClickListener(callback,dialog));
        // 确定按钮
        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new ConfirmClickListener(callback, dialog));
        return dialog;
    }

    /**
     * 显示自定义加载提示框。
     */
    public static AlertDialog showLoadingDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setContentView(R.layout.loading);
        return dialog;
    }

    /**
     * 显示自定义的dialog，样式由参数中的layoutId指定。
     */
    public static AlertDialog showCustomDialog(Context context, int layoutId) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Only gravity changes: the window moves to the top-left corner, keeping its default size.
        wl.gravity = Gravity.LEFT | Gravity.TOP;
        window.setAttributes(wl);
        return dialog;
    }
    
    /**
     * 显示自定义的dialog，样式由参数中的layoutId指定。dialog的宽为参数中的width的80%
     */
    public static Dialog showDialogWithWidth(Context context, int layoutId, int width) {
        Dialog dialog = new Dialog(context, R.style.Dialog);
        dialog.show();
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The cast truncates: width 1081 gives 864.8, so 864 pixels.
        wl.width = (int) (width * 0.8);
        window.setAttributes(wl);
        return dialog;
    }

}
