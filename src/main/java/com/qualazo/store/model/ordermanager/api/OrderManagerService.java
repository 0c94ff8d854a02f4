/*
 * Retrofit interface for online order endpoints: shipping companies, order creation, detail,
 * status change, list and shipment lookup. Each method returns an unexecuted Call that the caller
 * must enqueue or execute. Request bodies go through NetReqBeanWrapper, and replies come back in
 * NetBeanWrapper, NetListBeanWrapper or NetBaseWrapper. Query values sit inside JSON-shaped paths,
 * so every @Path argument must be non-null, because Retrofit rejects a null path value.
 */
package com.qualazo.store.model.ordermanager.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.model.ordermanager.data.ReqGenerateOrder;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;
import com.qualazo.store.model.ordermanager.data.ShipBean;
import com.qualazo.store.model.ordermanager.data.ShipCompBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 *
 * 订单API
 * 查询参数以JSON形式写在URL路径中
 */

public interface OrderManagerService {
    /**
     * Every endpoint takes the session token in a "token" header rather than as a query parameter.
     */
    @GET("/bbt-api/v2/shipcomp/list/")
    Call<NetListBeanWrapper<ShipCompBean>> getShipCompanies(@Header("token") String token);

    @POST("/bbt-api/v2/onorder")
    Call<NetBeanWrapper<OrderDetailBean>> generateOrder(@Header("token") String token,@Body NetReqBeanWrapper<ReqGenerateOrder> body);

    /**
     * The path is a JSON object. Retrofit substitutes {id} between the literal quotes, so the id
     * always arrives as a JSON string.
     */
    @GET("/bbt-api/v2/onorder/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<OrderDetailBean>> getOrderDetail(@Header("token") String token, @Path("id") String id);

    /**
     * Uses the same id-in-JSON path as getOrderDetail. The change itself travels in the wrapped
     * ReqModifyOrder body, and the reply is typed only as NetBaseWrapper.
     */
    @PUT("/bbt-api/v2/onorder/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyOrder(@Header("token") String token, @Path("id") String id, @Body NetReqBeanWrapper<ReqModifyOrder> body);


    /**
     * Example: status "1", page "2" and the rest "" give
     * .../list/{"startTime":"","endTime":"","status":"1","keyWord":"","pageSize":"","page":"2"}.
     * Retrofit percent-encodes path values by default, so a quote in a keyword is escaped rather
     * than ending the JSON string. The keyword argument fills the placeholder named keyword under
     * the JSON key keyWord.
     */
    @GET("/bbt-api/v2/onorder/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<OrderManagerStoreBean>> getOrderList(@Header("token") String token,@Path("startTime")String startTime, @Path("endTime")String endTime,
                                                                     @Path("status") String status, @Path("keyword") String keyword, @Path("pageSize")String pageSize, @Path("page")String page);

    @GET("/bbt-api/v2/ship/url/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<ShipBean>> getShipDetail(@Header("token") String token,@Path("id") String id);
}
