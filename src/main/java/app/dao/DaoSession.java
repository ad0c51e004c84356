/*
 * Builds one AccountModelDao and one NoteBookModelDao over a shared database for a single session.
 * Each DAO gets a cloned DaoConfig whose identity scope follows the requested type, so entity
 * caches belong to this session; clearDaoCaches empties both.
 */
package app.dao;

import com.jy.account.bean.AccountModel;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.db.AccountModelDao;
import com.jy.account.db.NoteBookModelDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    public final DaoConfig accountModelDaoConfig;
    public final AccountModelDao accountModelDao;
    public final DaoConfig noteBookModelDaoConfig;
    public final NoteBookModelDao noteBookModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning leaves the master's config untouched, and initIdentityScope attaches a new cache
        // of the given type to the copy only.
        this.accountModelDaoConfig = daoConfigMap.get(AccountModelDao.class).clone();
        this.accountModelDaoConfig.initIdentityScope(type);
        this.noteBookModelDaoConfig = daoConfigMap.get(NoteBookModelDao.class).clone();
        this.noteBookModelDaoConfig.initIdentityScope(type);
        // DAOs are created after their configs have an identity scope, since each DAO takes its
        // scope from the config.
        this.accountModelDao = new AccountModelDao(this.accountModelDaoConfig, this);
        this.noteBookModelDao = new NoteBookModelDao(this.noteBookModelDaoConfig, this);
        registerDao(AccountModel.class, this.accountModelDao);
        registerDao(NoteBookModel.class, this.noteBookModelDao);
    }

    /**
     * After this, later loads read entities from the database again.
     */
    public void clearDaoCaches() {
        this.accountModelDaoConfig.clearIdentityScope();
        this.noteBookModelDaoConfig.clearIdentityScope();
    }

    public AccountModelDao getAccountModelDao() {
        return this.accountModelDao;
    }

    public NoteBookModelDao getNoteBookModelDao() {
        return this.noteBookModelDao;
    }
}
