/*
 * Declares the Retrofit endpoints for refunds: listing, detail, creation, negotiation messages,
 * appeals and a status change, each sent with the session token in a token header. Lookups put
 * their query values inside a JSON object embedded in the URL path, while writes send a
 * NetReqBeanWrapper body. Every method returns an unexecuted Call that the caller must execute or
 * enqueue.
 */
package com.qualazo.store.model.refund.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.refund.data.RefundConsultBean;
import com.qualazo.store.model.refund.data.RefundDetailBean;
import com.qualazo.store.model.refund.data.RefundBean;
import com.qualazo.store.model.refund.data.ReqGenerateRefund;
import com.qualazo.store.model.refund.data.ReqGenerateRefundConsult;
import com.qualazo.store.model.refund.data.ReqModifyRefund;
import com.qualazo.store.model.refund.data.ReqRefundAppeal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

// Query parameters are passed in the path as a JSON object.
public interface RefundApi {

  /**
   * Each placeholder is replaced by its string argument inside the quoted JSON template, so
   * numbers must be passed as text; with page "2" and pageSize "10" the path ends in
   * "pageSize":"10","page":"2"}, and an empty status becomes "status":"".
   */
  @GET("/bbt-api/v2/refund/list/{\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"status\":\"{status}\",\"keyWord\":\"{keyword}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
  Call<NetListBeanWrapper<RefundBean>> getRefundList(@Header("token") String token, @Path("startTime") String startTime, @Path("endTime") String endTime, @Path("status") String status, @Path("keyword") String keyword, @Path("pageSize") String pageSize, @Path("page") String page);

  @POST("/bbt-api/v2/refund")
  Call<NetBaseWrapper> generateRefund(@Header("token") String token, @Body NetReqBeanWrapper<ReqGenerateRefund> request);

  @GET("/bbt-api/v2/refund/{\"id\":\"{id}\"}")
  Call<NetBeanWrapper<RefundDetailBean>> getRefundDetail(@Header("token") String token, @Path("id") String id);

  @POST("/bbt-api/v2/refund/negotiation")
  Call<NetBaseWrapper> generateRefundConsult(@Header("token") String token, @Body NetReqBeanWrapper<ReqGenerateRefundConsult> request);

  @GET("/bbt-api/v2/refund/negotiation/{\"id\":\"{id}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
  Call<NetListBeanWrapper<RefundConsultBean>> getRefundNegotiations(@Header("token") String token, @Path("id") String id, @Path("pageSize") String pageSize, @Path("page") String page);

  @POST("/bbt-api/v2/appeal")
  Call<NetBaseWrapper> submitRefundAppeal(@Header("token") String token, @Body NetReqBeanWrapper<ReqRefundAppeal> request);

  /**
   * Refund status changes go to the onorder status path, with the refund id in the path and the
   * new status in the body.
   */
  @PUT("/bbt-api/v2/onorder/status/{\"id\":\"{id}\"}")
  Call<NetBaseWrapper> modifyRefundStatus(@Header("token") String token, @Path("id") String id, @Body NetReqBeanWrapper<ReqModifyRefund> request);
}
