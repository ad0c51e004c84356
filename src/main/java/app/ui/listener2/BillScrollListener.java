/*
 * Expands the bill page's app bar when the list comes to rest with its first item in view, using
 * the layout manager passed in at construction.
 */
package app.ui.listener2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.ui.fragments.FragmentBill;

public class BillScrollListener extends RecyclerView.OnScrollListener {
    public final FragmentBill fragment;
    /**
     * Must be the manager attached to the scrolled RecyclerView, or the first-visible position
     * check reads the wrong list.
     */
    public final LinearLayoutManager layoutManager;

    public BillScrollListener(FragmentBill fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Once scrolling stops and the layout manager's findFirstVisibleItemPosition() returns 0,
        // the app bar expands.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.layoutManager.findFirstVisibleItemPosition() == 0) {
            this.fragment.mAppBar.setExpanded(true);
        }
    }
}
