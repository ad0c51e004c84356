/*
 * Another debounced route into SetActivity.onViewClicked, built like the other SetActivity click
 * listeners in this package.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.SetActivity;
import com.jy.account.ui.avtivity.SetActivity_ViewBinding;

/**
 * Rapid repeat taps are debounced, and the view is passed on so onViewClicked can branch on its
 * id.
 */
public class SetActivityUseHelpClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetActivityUseHelpClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked runs synchronously on the main thread while every debounced listener is
        // disabled, until the reset posted to this view runs.
        activity.onViewClicked(view);
    }
}
