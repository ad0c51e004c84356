/*
 * Robolectric tests that build one screen at a time from the intent its caller would send, then
 * check what it shows and which activity it starts next. open targets the intent at the screen
 * class and runs the activity through setup. The tests then click views or drive the web view's
 * client and file-chooser callbacks, and read the started intents from the activity's shadow.
 * Clicks made one after another on the settings rows need the main looper idled between them, and
 * the @After idle does the same at each test's end.
 */
package com.jy.account.ui.avtivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.jy.account.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The me tab's and settings' smaller screens, each started from the intent its caller sends.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /** Lets the bound rows' click debouncing re-arm, which a test's end would otherwise drop. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setClass sets the component on the caller's intent and returns that same intent, so its
     * extras reach the screen. setup() takes the activity through create, start, resume and
     * visible before it is returned.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void webItemLoadsItsPageAndSendsAppLinksToTheirApp() {
        // The "title" extra is checked as the toolbar's centre title, and the "url" extra as the
        // first page the web view loads.
        WebViewActivity activity = open(WebViewActivity.class, new Intent()
                .putExtra("title", "塔罗游戏").putExtra("url", "https://fortune.example/youxitaluo/index"));
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("塔罗游戏", activity.mToolbar.centerTitle.getText().toString());
        assertEquals("https://fortune.example/youxitaluo/index", web.getLastLoadedUrl());

        // An https link stays in the web view and becomes the last loaded URL. A taobao: link
        // loads nothing new; it goes out as an ACTION_VIEW intent that carries the link as its
        // data.
        web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://fortune.example/next");
        assertEquals("https://fortune.example/next", web.getLastLoadedUrl());
        web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "taobao://item?id=1");
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("taobao://item?id=1", out.getDataString());
    }

    @Test
    public void pageFileChooserGetsThePickedFileOrNothing() {
        WebViewActivity activity = open(WebViewActivity.class, new Intent().putExtra("url", "https://a.example/"));
        // A one-slot array lets the lambdas store the callback's answer, since a lambda can only
        // capture an effectively final local.
        final Uri[][] answer = new Uri[1][];
        Uri picked = Uri.parse("content://media/external/images/1");
        WebViewActivity.callOpenImageChooser(activity, value -> answer[0] = value, false);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser intent is answered as if the picked file came back; the callback then gets
        // an array holding just that Uri.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer[0]);

        WebViewActivity.callOpenVideoCapture(activity, value -> answer[0] = value);
        // A cancelled result with no data intent gives the callback an empty array, not null; the
        // length check would throw on null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(0, answer[0].length);
    }

    @Test
    public void aboutShowsTheVersionAndQqNeedsQq() {
        AboutActivity activity = open(AboutActivity.class, new Intent());
        assertEquals("2.0.5", activity.tv_version.getText().toString());
        activity.findViewById(R.id.rl_qq).performClick();
        // The QQ row is expected to start no activity in this environment.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementShowsPolicyOrServiceTerms() {
        ServiceAgreementActivity policy = open(ServiceAgreementActivity.class, new Intent());
        // With no "service" extra the screen loads the policy asset under the 隐私协议 title. With
        // service=true it loads the service asset instead.
        assertEquals("file:///android_asset/policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        assertEquals("隐私协议", policy.mToolbar.centerTitle.getText().toString());
        ServiceAgreementActivity service = open(ServiceAgreementActivity.class, new Intent().putExtra("service", true));
        assertEquals("file:///android_asset/service.html", shadowOf(service.webView).getLastLoadedUrl());
    }

    @Test
    public void settingsShowVersionAndOnlyExitAsks() {
        SetActivity activity = open(SetActivity.class, new Intent());
        assertEquals("2.0.5", activity.tvVersion.getText().toString());
        // The version row answers with a toast and opens no dialog.
        activity.findViewById(R.id.ll_version).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("你已经是最新版本了", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the rows' debouncing takes one click a frame
        activity.findViewById(R.id.ll_service).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("service", false));
        // Without this idle, the exit click would fall inside the debounce window left by the
        // service row's click and be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_exit).performClick();
        // Exit is the only row that asks first; its dialog's message is the message_cancel string.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.message_cancel),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void smallScreensOpenOnTheirLayouts() {
        BalanceActivity balance = open(BalanceActivity.class, new Intent());
        assertEquals("余额", balance.mTbBaseTitle.getTitle().toString());
        // isShown is true only if the toolbar and every parent up to the window are visible.
        assertTrue(open(CalendarContractActivity.class, new Intent()).mTbBaseTitle.isShown());
        PushDetailsActivity push = open(PushDetailsActivity.class, new Intent());
        assertTrue(push.findViewById(android.R.id.content).isShown());
    }
}
