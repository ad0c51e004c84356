// Stand-in for Umeng share's PlatformConfig: there is no share service here, so platform keys are
// not kept.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
