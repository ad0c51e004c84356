/*
 * Builds the share on each click: the bill list screen is captured as a bitmap, wrapped in an
 * Umeng image and offered with fixed text in the share panel.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.jy.account.ui.avtivity.BilllistActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.update.ScreenshotUtils;

/**
 * Shares a screenshot of the bill list to the four listed targets. BilllistShareResultListener
 * shows a toast only on errors.
 */
public class BilllistShareClickListener implements View.OnClickListener {
    private final BilllistActivity activity;

    public BilllistShareClickListener(BilllistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The capture happens on every click, so each share reflects the list as it is currently
        // displayed.
        Bitmap bm = ScreenshotUtils.captureActivity(activity);
        UMImage image = new UMImage(activity, bm);
        new ShareAction(activity).withText("会记账").withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new BilllistShareResultListener(this)).open();
    }
}
