/*
 * Forwards reads and writes to the wrapped DAO. Single writes catch SQLException, while insert and
 * the batch writes let errors propagate.
 */
package app.database.dao;

import android.database.SQLException;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * The app's wrapper around one greenDAO DAO. Writes that callers test report success as a boolean:
 * false when the database refuses the write, for example an update or delete of an entity that was
 * never stored and so has no key.
 */
public class BaseDao<T, K> {
    public final AbstractDao<T, K> dao;

    public BaseDao(AbstractDao<T, K> dao) {
        this.dao = dao;
    }

    public QueryBuilder<T> queryBuilder() {
        return dao.queryBuilder();
    }

    /**
     * Returns the new row id, which is also set on the entity.
     */
    public long insert(T entity) {
        // A failure throws here instead of returning a value.
        return dao.insert(entity);
    }

    public boolean insertOrReplace(T entity) {
        // Only android.database.SQLException is caught, and greenDAO's DaoException extends it;
        // other runtime exceptions still propagate.
        try {
            dao.insertOrReplace(entity);
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }

    public boolean insertOrUpdate(T entity) {
        // Behaves the same as insertOrReplace, so a stored row with the same key is replaced as a
        // whole.
        return insertOrReplace(entity);
    }

    public boolean update(T entity) {
        try {
            dao.update(entity);
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }

    /**
     * Updates all the given stored entities in one transaction.
     */
    public void updateAll(List<T> entities) {
        // There is no catch: a failure throws, and because of the transaction no entity in the
        // list is written.
        dao.updateInTx(entities);
    }

    public boolean delete(T entity) {
        try {
            dao.delete(entity);
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }

    public boolean deleteByKey(K key) {
        try {
            dao.deleteByKey(key);
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }

    /**
     * Inserts entities without a key and updates those with one, in one transaction.
     */
    public void saveAll(List<T> entities) {
        // A failure throws, as with updateAll.
        dao.saveInTx(entities);
    }
}
