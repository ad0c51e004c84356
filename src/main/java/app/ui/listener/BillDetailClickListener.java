/*
 * Debounced click handler for the bill detail screen. DebouncingOnClickListener drops clicks that
 * follow one another too quickly, and every accepted click calls activity.onViewClicked().
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.BillDetailActivity;
import com.jy.account.ui.avtivity.BillDetailActivity_ViewBinding;

public class BillDetailClickListener extends DebouncingOnClickListener {
    public final BillDetailActivity_ViewBinding binding;
    public final BillDetailActivity activity;
    public BillDetailClickListener(BillDetailActivity_ViewBinding binding , BillDetailActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.onViewClicked();
    }
}
