/*
 * Clickable span in the splash screen text that starts ServiceAgreementActivity with no extras.
 * updateDrawState does not call super, so it turns off the underline and also leaves the paint
 * colour as it was.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jy.account.ui.avtivity.ServiceAgreementActivity;
import com.jy.account.ui.avtivity.SplashActivity;

public class ServiceAgreementSpan extends ClickableSpan {
    public final SplashActivity activity;
    public ServiceAgreementSpan(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ServiceAgreementActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);// 去掉下划线
    }
}
