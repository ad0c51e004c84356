/*
 * Wraps the four account-book requests of the shared apiService in RxJava chains. Each request
 * runs on the io scheduler and is observed on the Android main thread, so the caller's
 * ResultCallback is reached from the UI thread. Each call creates a new subscriber that passes the
 * outcome on to the callback. apiService is set by the BaseRepository constructor, so it is ready
 * before any of these methods can run.
 */
package app.account.remote;

import app.api.AccountBookApi;
import app.api.BaseRepository;
import app.callback.ResultCallback;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.NoteBookServiceBean;

import java.util.List;

public class AccountBookApiImpl extends BaseRepository implements AccountBookApi {

    @Override
    public void addAccountBook(String token, String bookName, ResultCallback<AccountBookResponse> callback) {
        // subscribeOn decides where the network call runs, and observeOn moves its results back to
        // the main thread. Without observeOn, the callback would fire on an io thread.
        apiService.addAccountBook(token, bookName).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AccountBookNameSubscriber(this,callback));
    }

    @Override
    public void getNoteBooks(String token, ResultCallback<List<NoteBookServiceBean>> callback) {
        apiService.queryAccountBooks(token).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoteBookListSubscriber(this,callback));
    }

    @Override
    public void deleteAccountBook(String token, long bookId, ResultCallback<AccountBookResponse> callback) {
        apiService.deleteAccountBook(token, bookId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AccountBookIdSubscriber(this, callback));
    }

    @Override
    public void editAccountBook(String token, String bookName, long bookId, ResultCallback<AccountBookResponse> callback) {
        apiService.editAccountBook(token, bookName, bookId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AccountBookNameIdSubscriber(this, callback));
    }
}
