package app.update;

import android.view.View;

import app.callback.SimpleCallback;
import b.c.a.n_2;

/**
 *  版本更新确定按钮的点击事件
 */

public final class ConfirmClickListener implements View.OnClickListener {
    public final SimpleCallback presenter;
    public final n_2 dialog;

    public ConfirmClickListener(SimpleCallback presenter, n_2 dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    /**
     * Confirm reports onFinish, not onStart, then dismisses. The presenter must be non-null; the
     * dialog may be null.
     */
    @Override
    public void onClick(View view) {
        presenter.onFinish();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
