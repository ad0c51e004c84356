package app.ui.listener2;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseEventFragment extends BaseFragment {

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        // Registered with each new view, as onDestroyView unregisters. EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscription ends with the view, before onDestroy runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
