/*
 * Shows a short toast, moving the call to the main thread when it comes from any other thread; the
 * one-argument form supplies the application context.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts. The forms without a context use the application context, so they work only after
 * AccountApplication.onCreate. A toast asked for on a worker thread (the update download) is shown
 * from the main thread.
 */
public class ToastUtils {

    public static void show(final Context context, final String msg) {
        // A thread without a looper returns null here, which also differs from the main looper, so
        // every non-main caller is reposted and this method runs again on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, msg);
                }
            });
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        show(AppContext.getContext(), msg);
    }
}
