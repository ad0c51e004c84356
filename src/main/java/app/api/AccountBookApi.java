/*
 * Contract for account-book operations. Each one is asynchronous and takes a token, and its result
 * arrives through the ResultCallback rather than a return value. Add, edit and delete report an
 * AccountBookResponse, while getNoteBooks reports a list of NoteBookServiceBean.
 */
package app.api;

import app.callback.ResultCallback;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.NoteBookServiceBean;

import java.util.List;

public interface AccountBookApi {
    public void addAccountBook(String token, String bookName, ResultCallback<AccountBookResponse> callback);

    public void getNoteBooks(String token, ResultCallback<List<NoteBookServiceBean>> callback);

    public void deleteAccountBook(String token, long bookId, ResultCallback<AccountBookResponse> callback);

    public void editAccountBook(String token, String bookName, long bookId, ResultCallback<AccountBookResponse> callback);
}
