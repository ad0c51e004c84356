/*
 * Receives load-more requests from the calendar screen's list and only writes a debug log line; no
 * more data is loaded.
 */
package app.ui.listener;

import app.update.LogUtils;
import com.jy.account.ui.avtivity.CalendarActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class CalendarLoadMoreListener implements UltimateRecyclerView.OnLoadMoreListener {

    public final CalendarActivity activity;

    public CalendarLoadMoreListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore(int totalItemsCount, int maxLastVisiblePosition) {
        // Both the item count and the last visible position are ignored.
        LogUtils.debug("loadMore");
    }
}
