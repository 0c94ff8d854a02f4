/*
 * Runs the add-to-cart request on a loader's background thread and turns any exception into a
 * wrapper instead of throwing. loadInBackground delegates to addToCart, which calls the repository
 * with the request given at construction.
 */
package com.qualazo.store.model.shoppingcart.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.shoppingcart.ShoppingCartRepositoryImpl;
import com.qualazo.store.model.shoppingcart.data.ReqPToSCartBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class AddToCartLoader extends BaseSupportLoader {

    private ShoppingCartRepositoryImpl repository;
    private ReqPToSCartBean request;

    @Override
    public Object loadInBackground() {
        return addToCart();
    }

    public AddToCartLoader(Context context,ReqPToSCartBean req) {
        super(context);
        // The repository is built from the application context, so it does not hold on to the
        // passed context, such as an Activity.
        repository = new ShoppingCartRepositoryImpl(context.getApplicationContext());
        request = req;
    }

    public NetBaseWrapper addToCart(){

        NetBaseWrapper wrapper = null;
        try {
            wrapper = repository.addToCart(request);
        } catch (SocketTimeoutException | SocketException e) {
            // Timeout and socket errors must be caught before the general IOException, since both
            // are IOException subclasses and Java rejects a narrower catch after a broader one.
            e.printStackTrace();
            //网络超时返回特殊对象处理
            wrapper = new NetBaseWrapper(true,getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            //网络异常返回特殊对象处理
            wrapper = new NetBaseWrapper(true,getContext().getString(R.string.exception_io));
        } catch (Exception e){
            // Any other exception, runtime ones included, still produces a wrapper, built with
            // true and the default message.
            e.printStackTrace();
            wrapper = new NetBaseWrapper(true,getContext().getString(R.string.exception_default));
        }

        return wrapper;
    }
}
