/*
 * Declares the Retrofit endpoints for offline orders: changing an order's status, reading product
 * categories, creating an order, reading one order, and two paged order searches. Each method
 * returns a Call that has not yet run, sends the session token in a "token" header, and takes
 * every argument as a String. Most endpoints put their arguments inside a JSON-like object written
 * into the URL path. Retrofit fills each {name} placeholder and leaves the surrounding quotes and
 * braces as literal text.
 */
package com.qualazo.store.model.orderofflinemanager.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface OrderOfflineApi {
    /**
     * The outer brace and quotes are literal and only {id} is replaced, so id "42" gives
     * /bbt-api/v2/offorder/status/{"id":"42"}. The status change itself travels in the wrapped
     * request body.
     */
    @PUT("/bbt-api/v2/offorder/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyOfflineOrderStatus(@Header("token") String token, @Path("id") String id, @Body NetReqBeanWrapper<ReqModifyOfflineOrder> body);
    @GET("/bbt-api/v2/product/category")
    Call<NetListBeanWrapper<ProdCategoryBean>> fetchProdCategories(@Header("token") String token);
    @POST("/bbt-api/v2/offorder")
    Call<NetBeanWrapper<OrderOfflineDetailBean>> generateOfflineOrder(@Header("token") String token, @Body NetReqBeanWrapper<ReqGenerateOfflineOrder> body);
    @GET("/bbt-api/v2/offorder/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<OrderOfflineDetailBean>> fetchOfflineOrder(@Header("token") String token, @Path("id") String id);
    /**
     * The JSON key is keyWord while the placeholder is keyword, so the keyword argument fills
     * keyWord. pageSize and page are passed as strings, such as "20" and "1".
     */
    @GET("/bbt-api/v2/user/offorder/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> fetchUserOfflineOrders(@Header("token") String token, @Path("startTime") String startTime,
                                                                                @Path("endTime") String endTime, @Path("status") String status,
                                                                                @Path("keyword") String keyword, @Path("pageSize") String pageSize, @Path("page") String page);
    /**
     * Takes the same six path values and returns the same result type as fetchUserOfflineOrders,
     * but requests /offorder/list instead of /user/offorder.
     */
    @GET("/bbt-api/v2/offorder/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> listOfflineOrders(@Header("token") String token, @Path("startTime") String startTime,
                                                                                @Path("endTime") String endTime, @Path("status") String status,
                                                                                @Path("keyword") String keyword, @Path("pageSize") String pageSize, @Path("page") String page);
}
