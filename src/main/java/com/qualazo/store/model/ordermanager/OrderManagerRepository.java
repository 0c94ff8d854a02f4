/*
 * Runs each order-management operation as one blocking service call. Each method creates
 * OrderManagerService through ServiceGenerator, passes the token from getToken first, calls
 * execute() on the caller's thread, and passes the response to the checkResponse helper that fits
 * the result shape: Base for status only, Bean for one object, List for collections. Request
 * bodies are wrapped in NetReqBeanWrapper, and ids go as separate arguments. Because execute()
 * blocks, callers run these methods off the main thread, as the loaders in this package do;
 * network failures come out as IOException.
 */
package com.qualazo.store.model.ordermanager;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.ordermanager.api.OrderManagerService;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.model.ordermanager.data.ReqGenerateOrder;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.ordermanager.data.ShipBean;
import com.qualazo.store.model.ordermanager.data.ShipCompBean;

import java.io.IOException;

/**
 * 订单管理数据源
 */

public class OrderManagerRepository extends BaseTokenRepository implements OrderManagerSource {

    public OrderManagerRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<OrderManagerStoreBean> getOrderList(ReqOrderManagerListBean reqBean) throws IOException {
        // The list filters go out as separate arguments in this order: start time, end time,
        // status, keyword, page size, page. A new service instance is created on every call.
        return checkResponseList(ServiceGenerator.createService(OrderManagerService.class).getOrderList(
                getToken(),
                reqBean.getStartTime(),
                reqBean.getEndTime(),
                reqBean.getStatus(),
                reqBean.getKeyWord(),
                reqBean.getPageSize(),
                reqBean.getPage()).execute());
    }

    @Override
    public NetBaseWrapper createOrder(ReqGenerateOrder reqBean) throws IOException {
        // Delegates to createOrderDetail. Its NetBeanWrapper<OrderDetailBean> result is returned
        // through the NetBaseWrapper type, so callers that need the created order call
        // createOrderDetail directly.
        return createOrderDetail(reqBean);
    }

    @Override
    public NetBaseWrapper modifyOrder(String orderId, ReqModifyOrder reqBean) throws IOException {
        // The body is wrapped, but orderId is passed beside it and not inside the wrapped request.
        NetReqBeanWrapper<ReqModifyOrder> netReqBeanWrapper = new NetReqBeanWrapper<>(reqBean);
        // checkResponseBase is used because only the outcome is returned here, with no payload.
        return checkResponseBase(ServiceGenerator.createService(OrderManagerService.class).modifyOrder(
                getToken(), orderId, netReqBeanWrapper
        ).execute());
    }

    @Override
    public NetBeanWrapper<OrderDetailBean> getOrderDetail(String orderId) throws IOException {
        return checkResponseBean(ServiceGenerator.createService(OrderManagerService.class).getOrderDetail(
                getToken(), orderId).execute());
    }

    /**
     * This public method is not in OrderManagerSource. It exposes the typed order detail that the
     * server returns for a newly generated order.
     */
    public NetBeanWrapper<OrderDetailBean> createOrderDetail(ReqGenerateOrder reqBean) throws IOException {
        NetReqBeanWrapper<ReqGenerateOrder> netReqBeanWrapper = new NetReqBeanWrapper<>(reqBean);
        return checkResponseBean(ServiceGenerator.createService(OrderManagerService.class).generateOrder(
                getToken(), netReqBeanWrapper).execute());
    }

    @Override
    public NetBeanWrapper<ShipBean> getShipDetail(String shipId) throws IOException {
        // The shipment id is sent together with the token; the single ShipBean is unwrapped by
        // checkResponseBean.
        return checkResponseBean(ServiceGenerator.createService(OrderManagerService.class).getShipDetail(
                getToken(), shipId).execute());
    }

    @Override
    public NetListBeanWrapper<ShipCompBean> getShipCompanies() throws IOException {
        // Takes no arguments besides the token and returns the full carrier list with no paging.
        return checkResponseList(ServiceGenerator.createService(OrderManagerService.class).getShipCompanies(
                getToken()).execute());
    }
}
