/*
 * Implements the refund repository over Retrofit: each method builds a RefundApi service through
 * ServiceGenerator, passes the value of getToken() first, runs the call synchronously with
 * execute() and hands the Response to a check helper of BaseTokenRepository chosen by result
 * shape. Queries send request fields as separate arguments, while writes wrap the request in
 * NetReqBeanWrapper. Because execute() blocks on network I/O, these methods belong on a worker
 * thread, as in each loader's loadInBackground.
 */
package com.qualazo.store.model.refund;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.refund.api.RefundApi;
import com.qualazo.store.model.refund.data.RefundConsultBean;
import com.qualazo.store.model.refund.data.RefundDetailBean;
import com.qualazo.store.model.refund.data.RefundBean;
import com.qualazo.store.model.refund.data.ReqGenerateRefund;
import com.qualazo.store.model.refund.data.ReqGenerateRefundConsult;
import com.qualazo.store.model.refund.data.ReqModifyRefund;
import com.qualazo.store.model.refund.data.ReqRefundAppeal;
import com.qualazo.store.model.refund.data.ReqRefundConsults;
import com.qualazo.store.model.refund.data.ReqRefundManagerListBean;

import java.io.IOException;

import retrofit2.Call;

public class RefundRepositoryImpl extends BaseTokenRepository implements RefundRepository {

    /**
     * The context is passed straight to BaseTokenRepository; the loaders supply the application
     * context here.
     */
    public RefundRepositoryImpl(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<RefundBean> getRefundList(ReqRefundManagerListBean requestBean) throws IOException {
        // Each filter and paging value is read out of the request bean, so a null bean fails with
        // NullPointerException before any request is sent.
        Call<NetListBeanWrapper<RefundBean>> call =
                ServiceGenerator.createService(RefundApi.class)
                        .getRefundList(getToken(), requestBean.getStartTime(), requestBean.getEndTime(), requestBean.getStatus(), requestBean.getKeyWord(), requestBean.getPageSize(), requestBean.getPage());
        // An I/O failure in execute() propagates as IOException; otherwise checkResponseList turns
        // the raw Response into the returned wrapper.
        return checkResponseList(call.execute());
    }

    @Override
    public NetBeanWrapper<RefundDetailBean> getRefundDetail(String refundId) throws IOException {
        Call<NetBeanWrapper<RefundDetailBean>> call =
                ServiceGenerator.createService(RefundApi.class)
                        .getRefundDetail(getToken(), refundId);
        // checkResponseBean handles single-object responses, matching the NetBeanWrapper result
        // type.
        return checkResponseBean(call.execute());
    }

    @Override
    public NetBaseWrapper generateRefund(ReqGenerateRefund request) throws IOException {
        NetReqBeanWrapper<ReqGenerateRefund> wrapper = new NetReqBeanWrapper<>(request);
        Call<NetBaseWrapper> call =
                ServiceGenerator.createService(RefundApi.class)
                        .generateRefund(getToken(), wrapper);
        // checkResponseBase is used for writes since they carry no typed payload.
        return checkResponseBase(call.execute());
    }

    @Override
    public NetListBeanWrapper<RefundConsultBean> getRefundConsults(ReqRefundConsults request) throws IOException {
        // The consult list goes to getRefundNegotiations and sends only the refund ID and paging
        // values from the request.
        Call<NetListBeanWrapper<RefundConsultBean>> call =
                ServiceGenerator.createService(RefundApi.class)
                        .getRefundNegotiations(getToken(), request.getId(), request.getPageSize(), request.getPage());
        return checkResponseList(call.execute());
    }

    @Override
    public NetBaseWrapper generateRefundConsult(ReqGenerateRefundConsult request) throws IOException {
        NetReqBeanWrapper<ReqGenerateRefundConsult> wrapper = new NetReqBeanWrapper<>(request);
        Call<NetBaseWrapper> call =
                ServiceGenerator.createService(RefundApi.class)
                        .generateRefundConsult(getToken(), wrapper);
        return checkResponseBase(call.execute());
    }

    @Override
    public NetBaseWrapper appealRefund(ReqRefundAppeal request) throws IOException {
        NetReqBeanWrapper<ReqRefundAppeal> wrapper = new NetReqBeanWrapper<>(request);
        Call<NetBaseWrapper> call =
                ServiceGenerator.createService(RefundApi.class)
                        .submitRefundAppeal(getToken(), wrapper);
        return checkResponseBase(call.execute());
    }

    @Override
    public NetBaseWrapper modifyRefund(String refundId, ReqModifyRefund request) throws IOException {
        NetReqBeanWrapper<ReqModifyRefund> wrapper = new NetReqBeanWrapper<>(request);
        // The refund ID travels as its own argument to modifyRefundStatus, apart from the wrapped
        // body.
        Call<NetBaseWrapper> call =
                ServiceGenerator.createService(RefundApi.class)
                        .modifyRefundStatus(getToken(), refundId, wrapper);
        return checkResponseBase(call.execute());
    }
}
