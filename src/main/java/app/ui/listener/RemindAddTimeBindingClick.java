/*
 * Same routing as RemindAddPeriodBindingClick: a debounced tap ends in
 * AccountRemindAddActivity.onViewClicked, with the tapped view as the argument.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;
import com.jy.account.ui.avtivity.AccountRemindAddActivity_ViewBinding;

/**
 * Debounced click for the reminder add screen's time row. Rapid repeat clicks are dropped
 * before the view reaches onViewClicked.
 */
public class RemindAddTimeBindingClick extends DebouncingOnClickListener {
    private final AccountRemindAddActivity_ViewBinding binding;
    private final AccountRemindAddActivity activity;

    public RemindAddTimeBindingClick(AccountRemindAddActivity_ViewBinding viewBinding, AccountRemindAddActivity accountRemindAddActivity) {
        this.binding = viewBinding;
        this.activity = accountRemindAddActivity;
    }

    @Override
    public void doClick(View view) {
        // The debounce flag is static, so a tap here also blocks a near-simultaneous tap on any
        // other debounced view, including one using RemindAddPeriodBindingClick, until the posted
        // reset runs.
        activity.onViewClicked(view);
    }
}
