/*
 * Routes debounced taps on a FragmentCenter view to onViewClicked, storing the binding and the
 * fragment as public final fields.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.fragments.FragmentCenter;
import com.jy.account.ui.fragments.FragmentCenter_ViewBinding;

/**
 * Forwards debounced clicks to FragmentCenter.onViewClicked; a repeat click before the next
 * main-thread post never reaches doClick.
 */
public class CenterEvaluateClickListener extends DebouncingOnClickListener {
    public final FragmentCenter_ViewBinding binding;
    public final FragmentCenter fragment;

    public CenterEvaluateClickListener(FragmentCenter_ViewBinding viewBinding, FragmentCenter fragment) {
        this.binding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is forwarded unchanged, so onViewClicked alone decides what a tap on
        // this view does.
        this.fragment.onViewClicked(view);
    }
}
