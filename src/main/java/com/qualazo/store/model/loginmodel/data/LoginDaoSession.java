/*
 * Holds one DAO per login-database table. Each DAO is built from its own clone of the master's
 * DaoConfig, so this session's identity cache is separate from other sessions'. The constructor
 * clones the configs, sets their identity scope, creates the DAOs and registers them by entity
 * class, so generic session calls can find the DAO for any entity.
 */
package com.qualazo.store.model.loginmodel.data;

import com.qualazo.store.model.prodmanager.data.ProdManagerDBBean;
import com.qualazo.store.model.prodmanager.data.ProdManagerDBBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class LoginDaoSession extends AbstractDaoSession {

    private final DaoConfig tokenUserDBBeanDaoConfig;
    private final DaoConfig userDBBeanDaoConfig;
    private final DaoConfig prodManagerDBBeanDaoConfig;

    private final TokenUserDBBeanDao tokenUserDBBeanDao;
    private final UserDBBeanDao userDBBeanDao;
    private final ProdManagerDBBeanDao prodManagerDBBeanDao;

    public LoginDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the shared config; a missing map
        // entry makes get return null and clone throw.
        tokenUserDBBeanDaoConfig = daoConfigMap.get(TokenUserDBBeanDao.class).clone();
        tokenUserDBBeanDaoConfig.initIdentityScope(type);

        userDBBeanDaoConfig = daoConfigMap.get(UserDBBeanDao.class).clone();
        userDBBeanDaoConfig.initIdentityScope(type);

        prodManagerDBBeanDaoConfig = daoConfigMap.get(ProdManagerDBBeanDao.class).clone();
        prodManagerDBBeanDaoConfig.initIdentityScope(type);

        tokenUserDBBeanDao = new TokenUserDBBeanDao(tokenUserDBBeanDaoConfig, this);
        userDBBeanDao = new UserDBBeanDao(userDBBeanDaoConfig, this);
        prodManagerDBBeanDao = new ProdManagerDBBeanDao(prodManagerDBBeanDaoConfig, this);

        // Registering by entity class lets AbstractDaoSession route an insert, load or delete of a
        // bean to its DAO.
        registerDao(TokenUserDBBean.class, tokenUserDBBeanDao);
        registerDao(UserDBBean.class, userDBBeanDao);
        registerDao(ProdManagerDBBean.class, prodManagerDBBeanDao);
    }

    /**
     * Empties the cached entity instances only; database rows are untouched.
     */
    public void clear() {
        tokenUserDBBeanDaoConfig.clearIdentityScope();
        userDBBeanDaoConfig.clearIdentityScope();
        prodManagerDBBeanDaoConfig.clearIdentityScope();
    }

    public TokenUserDBBeanDao getTokenUserDBBeanDao() {
        return tokenUserDBBeanDao;
    }

    /**
     * The same DAO as {@link #getTokenUserDBBeanDao()}.
     */
    public TokenUserDBBeanDao getTokenUserDao() {
        return tokenUserDBBeanDao;
    }

    public UserDBBeanDao getUserDBBeanDao() {
        return userDBBeanDao;
    }

    /**
     * TokenUserDBBean reaches its DAOs through getUserDBBeanDao and getTokenUserDBBeanDao, not
     * through this getter or getTokenUserDao.
     */
    public ProdManagerDBBeanDao getProdManagerDao() {
        return prodManagerDBBeanDao;
    }
}
