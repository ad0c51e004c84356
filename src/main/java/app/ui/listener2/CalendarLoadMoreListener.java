/*
 * Handles the recycler view's load-more callback for the calendar fragment by writing a log entry.
 */
package app.ui.listener2;

import com.jy.account.ui.fragments.FragmentCalendar;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import app.update.LogUtils;

public class CalendarLoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {
    public final FragmentCalendar calendar;

    public CalendarLoadMoreListener(FragmentCalendar calendar)
    {
        this.calendar=calendar;
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        LogUtils.log("loadMore");
    }
}
