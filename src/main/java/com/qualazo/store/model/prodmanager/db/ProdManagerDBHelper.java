/*
 * Binds the generic database helper to ProdManagerDBBean on top of the login DAO session that the
 * repository passes in.
 */
package com.qualazo.store.model.prodmanager.db;

import com.qualazo.store.model.BaseDBServiceHelper;
import com.qualazo.store.model.loginmodel.data.LoginDaoSession;
import com.qualazo.store.model.prodmanager.data.ProdManagerDBBean;

public class ProdManagerDBHelper extends BaseDBServiceHelper<ProdManagerDBBean> {
    public ProdManagerDBHelper(LoginDaoSession database) {
        super(database);
    }
}
