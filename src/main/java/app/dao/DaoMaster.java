/*
 * Defines the greenDAO schema: its version, the two registered DAO classes, table creation and
 * removal, and session creation over one database. A fresh database gets both tables from
 * DaoOpenHelper.onCreate. When the stored version differs, DevOpenHelper drops every table and
 * rebuilds them, discarding stored rows. The constructor's registrations fill the config map that
 * each new session copies.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this number with the stored database version to choose between
     * onCreate and onUpgrade.
     */
    public static final int schemaVersion = 8;

    public static abstract class DaoOpenHelper extends DatabaseOpenHelper {
        public DaoOpenHelper(Context context, String name) {
            super(context, name, schemaVersion);
        }

        public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, schemaVersion);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + schemaVersion);
            // Called for a newly created database, so tables are created without an IF NOT EXISTS
            // guard.
            DaoMaster.createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade and recreates them.
     */
    public static class DevOpenHelper extends DaoOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // With ifExists true the drop succeeds even when a table is absent; onCreate then
            // rebuilds both tables empty.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase database) {
        this(new StandardDatabase(database));
    }

    public DaoMaster(Database db) {
        super(db, schemaVersion);
        // Each call adds a DaoConfig to daoConfigMap. DaoSession reads both entries, so any DAO it
        // uses must be registered here.
        registerDaoClass(AccountModelDao.class);
        registerDaoClass(NoteBookModelDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        AccountModelDao.createTable(db, ifNotExists);
        NoteBookModelDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AccountModelDao.dropTable(db, ifExists);
        NoteBookModelDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opening a writable database runs onCreate or onUpgrade as needed before the session is
        // built.
        return new DaoMaster(new DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so repeated loads of one key return
        // the same object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }
}
