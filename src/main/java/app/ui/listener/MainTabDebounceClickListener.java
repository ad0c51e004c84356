/*
 * Debounced click handler for MainTabActivity. DebouncingOnClickListener drops rapid repeat
 * clicks, and each accepted click calls the activity's onViewClicked() without passing the view,
 * so the target cannot tell which view was tapped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.MainTabActivity;
import com.jy.account.ui.avtivity.MainTabActivity_ViewBinding;

public class MainTabDebounceClickListener extends DebouncingOnClickListener {
    public final MainTabActivity_ViewBinding binding;
    public final MainTabActivity activity;

    public MainTabDebounceClickListener(MainTabActivity_ViewBinding binding, MainTabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
