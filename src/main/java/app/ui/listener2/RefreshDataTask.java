/*
 * Delayed work for swipe-to-refresh: it calls shiftMonth with 0 and refreshSummary on the
 * listener's bill fragment, then shows an update toast.
 */
package app.ui.listener2;

import com.jy.account.ui.fragments.FragmentBill;

import app.update.ToastUtils;

public class RefreshDataTask implements Runnable {
    public final BillRefreshListener listener;

    public RefreshDataTask(BillRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FragmentBill.shiftMonth(this.listener.fragment, 0);
        FragmentBill.refreshSummary(this.listener.fragment);
        ToastUtils.show("数据已更新");
    }
}
