/*
 * Describes the function-module endpoints for Retrofit: a GET that lists modules and a PUT that
 * sets one module's status. Both carry the token in a header named "token".
 */
package com.qualazo.store.model.functionmodel.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.qualazo.store.model.functionmodel.data.ReqFuncStatusBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface FunctionModuleService {
    @GET("/bbt-api/v2/portal/list")
    Call<NetListBeanWrapper<FunctionModuleBean>> getFunctionList(@Header("token") String token);

    /**
     * Only the inner {id} is a path placeholder, filled from functionId; the outer braces, quotes
     * and colon remain literal text in the path.
     */
    @PUT("/bbt-api/v2/portal/status/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> putFunctionStatus(@Header("token") String token,
                                              @Path("id") String functionId,
                                              @Body NetReqBeanWrapper<ReqFuncStatusBean> request);
}
