/*
 * greenDAO mapping between AccountModel and the ACCOUNT_MODEL table. Properties, the CREATE TABLE
 * column list, the bind slots and the cursor reads share one order: property ordinal n is cursor
 * column offset+n and bind slot n+1. createTable and dropTable manage the schema, bindValues
 * writes an entity into an insert or update statement, readEntity turns a cursor row back into an
 * entity, and updateKeyAfterInsert stores the new row id. Adding or moving a column means changing
 * all of these together.
 */
package com.jy.account.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.jy.account.bean.AccountModel;

import app.dao.DaoSession;

/** 
 * DAO for table "ACCOUNT_MODEL".
*/
public class AccountModelDao extends AbstractDao<AccountModel, Long> {

    public static final String TABLENAME = "ACCOUNT_MODEL";

    /**
     * Properties of entity AccountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key; every other property maps a field name to
         * its upper-case column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Count = new Property(1, float.class, "count", false, "COUNT");
        public final static Property DetailType = new Property(2, String.class, "detailType", false, "DETAIL_TYPE");
        public final static Property OutIntype = new Property(3, int.class, "outIntype", false, "OUT_INTYPE");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property PicRes = new Property(6, int.class, "picRes", false, "PIC_RES");
        /**
         * A Date property, kept in an INTEGER column as epoch milliseconds.
         */
        public final static Property Time = new Property(7, java.util.Date.class, "time", false, "TIME");
        public final static Property ServiceId = new Property(8, long.class, "serviceId", false, "SERVICE_ID");
        public final static Property AccountBookId = new Property(9, long.class, "accountBookId", false, "ACCOUNT_BOOK_ID");
    }


    public AccountModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors hand their arguments straight to AbstractDao; this one also passes the
     * owning DaoSession.
     */
    public AccountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and object fields nullable ones, so only the
        // latter need isNull checks when read.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COUNT\" REAL NOT NULL ," + // 1: count
                "\"DETAIL_TYPE\" TEXT," + // 2: detailType
                "\"OUT_INTYPE\" INTEGER NOT NULL ," + // 3: outIntype
                "\"NOTE\" TEXT," + // 4: note
                "\"PHONE\" TEXT," + // 5: phone
                "\"PIC_RES\" INTEGER NOT NULL ," + // 6: picRes
                "\"TIME\" INTEGER," + // 7: time
                "\"SERVICE_ID\" INTEGER NOT NULL ," + // 8: serviceId
                "\"ACCOUNT_BOOK_ID\" INTEGER NOT NULL );"); // 9: accountBookId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountModel entity) {
        // The statement is reused and a null field skips its bind, so clearing first makes that
        // slot NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The float is widened to double: 12.3f is stored as 12.300000190734863, and getFloat
        // reads it back as 12.3f.
        stmt.bindDouble(2, entity.getCount());
 
        String detailType = entity.getDetailType();
        if (detailType != null) {
            stmt.bindString(3, detailType);
        }
        stmt.bindLong(4, entity.getOutIntype());
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
        stmt.bindLong(7, entity.getPicRes());
 
        java.util.Date time = entity.getTime();
        if (time != null) {
            // Stored as milliseconds since the epoch; readEntity rebuilds the Date from the same
            // number.
            stmt.bindLong(8, time.getTime());
        }
        // Primitive fields are always bound, so these columns get 0 when unset.
        stmt.bindLong(9, entity.getServiceId());
        stmt.bindLong(10, entity.getAccountBookId());
    }

    /**
     * Same slots and order as the DatabaseStatement overload; a change to one must be made in
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getCount());
 
        String detailType = entity.getDetailType();
        if (detailType != null) {
            stmt.bindString(3, detailType);
        }
        stmt.bindLong(4, entity.getOutIntype());
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
        stmt.bindLong(7, entity.getPicRes());
 
        java.util.Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(8, time.getTime());
        }
        stmt.bindLong(9, entity.getServiceId());
        stmt.bindLong(10, entity.getAccountBookId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is read from
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order; nullable columns are tested with isNull first
        // and NOT NULL columns are read directly.
        AccountModel entity = new AccountModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // count
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detailType
            cursor.getInt(offset + 3), // outIntype
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // note
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.getInt(offset + 6), // picRes
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // time
            cursor.getLong(offset + 8), // serviceId
            cursor.getLong(offset + 9) // accountBookId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountModel entity, int offset) {
        // Overwrites every field of an existing instance with the same column mapping as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.getFloat(offset + 1));
        entity.setDetailType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOutIntype(cursor.getInt(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPicRes(cursor.getInt(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setServiceId(cursor.getLong(offset + 8));
        entity.setAccountBookId(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AccountModel entity, long rowId) {
        // Writes the SQLite row id back so later updates and deletes can find this entity by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountModel entity) {
        // A null entity has no key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountModel entity) {
        // True once the entity carries an id, set by insert or by hand.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities are updateable, so update calls may rewrite a row by its key.
        return true;
    }
    
}
