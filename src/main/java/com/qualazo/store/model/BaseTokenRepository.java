/*
 * Adds the current user's token and auth code to BaseRepository and keeps the token in step with
 * the server. The user and the database session come from MyApplication. Each checkResponse
 * override first calls updateCheckResponseToken, which reads the token header of the request
 * behind a successful response. When that token differs from the stored one, it is written to the
 * current user and to the first stored token row.
 */
package com.qualazo.store.model;

import android.content.Context;

import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.loginmodel.data.LoginDaoSession;
import com.qualazo.store.model.loginmodel.data.TokenUserDBBean;
import com.qualazo.store.model.loginmodel.data.TokenUserDBBeanDao;
import com.google.common.base.Strings;

import java.io.IOException;

import retrofit2.Response;

public class BaseTokenRepository extends BaseRepository {
    private MyApplication myApplication;

    public BaseTokenRepository(Context context) {

        // A null context leaves myApplication null; getAuthCode, the update methods and
        // getDaoSession check for that case. A non-null context that is not MyApplication is
        // rejected.
        if (null != context) {
            if (!(context instanceof MyApplication)) {
                throw new IllegalArgumentException("param context is not instanceof MyApplication error");
            } else {
                this.myApplication = (MyApplication) context;
            }
        }
    }

    protected String getToken() {
        return myApplication.getCurrentUser() != null ?
                myApplication.getCurrentUser().getToken() : null;
    }

    protected void updateToken(String token) {
        if (myApplication != null && myApplication.getCurrentUser() != null) {
            myApplication.getCurrentUser().setToken(token);
        }
    }

    protected String getAuthCode() {
        // With no application the result is an empty string, but with no current user it is null.
        if (myApplication == null) return "";
        return myApplication.getCurrentUser() != null ?
                myApplication.getCurrentUser().getAuthCode() : null;
    }

    protected void updateAuthCode(String authCode) {
        if (myApplication != null && myApplication.getCurrentUser() != null) {
            myApplication.getCurrentUser().setAuthCode(authCode);
        }
    }

    protected LoginDaoSession getDaoSession() {
        return myApplication == null ? null : myApplication.getDaoSession();
    }

    @Override
    protected <T> NetBeanWrapper<T> checkResponseBean(Response<NetBeanWrapper<T>> response) throws IOException {

        updateCheckResponseToken(response);

        return super.checkResponseBean(response);
    }

    @Override
    protected <T> NetListBeanWrapper<T> checkResponseList(Response<NetListBeanWrapper<T>> response) throws IOException {

        updateCheckResponseToken(response);

        return super.checkResponseList(response);
    }

    @Override
    protected NetBaseWrapper checkResponseBase(Response<NetBaseWrapper> response) throws IOException {

        updateCheckResponseToken(response);

        return super.checkResponseBase(response);
    }

    protected synchronized void updateCheckResponseToken(Response response) {
        String netToken;
        if (myApplication != null && response.isSuccessful()) {
            // response.raw().request() is the request that finally produced the response. After
            // ServiceGenerator's TokenInterceptor retries with a refreshed token header, that new
            // token is the one read here. Example: with "a" stored, a header of "b" sets both
            // memory and the first row to "b"; a header of "a", or an empty header, changes
            // nothing.
            if (!Strings.isNullOrEmpty(netToken = response.raw().request().header("token"))
                    && !netToken.equals(getToken())) {
                updateToken(netToken);
                TokenUserDBBeanDao dao = myApplication.getDaoSession().getTokenUserDao();
                if (dao.count() > 0) {
                    TokenUserDBBean tokenUserDBBean = dao.loadAll().get(0);
                    tokenUserDBBean.setToken(netToken);
                    tokenUserDBBean.update();
                }
            }
        }
    }
}
