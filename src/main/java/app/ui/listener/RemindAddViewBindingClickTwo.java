package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.AccountRemindAddActivity;
import com.jy.account.ui.avtivity.AccountRemindAddActivity_ViewBinding;

/**
 * Second debounced click for the reminder add screen. Rapid repeat clicks are dropped before the
 * view reaches onViewClicked.
 */
public class RemindAddViewBindingClickTwo extends DebouncingOnClickListener {
    private final AccountRemindAddActivity_ViewBinding binding;
    private final AccountRemindAddActivity activity;

    public RemindAddViewBindingClickTwo(AccountRemindAddActivity_ViewBinding viewBinding, AccountRemindAddActivity accountRemindAddActivity) {
        this.binding = viewBinding;
        this.activity = accountRemindAddActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
