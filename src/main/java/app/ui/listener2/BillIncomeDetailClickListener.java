/*
 * Delivers debounced taps to FragmentBill.onViewClicked. Its fields are named binding and bill, as
 * in BillAccountBookClickListener.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentBill;
import com.jy.account.ui.fragments.FragmentBill_ViewBinding;

/**
 * Forwards every debounced click to FragmentBill.onViewClicked with the clicked view. The binding
 * reference is stored but never read here.
 */
public class BillIncomeDetailClickListener extends DebouncingOnClickListener {
    public final FragmentBill_ViewBinding binding;
    public final FragmentBill bill;

    public BillIncomeDetailClickListener(FragmentBill_ViewBinding viewBinding, FragmentBill target) {
    this.binding = viewBinding;
      this.bill = target;
    }

    @Override
    public void doClick(View view) {
        // Because the debounce flag is static, only the first of near-simultaneous taps across all
        // the bill views reaches onViewClicked.
        bill.onViewClicked(view);
    }
}
