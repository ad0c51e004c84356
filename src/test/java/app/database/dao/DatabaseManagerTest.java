/*
 * Runs DatabaseManager against a real database inside the Robolectric application. setUp drops any
 * PreferenceStore left from an earlier test before init, and tearDown closes the database. The
 * helpers insert bills and books straight through the DAOs. The tests check that queries separate
 * rows by the stored user name's phone and by book id, that DAO writes report whether a row
 * changed, and how reset, delete-by-phone and default-book creation affect each user's rows.
 */
package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.update.AccountStats;
import app.update.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseManagerTest {
    private Application app;
    private DatabaseManager db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceStore.instance = null;
        db = DatabaseManager.getInstance();
        db.init(app);
    }

    @After
    public void tearDown() {
        db.daoSession.getDatabase().close();
    }

    /**
     * clear() zeroes every field, so the date is local midnight; the month given is 1-based and is
     * shifted to Calendar's 0-based month.
     */
    private static Date day(int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, month - 1, day);
        return c.getTime();
    }

    /**
     * Inserts the bill at once and returns the model, whose id the tests then use as a book or row
     * key.
     */
    private AccountModel bill(int type, float count, String phone, Date time, long bookId) {
        AccountModel m = new AccountModel();
        m.setOutIntype(type);
        m.setCount(count);
        m.setPhone(phone);
        m.setTime(time);
        m.setAccountBookId(bookId);
        db.getAccountDao().insert(m);
        return m;
    }

    private NoteBookModel book(String name, String phone, Long serviceId) {
        NoteBookModel b = new NoteBookModel();
        b.setName(name);
        b.setPhone(phone);
        b.setServiceID(serviceId);
        db.getNoteBookDao().insert(b);
        return b;
    }

    @Test
    public void booksAndBillsAreSeparatedByUserAndBook() {
        // A book with a null phone belongs to no signed-in user.
        NoteBookModel local = book("local", null, null);
        NoteBookModel mine = book("mine", "138", 7L);
        bill(1, 5f, null, day(3, 2), local.getId());
        bill(1, 6f, "138", day(3, 2), mine.getId());
        bill(2, 8f, "138", day(3, 3), local.getId());

        // With no user name stored, queryNoteBooks returns the null-phone book first.
        assertEquals("local", db.queryNoteBooks(app).get(0).getName());
        PreferenceStore.setUserName(app, "138");
        // Once "138" is stored, only the book with that phone comes back, which carries server id
        // 7.
        List<NoteBookModel> books = db.queryNoteBooks(app);
        assertEquals(1, books.size());
        assertEquals(Long.valueOf(7), books.get(0).getServiceID());

        // the account-book screen's query: the user's bills of one book
        List<AccountModel> bills = db.getAccountDao().queryBuilder()
                .where(AccountModelDao.Properties.Phone.eq("138"),
                        AccountModelDao.Properties.AccountBookId.eq(mine.getId())).list();
        assertEquals(1, bills.size());
        assertEquals(6f, bills.get(0).getCount(), 0f);
        assertEquals(day(3, 2), bills.get(0).getTime());
        // Only the bill with a null phone matches a null-phone query, even though it shares a book
        // with a phone "138" bill.
        assertEquals(1, db.getAccountDao().queryBuilder()
                .where(AccountModelDao.Properties.Phone.isNull()).list().size());
    }

    @Test
    public void monthQueryKeepsRangeUserAndType() {
        Date start = day(3, 1);
        // One millisecond before April 1 midnight, the last instant of March.
        Date end = new Date(day(4, 1).getTime() - 1);
        bill(1, 10f, "138", start, 1);
        bill(1, 30f, "138", end, 1);
        bill(2, 25f, "138", day(3, 15), 1);
        bill(1, 99f, "138", day(4, 1), 1);
        bill(1, 77f, "139", day(3, 15), 1);
        bill(1, 55f, null, day(3, 15), 1);

        // Type 0 takes every type: the bills of 10 at the start, 30 at the end and 25 of type 2
        // are in range for "138", which makes 3; the bill of 99 on April 1, the one for "139" and
        // the null-phone one are left out.
        assertEquals(3, db.queryAccountsByOutType(app, 0, start, end, "138").size());
        List<AccountModel> expenses = db.queryAccountsByOutType(app, 1, start, end, "138");
        // Type 1 keeps only 10 and 30, so the sum is 40 and the largest count is 30.
        assertEquals(40f, AccountStats.sumCount(expenses), 0f);
        assertEquals(30f, AccountStats.getMaxCount(expenses), 0f);
        assertEquals(25f, AccountStats.sumCount(db.queryAccountsByOutType(app, 2, start, end, "138")), 0f);
        // An empty phone returns the null-phone bill only, so the sum is 55.
        assertEquals(55f, AccountStats.sumCount(db.queryAccountsByOutType(app, 0, start, end, "")), 0f);
    }

    @Test
    public void writesReportWhetherTheRowWasWritten() {
        BaseDao<AccountModel, Long> dao = db.getAccountDao();
        AccountModel unsaved = new AccountModel();
        // A model that was never inserted has no id, so neither update nor delete touches a row
        // and both return false.
        assertFalse(dao.update(unsaved));
        assertFalse(dao.delete(unsaved));

        AccountModel saved = bill(1, 5f, null, day(3, 2), 1);
        assertTrue(dao.delete(saved));
        assertTrue(dao.queryBuilder().list().isEmpty());

        NoteBookModel b = book("old", null, null);
        NoteBookModel renamed = new NoteBookModel(b.getId(), "new", null, null, null);
        assertTrue(db.getNoteBookDao().update(renamed));
        // The DAO caches are cleared so the next query reads the row from the database instead of
        // returning the cached entity.
        db.daoSession.clearDaoCaches();
        assertEquals("new", db.getNoteBookDao().queryBuilder().unique().getName());
        assertTrue(db.getNoteBookDao().deleteByKey(b.getId()));
        // After the delete, insertOrReplace puts the row back, leaving exactly one book.
        assertTrue(db.getNoteBookDao().insertOrReplace(renamed));
        assertEquals(1, db.getNoteBookDao().queryBuilder().count());
    }

    @Test
    public void saveAllInsertsAndListUpdateMovesBills() {
        BaseDao<AccountModel, Long> dao = db.getAccountDao();
        dao.saveAll(Arrays.asList(new AccountModel(), new AccountModel()));
        List<AccountModel> all = dao.queryBuilder().list();
        assertEquals(2, all.size());
        for (AccountModel m : all) {
            m.setAccountBookId(9);
        }
        dao.updateAll(all);
        // Cleared again so the count reflects what updateAll wrote to the table.
        db.daoSession.clearDaoCaches();
        assertEquals(2, dao.queryBuilder().where(AccountModelDao.Properties.AccountBookId.eq(9)).count());
    }

    @Test
    public void resetDataDeletesOnlyTheCurrentUsersBills() {
        bill(1, 5f, null, day(3, 2), 1);
        bill(1, 6f, "138", day(3, 2), 1);
        book("local", null, null);
        // With no user name stored, only the null-phone bill is removed; the "138" bill and the
        // book stay.
        db.resetData(app);
        assertEquals("138", db.getAccountDao().queryBuilder().unique().getPhone());
        assertEquals(1, db.getNoteBookDao().queryBuilder().count());
    }

    @Test
    public void deleteByPhoneDeletesTheUsersBillsAndBooks() {
        bill(1, 5f, null, day(3, 2), 1);
        bill(1, 6f, "138", day(3, 2), 1);
        book("local", null, null);
        book("mine", "138", 7L);
        // Removes the "138" bill and book; the null-phone bill and book are left.
        db.deleteByPhone("138", app);
        assertEquals(1, db.getAccountDao().queryBuilder().count());
        assertEquals("local", db.getNoteBookDao().queryBuilder().unique().getName());
    }

    @Test
    public void defaultBookBecomesCurrentAndServerIdsMapToLocalIds() {
        PreferenceStore.setUserName(app, "138");
        db.createDefaultNoteBook(app);
        NoteBookModel created = db.queryNoteBooks(app).get(0);
        assertEquals("日常记账", created.getName());
        // createDefaultNoteBook stores the new book's local id as the user's book id.
        assertEquals((long) created.getId(), PreferenceStore.getUserBookId(app));

        NoteBookModel mine = book("mine", "138", 7L);
        book("other", "139", 8L);
        // Server id 7 maps to the local id of the current user's book; server id 8 belongs to
        // "139", so the lookup gives 0.
        assertEquals((long) mine.getId(), db.getLocalNoteBookId(app, 7));
        assertEquals(0, db.getLocalNoteBookId(app, 8));
    }
}
