/*
 * Forwards debounced clicks on the bill edit screen to BillItemEditActivity.onViewClicked, which
 * receives the clicked view to tell the controls apart. DebouncingOnClickListener drops clicks
 * that arrive before an earlier one has been handled.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.BillItemEditActivity;
import com.jy.account.ui.avtivity.BillItemEditActivity_ViewBinding;

public class BillItemEditBindingClick extends DebouncingOnClickListener {
    private final BillItemEditActivity_ViewBinding binding;
    private final BillItemEditActivity activity;

    public BillItemEditBindingClick(BillItemEditActivity_ViewBinding viewBinding, BillItemEditActivity billItemEditActivity) {
        this.binding = viewBinding;
        this.activity = billItemEditActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
