/*
 * Tests the gesture lock flows: setting or changing it from GestureActivity, being asked for it
 * after the splash screen, and the forgotten-gesture path through an SMS code. Each test logs in
 * locally against ApiServerStandIn, calls onComplete directly with drawn patterns, and follows the
 * started intents with next. The next helper takes each started intent and launches its activity.
 * Gestures are checked through the preference store and the screens' texts and toasts.
 */
package com.jy.account.ui.avtivity;

import static com.jy.account.ui.avtivity.LoginJobsTest.await;
import static com.jy.account.ui.avtivity.LoginJobsTest.click;
import static com.jy.account.ui.avtivity.LoginJobsTest.newPhone;
import static com.jy.account.ui.avtivity.LoginJobsTest.openDebounce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jy.account.R;

import java.util.Base64;
import java.util.concurrent.TimeUnit;

import app.net.ApiClient;
import app.update.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServerStandIn;

/**
 * The gesture lock: set from the settings screen, asked for at start, and "forgot" through an SMS
 * code. Patterns are what GestureLockView hands its listener: point indices as a string.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureJobsTest {
    Application app;

    /**
     * Points the app at a freshly started ApiServerStandIn through the app.server.url property,
     * drops the cached preference store, stores a token and phone as the logged-in user, and
     * reopens ButterKnife's click debounce.
     */
    @Before
    public void logIn() throws Exception {
        System.setProperty("app.server.url", ApiServerStandIn.start());
        PreferenceStore.instance = null;
        app = RuntimeEnvironment.getApplication();
        PreferenceStore.setUserInfo(app, "token");
        PreferenceStore.setUserName(app, "13912345678");
        openDebounce();
    }

    @Test
    public void gestureIsStoredOnlyWhenDrawnTwiceTheSame() {
        GestureActivity settings = Robolectric.setupActivity(GestureActivity.class);
        click(settings.rlGesturePwd);
        GestureSetActivity set = next(settings, GestureSetActivity.class);
        // "012" is not kept as a first drawing: if it were, neither later pattern would match it
        // and nothing would be stored.
        set.onComplete("012");
        // "0125" becomes the first drawing; the mismatched "0124" does not replace it, so the next
        // "0125" completes the pair.
        set.onComplete("0125");
        set.onComplete("0124");
        assertEquals("", PreferenceStore.getUserGesture(app));
        set.onComplete("0125");
        assertEquals("0125", PreferenceStore.getUserGesture(app));
        assertTrue(set.isFinishing());
        // Once a gesture exists, the settings row reads as changing it.
        assertEquals("修改手势密码", settings.tvGesturePwd.getText().toString());

        click(settings.rlGesturePwd);
        // Changing the gesture first asks for the stored one: a wrong pattern starts nothing, the
        // right one leads to the set screen.
        GestureEditActivity edit = next(settings, GestureEditActivity.class);
        edit.onComplete("0124");
        assertNull(shadowOf(edit).getNextStartedActivity());
        edit.onComplete("0125");
        next(edit, GestureSetActivity.class);
    }

    @Test
    public void startAsksForTheGesture() {
        PreferenceStore.setUserGesture(app, "0125");
        // Both the gesture and the sp_privacy flag are set here before the splash starts.
        PreferenceStore.getInstance(app).getPreferences().putBoolean("sp_privacy", true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash moves on only after its delay, so the main looper is advanced by exactly that
        // time.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        GestureVerifyActivity verify = next(splash, GestureVerifyActivity.class);
        verify.onComplete("0124");
        assertNull(shadowOf(verify).getNextStartedActivity());
        // A wrong pattern starts no activity and shows the "wrong original gesture" reminder.
        assertEquals("原手势密码输入错误", verify.tvpwdRemind.getText().toString());
        verify.onComplete("0125");
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void forgotGestureOpensTheTabsOnlyWithTheAccountsPhone() {
        PreferenceStore.setUserGesture(app, "0125");
        GestureVerifyActivity verify = Robolectric.setupActivity(GestureVerifyActivity.class);
        click(verify.findViewById(R.id.tv_forget_pwd));
        GesturePhoneActivity phone = next(verify, GesturePhoneActivity.class);
        String other = newPhone();
        // Requests a code for a different phone straight from the API; the phone is sent
        // Base64-encoded, as serverSignIn also does.
        ApiClient.createApi().sendSmsCode(Base64.getEncoder().encodeToString(other.getBytes())).toBlocking().first();
        phone.etPhone.setText(other);
        // The code is valid for that other number, so only the account check can refuse it.
        phone.etCode.setText(ApiServerStandIn.smsCode(other));
        click(phone.findViewById(R.id.btn_login));
        assertEquals("请输入当前账户的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        // After the refusal the verify screen has started nothing further.
        assertNull(shadowOf(verify).getNextStartedActivity());

        String number = PreferenceStore.getUserName(app);
        phone.etPhone.setText(number);
        click(phone.btnVerfy);
        // The code request is answered off the main thread, so the test waits until the server has
        // a code for this number.
        await(() -> ApiServerStandIn.smsCode(number) != null);
        phone.etCode.setText(ApiServerStandIn.smsCode(number));
        click(phone.findViewById(R.id.btn_login));
        await(phone::isFinishing);
        // Proving the account's own phone counts as passing the lock: the verify screen opens the
        // tabs and finishes.
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(verify.isFinishing());
    }

    /** Starts the activity that from started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is picked up once; with none waiting, the next line fails on a null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the very intent that was started, so its extras reach the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
