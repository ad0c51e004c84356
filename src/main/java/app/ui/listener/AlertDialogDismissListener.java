/*
 * Dialog button handler that dismisses the alert dialog held by the given BaseActivity, whichever
 * button was pressed. It reaches the dialog through BaseActivity.getAlertDialog.
 */
package app.ui.listener;

import android.content.DialogInterface;

public class AlertDialogDismissListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public AlertDialogDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity.getAlertDialog(activity).dismiss();
    }
}
