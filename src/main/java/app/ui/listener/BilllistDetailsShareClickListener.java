/*
 * Shares a picture of the bill details. On click it renders the activity's scroll view, with the
 * toolbar as a header, into a Bitmap. It then wraps that Bitmap as a UMImage and opens a share
 * panel with fixed text.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.update.ScreenshotUtils;

import com.jy.account.ui.avtivity.BilllistDetailsActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class BilllistDetailsShareClickListener implements View.OnClickListener {
    public final BilllistDetailsActivity activity;

    public BilllistDetailsShareClickListener(BilllistDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh capture is taken on every click, so the image matches what the scroll view holds
        // at that moment.
        Bitmap data = ScreenshotUtils.captureWithHeader(activity.scrollview, activity.mToolbar);
        UMImage image = new UMImage(activity, data);
        // The panel offers only these four platforms; BilllistDetailsShareResultListener shows a
        // toast only when sharing fails with a throwable.
        ShareAction action = new ShareAction(activity)
                .withText("会记账")
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new BilllistDetailsShareResultListener(this));
        action.open();
    }
}
