package app.account.contract;

/**
 * Account book requests. Every method is void, so replies arrive by callback.
 */
public interface AccountBookActions {
    void loadAccountBook(String id, long token);
    void addAccountBook(String id, String name);
    void loadNoteBooks(String id);
    void renameAccountBook(String id, String name, long token);
}
