/*
 * Both methods draw views through a Canvas into a new ARGB_8888 bitmap and return it without
 * saving it anywhere.
 */
package app.update;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

/**
 * Images of what a screen shows, for sharing.
 */
public class ScreenshotUtils {

    /**
     * The whole window as it is on screen now.
     */
    public static Bitmap captureActivity(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The header on top of the scroll view's whole content (its one child), including the part
     * scrolled out of sight, on white.
     */
    public static Bitmap captureWithHeader(ScrollView scrollView, View header) {
        View content = scrollView.getChildAt(0);
        // The height is the header plus the child's full height, not the scroll view's visible
        // height.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), header.getHeight() + content.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling first turns areas the views leave transparent white.
        canvas.drawColor(Color.WHITE);
        header.draw(canvas);
        // Shifting down by the header height draws the content below it.
        canvas.translate(0, header.getHeight());
        content.draw(canvas);
        return bitmap;
    }
}
