package app.update;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. The forms without a context use the application context, so they work only after
 * AccountApplication.onCreate.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        show(AppContext.getContext(), msg);
    }

    public static void showWithContext(Context context, String msg) {
        show(context, msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }
}
