// Stand-in for Umeng's UMConfigure: there is no Umeng service here, so pre-initialisation does
// nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void preInit(Context context, String appKey, String channel) {
    }
}
