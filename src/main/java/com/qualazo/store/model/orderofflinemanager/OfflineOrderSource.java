/*
 * Declares the six offline-order operations that the loaders depend on, each returning a network
 * wrapper and allowed to throw IOException; OfflineOrderRepository implements it. Results shaped
 * as lists use NetListBeanWrapper, single records use NetBeanWrapper, and the status update, which
 * returns no record, uses NetBaseWrapper.
 */
package com.qualazo.store.model.orderofflinemanager;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import java.io.IOException;

/**
 * Offline Order types implement this interface to serve data
 */

public interface OfflineOrderSource {
    /**
     * getOfflineOrderList and searchOfflineOrders take the same ReqOrderManagerListBean filter,
     * and the implementation sends each to a different endpoint.
     */
    NetListBeanWrapper<OrderOfflineManagerItemBean> getOfflineOrderList(ReqOrderManagerListBean bean) throws IOException;
    NetBeanWrapper<OrderOfflineDetailBean> createOfflineOrder(ReqGenerateOfflineOrder body) throws IOException;
    NetListBeanWrapper<OrderOfflineManagerItemBean> searchOfflineOrders(ReqOrderManagerListBean bean) throws IOException;
    NetBeanWrapper<OrderOfflineDetailBean> getOfflineOrderDetail(String id) throws IOException;

    NetBaseWrapper updateOfflineOrderStatus(String id, ReqModifyOfflineOrder body) throws IOException;
    NetListBeanWrapper<ProdCategoryBean> getProdCategories() throws IOException;
}
