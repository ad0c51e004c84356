/*
 * greenDAO mapping between NoteBookModel and the NOTE_BOOK_MODEL table, built on the same shared
 * order as the bill DAO: property ordinal n is cursor column offset+n and bind slot n+1. Every
 * column but _id is nullable, so each field is bound only when non-null and read back through an
 * isNull check. The schema helpers create and drop the table, the bind overloads fill insert and
 * update statements, the readEntity forms build or refresh entities, and updateKeyAfterInsert
 * stores the new row id.
 */
package com.jy.account.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.jy.account.bean.NoteBookModel;

import app.dao.DaoSession;

/** 
 * DAO for table "NOTE_BOOK_MODEL".
*/
public class NoteBookModelDao extends AbstractDao<NoteBookModel, Long> {

    public static final String TABLENAME = "NOTE_BOOK_MODEL";

    /**
     * Properties of entity NoteBookModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property CreateTime = new Property(2, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        /**
         * ServiceID is a Long column that may hold NULL, read back as a null serviceID.
         */
        public final static Property ServiceID = new Property(4, Long.class, "serviceID", false, "SERVICE_ID");
    }


    public NoteBookModelDao(DaoConfig config) {
        super(config);
    }
    
    public NoteBookModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_BOOK_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CREATE_TIME\" INTEGER," + // 2: createTime
                "\"PHONE\" TEXT," + // 3: phone
                "\"SERVICE_ID\" INTEGER);"); // 4: serviceID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_BOOK_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoteBookModel entity) {
        // Clearing first matters because every field may be skipped: a skipped slot becomes NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // createTime is saved as epoch milliseconds.
            stmt.bindLong(3, createTime.getTime());
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        Long serviceID = entity.getServiceID();
        // A null serviceID leaves SERVICE_ID NULL, which readEntity turns back into null.
        if (serviceID != null) {
            stmt.bindLong(5, serviceID);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload slot for slot; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoteBookModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        Long serviceID = entity.getServiceID();
        if (serviceID != null) {
            stmt.bindLong(5, serviceID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NoteBookModel readEntity(Cursor cursor, int offset) {
        // Builds the entity with constructor arguments in column order, mapping each NULL to null.
        NoteBookModel entity = new NoteBookModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // serviceID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoteBookModel entity, int offset) {
        // Refreshes an existing instance with the same mapping as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServiceID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NoteBookModel entity, long rowId) {
        // Stores the new row id on the entity so later updates and deletes can use it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NoteBookModel entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoteBookModel entity) {
        // True once an id is set, by insert or by hand.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows can be updated in place by key.
        return true;
    }
    
}
