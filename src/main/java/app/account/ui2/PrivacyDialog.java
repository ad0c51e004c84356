/*
 * Builds the consent dialog with R.style.Dialog and sets its layout during construction;
 * setCancelable(false) blocks both the back key and outside touches.
 */
package app.account.ui2;

import android.app.Dialog;
import android.content.Context;

import com.jy.account.R;

/**
 * The privacy consent dialog of the first start: the tips text (tv_privacy_tips) and the two
 * buttons btn_exit and btn_enter, which SplashActivity looks up and wires. It is left only through
 * those buttons.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context, R.style.Dialog);
        // The content is set here, so the views can be looked up before show().
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
