/*
 * Receives the result of a push alias request for LoginModelActivity. It only writes the success
 * flag and the message to the debug log under the setPushAlias tag.
 */
package app.ui.listener;

import com.heytap.mcssdk.utils.LogUtil;
import com.jy.account.ui.avtivity.LoginModelActivity;
import com.umeng.message.UTrack;

public class LoginPushAliasCallback implements UTrack.ICallBack {
    public final LoginModelActivity activity;

    public LoginPushAliasCallback(LoginModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtil.d("setPushAlias", "isSuccess-》"+isSuccess+"+mess-》"+message);
    }
}
