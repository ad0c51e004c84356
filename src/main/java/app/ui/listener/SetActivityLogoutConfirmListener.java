/*
 * Holds a SetActivity for a dialog's confirm button. onClick has an empty body, so the dialog and
 * the button index passed in lead to no action here.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.jy.account.ui.avtivity.SetActivity;

/**
 * The button and the dialog are ignored. As an AlertDialog button, pressing it only dismisses the
 * dialog.
 */
public class SetActivityLogoutConfirmListener implements DialogInterface.OnClickListener {
    public final SetActivity activity;

    public SetActivityLogoutConfirmListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
