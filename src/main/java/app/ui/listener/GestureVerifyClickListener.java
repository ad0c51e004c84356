/*
 * Debounced handler for the gesture verify screen. Clicks arriving too quickly are dropped by
 * DebouncingOnClickListener, and each accepted click passes the clicked view to
 * activity.onViewClicked(v), so one handler can serve several views.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.GestureVerifyActivity;
import com.jy.account.ui.avtivity.GestureVerifyActivity_ViewBinding;

public class GestureVerifyClickListener extends DebouncingOnClickListener {
    public final GestureVerifyActivity_ViewBinding binding;
    public final GestureVerifyActivity activity;
    public GestureVerifyClickListener(GestureVerifyActivity_ViewBinding binding, GestureVerifyActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
