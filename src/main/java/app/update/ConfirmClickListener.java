/*
 * Handles a click by calling onFinish on the given callback, then dismissing the dialog if one was
 * given; DialogFactory attaches it to the update dialog's ok button.
 */
package app.update;

import android.view.View;

import app.callback.SimpleCallback;
import androidx.appcompat.app.AlertDialog;

/**
 *  版本更新确定按钮的点击事件
 */

public final class ConfirmClickListener implements View.OnClickListener {
    public final SimpleCallback presenter;
    public final AlertDialog dialog;

    public ConfirmClickListener(SimpleCallback presenter, AlertDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        presenter.onFinish();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
