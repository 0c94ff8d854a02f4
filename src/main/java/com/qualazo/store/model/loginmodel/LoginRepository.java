/*
 * Handles account operations against the login API and keeps the signed-in user and token in a
 * local database through a DAO session. login() replaces any existing user and token rows with the
 * returned ones after a successful response, logout() deletes them after the server call, and
 * loadLocalUser() reads the token row back. The other methods are plain blocking calls that choose
 * a token-less or token-carrying endpoint by a type code and pass the response through base-class
 * checks.
 */
package com.qualazo.store.model.loginmodel;

import android.content.Context;
import android.util.Log;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.loginmodel.api.LoginApi;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.loginmodel.data.TokenUserDBBean;
import com.qualazo.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.qualazo.store.model.loginmodel.data.UserDBBean;
import com.qualazo.store.model.loginmodel.data.UserDBBeanDao;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;
import com.qualazo.store.model.loginmodel.db.TokenUserDbHelper;

import java.io.IOException;

import retrofit2.Call;

public class LoginRepository extends BaseTokenRepository implements LoginRepositoryContract {

    /**
     * Gives access to the DAO session whose token and user tables are shared by login, logout and
     * the local-load method.
     */
    private TokenUserDbHelper daoHolder;

    public LoginRepository(Context context) {
        super(context);
        daoHolder = new TokenUserDbHelper(getDaoSession());
    }

    @Override
    public NetBeanWrapper<LoginResponse> login(ReqUserBean reqUserBean) throws IOException {
        NetReqBeanWrapper<ReqUserBean> requestBean = new NetReqBeanWrapper<ReqUserBean>(reqUserBean);
        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        Call<NetBeanWrapper<TokenUserDBBean>> loginResponseCall = loginApi.login(requestBean);

        // The response is parsed straight into the database bean, so the same object can be stored
        // and then converted.
        NetBeanWrapper<TokenUserDBBean> beanWrapper = checkResponseBean(loginResponseCall.execute());
        try {
            // Rows are written only when both the request and its data are reported as successful;
            // otherwise the tables keep their previous contents.
            if (beanWrapper.isAllSuccess() && beanWrapper.isDataOK()) {
                TokenUserDBBeanDao tokenUserDao = daoHolder.getDaoSession().getTokenUserDBBeanDao();
                UserDBBeanDao userDao = daoHolder.getDaoSession().getUserDBBeanDao();

                TokenUserDBBean tokenUserDBBean = beanWrapper.getData();
                UserDBBean userDBBean = tokenUserDBBean.getInnerUser();

                // The user row goes in before the token row, and setUser links the token row to
                // that same user instance before insert() is called on it.
                if (userDao.count() > 0)
                    userDao.deleteAll();
                userDao.insert(userDBBean);

                if (tokenUserDao.count() > 0)
                    tokenUserDao.deleteAll();
                tokenUserDBBean.setUser(userDBBean);
                tokenUserDao.insert(tokenUserDBBean);
            }
        } catch (Exception ex) {
            // A database failure is only logged: the server result is still converted and
            // returned, so the caller sees a successful login even if nothing was stored.
            Log.d("LoginModuleRepository", "login user write db error");
        }

        // Converts the stored-bean wrapper into the LoginResponse wrapper the contract declares;
        // this also runs for unsuccessful responses.
        return convertDBBean(beanWrapper);
    }

    @Override
    public NetBaseWrapper resetPassword(String type, String login, ReqPasswordBean reqPasswordBean) throws IOException {
        NetReqBeanWrapper<ReqPasswordBean> requestBean = new NetReqBeanWrapper<ReqPasswordBean>(reqPasswordBean);

        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        Call<NetBaseWrapper> resetPwdResponseCall;

        // Types "1" and "3" use the endpoint without a token; any other type, for example "2",
        // also sends the current token.
        if ("1".equals(type) || "3".equals(type)) {
            resetPwdResponseCall = loginApi.resetPassword(type, login, requestBean);
        } else {
            resetPwdResponseCall = loginApi.resetPasswordWithToken(getToken(), type, login, requestBean);
        }

        return checkResponseBase(resetPwdResponseCall.execute());
    }

