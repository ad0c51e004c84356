package app.account.remote;

import app.api.AccountBookApi;
import app.api.BaseRepository;
import app.callback.ResultCallback;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.NoteBookServiceBean;

import java.util.List;

/**
 * Each method builds a new subscriber bound to its own callback, so responses from overlapping
 * calls never reach another caller's callback.
 */
public class AccountBookApiImpl extends BaseRepository implements AccountBookApi {

    @Override
    public void getAccountBookByName(String token, String bookName, ResultCallback<AccountBookResponse> callback) {
        apiService.addAccountBook(token, bookName).d(o.i.h_2.c()).a(o.a.b.a_2.a()).b(new AccountBookNameSubscriber(this,callback));
    }

    @Override
    public void getNoteBooks(String token, ResultCallback<List<NoteBookServiceBean>> callback) {
        apiService.queryAccountBooks(token).d(o.i.h_2.c()).a(o.a.b.a_2.a()).b(new NoteBookListSubscriber(this,callback));
    }

    @Override
    public void getAccountBookById(String token, long bookId, ResultCallback<AccountBookResponse> callback) {
        apiService.deleteAccountBook(token, bookId).d(o.i.h_2.c()).a(o.a.b.a_2.a()).b(new AccountBookIdSubscriber(this, callback));
    }

    @Override
    public void getAccountBookByNameAndId(String token, String bookName, long bookId, ResultCallback<AccountBookResponse> callback) {
        apiService.editAccountBook(token, bookName, bookId).d(o.i.h_2.c()).a(o.a.b.a_2.a()).b(new AccountBookNameIdSubscriber(this, callback));
    }
}
