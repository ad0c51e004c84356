/*
 * Reacts to the account-type radio group on AddAccountActivity. The checked button decides which
 * type constant and which category list the activity uses. Each matched case also clears the
 * activity's category-selected flag.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import app.ui.Constants;

import com.jy.account.R;
import com.jy.account.ui.avtivity.AddAccountActivity;

public class AddAccountTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final AddAccountActivity activity;

    public AddAccountTypeCheckListener(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches neither button hits no case, so the type, the list and the selection
        // stay as they were.
        switch (checkedId) {
            case R.id.rb_expend:
                AddAccountActivity.setAccountType(activity, Constants.TYPE_EXPEND);
                AddAccountActivity.setCategoryList(activity, Constants.expendCategories);
                AddAccountActivity.setCategorySelected(activity, false);
                break;
            case R.id.rb_income:
                AddAccountActivity.setAccountType(activity, Constants.TYPE_INCOME);
                AddAccountActivity.setCategoryList(activity, Constants.incomeCategories);
                AddAccountActivity.setCategorySelected(activity, false);
                break;
        }
    }
}
