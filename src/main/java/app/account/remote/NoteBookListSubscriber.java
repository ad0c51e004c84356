/*
 * Serves AccountBookApiImpl.getNoteBooks, the queryAccountBooks request. It forwards the list of
 * NoteBookServiceBean to onData, a failure Result to onResult, and completion to onCompleted on
 * the stored callback.
 */
package app.account.remote;

import app.callback.ResultCallback;
import app.net.ResponseObserver;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.entity.Result;

import java.util.List;

public class NoteBookListSubscriber extends ResponseObserver<List<NoteBookServiceBean>> {
    public final AccountBookApiImpl owner;
    public final ResultCallback callback;

    public NoteBookListSubscriber(AccountBookApiImpl accountBookApi, ResultCallback callback) {
        this.owner = accountBookApi;
        this.callback = callback;
    }
    @Override
    public void onSuccess(List<NoteBookServiceBean> noteBookServiceBeans) {
        callback.onData(noteBookServiceBeans);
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
