/*
 * Declares the refund operations the app needs: paged listing, detail lookup, creating a refund,
 * listing and adding consultation entries, appealing and modifying a refund. Every method throws
 * IOException, so network failures reach the caller rather than being folded into the returned
 * wrapper; the loaders in the loader package catch them and build error wrappers instead.
 */
package com.qualazo.store.model.refund;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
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

/**
 * Queries return NetListBeanWrapper or NetBeanWrapper with typed data, while every write returns a
 * bare NetBaseWrapper; modifyRefund alone takes the refund ID apart from its request body.
 */
public interface RefundRepository {

    /**
     * 获取退款列表
     * @param requestBean 请求bean
     */
    NetListBeanWrapper<RefundBean> getRefundList(ReqRefundManagerListBean requestBean) throws IOException;

    /**
     * 获取退款详情
     * @param refundId 退款ID
     */
    NetBeanWrapper<RefundDetailBean> getRefundDetail(String refundId) throws IOException;

    /**
     * 生成退款
     */
    NetBaseWrapper generateRefund(ReqGenerateRefund request) throws IOException;

    /**
     * 获取退款协商列表
     */
    NetListBeanWrapper<RefundConsultBean> getRefundConsults(ReqRefundConsults request) throws IOException;

    /**
     * 创建退款协商
     */
    NetBaseWrapper generateRefundConsult(ReqGenerateRefundConsult request) throws IOException;

    /**
     * 退款申诉
     */
    NetBaseWrapper appealRefund(ReqRefundAppeal request) throws IOException;

    /**
     * 修改退款
     * @param refundId 退款ID
     */
    NetBaseWrapper modifyRefund(String refundId, ReqModifyRefund request) throws IOException;
}
