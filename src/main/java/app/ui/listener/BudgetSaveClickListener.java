/*
 * Saves or clears the budget when the save button is tapped, depending on the switch. With the
 * switch on and input that checkInput accepts, it logs the amount as an analytics event. Then it
 * either sends the amount to the presenter with the stored user info, or writes it to preferences,
 * announces it on EventBus and closes the screen. With the switch off, the same two paths run with
 * clearBudget or an amount of 0.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.ui.BroadcastActions;
import app.holder.IntentWrapper;
import app.update.AppSdkInitHelper;
import app.update.PreferenceStore;
import com.jy.account.ui.avtivity.BudgetActivity;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;

public class BudgetSaveClickListener implements View.OnClickListener {

    public final BudgetActivity activity;

    public BudgetSaveClickListener(BudgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switch on means set a budget; switch off falls through to clearing it.
        if (this.activity.mSwitchButton.isChecked()) {
            // If the input is rejected, the method returns without saving, posting or closing.
            if (BudgetActivity.checkInput(activity)) {
                // Float.valueOf throws NumberFormatException on text it cannot parse; the field
                // text is parsed again at each later use.
                MobclickAgent.onEvent(this.activity, "budget-save", "" + Float.valueOf(this.activity.mEtCount.getText().toString()));
                // The presenter path returns without calling finish(), unlike the local preference
                // path below.
                if (AppSdkInitHelper.hasStoredValue(this.activity.activity)) {
                    BudgetActivity.getPresenter(activity).setBudget(PreferenceStore.getUserInfo(this.activity.activity), Float.valueOf(this.activity.mEtCount.getText().toString()).floatValue());
                    return;
                }
                // The local path stores the amount under the budgetAction key.
                PreferenceStore.getInstance(this.activity).getPreferences().putFloat(BroadcastActions.budgetAction, Float.valueOf(this.activity.mEtCount.getText().toString()).floatValue());
                // The Intent only carries the values; it is wrapped in IntentWrapper and posted on
                // the default EventBus, not started.
                Intent intent = new Intent();
                intent.putExtra("BUDGET_HAS_CHANGE", true);
                intent.putExtra("BUDGET_CHANGE_MONEY", Float.valueOf(this.activity.mEtCount.getText().toString()));
                EventBus.getDefault().post(new IntentWrapper(intent));
                this.activity.finish();
                return;
            }
            return;
        }
        MobclickAgent.onEvent(this.activity, "budget-clear", "取消预算");
        if (AppSdkInitHelper.hasStoredValue(this.activity.activity)) {
            BudgetActivity.getPresenter(activity).clearBudget(PreferenceStore.getUserInfo(this.activity.activity));
            return;
        }
        // Clearing locally writes 0 under the key instead of removing it, and posts 0 as the
        // changed amount.
        PreferenceStore.getInstance(this.activity).getPreferences().putFloat(BroadcastActions.budgetAction, 0.0f);
        Intent intent = new Intent();
        intent.putExtra("BUDGET_HAS_CHANGE", true);
        intent.putExtra("BUDGET_CHANGE_MONEY", 0.0f);
        EventBus.getDefault().post(new IntentWrapper(intent));
        this.activity.finish();
    }
}
