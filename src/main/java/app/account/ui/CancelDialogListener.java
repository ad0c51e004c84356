/*
 * Dialog button handler that takes no action of its own when pressed, leaving the dialog's default
 * handling in place.
 */
package app.account.ui;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final AccountBookEditAdapter adapter;
    public CancelDialogListener(AccountBookEditAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
