package app.ui.listener;

import com.jy.account.ui.avtivity.MainTabActivity;

public class MainTabPageChangeListener implements e.a.a.a.c.b_2 {

    public final MainTabActivity activity;

    public MainTabPageChangeListener(MainTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks are empty, so registering this listener has no effect.
     */
    @Override
    public void a(e.a.a.a.a.g_2 horizontalOffset) {

    }

    @Override
    public void b(e.a.a.a.a.g_2 offsetInfo) {

    }
}
