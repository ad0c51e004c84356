/*
 * Carries the WeChat login reply back to WechatLoginPresenter's view: the WechatLoginBean reaches
 * onWechatLogin, and a Result reaches onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.WechatLoginBean;
import com.jy.account.entity.Result;

public class WechatLoginObserver implements ResultCallback<WechatLoginBean> {
    public final WechatLoginPresenter presenter;
    public WechatLoginObserver(WechatLoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(WechatLoginBean data) {
        WechatLoginPresenter.getView(this.presenter).onWechatLogin(data);
    }
    @Override
    public void onResult(Result result) {
        WechatLoginPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is ignored, so nothing marks the end of the request.
     */
    @Override
    public void onCompleted() {
    }
}
