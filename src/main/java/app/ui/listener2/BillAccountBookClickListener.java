/*
 * Hands debounced taps on a FragmentBill view to FragmentBill.onViewClicked, keeping the binding
 * and the fragment in public final fields.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentBill;
import com.jy.account.ui.fragments.FragmentBill_ViewBinding;

/**
 * Same forwarding as BillIncomeDetailClickListener: each debounced click goes straight to
 * FragmentBill.onViewClicked with the clicked view.
 */
public class BillAccountBookClickListener extends DebouncingOnClickListener {
    public final FragmentBill_ViewBinding binding;
    public final FragmentBill bill;

    public BillAccountBookClickListener(FragmentBill_ViewBinding viewBinding, FragmentBill target) {
    this.binding = viewBinding;
      this.bill = target;
    }

    @Override
    public void doClick(View view) {
        // The base class's enabled flag is static, so until its reset runs, taps on every other
        // debounced bill view are dropped as well.
        bill.onViewClicked(view);
    }
}
