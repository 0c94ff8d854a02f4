/*
 * Declares the cash HTTP endpoints for Retrofit. Each method returns a Call that the repository
 * runs with execute(), and each request sends the caller's token in a header named token. The
 * paths start with a slash, so Retrofit resolves them against the base URL's host and drops any
 * path in the base URL. The list and status calls carry their arguments inside the URL path, and
 * the create and status calls send wrapped request bodies.
 */
package com.qualazo.store.model.cashverify.service;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.cashverify.data.CashInfoBean;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.CreateCashInfoBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CashService {
    //获取提现列表信息
    @GET("/bbt-api/v2/cashOrder/list/" +
            "{\"startTime\":\"{startTime}\"," +
            "\"endTime\":\"{endTime}\"," +
            "\"status\":\"{status}\"," +
            "\"keyWord\":\"{keyword}\"," +
            "\"pageSize\":\"{pageSize}\"," +
            "\"page\":\"{page}\"," +
            "\"type\":\"{type}\"}")
    Call<NetListBeanWrapper<CashVerifyBean>> getCashList(@Header("token") String token,
                                                         @Path("startTime") String startTime,
                                                         @Path("endTime") String endTime,
                                                         @Path("status") String status,
                                                         @Path("keyword") String keyWord,
                                                         @Path("pageSize") String pageSize,
                                                         @Path("page") String page,
                                                         @Path("type") String type);

    //提交提现申请
    @POST("/bbt-api/v2/cashOrder")
    Call<NetBeanWrapper<CreateCashInfoBean>> createCashOrder(@Header("token") String token,
                                                             @Body NetReqBeanWrapper<ReqCreateWithdrawBean> request);

    //修改提现状态
    @PUT("/bbt-api/v2/cashOrder/status/" + "{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyCashStatus(@Header("token") String token,
                                          @Path("id") String id,
                                          @Body NetReqBeanWrapper<ReqModifyCashBean> request);

    /**
     * This endpoint sends only the token header, with no path values and no body.
     */
    @GET("/bbt-api/v2/store/cash")
    Call<NetBeanWrapper<CashInfoBean>> getCashInfo(@Header("token") String token);

}
