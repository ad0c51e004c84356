/*
 * Relays the wechatLogin outcome. The WechatLoginBean goes to callback.onData, a failure Result
 * goes to callback.onResult, and the end of the stream goes to callback.onCompleted, each passed
 * on unchanged.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.WechatLoginBean;
import com.jy.account.entity.Result;

public class WechatLoginSubscriber extends ResponseObserver<WechatLoginBean> {
    public final WechatLoginApiImpl owner;
    public final ResultCallback callback;

    public WechatLoginSubscriber(WechatLoginApiImpl wechatLoginApi, ResultCallback callback) {
        this.owner = wechatLoginApi;
        this.callback = callback;
    }

    @Override
    public void onSuccess(WechatLoginBean wechatLoginBean) {
        callback.onData(wechatLoginBean);
    }

    @Override
    public void onFailure(Result result) {
        callback.onResult(result);
    }

    @Override
    public void onComplete() {
        callback.onCompleted();
    };
}
