/*
 * Handles messages with what 1 by casting msg.obj to Float and passing it to the popup's
 * setBackgroundAlpha; it ignores every other code.
 */
package app.account.ui2;

import android.os.Handler;
import android.os.Message;

public class PopupHandler extends Handler {

    public final ListPopupWindow popup;

    public PopupHandler(ListPopupWindow window){
        this.popup = window;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what){
            case 1:
                popup.setBackgroundAlpha((float)msg.obj);
                break;
        }
    }

}
