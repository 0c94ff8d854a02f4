/*
 * Implements the cash data source by creating a Retrofit CashService on each call and adding the
 * token from the base repository. Each request runs synchronously with execute(), so every method
 * blocks the calling thread until the server answers. The raw response goes to the base class's
 * checkResponseList, checkResponseBean or checkResponseBase helper, and that helper's result is
 * returned as is. Network failures inside execute() reach the caller as IOException.
 */
package com.qualazo.store.model.cashverify;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.cashverify.data.CashInfoBean;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.CreateCashInfoBean;
import com.qualazo.store.model.cashverify.data.ReqCashListBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;
import com.qualazo.store.model.cashverify.service.CashService;

import java.io.IOException;

public class CashRepository extends BaseTokenRepository implements CashDataSource {

    /**
     * The loaders pass the application context here, and it is handed straight to the base
     * repository.
     */
    public CashRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<CashVerifyBean> getCashList(ReqCashListBean request) throws IOException {
        // A new service proxy is built on every call; no service is kept in a field between calls.
        CashService service = ServiceGenerator.createService(CashService.class);
        // The request bean is unpacked into seven path values in the order CashService declares
        // them. All seven are positional strings, so swapping two would still compile but would
        // put values into the wrong URL slots.
        return checkResponseList(
                service.getCashList(getToken(), request.getStartTime(), request.getEndTime(),
                        request.getStatus(), request.getKeyWord(), request.getPageSize(),
                        request.getPage(), request.getType()).execute());
    }

    @Override
    public NetBeanWrapper<CreateCashInfoBean> createCashOrder(ReqCreateWithdrawBean request) throws IOException {
        CashService service = ServiceGenerator.createService(CashService.class);
        // The body is wrapped in NetReqBeanWrapper because CashService's POST declares that
        // wrapper type rather than the bare request bean.
        NetReqBeanWrapper<ReqCreateWithdrawBean> req = new NetReqBeanWrapper<>(request);
        return checkResponseBean(service.createCashOrder(getToken(), req).execute());
    }

    @Override
    public NetBaseWrapper modifyCashStatus(String id, ReqModifyCashBean request) throws IOException {
        CashService service = ServiceGenerator.createService(CashService.class);
        // The same wrapping as for createCashOrder is applied, to match the PUT body type in
        // CashService.
        NetReqBeanWrapper<ReqModifyCashBean> req = new NetReqBeanWrapper<>(request);
        // The record id goes into the URL path, while the new status data travels in the wrapped
        // body.
        return checkResponseBase(service.modifyCashStatus(getToken(), id, req).execute());
    }

    @Override
    public NetBeanWrapper<CashInfoBean> getCashInfo() throws IOException {
        CashService service = ServiceGenerator.createService(CashService.class);
        return checkResponseBean(service.getCashInfo(getToken()).execute());
    }
}
