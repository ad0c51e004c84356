/*
 * Dismiss callback for the bill time picker; onDismiss ignores its argument and does nothing.
 */
package app.ui.listener2;

import com.jy.account.ui.fragments.FragmentBill;

public class BillEmptyPickListener implements com.bigkoo.pickerview.listener.OnDismissListener {
    public final FragmentBill fragment;

    public BillEmptyPickListener(FragmentBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(Object o) {
    }
}
