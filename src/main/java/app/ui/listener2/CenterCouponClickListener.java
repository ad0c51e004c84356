/*
 * Passes debounced taps to FragmentCenter.onViewClicked, keeping the binding and the fragment in
 * public final fields named binding and center.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentCenter;
import com.jy.account.ui.fragments.FragmentCenter_ViewBinding;

/**
 * Forwards the click to FragmentCenter.onViewClicked, which tells views apart. Rapid repeat clicks
 * are dropped by the base class.
 */
public class CenterCouponClickListener extends DebouncingOnClickListener {
    public final FragmentCenter_ViewBinding binding;
    public final FragmentCenter center;
    public CenterCouponClickListener(final FragmentCenter_ViewBinding binding, final FragmentCenter center) {
        this.binding = binding;
        this.center = center;
    }
    @Override
    public void doClick(View view) {
        // The shared debounce flag stays cleared until the posted reset runs, so a quick second
        // tap anywhere is lost.
        this.center.onViewClicked(view);
    }
}
