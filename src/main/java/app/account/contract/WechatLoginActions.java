/*
 * Starts a WeChat login from a prepared request body.
 */
package app.account.contract;

import com.jy.account.body.WechatLoginRequestBody;

public interface WechatLoginActions {
    void wechatLogin(WechatLoginRequestBody body);
}
