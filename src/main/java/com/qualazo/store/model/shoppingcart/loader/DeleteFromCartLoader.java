/*
 * Deletes cart items in the background by sending the bundle's request to the repository. On
 * success the returned wrapper has the bundle attached, so the receiver also gets the adapter
 * entries the request named. Failures produce a wrapper built with true and a localized message,
 * with no bundle attached.
 */
package com.qualazo.store.model.shoppingcart.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.shoppingcart.ShoppingCartRepositoryImpl;
import com.qualazo.store.model.shoppingcart.data.ShoppingCartDelBundleBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class DeleteFromCartLoader extends BaseSupportLoader {

    private ShoppingCartRepositoryImpl repository;
    private ShoppingCartDelBundleBean bundle;

    @Override
    public Object loadInBackground() {

        return deleteFromCart();
    }

    public DeleteFromCartLoader(Context context, ShoppingCartDelBundleBean bundle) {
        super(context);
        repository = new ShoppingCartRepositoryImpl(context.getApplicationContext());
        this.bundle = bundle;
    }

    public NetBaseWrapper deleteFromCart(){

        NetBaseWrapper wrapper = null;
        try {
            wrapper = repository.removeFromCart(bundle.getReqDelPFromSCartBean());
            // Attaching the bundle depends on the call returning a wrapper; if the repository
            // returns null, this line throws a NullPointerException that the last catch turns into
            // the default-message wrapper.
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
