// Stand-in for Umeng share's UMShareAPI, the WeChat sign-in service. There is no WeChat here:
// WeChat counts as installed only when the system property "wechat.identity" holds a stand-in
// identity, and getPlatformInfo then hands its fields to onComplete. The format is
// semicolon-separated key=value pairs, e.g.
//   -Dwechat.identity="openid=o1;unionid=u1;screen_name=Li;city=Hangzhou;province=Zhejiang;profile_image_url=http://localhost/a.png;gender=1"
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The activity and the platform are ignored, so every platform counts as installed whenever
     * the identity property is set, while Umeng's isInstall checks for the given platform's own
     * app.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return identity() != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        Map<String, String> identity = identity();
        if (identity == null) {
            listener.onError(media, 2, new IllegalStateException("WeChat is not installed"));
        } else {
            listener.onComplete(media, 2, identity);
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onComplete(media, 1, new HashMap<String, String>());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private static Map<String, String> identity() {
        String value = System.getProperty("wechat.identity");
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        Map<String, String> fields = new HashMap<>();
        for (String pair : value.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return fields;
    }
}
