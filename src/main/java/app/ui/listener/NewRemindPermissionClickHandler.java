/*
 * Turns a debounced tap on a NewRemindActivity view into a call to the activity's onViewClicked,
 * handing over the tapped view unchanged.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.NewRemindActivity;
import com.jy.account.ui.avtivity.NewRemindActivity_ViewBinding;

/**
 * Forwards clicks to the activity. The debouncing base class passes only the first of rapid
 * repeated clicks to doClick.
 */
public class NewRemindPermissionClickHandler extends DebouncingOnClickListener {

    public final NewRemindActivity_ViewBinding binding;
    public final NewRemindActivity activity;

    public NewRemindPermissionClickHandler(NewRemindActivity_ViewBinding binding, NewRemindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The base class keeps its enabled flag static, so until the posted reset runs, taps on
        // every other debounced view are dropped as well.
        activity.onViewClicked(v);
    }
}
