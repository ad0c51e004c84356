/*
 * Runnable that calls SplashActivity.enterApp for its activity, so that step can be handed to any
 * code that runs a Runnable.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.SplashActivity;

public class SplashStartRunnable   implements Runnable {
    public final SplashActivity activity;
    public SplashStartRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.enterApp(activity);
    }
}
