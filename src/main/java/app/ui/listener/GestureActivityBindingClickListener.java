/*
 * Forwards each click from GestureActivity's generated view binding to onViewClicked, passing the
 * clicked view. ButterKnife's debouncing base class stops rapid repeats from reaching it.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.ui.avtivity.GestureActivity;
import com.jy.account.ui.avtivity.GestureActivity_ViewBinding;

public class GestureActivityBindingClickListener extends DebouncingOnClickListener {
    public final GestureActivity_ViewBinding binding;
    public final GestureActivity activity;

    public GestureActivityBindingClickListener(GestureActivity_ViewBinding binding, GestureActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
