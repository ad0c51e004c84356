/*
 * Closes ServiceAgreementActivity by calling finish() on any click of the view it is attached to.
 * The clicked view is never read.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ServiceAgreementActivity;

public class ServiceAgreementFinishListener implements View.OnClickListener {
    public final ServiceAgreementActivity activity;

    public ServiceAgreementFinishListener(ServiceAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();}
}
