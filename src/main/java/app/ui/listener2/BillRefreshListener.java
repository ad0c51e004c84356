/*
 * On swipe-to-refresh it logs an analytics event, then runs RefreshDataTask one second later; that
 * task refreshes the fragment and shows a toast.
 */
package app.ui.listener2;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jy.account.ui.fragments.FragmentBill;
import com.umeng.analytics.MobclickAgent;

public class BillRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentBill fragment;

    public BillRefreshListener(FragmentBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MobclickAgent.onEvent(this.fragment.activity, "bill-list-refesh", "账单页列表刷新");
        // new Handler() binds to the current thread's looper, which is the main thread for this UI
        // callback.
        new Handler().postDelayed(new RefreshDataTask(this), 1000);
    }
}
