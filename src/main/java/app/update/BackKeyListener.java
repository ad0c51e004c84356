/*
 * Returns true for a first, unrepeated back-key event so the dialog consumes it; other keys and
 * repeats return false and get the dialog's default handling.
 */
package app.update;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 *  返回键的响应事件
 */

public final class BackKeyListener implements DialogInterface.OnKeyListener{

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 按下BACK，同时没有重复 
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }
}
