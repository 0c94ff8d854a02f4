package com.qualazo.store.model.ordermanager.data;

/**
 * 生成线上订单请求体
 */
public class ReqGenerateOrder {
}
