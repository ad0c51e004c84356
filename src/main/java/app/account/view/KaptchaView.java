package app.account.view;

import com.jy.account.entity.KaptchaEntity;

/**
 * View told with the KaptchaEntity once the account cancellation returns.
 */
public interface KaptchaView extends BaseView{

    void onAccountCancelled(KaptchaEntity data);

}
