/*
 * Passes a debounced tap on the bill edit screen's delete control to the activity's onViewClicked,
 * together with the tapped view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.BillItemEditActivity;
import com.jy.account.ui.avtivity.BillItemEditActivity_ViewBinding;

/**
 * Debounced click for the bill edit screen's delete button. Rapid repeat clicks are dropped
 * before the view reaches onViewClicked.
 */
public class BillItemDeleteBindingClick extends DebouncingOnClickListener {
    private final BillItemEditActivity_ViewBinding binding;
    private final BillItemEditActivity activity;

    public BillItemDeleteBindingClick(BillItemEditActivity_ViewBinding viewBinding, BillItemEditActivity billItemEditActivity) {
        this.binding = viewBinding;
        this.activity = billItemEditActivity;
    }

    @Override
    public void doClick(View view) {
        // Whether the bill is actually deleted is decided in onViewClicked; this class only
        // forwards the view.
        activity.onViewClicked(view);
    }
}
