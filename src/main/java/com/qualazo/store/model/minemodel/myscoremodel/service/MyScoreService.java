/*
 * Declares the Retrofit endpoints used by MyScoreRepository; each method returns a Call that the
 * repository runs with execute(). The paths begin with a slash, so Retrofit resolves them against
 * the host of the base URL and drops any path that the base URL carries. The point-change filter
 * values are @Path parameters, which Retrofit URL-encodes by default, so each value is
 * percent-encoded where needed inside the JSON-shaped segment.
 */
package com.qualazo.store.model.minemodel.myscoremodel.service;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MyScoreService {

    /**
     * Support and about take no token header, unlike the point endpoints.
     */
    @GET("/bbt-api/v2/support")
    Call<NetBeanWrapper<SupportInfoBean>> fetchSupport();

    @GET("/bbt-api/v2/point")
    Call<NetBeanWrapper<MyScoreBean>> fetchPoint(@Header("token")String token);

    /**
     * Shares its path with the point-change listing but uses POST, sending the token header and
     * the wrapped transfer request as the body.
     */
    @POST("/bbt-api/v2/point/changes")
    Call<NetBaseWrapper> postTransferPoint(@Header("token")String token,@Body NetReqBeanWrapper<ReqTransferPoint> request);

    // The filter is sent as a JSON object embedded in the path
    @GET("/bbt-api/v2/point/changes/{\"type\":\"{type}\",\"startTime\":\"{startTime}\",\"endTime\":\"{endTime}\",\"pageSize\":\"{pageSize}\",\"page\":\"{page}\"}")
    Call<NetListBeanWrapper<MyScoreListBean>> fetchPointChanges(@Header("token")String token,
                                                               @Path("type")String type,
                                                               @Path("startTime")String startTime,
                                                               @Path("endTime")String endTime,
                                                               @Path("pageSize")String pageSize,
                                                               @Path("page")String page);

    /**
     * Returns the same SupportInfoBean type as fetchSupport, so both responses are parsed into one
     * shape.
     */
    @GET("/bbt-api/v2/about")
    Call<NetBeanWrapper<SupportInfoBean>> fetchAbout();

}
