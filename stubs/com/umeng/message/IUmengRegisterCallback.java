// Stand-in for Umeng push's registration callback; the PushAgent stand-in never registers, so it is
// never called.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
