/*
 * View contract told with the WechatLoginBean returned after login.
 */
package app.account.view;

import com.jy.account.bean.WechatLoginBean;

public interface WechatLoginView extends BaseView {

    void onWechatLogin(WechatLoginBean data);

}
