/*
 * Dialog button handler for AddSortActivity. Whichever button fires, it resets the sort state
 * first and then closes the screen, and the which value is ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.jy.account.ui.avtivity.AddSortActivity;

public class AddSortConfirmDialogListener implements DialogInterface.OnClickListener {
    public final AddSortActivity activity;

    public AddSortConfirmDialogListener(AddSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.resetSortState();
        activity.finish();
    }
}
