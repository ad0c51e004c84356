/*
 * Passes a debounced tap on the account book screen's edit row to the same onViewClicked handler
 * that the add row uses, together with the tapped view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.AccountBookActivity;
import com.jy.account.ui.avtivity.AccountBookActivity_ViewBinding;

/**
 * Rapid repeat taps are debounced. The clicked view is passed on so onViewClicked can branch on
 * which view was tapped.
 */
public class AccountBookEditRowClickListener extends DebouncingOnClickListener {
    public final AccountBookActivity_ViewBinding binding;
    public final AccountBookActivity activity;

    public AccountBookEditRowClickListener(AccountBookActivity_ViewBinding binding, AccountBookActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells this tap apart from an add-row tap only by the view passed here.
        activity.onViewClicked(view);
    }
}
