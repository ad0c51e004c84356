/*
 * Lets the main tab screen register with the guide library's show and remove callbacks, keeping
 * the activity reference it was built with.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.MainTabActivity;

public class MainTabGuideChangedListener implements com.app.hubert.guide.listener.OnGuideChangedListener {

    public final MainTabActivity activity;

    public MainTabGuideChangedListener(MainTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks are empty, so registering this listener has no effect.
     */
    @Override
    public void onShowed(com.app.hubert.guide.core.Controller controller) {

    }

    @Override
    public void onRemoved(com.app.hubert.guide.core.Controller controller) {

    }
}
