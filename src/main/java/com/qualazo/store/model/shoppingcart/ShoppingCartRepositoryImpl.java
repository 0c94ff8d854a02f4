/*
 * Implements the cart repository by calling CartApi through ServiceGenerator, inheriting token
 * lookup and response checking from BaseTokenRepository. Each method creates the service, sends
 * getToken() with the request, runs it synchronously with execute() and hands the Response to
 * checkResponseList or checkResponseBase. Because execute() blocks the calling thread on the
 * network, callers must run these methods off the Android main thread.
 */
package com.qualazo.store.model.shoppingcart;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.shoppingcart.api.CartApi;
import com.qualazo.store.model.shoppingcart.data.ReqDelPFromSCartBean;
import com.qualazo.store.model.shoppingcart.data.ReqModifyPInSCartBean;
import com.qualazo.store.model.shoppingcart.data.ReqPToSCartBean;
import com.qualazo.store.model.shoppingcart.data.ShoppingCartStoreBean;

import java.io.IOException;

public class ShoppingCartRepositoryImpl extends BaseTokenRepository implements ShoppingCartRepository {
    public ShoppingCartRepositoryImpl(Context context) {
        super(context);
    }
    @Override
    public NetListBeanWrapper<ShoppingCartStoreBean> getCartList() throws IOException {
        return checkResponseList(
                ServiceGenerator.createService(CartApi.class)
                        .getCart(getToken()).execute());
    }

    @Override
    public NetBaseWrapper addToCart(ReqPToSCartBean bean) throws IOException {
        // The request bean is wrapped before sending; the raw wrapper type means the compiler does
        // not check what the wrapper holds.
        NetReqBeanWrapper wrapper = new NetReqBeanWrapper(bean);
        return checkResponseBase(
                ServiceGenerator.createService(CartApi.class)
                        .addCart(getToken(), wrapper).execute());
    }

    @Override
    public NetBaseWrapper removeFromCart(ReqDelPFromSCartBean bean) throws IOException {
        // Removal differs from the other writes: the bean is turned into a JSON string by
        // ServiceGenerator.objToJson and passed as a plain argument instead of being wrapped.
        return checkResponseBase(
                ServiceGenerator.createService(CartApi.class)
                        .deleteCart(getToken(), ServiceGenerator.objToJson(bean)).execute());
    }

    @Override
    public NetBaseWrapper modifyCartItem(String id, ReqModifyPInSCartBean bean) throws IOException {
        NetReqBeanWrapper wrapper = new NetReqBeanWrapper(bean);
        return checkResponseBase(
                ServiceGenerator.createService(CartApi.class)
                        .modifyCart(getToken(), id, wrapper).execute());
    }
}
