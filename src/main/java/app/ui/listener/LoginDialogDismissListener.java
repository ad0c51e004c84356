/*
 * Closes a dialog shown in LoginModelActivity on click. The isShowing() check means a click on a
 * dialog that is already closed makes no dismiss() call.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.jy.account.ui.avtivity.LoginModelActivity;

public class LoginDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LoginModelActivity activity;

    public LoginDialogDismissListener(LoginModelActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
