/*
 * JUnit rule that launches activities through Robolectric, keeps each controller and takes them
 * all down after the test. Every launch ends by running the main looper, and await keeps running
 * it while a condition waits on work from other threads. logIn writes the token and phone into
 * PreferenceStore for the context it is given, so it must run before a screen that reads them is
 * launched.
 */
package com.jy.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.jy.account.body.LoginRequestBody;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.ApiClient;
import app.net.BillApi;
import app.update.PreferenceStore;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.ApiServerStandIn;

/**
 * For job tests: screens started from their intents as the app starts them and destroyed after the
 * test (so none stays registered on the event bus), the main looper run while server replies
 * arrive, and a user logged in on the server stand-in.
 */
public class Screens extends ExternalResource {
    /**
     * Controllers in launch order, walked by after; a launch whose setup throws is never added and
     * so never destroyed.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void before() throws Exception {
        // The store keeps the first application it is given; each test has a new one.
        PreferenceStore.instance = null;
        // ButterKnife reopens its click debounce by a message that an earlier test may have left
        // pending.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    public <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T launchNext(Activity from) {
        // Each call takes the next intent from the shadow's queue of started intents, so two calls
        // return two different screens; with nothing started the intent is null and the call fails
        // with NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs the activity up to resumed and visible; the controller is recorded before
        // idling, so it is still destroyed in after if the looper work throws.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds. */
    public static void await(BooleanSupplier done) {
        // At most 500 rounds of a 10 ms sleep and an idle, about five seconds in all; done is
        // tested before the first sleep, so a condition that already holds returns at once.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The row at position of the list in (or under) view, after a layout pass. */
    public static View row(View view, int position) {
        idle();
        // The fixed 1080 by 1920 pixel size gives the list room to bind rows; a position outside
        // what fits has no view holder, and the call ends in NullPointerException.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return list(view).findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    public static BillApi api() throws Exception {
        System.setProperty("app.server.url", ApiServerStandIn.start());
        return ApiClient.createApi();
    }

    /**
     * Signs a new phone number in on the server stand-in and stores the token and phone as the
     * login screen stores them; returns the token.
     */
    public static String logIn(Context context) throws Exception {
        // The mask keeps the low 26 bits of nanoTime, 0 to 67,108,863, so the suffix runs from
        // 10,000,000 to 77,108,863 and always has eight digits: low bits 5 give 13910000005.
        String phone = "139" + (10000000 + (System.nanoTime() & 0x3ffffff));
        // Both server calls get the phone Base64-encoded from UTF-8, while the code is looked up
        // by the plain number.
        String sent = Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8));
        BillApi api = api();
        api.sendSmsCode(sent).toBlocking().first();
        LoginRequestBody body = new LoginRequestBody();
        body.setPhone(sent);
        body.setCode(ApiServerStandIn.smsCode(phone));
        // toBlocking().first() waits on this thread for the first reply, so the token exists
        // before it is stored.
        String token = api.login(body).toBlocking().first().getData().getToken();
        PreferenceStore.setUserInfo(context, token);
        PreferenceStore.setUserName(context, phone);
        return token;
    }
}
