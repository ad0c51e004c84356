package app.account.view;

import com.jy.account.entity.KaptchaEntity;

/**
 * View told with the KaptchaEntity once verification returns.
 */
public interface KaptchaView extends BaseView{

    void onKaptchaVerified(KaptchaEntity data);

}
