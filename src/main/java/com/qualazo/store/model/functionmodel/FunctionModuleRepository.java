/*
 * Fetches the function-module list and updates one module's status through blocking Retrofit calls
 * on the current thread. Each call sends the token inherited from BaseTokenRepository. Each method
 * builds a fresh FunctionModuleService, runs the call with execute(), and passes the raw response
 * to a base-class check before returning it.
 */
package com.qualazo.store.model.functionmodel;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.functionmodel.api.FunctionModuleService;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.qualazo.store.model.functionmodel.data.ReqFuncStatusBean;

import java.io.IOException;

import retrofit2.Call;

public class FunctionModuleRepository extends BaseTokenRepository implements FunctionModuleRepositoryContract {

    public FunctionModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<FunctionModuleBean> listFunctionModules() throws IOException {
        FunctionModuleService functionModuleService = ServiceGenerator.createService(FunctionModuleService.class);
        Call<NetListBeanWrapper<FunctionModuleBean>> functionListCall = functionModuleService
                .getFunctionList(getToken());

        return checkResponseList(functionListCall.execute());
    }

    @Override
    public NetBaseWrapper updateFunctionStatus(String functionId, ReqFuncStatusBean statusBean) throws IOException {
        // The status body is wrapped in NetReqBeanWrapper because the service method takes the
        // wrapped form as its request body.
        NetReqBeanWrapper<ReqFuncStatusBean> requestBean = new NetReqBeanWrapper<ReqFuncStatusBean>(statusBean);

        FunctionModuleService functionModuleService = ServiceGenerator.createService(FunctionModuleService.class);
        Call<NetBaseWrapper> functionStatusCall = functionModuleService.putFunctionStatus(getToken(), functionId, requestBean);

        // execute() blocks, so callers must run this off the main thread, as FunctionStatusLoader
        // does in its background load.
        return checkResponseBase(functionStatusCall.execute());
    }

}
