/*
 * Sends debounced taps on a FragmentBill view to onViewClicked, keeping the binding and the
 * fragment it was constructed with.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentBill;
import com.jy.account.ui.fragments.FragmentBill_ViewBinding;

/**
 * Forwards debounced clicks to FragmentBill.onViewClicked; a repeat click before the next
 * main-thread post never reaches doClick.
 */
public class BillPrevMonthClickListener extends DebouncingOnClickListener {
    public final FragmentBill_ViewBinding binding;
    public final FragmentBill fragment;

    public BillPrevMonthClickListener(FragmentBill_ViewBinding viewBinding, FragmentBill fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is forwarded unchanged, so onViewClicked alone decides whether this tap
        // means the previous month.
        this.fragment.onViewClicked(view);
    }
}
