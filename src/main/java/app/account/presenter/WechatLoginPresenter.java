/*
 * Sends a WeChat login body to a WechatLoginApiImpl it creates and has a new WechatLoginObserver
 * report the reply to the view.
 */
package app.account.presenter;

import app.account.contract.WechatLoginActions;
import app.account.remote.WechatLoginApiImpl;
import app.account.view.WechatLoginView;
import app.api.WechatLoginApi;
import com.jy.account.body.WechatLoginRequestBody;

public class WechatLoginPresenter implements WechatLoginActions {
    public WechatLoginView view;
    public WechatLoginApi remote;
    public WechatLoginPresenter(WechatLoginView loginView) {
        this.view = loginView;
        this.remote = new WechatLoginApiImpl();
    }
    /**
     * Observers read the view through this at delivery time, so it must not be null then.
     */
    public static WechatLoginView getView(WechatLoginPresenter presenter) {
        return presenter.view;
    }
    @Override
    public void wechatLogin(WechatLoginRequestBody requestBody) {
        this.remote.wechatLogin(requestBody, new WechatLoginObserver(this));
    }
}
