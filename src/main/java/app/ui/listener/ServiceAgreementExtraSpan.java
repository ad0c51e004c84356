/*
 * Clickable span in the splash screen text that opens ServiceAgreementActivity with the boolean
 * extra "service" set to true, and draws its text without an underline.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jy.account.ui.avtivity.ServiceAgreementActivity;
import com.jy.account.ui.avtivity.SplashActivity;

public class ServiceAgreementExtraSpan extends ClickableSpan {
    public final SplashActivity activity;
    public ServiceAgreementExtraSpan(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent serviceIntent = new Intent(activity,
                ServiceAgreementActivity.class);
        // This extra is the only difference from ServiceAgreementSpan, which starts the same
        // activity without any extras.
        serviceIntent.putExtra("service", true);
        activity.startActivity(serviceIntent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);// 去掉下划线
    }
}
