/*
 * Account book operations keyed by the user's token: list, add, rename and delete.
 */
package app.account.contract;

public interface AccountBookActions {
    void deleteAccountBook(String token, long bookId);
    void addAccountBook(String token, String name);
    void loadNoteBooks(String token);
    void renameAccountBook(String token, String name, long bookId);
}
