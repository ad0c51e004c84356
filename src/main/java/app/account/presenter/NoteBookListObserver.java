/*
 * Handles the reply to AccountBookPresenter.loadNoteBooks: the NoteBookServiceBean list reaches
 * the view's onNoteBooksLoaded as received, and a Result reaches onResult.
 */
package app.account.presenter;

import app.callback.ResultCallback;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.entity.Result;

import java.util.List;

public class NoteBookListObserver implements ResultCallback<List<NoteBookServiceBean>> {
    public final AccountBookPresenter presenter;
    public NoteBookListObserver(AccountBookPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onData(List<NoteBookServiceBean> data) {
        AccountBookPresenter.getView(this.presenter).onNoteBooksLoaded(data);
    }
    @Override
    public void onResult(Result result) {
        AccountBookPresenter.getView(this.presenter).onResult(result);
    }
    /**
     * Completion is dropped; the view sees only data or Result calls.
     */
    @Override
    public void onCompleted() {
    }
}
