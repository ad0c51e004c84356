/*
 * Forwards each click from the About screen's generated view binding to
 * AboutActivity.onViewClicked. ButterKnife's DebouncingOnClickListener drops rapid repeat taps
 * before doClick, so the activity sees a quick double tap once.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.AboutActivity;
import com.jy.account.ui.avtivity.AboutActivity_ViewBinding;

public class AboutActivityBindingClickListener extends DebouncingOnClickListener {
    public final AboutActivity_ViewBinding binding;
    public final AboutActivity activity;

    public AboutActivityBindingClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
