/*
 * Sends debounced taps to FragmentCenter.onViewClicked, keeping the binding and the fragment
 * passed to the constructor.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentCenter;
import com.jy.account.ui.fragments.FragmentCenter_ViewBinding;

/**
 * Forwards the click to FragmentCenter.onViewClicked, which decides by view. The base class
 * ignores rapid repeated clicks.
 */
public class CenterDivinationClickListener extends DebouncingOnClickListener {
    public final FragmentCenter_ViewBinding binding;
    public final FragmentCenter center;
    public CenterDivinationClickListener(final FragmentCenter_ViewBinding binding, final FragmentCenter center) {
        this.binding = binding;
        this.center = center;
    }
    @Override
    public void doClick(View view) {
        // The base class's enabled flag is static, so this tap also suppresses near-simultaneous
        // taps on other debounced center views.
        this.center.onViewClicked(view);
    }
}
