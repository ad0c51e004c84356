/*
 * Tells the user when a share started from the bill list fails, showing a fixed prefix followed by
 * the throwable's message. It keeps the click listener that created it.
 */
package app.ui.listener;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.update.ToastUtils;

/**
 * Only errors are reported. Start, success and cancel are silent, and an error with a null
 * throwable shows nothing.
 */
public class BilllistShareResultListener implements UMShareListener {
    private final BilllistShareClickListener shareClickListener;

    public BilllistShareResultListener(BilllistShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        if (throwable != null) {
            // A null message still shows the prefix, because string concatenation turns the null
            // into text.
            ToastUtils.show(" 分享失败" + throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
    }
}
