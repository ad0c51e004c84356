/*
 * View contract told with a loaded KaptchaEntity and, separately, a loaded UserEntity.
 */
package app.account.view;

import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.UserEntity;

public interface LoginView extends BaseView {

    void onKaptchaLoaded(KaptchaEntity data);
    void onUserLoaded(UserEntity data);

}
