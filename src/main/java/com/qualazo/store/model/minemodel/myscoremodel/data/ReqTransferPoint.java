package com.qualazo.store.model.minemodel.myscoremodel.data;

/**
 * 积分转让请求体
 */
public class ReqTransferPoint {
}
