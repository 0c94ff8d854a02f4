/*
 * Declares the two function-module operations. Each is a blocking network call that throws
 * IOException on transport failure and returns a response wrapper for the caller to inspect.
 */
package com.qualazo.store.model.functionmodel;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.qualazo.store.model.functionmodel.data.ReqFuncStatusBean;

import java.io.IOException;

public interface FunctionModuleRepositoryContract {
    NetListBeanWrapper<FunctionModuleBean> listFunctionModules() throws IOException;

    NetBaseWrapper updateFunctionStatus(String functionId, ReqFuncStatusBean statusBean) throws IOException;
}
