/*
 * Tells whether the active network is Wi-Fi by the type of the system's active network info.
 */
package app.main.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the active network is Wi-Fi; false on mobile data or with no network.
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // isConnected is not checked here; only the network type counts.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
