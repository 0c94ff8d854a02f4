/*
 * Declares the Retrofit payment endpoints. Each sends the session token in a "token" header and
 * returns a Call that has not yet run.
 */
package com.qualazo.store.model.paymodel.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.paymodel.data.PayInfoBean;
import com.qualazo.store.model.paymodel.data.PrePayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PayApi {
    @GET("/bbt-api/v2/pay/avail/{\"id\":\"{id}\",\"type\":\"{type}\"}")
    Call<NetBeanWrapper<PrePayInfoBean>> getPrePayInfo(@Header("token") String token, @Path("id") String id, @Path("type") String type);
    @POST("/bbt-api/v2/pay")
    Call<NetBeanWrapper<PayInfoBean>> pay(@Header("token") String token, @Body NetReqBeanWrapper<ReqPay> reqPay);
    /**
     * The placeholders are id and type, but the JSON keys are billId and payType. So
     * getPayStatus(token, "7", "2") requests /bbt-api/v2/pay/status/{"billId":"7","payType":"2"}.
     */
    @GET("/bbt-api/v2/pay/status/{\"billId\":\"{id}\",\"payType\":\"{type}\"}")
    Call<NetBaseWrapper> getPayStatus(@Header("token") String token, @Path("id") String id, @Path("type") String type);
}
