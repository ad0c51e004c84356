package app.ui.listener;

import android.content.DialogInterface;

/**
 * Dismisses the alert dialog held by the given activity, whichever button was pressed.
 */
public class AlertDialogDismissListener implements DialogInterface.OnClickListener {
    public final BaseActivity dialog;

    public AlertDialogDismissListener(BaseActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity.getAlertDialog(dialog).dismiss();
    }
}
