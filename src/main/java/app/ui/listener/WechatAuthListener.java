/*
 * Completes a WeChat sign-in started through Umeng authorization. The returned profile map is
 * copied into a WechatLoginRequestBody and sent to the login presenter, while errors and
 * cancellation are shown as long toasts.
 */
package app.ui.listener;

import android.widget.Toast;

import com.jy.account.body.WechatLoginRequestBody;
import com.jy.account.ui.avtivity.LoginModelActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.update.LogUtils;

public class WechatAuthListener implements UMAuthListener {
    private final LoginModelActivity activity;

    public WechatAuthListener(LoginModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> map) {
        LogUtils.log(map.toString());
        // Recorded before the map check, so a completion with an empty map is counted even though
        // no login follows.
        MobclickAgent.onEvent(activity.activity, "login-wechat");
        // An empty map sends nothing and shows no progress dialog.
        if (!map.isEmpty()) {
            WechatLoginRequestBody body = new WechatLoginRequestBody();
            // Each field is set only when its key is present, so a missing key leaves that field
            // at the body's default. For example, a map with only openid and screen_name fills
            // openid and wname.
            if (map.containsKey("openid")) {
                body.setOpenid(map.get("openid"));
            }
            if (map.containsKey("unionid")) {
                body.setUnionid(map.get("unionid"));
            }
            if (map.containsKey("screen_name")) {
                body.setWname(map.get("screen_name"));
            }
            if (map.containsKey("city")) {
                body.setCity(map.get("city"));
            }
            if (map.containsKey("province")) {
                body.setProvince(map.get("province"));
            }
            if (map.containsKey("profile_image_url")) {
                body.setImageurl(map.get("profile_image_url"));
            }
            if (map.containsKey("gender")) {
                body.setGender(map.get("gender"));
            }
            LogUtils.log(body.toString());
            // The progress dialog is shown before the request is sent, and nothing here dismisses
            // it.
            activity.showProgressDialog();
            LoginModelActivity.getPresenter(activity).wechatLogin(body);
        }

    }

    @Override
    public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
        Toast.makeText(activity.activity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int action) {
        Toast.makeText(activity.activity, "取消了", Toast.LENGTH_LONG).show();
    }
}
