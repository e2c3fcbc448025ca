/*
 * Builds the session that owns the single SyncDictBean DAO. The constructor copies that DAO's
 * config from the supplied map, gives the copy an identity scope of the requested type, builds the
 * DAO on it and registers it for SyncDictBean entities. clear() empties that scope, so later loads
 * go back to the database.
 */
package com.example.samplebin.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig syncDictBeanDaoConfig;

    private final SyncDictBeanDao syncDictBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope per session instead of changing the
        // shared map entry; a map without a SyncDictBeanDao entry fails here with
        // NullPointerException.
        syncDictBeanDaoConfig = daoConfigMap.get(SyncDictBeanDao.class).clone();
        syncDictBeanDaoConfig.initIdentityScope(type);

        syncDictBeanDao = new SyncDictBeanDao(syncDictBeanDaoConfig, this);

        registerDao(SyncDictBean.class, syncDictBeanDao);
    }
    
    public void clear() {
        syncDictBeanDaoConfig.clearIdentityScope();
    }

    public SyncDictBeanDao getSyncDictBeanDao() {
        return syncDictBeanDao;
    }

}
