/*
 * A dialog button listener whose onClick ignores the dialog and the button index. Clicking changes
 * nothing, and the dialog is only closed by its own default behaviour.
 */
package app.ui.listener2;

import android.content.DialogInterface;

import com.jy.account.ui.fragments.FragmentCenter;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final FragmentCenter center;
    public DismissDialogListener(final FragmentCenter center) {
        this.center = center;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
