/*
 * Implements Umeng's UMAuthListener with one debug line per callback, each starting "weixin
 * delete" so the stages can be told apart in the log. The fragment given to the constructor is
 * kept in a final field.
 */
package app.ui.listener2;

import com.jy.account.ui.fragments.FragmentCenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.update.LogUtils;

/**
 * Only logs each stage of deleting the WeChat authorization on logout; the result has no other
 * effect.
 */
public class WeixinDeleteListener implements UMAuthListener {
    public final FragmentCenter center;

    public WeixinDeleteListener(FragmentCenter center) {
        this.center = center;
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
        LogUtils.log("weixin delete start");
    }

    @Override
    public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
        // String concatenation prints the map through its toString; a null map prints as "null"
        // instead of failing.
        LogUtils.log("weixin delete onComplete" + map);
    }

    @Override
    public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
        LogUtils.log("weixin delete error" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia, int action) {
        LogUtils.log("weixin delete cancel");
    }
}
