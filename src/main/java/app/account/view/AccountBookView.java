package app.account.view;

import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.NoteBookServiceBean;

import java.util.List;

/**
 * View for account books: adding, deleting and renaming a book, and listing note books.
 */
public interface AccountBookView extends BaseView {

    void onAccountBookAdded(AccountBookResponse response);
    void onNoteBooksLoaded(List<NoteBookServiceBean> list);
    void onAccountBookDeleted(AccountBookResponse data);
    void onAccountBookRenamed(AccountBookResponse data);

}
