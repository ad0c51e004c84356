/*
 * Contract for a login that uses a WechatLoginRequestBody instead of a token.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.WechatLoginBean;
import com.jy.account.body.WechatLoginRequestBody;

public interface WechatLoginApi {
    public void wechatLogin(WechatLoginRequestBody wechatLoginRequest, ResultCallback<WechatLoginBean> callback);
}
