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
    public void loadNoteBooks(String id) {
        this.remote.getNoteBooks(id, new NoteBookListObserver(this));
    }
    @Override
    public void addAccountBook(String id, String name) {
        this.remote.addAccountBook(id, name, new AccountBookCreateObserver(this));
    }
    /**
     * The long token is passed to the remote unchanged, alongside the id and the new name.
     */
    @Override
    public void renameAccountBook(String id, String name, long token) {
        this.remote.editAccountBook(id, name, token, new AccountBookRenameObserver(this));
    }
    /**
     * The id and long token go to deleteAccountBook as given.
     */
    @Override
    public void loadAccountBook(String id, long token) {
        this.remote.deleteAccountBook(id, token, new AccountBookLoadObserver(this));
    }
}
