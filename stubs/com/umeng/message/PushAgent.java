// Stand-in for Umeng push's PushAgent: there is no push service here, so registration does nothing
// and the alias calls answer their callback at once with success.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void register(IUmengRegisterCallback callback) {
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(true, "success");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(true, "success");
    }
}
