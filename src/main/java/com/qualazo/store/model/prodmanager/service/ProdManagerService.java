/*
 * Retrofit definitions for the product list and product detail requests. Each call sends the
 * session token in a token header and returns a Call that the caller must execute.
 */
package com.qualazo.store.model.prodmanager.service;

import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.prodmanager.data.ProdDetailBean;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ProdManagerService {
    /**
     * param is the whole query (pageSize, type, page, name) as one JSON path segment.
     */
    @GET("/bbt-api/v2/product/list/{param}")
    Call<NetListBeanWrapper<ProdManagerBean>> listProducts(@Header("token") String token, @Path("param") String json);

    /**
     * The id sits inside a literal JSON object in the path, so prodId 42 produces {"id":"42"}
     * before URL encoding.
     */
    @GET("/bbt-api/v2/product/{\"id\":\"{id}\"}")
    Call<NetBeanWrapper<ProdDetailBean>> getProductDetail(@Header("token") String token, @Path("id") String prodId);
}
