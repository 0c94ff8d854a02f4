/*
 * Implements the data source with Retrofit, making one synchronous HTTP call per method. Each
 * method builds a MyScoreService through ServiceGenerator, prepares a Call, runs it with execute()
 * on the current thread and hands the Response to a check helper from BaseTokenRepository, whose
 * result is what the method returns. The point, point-change and transfer requests carry the value
 * of getToken() as a token header; the support and about requests send none.
 */
package com.qualazo.store.model.minemodel.myscoremodel;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.minemodel.myscoremodel.service.MyScoreService;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class MyScoreRepository extends BaseTokenRepository implements MyScoreDataSource {

    public MyScoreRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<MyScoreBean> getMyScore() throws IOException {

        // A new service proxy is obtained on every call and none is kept in a field of this class,
        // so each method works independently of the others.
        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        Call<NetBeanWrapper<MyScoreBean>> call = myScoreService.fetchPoint(getToken());

        // execute() blocks until the response arrives and throws IOException on a network failure,
        // so this must not run on Android's main thread; the loaders call it from
        // loadInBackground. A Retrofit Call can be executed only once, so it is not reused.
        Response<NetBeanWrapper<MyScoreBean>> response = call.execute();

        return checkResponseBean(response);
    }

    @Override
    public NetListBeanWrapper<MyScoreListBean> getMyScoreList(MyScoreListReqBean parameter) throws IOException {

        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        // Each of the five filter fields of the request bean is substituted into the JSON-shaped
        // path of fetchPointChanges; a null parameter bean throws NullPointerException here,
        // before any request is sent.
        Call<NetListBeanWrapper<MyScoreListBean>> call = myScoreService.fetchPointChanges(getToken(),
                parameter.getType(),  parameter.getStartTime(),  parameter.getEndTime(),  parameter.getPageSize(),  parameter.getPage());

        Response<NetListBeanWrapper<MyScoreListBean>> response = call.execute();

        return checkResponseList(response);
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> getSupportInfo() throws IOException {

        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        Call<NetBeanWrapper<SupportInfoBean>> call = myScoreService.fetchSupport();

        Response<NetBeanWrapper<SupportInfoBean>> response = call.execute();

        return checkResponseBean(response);
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> getAboutInfo() throws IOException {

        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        Call<NetBeanWrapper<SupportInfoBean>> call = myScoreService.fetchAbout();

        Response<NetBeanWrapper<SupportInfoBean>> response = call.execute();

        return checkResponseBean(response);
    }

    @Override
    public NetBaseWrapper transferPoint(ReqTransferPoint request) throws IOException {
        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        // postTransferPoint expects its body in the NetReqBeanWrapper envelope, so the bare
        // transfer request is wrapped first.
        NetReqBeanWrapper<ReqTransferPoint> bean = new NetReqBeanWrapper<ReqTransferPoint>(request);
        Call<NetBaseWrapper> call = myScoreService.postTransferPoint(getToken(),bean);

        Response<NetBaseWrapper> response = call.execute();

        return checkResponseBase(response);
    }
}
