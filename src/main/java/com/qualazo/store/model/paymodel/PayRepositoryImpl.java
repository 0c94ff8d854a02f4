/*
 * Implements the payment calls over PayApi, using the token from BaseTokenRepository. Each method
 * builds a fresh PayApi service and runs the request with call.execute(), which blocks the calling
 * thread. It then passes the Retrofit response to an inherited check method and returns the
 * result. Because the call blocks, these methods belong on a background thread, as the loaders in
 * this package use them.
 */
package com.qualazo.store.model.paymodel;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.paymodel.api.PayApi;
import com.qualazo.store.model.paymodel.data.PayInfoBean;
import com.qualazo.store.model.paymodel.data.PrePayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;
import com.qualazo.store.model.paymodel.data.ReqPrePayInfo;

import java.io.IOException;

public class PayRepositoryImpl extends BaseTokenRepository implements PayRepository {
    public PayRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<PrePayInfoBean> getPrePayInfo(ReqPrePayInfo reqPrePayInfo) throws IOException {
        PayApi payApi = ServiceGenerator.createService(PayApi.class);
        // reqPrePayInfo must not be null, because its id and type are read here to fill the URL
        // path.
        retrofit2.Call<NetBeanWrapper<PrePayInfoBean>> call = payApi.getPrePayInfo(getToken(), reqPrePayInfo.getId(), reqPrePayInfo.getType());
        retrofit2.Response<NetBeanWrapper<PrePayInfoBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBeanWrapper<PayInfoBean> pay(ReqPay reqPay) throws IOException {
        PayApi payApi = ServiceGenerator.createService(PayApi.class);
        // The request body is wrapped in NetReqBeanWrapper to match the body type that PayApi.pay
        // expects.
        NetReqBeanWrapper<ReqPay> bean = new NetReqBeanWrapper<ReqPay>(reqPay);
        retrofit2.Call<NetBeanWrapper<PayInfoBean>> call = payApi.pay(getToken(), bean);
        retrofit2.Response<NetBeanWrapper<PayInfoBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBaseWrapper getPayStatus(String id, String type) throws IOException {
        PayApi payApi = ServiceGenerator.createService(PayApi.class);
        retrofit2.Call<NetBaseWrapper> call = payApi.getPayStatus(getToken(), id, type);
        retrofit2.Response<NetBaseWrapper> response = call.execute();
        // Uses checkResponseBase rather than checkResponseBean because this endpoint returns a
        // plain NetBaseWrapper with no typed payload.
        return checkResponseBase(response);
    }
}
