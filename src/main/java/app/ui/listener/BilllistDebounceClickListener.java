/*
 * Debounced click handler for BilllistActivity views. Butter Knife's DebouncingOnClickListener
 * drops clicks that arrive before it re-enables itself, and each accepted click is passed, with
 * its view, to onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.BilllistActivity;
import com.jy.account.ui.avtivity.BilllistActivity_ViewBinding;

public class BilllistDebounceClickListener extends DebouncingOnClickListener {
    public final BilllistActivity_ViewBinding binding;
    public final BilllistActivity activity;

    public BilllistDebounceClickListener(BilllistActivity_ViewBinding binding, BilllistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
