/*
 * Performs the offline-order network calls. Each method builds an OrderOfflineApi service through
 * ServiceGenerator, passes the token from getToken(), runs the Retrofit call synchronously with
 * execute(), and hands the Response to the inherited checkResponseBase, checkResponseBean or
 * checkResponseList helper that matches the wrapper type. Because execute() blocks, callers must
 * run off the main thread, as the loaders in this package do through loadInBackground. Network
 * failures reach the caller as IOException.
 */
package com.qualazo.store.model.orderofflinemanager;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.api.OrderOfflineApi;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import java.io.IOException;

import retrofit2.Call;

/**
 * Repository for {@link OfflineOrderSource}
 */

public class OfflineOrderRepository extends BaseTokenRepository implements OfflineOrderSource {

    public OfflineOrderRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> getOfflineOrderList(ReqOrderManagerListBean bean) throws IOException {
        // The list request's fields are passed as separate arguments in the order start time, end
        // time, status, keyword, page size, page. A null bean throws NullPointerException before
        // any request is sent.
        Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> call = ServiceGenerator.createService(OrderOfflineApi.class)
                .fetchUserOfflineOrders(getToken(),bean.getStartTime(),bean.getEndTime(),bean.getStatus(),bean.getKeyWord(),bean.getPageSize(),bean.getPage());
        return checkResponseList(call.execute());
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> createOfflineOrder(ReqGenerateOfflineOrder body) throws IOException {
        // Request bodies are wrapped in NetReqBeanWrapper before sending; createOfflineOrder and
        // updateOfflineOrderStatus both follow this pattern.
        NetReqBeanWrapper<ReqGenerateOfflineOrder> wrapper = new NetReqBeanWrapper<>(body);
        Call<NetBeanWrapper<OrderOfflineDetailBean>> call =ServiceGenerator.createService(OrderOfflineApi.class).generateOfflineOrder(getToken(),wrapper);
        return checkResponseBean(call.execute());
    }

    @Override
    public NetListBeanWrapper<OrderOfflineManagerItemBean> searchOfflineOrders(ReqOrderManagerListBean bean) throws IOException {
        // Takes the same filter arguments as getOfflineOrderList but goes through
        // listOfflineOrders instead of fetchUserOfflineOrders.
        Call<NetListBeanWrapper<OrderOfflineManagerItemBean>> call =ServiceGenerator.createService(OrderOfflineApi.class).listOfflineOrders(getToken(),bean.getStartTime(),bean.getEndTime(),bean.getStatus(),bean.getKeyWord(),bean.getPageSize(),bean.getPage());
        return checkResponseList(call.execute());
    }

    @Override
    public NetBeanWrapper<OrderOfflineDetailBean> getOfflineOrderDetail(String id) throws IOException {
        Call<NetBeanWrapper<OrderOfflineDetailBean>> call =ServiceGenerator.createService(OrderOfflineApi.class).fetchOfflineOrder(getToken(),id);
        return checkResponseBean(call.execute());
    }

    @Override
    public NetBaseWrapper updateOfflineOrderStatus(String id, ReqModifyOfflineOrder body) throws IOException {
        NetReqBeanWrapper<ReqModifyOfflineOrder> wrapper = new NetReqBeanWrapper<>(body);
        // The order id is sent separately from the wrapped body, and the result is checked as a
        // NetBaseWrapper because no record comes back.
        Call<NetBaseWrapper> call =ServiceGenerator.createService(OrderOfflineApi.class).modifyOfflineOrderStatus(getToken(),id,wrapper);
        return checkResponseBase(call.execute());
    }

    @Override
    public NetListBeanWrapper<ProdCategoryBean> getProdCategories() throws IOException {
        // Only the token is sent here, with no paging or filter arguments.
        Call<NetListBeanWrapper<ProdCategoryBean>> call =ServiceGenerator.createService(OrderOfflineApi.class).fetchProdCategories(getToken());
        return checkResponseList(call.execute());
    }
}
