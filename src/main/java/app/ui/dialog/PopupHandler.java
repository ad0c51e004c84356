/*
 * A Handler that passes messages with what 0x01 to the popup's setWindowAlpha. It unboxes obj as a
 * Float and ignores every other code.
 */
package app.ui.dialog;

import android.os.Handler;
import android.os.Message;

public class PopupHandler extends Handler {

    public final DimmingPopupWindow popup;

    public PopupHandler(DimmingPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0x01) {
            popup.setWindowAlpha((float) msg.obj);
        }
    }
}
