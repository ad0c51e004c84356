/*
 * A modal list popup that dims the host activity's window while it is open. It is half the screen
 * wide, and its height comes from the item count. show() lowers the window alpha to 0.7. The popup
 * registers itself as its own dismiss listener, so onDismiss puts the alpha back to 1.0. Other
 * code can also change the alpha by sending messages to the handler field.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import app.update.DisplayUtils;

public class DimmingPopupWindow extends ListPopupWindow implements PopupWindow.OnDismissListener {

    public Handler handler = new PopupHandler(this);

    public static int ITEM_WIDTH = DisplayUtils.dp2px(45.0F);

    public Activity activity;

    /**
     * The result is capped at five item slots: 3 items give 3 × ITEM_WIDTH, and 8 items give 5 ×
     * ITEM_WIDTH.
     */
    private int computeWidth(int itemCounts) {
        int width;
        if (itemCounts > 5) {
            width = ITEM_WIDTH * 5;
        } else {
            width = itemCounts * ITEM_WIDTH ;
        }
        return width;
    }

    public DimmingPopupWindow(@NonNull final Context context, int itemCounts) {
        super(context);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) context;

        setWidth(DisplayUtils.getScreenWidth() / 2);
        // The capped item extent is used as the height, while the width stays at half the screen.
        setHeight(computeWidth(itemCounts));

        setModal(true);
        setupPopup();

        setOnDismissListener(this);
    }

    private void setupPopup() {
    }

    /**
     * Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call,
     * including the call that restores 1.0.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void show() {
        super.show();
        // Dimming to 0.7 follows super.show(), and onDismiss restores full opacity.
        setWindowAlpha(0.7f);
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1.0f);
    }
}
