/*
 * Connects the calendar screen's title back control to the activity's onViewClicked(View) handler
 * through the debouncing base class.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.CalendarActivity;
import com.jy.account.ui.avtivity.CalendarActivity_ViewBinding;

/**
 * Forwards clicks to the activity. The debouncing base class passes only the first of rapid
 * repeated clicks to doClick.
 */
public class CalendarTitleBackClickHandler extends DebouncingOnClickListener {

    public final CalendarActivity_ViewBinding binding;
    public final CalendarActivity activity;

    public CalendarTitleBackClickHandler(CalendarActivity_ViewBinding binding, CalendarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The back, left and right title controls all reach this one method, so the view decides
        // which action runs.
        activity.onViewClicked(v);
    }
}
