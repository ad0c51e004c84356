/*
 * Sends a debounced tap on the add-account screen to the activity's no-argument onViewClicked
 * overload. That overload is a different method from the view-taking one the calendar and remark
 * handlers call.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.AddAccountActivity;
import com.jy.account.ui.avtivity.AddAccountActivity_ViewBinding;

/**
 * Rapid repeat taps are debounced. onViewClicked takes no view, so every view bound here triggers
 * the same action.
 */
public class AddAccountReturnClickListener extends DebouncingOnClickListener {
    public final AddAccountActivity_ViewBinding binding;
    public final AddAccountActivity activity;

    public AddAccountReturnClickListener(AddAccountActivity_ViewBinding binding, AddAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No view reaches the activity, so nothing there can branch on which control was tapped.
        activity.onViewClicked();
    }
}
