/*
 * Receives the result of a Umeng push alias call and only logs whether it succeeded, together with
 * the returned message.
 */
package app.ui.listener;

import com.heytap.mcssdk.utils.LogUtil;
import com.jy.account.ui.avtivity.LoginActivity;
import com.umeng.message.UTrack;

public class PushAliasCallback implements UTrack.ICallBack {
    private final LoginActivity activity;

    public PushAliasCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtil.d("setPushAlias", "isSuccess-》" + isSuccess + "+mess-》" + message);
    }
}
