package com.qualazo.store.model.refund.data;

/**
 * 退款申诉请求体
 */
public class ReqRefundAppeal {
}
