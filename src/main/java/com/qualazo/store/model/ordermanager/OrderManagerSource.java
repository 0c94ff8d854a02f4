/*
 * Declares the order-management operations: listing, creating, modifying and viewing orders, plus
 * shipment detail and the carrier list. All methods block and declare IOException, so callers such
 * as the loaders turn failures into messages themselves. Results come in three wrapper shapes:
 * base for status only, bean for one object and list for collections.
 */
package com.qualazo.store.model.ordermanager;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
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

public interface OrderManagerSource {

    NetListBeanWrapper<OrderManagerStoreBean> getOrderList(ReqOrderManagerListBean reqBean) throws IOException;

    /**
     * Declared to return only the base wrapper; OrderManagerRepository also offers
     * createOrderDetail for the typed order.
     */
    NetBaseWrapper createOrder(ReqGenerateOrder reqBean) throws IOException;

    NetBaseWrapper modifyOrder(String orderId, ReqModifyOrder reqBean) throws IOException;

    NetBeanWrapper<OrderDetailBean> getOrderDetail(String orderId) throws IOException;

    NetBeanWrapper<ShipBean> getShipDetail(String shipId) throws IOException;

    NetListBeanWrapper<ShipCompBean> getShipCompanies() throws IOException;

}
