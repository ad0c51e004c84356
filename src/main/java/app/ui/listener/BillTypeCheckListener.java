/*
 * Reacts to the expense and income radio group on the bill detail screen by reloading bills of the
 * newly checked type. Any other checked id falls to the default case and does nothing.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.jy.account.R;
import com.jy.account.ui.avtivity.BillDetailActivity;

import app.ui.Constants;

public class BillTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BillDetailActivity activity;
    public BillTypeCheckListener(BillDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_expend:
                // No reload happens while getQueryParam returns null, so changing the type before
                // a query parameter exists only moves the radio selection.
                if (BillDetailActivity.getQueryParam(activity) != null) {
                    BillDetailActivity.loadBills(activity, Constants.TYPE_EXPEND);
                }
                break;
            case R.id.rb_income:
                if (BillDetailActivity.getQueryParam(activity) != null) {
                    BillDetailActivity.loadBills(activity, Constants.TYPE_INCOME);
                }
                break;
            default:
                break;
        }
    }
}
