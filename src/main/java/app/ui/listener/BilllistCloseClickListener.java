/*
 * Closes the bill list screen when its close control is clicked, returning to the screen beneath
 * it in the back stack.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BilllistActivity;

public class BilllistCloseClickListener implements View.OnClickListener {
    private final BilllistActivity activity;

    public BilllistCloseClickListener(BilllistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
