// Stand-in for AndPermission 2.x's Options: where a permission request starts.
package com.yanzhenjie.permission;

import android.content.Context;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public class Options {
    private final Context context;

    Options(Context context) {
        this.context = context;
    }

    public PermissionRequest runtime() {
        return new PermissionRequest(context);
    }
}
