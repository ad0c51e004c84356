/*
 * Click handler for the bill item edit screen that closes it by calling finish() on the activity
 * given to the constructor.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.BillItemEditActivity;

public class BillItemEditCloseListener  implements  View.OnClickListener {
    public final BillItemEditActivity activity;
    public BillItemEditCloseListener(BillItemEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
