/*
 * Fetches the cart list in the background through the repository and always returns a list
 * wrapper. When a call fails, the wrapper is built with true and a localized message chosen by the
 * exception type.
 */
package com.qualazo.store.model.shoppingcart.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.shoppingcart.ShoppingCartRepositoryImpl;
import com.qualazo.store.model.shoppingcart.data.ShoppingCartStoreBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class CartListLoader extends BaseSupportLoader {

    private ShoppingCartRepositoryImpl repository;

    @Override
    public Object loadInBackground() {
        return loadCartList();
    }

    public CartListLoader(Context context) {
        super(context);
        repository = new ShoppingCartRepositoryImpl(context.getApplicationContext());
    }

    public NetListBeanWrapper<ShoppingCartStoreBean> loadCartList(){

        NetListBeanWrapper<ShoppingCartStoreBean> wrapper = null;
        try {
            wrapper = repository.getCartList();
        } catch (SocketTimeoutException | SocketException e) {
            // Matched first, so a timeout or socket failure gets the timeout message; other
            // IOExceptions fall through to the next catch and get the I/O message.
            e.printStackTrace();
            //网络超时返回特殊对象处理
            wrapper = new NetListBeanWrapper<>(true,getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            //网络异常返回特殊对象处理
            wrapper = new NetListBeanWrapper<>(true,getContext().getString(R.string.exception_io));
        } catch (Exception e){
            // Anything else gets the default message, so the loader never throws to its caller.
            e.printStackTrace();
            wrapper = new NetListBeanWrapper<>(true,getContext().getString(R.string.exception_default));
        }

        return wrapper;
    }
}
