/*
 * Shares a screenshot of the bill edit screen with fixed text through the Umeng share panel,
 * offering four targets, and ShareErrorListener receives the share result.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.jy.account.ui.avtivity.BillItemEditActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.update.ScreenshotUtils;

public class BillItemShareClickListener implements View.OnClickListener {
    private final BillItemEditActivity activity;

    public BillItemShareClickListener(BillItemEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The capture happens at click time, so the image shows the screen as it is when the
        // button is pressed.
        Bitmap bm = ScreenshotUtils.captureActivity(activity);
        UMImage image = new UMImage(activity, bm);
        new ShareAction(activity).withText("会记账").withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new ShareErrorListener(this)).open();
    }
}
