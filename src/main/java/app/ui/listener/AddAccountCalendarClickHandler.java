/*
 * Connects the add-account screen's calendar control to the activity's onViewClicked(View) handler
 * through the debouncing base class.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.AddAccountActivity;
import com.jy.account.ui.avtivity.AddAccountActivity_ViewBinding;

/**
 * Forwards clicks to the activity. The debouncing base class passes only the first of rapid
 * repeated clicks to doClick.
 */
public class AddAccountCalendarClickHandler extends DebouncingOnClickListener {

    public final AddAccountActivity_ViewBinding binding;
    public final AddAccountActivity activity;

    public AddAccountCalendarClickHandler(AddAccountActivity_ViewBinding binding, AddAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is forwarded so the shared handler can tell the calendar tap apart from the
        // remark tap, which calls the same method.
        activity.onViewClicked(v);
    }
}
