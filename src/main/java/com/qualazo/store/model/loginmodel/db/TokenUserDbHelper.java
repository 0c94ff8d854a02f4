/*
 * Binds the shared database helper base to TokenUserDBBean records through the login DAO session,
 * adding no behavior of its own.
 */
package com.qualazo.store.model.loginmodel.db;

import com.qualazo.store.model.BaseDBServiceHelper;
import com.qualazo.store.model.loginmodel.data.LoginDaoSession;
import com.qualazo.store.model.loginmodel.data.TokenUserDBBean;

public class TokenUserDbHelper extends BaseDBServiceHelper<TokenUserDBBean> {

    public TokenUserDbHelper(LoginDaoSession daoSession) {
        super(daoSession);
    }
}
