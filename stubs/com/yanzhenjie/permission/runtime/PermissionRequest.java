// Stand-in for AndPermission 2.x's runtime PermissionRequest: start() checks the permissions the app
// holds and hands the whole list to onGranted when all are held, else the missing ones to onDenied.
// It shows no system prompt.
package com.yanzhenjie.permission.runtime;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Both callbacks run synchronously inside start(), before it returns, because nothing here waits
 * for a user to answer a dialog.
 */
public class PermissionRequest {
    private final Context context;
    private List<String> permissions = new ArrayList<>();
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (granted != null) {
                granted.onAction(permissions);
            }
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }
}
