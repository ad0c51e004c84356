/*
 * Robolectric tests that drive the account-book screens. Each test starts from a database holding
 * only the default book, which is also the current book. Screens are launched through the Screens
 * rule, and every click that starts an activity is followed with launchNext. The helpers add,
 * openEdit, save and confirm repeat the common UI steps and then run the looper, so posted work
 * finishes before any assertion. Results are read back from the database through names and stored,
 * and from the current book id in PreferenceStore. Logged-in tests also query Screens.api with the
 * login token and use await for asynchronous replies.
 */
package com.jy.account.ui.avtivity;

import static com.jy.account.Screens.await;
import static com.jy.account.Screens.idle;
import static com.jy.account.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jy.account.R;
import com.jy.account.Screens;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.database.dao.DatabaseManager;
import app.update.PreferenceStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account books: the book list (as the bill tab's title icon opens it), add, switch, rename and
 * delete; logged out in the local database, logged in on the server stand-in too.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBooksTest {
    /**
     * JUnit rule shared by launch and launchNext in every test; JUnit only applies it because the
     * field is public.
     */
    @Rule
    public final Screens screens = new Screens();
    /**
     * Application context, set before each test and used for the DAO and preference calls.
     */
    Context app;

    @Before
    public void firstRun() {
        app = RuntimeEnvironment.getApplication();
        // What the splash does on a first run: the default book becomes the current one.
        DatabaseManager.getInstance().createDefaultNoteBook(app);
    }

    @Test
    public void addTwoBooksAndSwitchTheBillTabToOne() {
        // The bill is inserted straight into the current default book before the main screen
        // starts, so the bill tab's first load already counts 30 as an expense.
        AccountModel bill = new AccountModel();
        bill.setOutIntype(1);
        bill.setCount(30f);
        bill.setTime(new Date());
        bill.setAccountBookId(PreferenceStore.getUserBookId(app));
        DatabaseManager.getInstance().getAccountDao().insert(bill);
        MainTabActivity main = screens.launch(MainTabActivity.class);
        View billTab = main.getSupportFragmentManager().findFragmentByTag("bill").getView();
        assertEquals("30.00", ((TextView) billTab.findViewById(R.id.tv_expend)).getText().toString());

        AccountBookActivity books = openBooks(main);
        // Row 0 is the current default book. Its totals use one decimal: with only the 30 expense,
        // total out is 30.0 and the balance is -30.0.
        View current = row(books.mRvAccountBook, 0);
        assertEquals("30.0", ((TextView) current.findViewById(R.id.txt_total_out)).getText().toString());
        assertEquals("-30.0", ((TextView) current.findViewById(R.id.txt_total)).getText().toString());
        add(books, "旅行");
        add(books, "装修");
        // The query returns the default book first and the added books in the order they were
        // saved.
        assertEquals(List.of("日常记账", "旅行", "装修"), names());
        assertEquals(3, books.mRvAccountBook.getAdapter().getItemCount());
        // Tapping row 2 makes 装修 the current book and closes the list. The tab then reloads for a
        // book with no bills and shows the dash.
        row(books.mRvAccountBook, 2).performClick();
        assertEquals(stored("装修").getId().longValue(), PreferenceStore.getUserBookId(app));
        assertTrue(books.isFinishing());
        assertEquals("——", ((TextView) billTab.findViewById(R.id.tv_expend)).getText().toString());

        // Switching back to the default book brings the 30 expense back, so the tab's totals
        // follow the current book id.
        row(openBooks(main).mRvAccountBook, 0).performClick();
        assertEquals("30.00", ((TextView) billTab.findViewById(R.id.tv_expend)).getText().toString());
    }

    /**
     * The left title icon on the main screen starts the book list, and launchNext builds the
     * activity that main started.
     */
    AccountBookActivity openBooks(MainTabActivity main) {
        main.findViewById(R.id.iv_title_left).performClick();
        return screens.launchNext(main);
    }

    @Test
    public void renameIsStored() {
        AccountBookActivity books = screens.launch(AccountBookActivity.class);
        add(books, "旅行");
        AccountBookEditActivity edit = openEdit(books);
        // Row 0 is the default book and row 1 is 旅行. Its edit icon opens the add screen with the
        // name prefilled.
        row(edit.mRvAccountBook, 1).findViewById(R.id.iv_edit).performClick();
        AccountBookAddActivity rename = screens.launchNext(edit);
        assertEquals("旅行", rename.etBookName.getText().toString());
        save(rename, "出差");
        assertEquals(List.of("日常记账", "出差"), names());
    }

    @Test
    public void deletingTheCurrentBookAfterConfirmMakesTheFirstCurrentAndKeepsTheLast() {
        AccountBookActivity books = screens.launch(AccountBookActivity.class);
        add(books, "旅行");
        // The book about to be deleted is made current, so the test can see where the current id
        // moves afterwards.
        PreferenceStore.setUserBookId(app, stored("旅行").getId());
        AccountBookEditActivity edit = openEdit(books);
        row(edit.mRvAccountBook, 1).findViewById(R.id.img_delete).performClick();
        confirm();
        assertEquals(List.of("日常记账"), names());
        assertEquals(stored("日常记账").getId().longValue(), PreferenceStore.getUserBookId(app));

        // No confirm follows this click: with only one book left, the delete is refused at once
        // with a toast and the list is unchanged.
        row(edit.mRvAccountBook, 0).findViewById(R.id.img_delete).performClick();
        assertEquals("至少要保留一个账本", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("日常记账"), names());
    }

    @Test
    public void loggedInTheServerKeepsTheSameBooks() throws Exception {
        // The returned token is later used to ask the server directly for its books.
        String token = Screens.logIn(app);
        AccountBookActivity books = screens.launch(AccountBookActivity.class);
        add(books, "旅行");
        add(books, "装修");
        AccountBookEditActivity edit = openEdit(books);
        // Logged in, only the two added books are listed, so renaming row 0 and deleting row 1
        // leaves a single book.
        row(edit.mRvAccountBook, 0).findViewById(R.id.iv_edit).performClick();
        AccountBookAddActivity rename = screens.launchNext(edit);
        save(rename, "出差");
        // When logged in, the save completes after the server replies, so the test waits until the
        // add screen is finishing.
        await(rename::isFinishing);
        edit = openEdit(books);
        row(edit.mRvAccountBook, 1).findViewById(R.id.img_delete).performClick();
        confirm();
        // The delete is asynchronous here too, so the test waits until the list is down to one
        // book.
        await(() -> names().size() == 1);

        assertEquals(List.of("出差"), names());
        List<NoteBookServiceBean> onServer = Screens.api().queryAccountBooks(token).toBlocking().first().getData();
        assertEquals(1, onServer.size());
        assertEquals("出差", onServer.get(0).getName());
        // The local book's service id must equal the server's id; this is what ties the two
        // records together.
        assertEquals(onServer.get(0).getId(), stored("出差").getServiceID().longValue());
    }

    @Test
    public void loggedInTheBookWithServerIdOneIsDeletedOnTheDevice() throws Exception {
        Screens.logIn(app);
        AccountBookActivity books = screens.launch(AccountBookActivity.class);
        add(books, "旅行");
        add(books, "装修");
        NoteBookModel first = stored("装修");
        // Service id 1 is written straight into the database. A fresh list screen is launched
        // afterwards, so its edit screen reads the changed row.
        first.setServiceID(1L);
        DatabaseManager.getInstance().getNoteBookDao().update(first);
        AccountBookEditActivity edit = openEdit(screens.launch(AccountBookActivity.class));
        row(edit.mRvAccountBook, 1).findViewById(R.id.img_delete).performClick();
        confirm();
        assertEquals(List.of("旅行"), names());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankNameIsRefused() {
        AccountBookActivity books = screens.launch(AccountBookActivity.class);
        // The name is only spaces. Save is refused with a toast, the screen stays open, and the
        // default book is still the only one.
        books.findViewById(R.id.ll_accountbook_add).performClick();
        AccountBookAddActivity add = screens.launchNext(books);
        save(add, "  ");
        assertEquals("请输入账本名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(List.of("日常记账"), names());
    }

    /**
     * The add button opens the add screen. The await lets a logged-in save finish, while a
     * logged-out save is already finishing after idle.
     */
    void add(AccountBookActivity books, String name) {
        books.findViewById(R.id.ll_accountbook_add).performClick();
        AccountBookAddActivity add = screens.launchNext(books);
        save(add, name);
        await(add::isFinishing);
    }

    AccountBookEditActivity openEdit(AccountBookActivity books) {
        books.findViewById(R.id.ll_accountbook_edit).performClick();
        return screens.launchNext(books);
    }

    /**
     * Saving means tapping the toolbar's setting text. idle then runs the posted work, such as
     * finishing the screen.
     */
    static void save(AccountBookAddActivity add, String name) {
        add.etBookName.setText(name);
        ((BaseToolbar) add.findViewById(R.id.toolbar)).settingText.performClick();
        idle();
    }

    /**
     * Clicks the positive button of the most recent dialog. The cast only works if that dialog is
     * an androidx AlertDialog.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The names of the current user's books (the local ones when logged out). */
    static List<String> names() {
        // The order is whatever queryNoteBooks returns, which the list assertions compare against
        // exactly.
        List<String> names = new ArrayList<>();
        for (NoteBookModel book : DatabaseManager.getInstance().queryNoteBooks(RuntimeEnvironment.getApplication())) {
            names.add(book.getName());
        }
        return names;
    }

    /**
     * Returns the first book whose name matches exactly. If none matches, it throws an
     * AssertionError carrying that name, so the test fails and names the missing book.
     */
    static NoteBookModel stored(String name) {
        for (NoteBookModel book : DatabaseManager.getInstance().queryNoteBooks(RuntimeEnvironment.getApplication())) {
            if (book.getName().equals(name)) return book;
        }
        throw new AssertionError(name);
    }
}
