/*
 * Robolectric tests that start the app through its manifest launch intent and follow the splash's
 * paths. On a first start the privacy dialog appears; its agree button, exit button and two links
 * are checked. With consent already stored, the splash waits SPLASH_DELAY_MILLIS and then opens
 * either MainTabActivity or, if a gesture is stored, GestureVerifyActivity. setUp points the
 * app.server.url property at the server from ApiServerStandIn.start() and clears
 * PreferenceStore.instance before any test code calls getInstance. consent() reads the stored
 * flag, and next() turns the next started intent into a class for comparison.
 */
package com.jy.account.ui.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TabHost;
import android.widget.TextView;

import com.jy.account.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.database.dao.DatabaseManager;
import app.update.PreferenceStore;

import server.ApiServerStandIn;

/**
 * The start through the real AccountApplication from the manifest: splash, privacy consent, the
 * next step, and the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The property is set before any screen is built in the test.
        System.setProperty("app.server.url", ApiServerStandIn.start());
        app = RuntimeEnvironment.getApplication();
        // The store keeps the first context it sees; each test has a new application.
        PreferenceStore.instance = null;
    }

    private SplashActivity startSplash() {
        // The intent comes from the manifest's launcher entry, so the splash starts the way a
        // launcher would start it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private boolean consent() {
        // The false default means a missing key counts as no consent.
        return PreferenceStore.getInstance(app).getPreferences().getBoolean("sp_privacy", false);
    }

    private static Class<?> next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // null when nothing was started. Otherwise the component's class name becomes a Class, so
        // callers can compare it with a class literal.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void firstStartAgreeStoresConsentAndOpensTabsOnThisMonthsBills() throws Exception {
        SplashActivity splash = startSplash();
        assertEquals("version:2.0.5", splash.tvVersion.getText().toString());
        // The first start leaves exactly one notebook in the database.
        assertEquals(1, DatabaseManager.getInstance().queryNoteBooks(app).size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Agreeing stores sp_privacy, closes the dialog, finishes the splash and starts
        // MainTabActivity at once, with no delay.
        dialog.findViewById(R.id.btn_enter).performClick();
        assertTrue(consent());
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), intent.getComponent().getClassName());

        // The tabs are built from the exact intent the splash sent, so any extras it carries take
        // effect. The idle lets the bill tab's posted work run before it is read.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bill", main.mTabHost.getCurrentTabTag());
        TextView month = main.findViewById(R.id.tv_title_time);
        // The bill tab's title is the current month as a two-digit year and month, in the yy年MM月
        // pattern.
        assertEquals(new SimpleDateFormat("yy年MM月").format(new Date()), month.getText().toString());
    }

    @Test
    public void rejectFinishesTheSplash() throws Exception {
        SplashActivity splash = startSplash();
        // Rejecting finishes the splash, stores nothing and starts no activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(consent());
        assertNull(next(splash));
    }

    @Test
    public void privacyLinksOpenThePolicyAndTheServiceAgreement() {
        SplashActivity splash = startSplash();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        String policy = app.getString(R.string.privacy_tips_key);
        String service = app.getString(R.string.service_tips_key);
        // Each link is found by locating its key phrase in the spanned tips text and firing the
        // ClickableSpan over that range. If the phrase is missing, indexOf gives -1, no span
        // covers that range and [0] throws.
        int at = text.toString().indexOf(policy);
        text.getSpans(at, at + policy.length(), ClickableSpan.class)[0].onClick(tips);
        Intent first = shadowOf(splash).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), first.getComponent().getClassName());
        // The policy link opens the agreement screen without the service flag.
        assertFalse(first.getBooleanExtra("service", false));

        at = text.toString().indexOf(service);
        text.getSpans(at, at + service.length(), ClickableSpan.class)[0].onClick(tips);
        assertTrue(shadowOf(splash).getNextStartedActivity().getBooleanExtra("service", false));
    }

    @Test
    public void consentStoredGoesToTheTabsAfterTheDelay() throws Exception {
        // Consent is stored before the splash is built, so no dialog appears. Nothing starts until
        // the looper clock has moved on by SPLASH_DELAY_MILLIS.
        PreferenceStore.getInstance(app).getPreferences().putBoolean("sp_privacy", true);
        SplashActivity splash = startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(next(splash));
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(MainTabActivity.class, next(splash));
    }

    @Test
    public void storedGestureGoesToTheGestureCheck() throws Exception {
        PreferenceStore.getInstance(app).getPreferences().putBoolean("sp_privacy", true);
        // With a stored gesture, the same delayed hand-off goes to the gesture check instead of
        // the tabs.
        PreferenceStore.setUserGesture(app, "0125");
        SplashActivity splash = startSplash();
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(GestureVerifyActivity.class, next(splash));
    }

    @Test
    public void addBillButtonAndTheMeTabsItemsOpenTheirScreens() throws Exception {
        // Built with no intent, so the tabs open on their default tab.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.mIvAddBill.performClick();
        assertEquals(AddAccountActivity.class, next(main));

        main.mTabHost.setCurrentTabByTag("center");
        // The idle lets the center tab's fragment build its view before the agreement row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_center_agreenment).performClick();
        assertEquals(ServiceAgreementActivity.class, next(main));
    }
}
