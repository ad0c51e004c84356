// Stand-in for the Meizu push channel's MeizuPushReceiver: a plain BroadcastReceiver; no Meizu
// push service delivers anything here.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * onReceive ignores every intent, so a broadcast reaching it has no effect.
 */
public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
