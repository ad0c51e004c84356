/*
 * Click listener for ServiceAgreementActivity that ignores every tap. Setting it makes the view
 * clickable with no resulting action.
 */
package app.ui.listener;

import android.view.View;

import com.jy.account.ui.avtivity.ServiceAgreementActivity;

public class ServiceAgreementEmptyClickListener implements View.OnClickListener {
    public final ServiceAgreementActivity activity;

    public ServiceAgreementEmptyClickListener(ServiceAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {}
}
