/*
 * Takes the amount confirmed in the amount editor, saves it through the add-account screen rounded
 * to two decimal places, and then closes that screen.
 */
package app.ui.listener;

import app.update.AmountEditor;
import app.update.MoneyFormatUtils;
import com.jy.account.ui.avtivity.AddAccountActivity;

public class AddAccountAmountCallback implements AmountEditor.OnConfirmListener {

    public final AddAccountActivity activity;

    public AddAccountAmountCallback(AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountConfirmed(float amount) {
        // The rounding to 2 places happens here, before the activity's save routine gets the
        // value.
        AddAccountActivity.saveAccount(activity, MoneyFormatUtils.round(amount, 2));
        activity.finish();
    }
}
