/*
 * Owns the single DaoSession and the two wrapped DAOs, and scopes book and bill queries to the
 * current user. getInstance creates the manager lazily, but the DAOs stay null until init runs, so
 * every query method needs init first. Each query reads the user name from PreferenceStore, or
 * takes a phone, and keeps rows whose Phone equals it, or rows whose Phone is null when it is
 * empty.
 */
package app.database.dao;

import android.content.Context;
import android.text.TextUtils;

import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Date;
import java.util.List;

import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.update.PreferenceStore;

/**
 * Opens the database once (init, from AccountApplication.onCreate) and hands out the DAOs. A stored
 * user name marks the rows of the logged-in user; rows written while logged out keep Phone null.
 */
public class DatabaseManager {
    public static final String DB_NAME = "account.db";
    public static DatabaseManager instance;

    public DaoSession daoSession;
    public BaseDao<AccountModel, Long> accountDao;
    public BaseDao<NoteBookModel, Long> noteBookDao;

    /**
     * Synchronized so that two threads cannot create two managers; init itself is not guarded.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Calling init again replaces the session and both DAOs.
        daoSession = DaoMaster.newDevSession(context, DB_NAME);
        accountDao = new BaseDao<>(daoSession.getAccountModelDao());
        noteBookDao = new BaseDao<>(daoSession.getNoteBookModelDao());
    }

    public BaseDao<AccountModel, Long> getAccountDao() {
        return accountDao;
    }

    public BaseDao<NoteBookModel, Long> getNoteBookDao() {
        return noteBookDao;
    }

    /**
     * The books of the logged-in user, or the local books when nobody is logged in.
     */
    public List<NoteBookModel> queryNoteBooks(Context context) {
        QueryBuilder<NoteBookModel> qb = noteBookDao.queryBuilder();
        String phone = PreferenceStore.getUserName(context);
        if (TextUtils.isEmpty(phone)) {
            qb.where(NoteBookModelDao.Properties.Phone.isNull());
        } else {
            qb.where(NoteBookModelDao.Properties.Phone.eq(phone));
        }
        return qb.list();
    }

    /**
     * Stores the default book "日常记账" for the current user and makes it the current book.
     */
    public void createDefaultNoteBook(Context context) {
        NoteBookModel noteBookModel = new NoteBookModel();
        noteBookModel.setName("日常记账");
        noteBookModel.setCreateTime(new Date());
        String phone = PreferenceStore.getUserName(context);
        if (!TextUtils.isEmpty(phone)) {
            noteBookModel.setPhone(phone);
        }
        // insert returns the new row id, which becomes the stored current book id.
        PreferenceStore.setUserBookId(context, noteBookDao.insert(noteBookModel));
    }

    /**
     * The local id of the current user's book whose server id is serviceId, or 0 when no such book
     * is stored.
     */
    public long getLocalNoteBookId(Context context, long serviceId) {
        // The user is matched with eq rather than with the isNull rule of the other queries; when
        // several books match, the first is used.
        List<NoteBookModel> books = noteBookDao.queryBuilder()
                .where(NoteBookModelDao.Properties.ServiceID.eq(serviceId),
                        NoteBookModelDao.Properties.Phone.eq(PreferenceStore.getUserName(context)))
                .list();
        return books.isEmpty() ? 0 : books.get(0).getId();
    }

    /**
     * Bills of the given user (no user: the local bills) timed within [start, end]. outType 1 or 2
     * keeps only expenses or incomes; any other value keeps both.
     */
    public List<AccountModel> queryAccountsByOutType(Context context, int outType, Date start, Date end, String phone) {
        // between includes both ends, so a bill timed exactly at start or at end is kept.
        QueryBuilder<AccountModel> qb = accountDao.queryBuilder()
                .where(AccountModelDao.Properties.Time.between(start, end));
        if (outType == 1 || outType == 2) {
            // Separate where calls are combined with AND. Example: outType 1 with a phone keeps
            // only that user's expense bills within the range, and outType 0 keeps both kinds.
            qb.where(AccountModelDao.Properties.OutIntype.eq(outType));
        }
        if (TextUtils.isEmpty(phone)) {
            qb.where(AccountModelDao.Properties.Phone.isNull());
        } else {
            qb.where(AccountModelDao.Properties.Phone.eq(phone));
        }
        return qb.list();
    }

    /**
     * Deletes the current user's bills (the local bills when nobody is logged in); books stay.
     */
    public void resetData(Context context) {
        QueryBuilder<AccountModel> qb = accountDao.queryBuilder();
        String phone = PreferenceStore.getUserName(context);
        if (TextUtils.isEmpty(phone)) {
            qb.where(AccountModelDao.Properties.Phone.isNull());
        } else {
            qb.where(AccountModelDao.Properties.Phone.eq(phone));
        }
        // Deletes in SQL without detaching cached entities, so the caches are cleared next;
        // without that step, a later load could return bills already deleted.
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
        daoSession.clearDaoCaches();
    }

    /**
     * Deletes every bill and book stored for the user phone.
     */
    public void deleteByPhone(String phone, Context context) {
        // Unlike resetData, this matches the phone only with eq, and it deletes bills first and
        // books second.
        accountDao.queryBuilder().where(AccountModelDao.Properties.Phone.eq(phone))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        noteBookDao.queryBuilder().where(NoteBookModelDao.Properties.Phone.eq(phone))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // Clears the caches for the same reason as in resetData.
        daoSession.clearDaoCaches();
    }
}
