/*
 * Declares the account operations the login repository offers: login and local user restore,
 * password reset and change, user lookup, verification codes, user info and logout. Every method
 * declares IOException, loadLocalUser included, although its implementation only reads the local
 * database.
 */
package com.qualazo.store.model.loginmodel;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;

import java.io.IOException;

public interface LoginRepositoryContract {
    NetBeanWrapper<LoginResponse> login(ReqUserBean reqUserBean) throws IOException;
    NetBeanWrapper<LoginResponse> loadLocalUser() throws IOException;

    NetBaseWrapper resetPassword(String type, String login, ReqPasswordBean reqPasswordBean) throws IOException;
    NetBaseWrapper changePassword(ReqPasswordBean reqPasswordBean) throws IOException;

    NetListBeanWrapper<ReqUserBean> queryUsers(ReqUserBean reqUserBean) throws IOException;

    NetBaseWrapper sendVerifyCode(ReqUserBean reqUserBean) throws IOException;
    NetBeanWrapper<ReqUserBean> verifyCodeLogin(ReqUserBean reqUserBean) throws IOException;

    NetBeanWrapper<UserInfoBean> fetchUserInfo(String type)throws IOException;

    /**
     * The token is passed in explicitly rather than read from storage inside the method.
     */
    NetBaseWrapper logout(String token) throws IOException;
}
