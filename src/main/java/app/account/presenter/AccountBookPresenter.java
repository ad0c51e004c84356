package app.account.presenter;

import app.account.contract.AccountBookActions;
import app.account.remote.AccountBookApiImpl;
import app.account.view.AccountBookView;
import app.api.AccountBookApi;

/**
 * Account book presenter. It builds its own AccountBookApiImpl, and every request gets a fresh
 * observer that reports back through the view.
 */
public class AccountBookPresenter implements AccountBookActions {
    public AccountBookView view;
    public AccountBookApi remote;
    public AccountBookPresenter(AccountBookView view) {
        this.view = view;
        this.remote = new AccountBookApiImpl();
    }
    /**
     * Observers read the view through this when a reply arrives, not when the observer is created.
     */
    public static AccountBookView getView(AccountBookPresenter presenter) {
        return presenter.view;
    }
    @Override
    public void loadNoteBooks(String token) {
        this.remote.getNoteBooks(token, new NoteBookListObserver(this));
    }
    @Override
    public void addAccountBook(String token, String name) {
        this.remote.addAccountBook(token, name, new AccountBookCreateObserver(this));
    }
    /**
     * The book id is passed to the remote unchanged, alongside the token and the new name.
     */
    @Override
    public void renameAccountBook(String token, String name, long bookId) {
        this.remote.editAccountBook(token, name, bookId, new AccountBookRenameObserver(this));
    }
    /**
     * The token and book id go to deleteAccountBook as given.
     */
    @Override
    public void deleteAccountBook(String token, long bookId) {
        this.remote.deleteAccountBook(token, bookId, new AccountBookLoadObserver(this));
    }
}
