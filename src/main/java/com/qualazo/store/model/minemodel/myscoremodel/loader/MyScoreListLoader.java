/*
 * Loads one page of point changes for the filter given at construction, on a loader's background
 * thread. The request bean is held unchanged, so every load by this loader sends the same type,
 * time range, page size and page; a different page needs a new loader. Any exception is turned
 * into an error NetListBeanWrapper whose message is picked by exception type.
 */
package com.qualazo.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.MyScoreRepository;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class MyScoreListLoader extends BaseSupportLoader {

    private MyScoreRepository repository;
    private MyScoreListReqBean request;

    public MyScoreListLoader(Context context, MyScoreListReqBean request) {
        super(context);
        repository = new MyScoreRepository(context.getApplicationContext());
        this.request = request;
    }

    @Override
    public Object loadInBackground() {
        // The Object result is a NetListBeanWrapper<MyScoreListBean> on both success and failure.
        return loadMyScoreList();
    }

    public NetListBeanWrapper<MyScoreListBean> loadMyScoreList() {

        NetListBeanWrapper<MyScoreListBean> bean;

        try {
            // A null request reaches the repository and fails there with NullPointerException,
            // which lands in the last catch and yields the default message.
            bean = repository.getMyScoreList(request);

        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            bean = new NetListBeanWrapper<MyScoreListBean>(true,
                    getContext().getString(R.string.exception_net_timeout));

        } catch (IOException e) {

            e.printStackTrace();
            bean = new NetListBeanWrapper<MyScoreListBean>(true,
                    getContext().getString(R.string.exception_io));

        } catch (Exception e) {

            e.printStackTrace();
            bean = new NetListBeanWrapper<MyScoreListBean>(true,
                    getContext().getString(R.string.exception_default));
        }

        return bean;
    }
}
