/*
 * A dialog, pinned to the bottom of the screen at full width, for entering one remark.
 * RemarkEditorActionListener handles the keyboard's next action: it stores the trimmed text
 * through the static setRemark, tells the RemarkListener and dismisses the dialog. The static
 * accessors exist so that listener can read and write these fields. Only the two-argument
 * constructor inflates the layout and sets editText.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.account.ui.RemarkAdapter;

import com.jy.account.R;

public class RemarkDialog extends Dialog implements View.OnClickListener {

    public static final int MAX_LENGTH = 10;
    public static final String DEFAULT_HINT = "#添加标签#";

    public RemarkAdapter tagSelector;
    public EditText editText;
    /**
     * This may be null; the editor listener checks it before calling.
     */
    public RemarkListener listener;
    /**
     * Stays null until the first next action on the keyboard stores text here.
     */
    public String remark;

    public RemarkDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public RemarkDialog(Context context, int themeResId) {
        super(context, themeResId);

        View view = View.inflate(context, R.layout.dialog_add_remark, null);
        editText = view.findViewById(R.id.et_remark);
        editText.setFocusable(true);
        editText.setOnEditorActionListener(new RemarkEditorActionListener(this));
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException, so these two calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(view);
    }

    public RemarkDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate so that the window has its attributes. Bottom gravity
        // anchors the dialog to the lower edge.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // getWidth gives the display's width in pixels, so the dialog spans the whole screen.
        params.width = display.getWidth();
        getWindow().setAttributes(params);
    }

    public void setListener(RemarkListener listener) {
        this.listener = listener;
    }

    public static EditText getEditText(RemarkDialog dialog) {
        return dialog.editText;
    }

    public static String getRemark(RemarkDialog dialog) {
        return dialog.remark;
    }

    public static RemarkListener getListener(RemarkDialog dialog) {
        return dialog.listener;
    }

    /**
     * Returns its argument, so a caller can store the value and use it in one expression.
     */
    public static String setRemark(RemarkDialog dialog, String remark) {
        dialog.remark = remark;
        return remark;
    }

    public interface RemarkListener {
        void onRemarkChanged(String remark);
    }
}
