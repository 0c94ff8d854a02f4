/*
 * Declares the Retrofit endpoints for login, logout, token refresh, user lookup, verification
 * codes, password reset and change, and account info. Each method returns an unexecuted Call that
 * the caller must enqueue or execute. Request bodies go in NetReqBeanWrapper, and replies come in
 * NetBaseWrapper, NetBeanWrapper or NetListBeanWrapper. Several endpoints appear twice with the
 * same path template, once with a "token" header and once without. Login answers with a
 * TokenUserDBBean holding the token and authCode that later calls send as headers.
 */
package com.qualazo.store.model.loginmodel.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.loginmodel.data.RefreshTokenBean;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.loginmodel.data.TokenUserDBBean;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Login, token, verification code and password calls. Only the {name} parts are substituted; the
 * outer braces and quotes are literal path text.
 */
public interface LoginApi {
    @POST("/bbt-api/v2/login")
    Call<NetBeanWrapper<TokenUserDBBean>> login(@Body NetReqBeanWrapper<ReqUserBean> wrapper);

    /**
     * Uses the same path as login but with DELETE, and sends only the token header with no body.
     */
    @DELETE("/bbt-api/v2/login")
    Call<NetBaseWrapper> logout(@Header("token") String token);

    /**
     * Sends the auth code in the "authcode" header rather than the token; the reply carries a new
     * token.
     */
    @GET("/bbt-api/v2/token")
    Call<NetBeanWrapper<RefreshTokenBean>> refreshToken(@Header("authcode") String authCode);

    /**
     * Example: login "a" gives the path /bbt-api/v2/user/list/{"login":"a"}, with Retrofit
     * URL-encoding the substituted value.
     */
    @GET("/bbt-api/v2/user/list/{\"login\":\"{login}\"}")
    Call<NetListBeanWrapper<ReqUserBean>> findUsersByLogin(@Path("login") String login);

    @GET("/bbt-api/v2/vcode/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> fetchVerifyCode(@Path("type") String type, @Path("phone") String phone);

    /**
     * Same path and parameters as fetchVerifyCode; the only difference is the token header.
     */
    @GET("/bbt-api/v2/vcode/{\"type\":\"{type}\",\"phone\":\"{phone}\"}")
    Call<NetBaseWrapper> fetchVerifyCodeWithToken(@Header("token") String token,
                                                  @Path("type") String type,
                                                  @Path("phone") String phone);

    /**
     * The reply is a ReqUserBean rather than a bare status, so the caller reads the check result
     * from its fields.
     */
    @GET("/bbt-api/v2/vcode/check/{\"type\":\"{type}\",\"phone\":\"{phone}\",\"code\":\"{code}\"}")
    Call<NetBeanWrapper<ReqUserBean>> checkVerifyCodeWithoutToken(@Path("type") String type,
                                                                 @Path("phone") String phone,
                                                                 @Path("code") String code);

    @GET("/bbt-api/v2/vcode/check/{\"type\":\"{type}\",\"phone\":\"{phone}\",\"code\":\"{code}\"}")
    Call<NetBeanWrapper<ReqUserBean>> checkVerifyCode(@Header("token") String token,
                                                     @Path("type") String type,
                                                     @Path("phone") String phone,
                                                     @Path("code") String code);

    /**
     * Type and login fill one path segment in that order; the body carries the new password and
     * the verification code.
     */
    @PUT("/bbt-api/v2/password/{\"type\":\"{type}\",\"login\":\"{login}\"}")
    Call<NetBaseWrapper> resetPassword(@Path("type") String type,
                                       @Path("login") String login,
                                       @Body NetReqBeanWrapper<ReqPasswordBean> wrapper);

    /**
     * Same request as resetPassword plus the token header.
     */
    @PUT("/bbt-api/v2/password/{\"type\":\"{type}\",\"login\":\"{login}\"}")
    Call<NetBaseWrapper> resetPasswordWithToken(@Header("token") String token,
                                                @Path("type") String type,
                                                @Path("login") String login,
                                                @Body NetReqBeanWrapper<ReqPasswordBean> wrapper);

    /**
     * Acts on the user the token belongs to, so the path carries no type or login.
     */
    @PUT("/bbt-api/v2/password")
    Call<NetBaseWrapper> changePassword(@Header("token") String token,
                                        @Body NetReqBeanWrapper<ReqPasswordBean> wrapper);

    /**
     * Type is substituted into the path; the account data comes back as UserInfoBean.
     */
    @GET("/bbt-api/v2/store/account/{\"type\":\"{type}\"}")
    Call<NetBeanWrapper<UserInfoBean>> getUserInfo(@Header("token") String token, @Path("type") String type);
}
