/*
 * Debounced handler for the gesture phone screen. DebouncingOnClickListener drops clicks that
 * follow too quickly, and each accepted click calls activity.getVerfy(). The view binding is
 * stored alongside the activity.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.GesturePhoneActivity;
import com.jy.account.ui.avtivity.GesturePhoneActivity_ViewBinding;

public class GesturePhoneVerifyListener extends DebouncingOnClickListener {
    public final GesturePhoneActivity activity;
    public final GesturePhoneActivity_ViewBinding binding;
    public GesturePhoneVerifyListener(GesturePhoneActivity_ViewBinding binding , GesturePhoneActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.getVerfy();
    }
}
