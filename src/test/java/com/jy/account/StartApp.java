/*
 * Drives the app only through intents: the launcher intent from the package manager, then each
 * intent the previous screen started, each resolved to its class by component name. After every
 * launch the main looper runs and the visible texts of the window are printed, so the output reads
 * as a screen-by-screen transcript. The first start shows the privacy dialog, and the second start
 * runs after the agree click of the first.
 */
package com.jy.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.jy.account.ui.avtivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.ApiServerStandIn;

/**
 * The app's start under Robolectric, as the README gives it: {@code mvn -q test -Dtest=StartApp}.
 * Not one of the tests (the default run takes only *Test classes). It starts the server stand-in,
 * lets Robolectric create the Application from the manifest, launches the manifest's launcher
 * activity and goes on as a first-time user (privacy dialog, agree, main tabs), then starts again
 * with the consent stored. It prints the texts each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("app.server.url", ApiServerStandIn.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Activity splash = launch(launcher);
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("privacy dialog", privacy.getWindow().getDecorView());
        System.out.println("-- agree");
        // The next line needs the splash to have started an activity after this click; if it has
        // not, launch gets a null intent and throws.
        privacy.findViewById(R.id.btn_enter).performClick();
        Activity main = launch(shadowOf(splash).getNextStartedActivity());
        TabHost tabs = main.findViewById(R.id.tab_host);
        for (String tag : new String[]{"bill", "chart", "calendar", "center"}) {
            tabs.setCurrentTabByTag(tag);
            // Idling lets the newly selected tab build its content before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            show("tab " + shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel(), main.getWindow().getDecorView());
        }

        System.out.println("-- second start, consent stored");
        splash = launch(launcher);
        // Advances the main looper clock by the splash delay, so the delayed move to the next
        // screen runs without real waiting.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        launch(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void show(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(screen + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so children of GONE or
        // INVISIBLE parents never print.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too and are printed; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
