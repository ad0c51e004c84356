/*
 * Handles a click by calling onStart on the given callback, then dismissing the dialog if one was
 * given; DialogFactory attaches it to the update dialog's cancel button.
 */
package app.update;

import android.view.View;

import app.callback.SimpleCallback;
import androidx.appcompat.app.AlertDialog;

/**
 *  取消版本更新按钮的点击事件
 */

public final class CancelClickListener implements View.OnClickListener {
    public final SimpleCallback presenter;
    public final AlertDialog dialog;

    public CancelClickListener(SimpleCallback presenter, AlertDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        presenter.onStart();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
