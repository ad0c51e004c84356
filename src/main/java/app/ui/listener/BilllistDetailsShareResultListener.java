/*
 * Turns a share SDK failure into a toast made of a fixed prefix plus the error's message. It is
 * built with the click listener that started the share.
 */
package app.ui.listener;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.update.ToastUtils;

public class BilllistDetailsShareResultListener implements UMShareListener {

    public final BilllistDetailsShareClickListener sharer;

    public BilllistDetailsShareResultListener(BilllistDetailsShareClickListener sharer) {
        this.sharer = sharer;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only errors reach the user; start, result and cancel are ignored. A null throwable shows
        // no toast, because its message would be needed.
        if (throwable != null) {
            ToastUtils.show(" 分享失败" + throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