    @Override
    public NetBaseWrapper changePassword(ReqPasswordBean reqPasswordBean) throws IOException {
        NetReqBeanWrapper<ReqPasswordBean> requestBean = new NetReqBeanWrapper<ReqPasswordBean>(reqPasswordBean);

        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        // Changing the password always sends the current token, unlike the reset path for types
        // "1" and "3".
        Call<NetBaseWrapper> callBase = loginApi.changePassword(getToken(), requestBean);

        return checkResponseBase(callBase.execute());
    }

    @Override
    public NetListBeanWrapper<ReqUserBean> queryUsers(ReqUserBean reqUserBean) throws IOException {
        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        // Only the login field of the request bean is sent; a null reqUserBean fails here with a
        // NullPointerException.
        Call<NetListBeanWrapper<ReqUserBean>> callBase = loginApi.findUsersByLogin(reqUserBean.getLogin());

        return checkResponseList(callBase.execute());
    }

    @Override
    public NetBaseWrapper sendVerifyCode(ReqUserBean reqUserBean) throws IOException {
        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        Call<NetBaseWrapper> callBase = null;
        String type = reqUserBean.getType();
        // Types "1", "3" and "6" request a code without a token; every other type, including null,
        // takes the token variant.
        if ("1".equals(type) || "3".equals(type) || "6".equals(type)) {
            callBase = loginApi.fetchVerifyCode(reqUserBean.getType(), reqUserBean.getPhone());
        } else {
            callBase = loginApi.fetchVerifyCodeWithToken(getToken(),
                    reqUserBean.getType(), reqUserBean.getPhone());
        }

        return checkResponseBase(callBase.execute());
    }

    @Override
    public NetBeanWrapper<ReqUserBean> verifyCodeLogin(ReqUserBean reqUserBean) throws IOException {
        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        Call<NetBeanWrapper<ReqUserBean>> callBase = null;
        String type = reqUserBean.getType();
        // Uses the same type split as sendVerifyCode, so a code requested without a token is also
        // checked without one.
        if ("1".equals(type) || "3".equals(type) || "6".equals(type)) {
            callBase = loginApi.checkVerifyCodeWithoutToken(reqUserBean.getType(),
                    reqUserBean.getPhone(), reqUserBean.getCode());
        } else {
            callBase = loginApi.checkVerifyCode(getToken(), reqUserBean.getType(),
                    reqUserBean.getPhone(), reqUserBean.getCode());
        }

        return checkResponseBean(callBase.execute());
    }

    @Override
    public NetBeanWrapper<UserInfoBean> fetchUserInfo(String type) throws IOException {
        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        Call<NetBeanWrapper<UserInfoBean>> callBase = loginApi.getUserInfo(getToken(), type);
        return checkResponseBean(callBase.execute());
    }

    @Override
    public NetBaseWrapper logout(String token) throws IOException {
        LoginApi loginApi = ServiceGenerator.createService(LoginApi.class);
        // The caller hands the token in: it clears the current user right after starting the logout.
        Call<NetBaseWrapper> callBase = loginApi.logout(token);
        // If execute() throws, the method exits here and the local user and token rows stay in
        // place.
        NetBaseWrapper responseWrapper = checkResponseBase(callBase.execute());

        TokenUserDBBeanDao tokenUserDao = daoHolder.getDaoSession().getTokenUserDBBeanDao();
        UserDBBeanDao userDao = daoHolder.getDaoSession().getUserDBBeanDao();
        // Local rows are deleted whatever the server answered, as long as the call and the
        // response check returned normally.
        if (userDao.count() > 0)
            userDao.deleteAll();
        if (tokenUserDao.count() > 0)
            tokenUserDao.deleteAll();

        return responseWrapper;
    }

    @Override
    public NetBeanWrapper<LoginResponse> loadLocalUser() throws IOException {
        // Starts as an empty wrapper; when no token row exists it is returned without data and
        // with its success field left as constructed.
        NetBeanWrapper<LoginResponse> responseWrapper = new NetBeanWrapper<LoginResponse>();
        TokenUserDBBeanDao tokenUserDao = daoHolder.getDaoSession().getTokenUserDBBeanDao();

        if (tokenUserDao.count() > 0) {
            // Only the first element of loadAll() is used.
            TokenUserDBBean tokenUserDBBean = tokenUserDao.loadAll().get(0);
            LoginResponse loginResponse = tokenUserDBBean.convert();
            responseWrapper.setData(loginResponse);
            // Success is set to "0" only in this branch, so callers can tell that a user was found
            // locally.
            responseWrapper.setSuccess("0");
        }

        return responseWrapper;
    }


}
