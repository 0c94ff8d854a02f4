/*
 * Changes one cart item's quantity in the background by sending the bundle's product id and
 * request body to the repository. On success the whole bundle is attached to the returned wrapper,
 * so the result still carries the product id, request and adapter entry. Failures produce a
 * wrapper built with true and a localized message.
 */
package com.qualazo.store.model.shoppingcart.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.shoppingcart.ShoppingCartRepositoryImpl;
import com.qualazo.store.model.shoppingcart.data.ShoppingCartModifyBundleBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ModifyCartLoader extends BaseSupportLoader {

    private ShoppingCartRepositoryImpl repository;
    private ShoppingCartModifyBundleBean bundle;

    @Override
    public Object loadInBackground() {

        return modifyCart();
    }

    public ModifyCartLoader(Context context, ShoppingCartModifyBundleBean bundle) {
        super(context);
        repository = new ShoppingCartRepositoryImpl(context.getApplicationContext());
        this.bundle = bundle;
    }

    public NetBaseWrapper modifyCart(){

        NetBaseWrapper wrapper = null;
        try {
            // A null bundle throws here, and the last catch turns it into the default-message
            // wrapper.
            wrapper = repository.modifyCartItem(bundle.getProdID(),bundle.getReqModifyPInSCartBean());
            // Only a returned wrapper gets the bundle; wrappers built in the catches never carry
            // it, and a null repository result reaches the last catch through this call.
            wrapper.setExtraObj(bundle);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            //网络超时返回特殊对象处理
            wrapper = new NetBaseWrapper(true,getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            //网络异常返回特殊对象处理
            wrapper = new NetBaseWrapper(true,getContext().getString(R.string.exception_io));
        } catch (Exception e){
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true,getContext().getString(R.string.exception_default));
        }

        return wrapper;
    }
}
