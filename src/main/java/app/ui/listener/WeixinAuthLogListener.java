/*
 * A Umeng authorization listener that only logs each stage: start, completion with the returned
 * map, error message and cancellation. It takes no other action.
 */
package app.ui.listener;

import com.jy.account.ui.avtivity.LoginModelActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.update.LogUtils;

public class WeixinAuthLogListener implements UMAuthListener {
    private final LoginModelActivity activity;

    public WeixinAuthLogListener(LoginModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
        LogUtils.log("weixin cancel start");
    }

    @Override
    public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
        // The map is appended as is, so its full contents reach the log.
        LogUtils.log("weixin cancel onComplete" + map);
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
        LogUtils.log("weixin cancel error" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia, int action) {
        LogUtils.log("weixin cancel cancel");
    }
}
