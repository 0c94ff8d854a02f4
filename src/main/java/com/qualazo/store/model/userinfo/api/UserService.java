/*
 * Declares the Retrofit endpoints for user data under /bbt-api/v2/user. Read calls carry the token
 * in a "token" header and put their parameters in the path. Create and update send a wrapped bean
 * as the body to the same path, and only the method, POST or PUT, tells them apart.
 */
package com.qualazo.store.model.userinfo.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.userinfo.data.CustomerUser;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.model.userinfo.data.ReqModifyUserBean;
import com.qualazo.store.model.userinfo.data.ReqRegistBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserService {
    /**
     * Only the inner {id} is a placeholder, so an id of 42 yields the path segment {"id":"42"};
     * Retrofit URL-encodes the substituted value by default.
     */
    @GET("/bbt-api/v2/user/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<CustomerUser>> getCustomerUser(@Header("token") String token, @Path("id") String customerUserId);

    @GET("/bbt-api/v2/user/consume/{param}")
    Call<NetListBeanWrapper<MemberManageBean>> getConsumeList(@Header("token") String token, @Path("param") String json);


    @POST("/bbt-api/v2/user")
    Call<NetBaseWrapper> regist(
            @Body NetReqBeanWrapper<ReqRegistBean> wrapper
    );

    @PUT("/bbt-api/v2/user")
    Call<NetBaseWrapper> modifyUser(@Header("token") String token
            , @Body NetReqBeanWrapper<ReqModifyUserBean> wrapper
    );
}
