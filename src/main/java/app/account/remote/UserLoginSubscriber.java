/*
 * Relays a login response to a callback. The UserEntity goes to onData, a failure Result goes to
 * onResult, and completion goes to onCompleted. It is built with a LoginRemoteImpl, which it keeps
 * as owner.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.entity.Result;
import com.jy.account.entity.UserEntity;

public class UserLoginSubscriber extends ResponseObserver<UserEntity> {

    public final LoginRemoteImpl owner;
    public final ResultCallback callback;

    public UserLoginSubscriber(LoginRemoteImpl loginRemote, ResultCallback callback){
        this.owner = loginRemote;
        this.callback = callback;
    }
    @Override
    public void onSuccess(UserEntity userEntity) {
        callback.onData(userEntity);
    }

    @Override
    public void onFailure(Result result) {
        callback.onResult(result);
    }

    @Override
    public void onComplete() {
        callback.onCompleted();
    }
}
