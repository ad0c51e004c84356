/*
 * Sends a WechatLoginRequestBody to apiService.wechatLogin. It is the one request here that takes
 * no token. The work runs on the io scheduler, and the WechatLoginBean is delivered on the main
 * thread through WechatLoginSubscriber.
 */
package app.account.remote;

import app.api.BaseRepository;
import app.api.WechatLoginApi;
import app.callback.ResultCallback;
import com.jy.account.bean.WechatLoginBean;
import com.jy.account.body.WechatLoginRequestBody;

public class WechatLoginApiImpl extends BaseRepository implements WechatLoginApi {

    @Override
    public void wechatLogin(WechatLoginRequestBody wechatLoginRequest, ResultCallback<WechatLoginBean> callback) {
        apiService.wechatLogin(wechatLoginRequest).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WechatLoginSubscriber(this,callback));
    }
}
