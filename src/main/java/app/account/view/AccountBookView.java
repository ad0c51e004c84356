package app.account.view;

import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.NoteBookServiceBean;

import java.util.List;

/**
 * View for account books: loading, saving and deleting a book, and listing note books.
 */
public interface AccountBookView extends BaseView {

    void onAccountBookLoaded(AccountBookResponse response);
    void onNoteBooksLoaded(List<NoteBookServiceBean> list);
    void onAccountBookSaved(AccountBookResponse data);
    void onAccountBookDeleted(AccountBookResponse data);

}
