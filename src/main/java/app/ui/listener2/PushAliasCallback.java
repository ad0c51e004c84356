/*
 * A push alias callback that only logs the success flag and message under the tag delectPushAlias.
 * It does not retry on failure or change state.
 */
package app.ui.listener2;

import com.heytap.mcssdk.utils.LogUtil;
import com.jy.account.ui.fragments.FragmentCenter;
import com.umeng.message.UTrack;

public class PushAliasCallback implements UTrack.ICallBack {

    public final FragmentCenter center;

    public PushAliasCallback(final FragmentCenter center) {
        this.center = center;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtil.d("delectPushAlias", "isSuccess-》" + isSuccess  + "+mess-》" + message);
    }
}
