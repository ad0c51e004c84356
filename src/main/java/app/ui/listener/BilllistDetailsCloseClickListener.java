/*
 * Closes BilllistDetailsActivity on click by calling finish(), which ends the activity and returns
 * to the one beneath it.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BilllistDetailsActivity;

public class BilllistDetailsCloseClickListener implements View.OnClickListener {
    public final BilllistDetailsActivity activity;

    public BilllistDetailsCloseClickListener(BilllistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
