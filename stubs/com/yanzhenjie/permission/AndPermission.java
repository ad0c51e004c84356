// Stand-in for AndPermission 2.x: permission requests answer from the permissions the app already
// holds, without asking the user (see runtime.PermissionRequest).
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public class AndPermission {

    public static Options with(Context context) {
        return new Options(context);
    }

    /**
     * True when one of the permissions is not held and may no longer be asked for: the user turned
     * off the question, so no rationale is due (a context that is no Activity cannot ask at all).
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                    && !(context instanceof Activity
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission))) {
                return true;
            }
        }
        return false;
    }
}
