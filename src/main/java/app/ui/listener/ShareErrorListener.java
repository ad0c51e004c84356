/*
 * Share callback that reacts only to errors. onError shows a toast that includes the failure
 * message, while the start, result and cancel callbacks are empty.
 */
package app.ui.listener;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.update.ToastUtils;

public class ShareErrorListener implements UMShareListener {
    public final BillItemShareClickListener shareHandler;
    public ShareErrorListener(BillItemShareClickListener shareHandler){
        this.shareHandler =shareHandler;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // A null throwable produces no toast, so an error reported without a throwable passes
        // silently.
        if (throwable != null) {
            ToastUtils.show(" 分享失败" + throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
