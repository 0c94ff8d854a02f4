/*
 * Declares the four blocking cash operations offered to the loaders: listing withdrawal records,
 * creating an order, changing one record's status by id, and reading the cash summary. Each may
 * throw IOException. The loaders catch it and turn it into an error wrapper instead of passing it
 * on.
 */
package com.qualazo.store.model.cashverify;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.cashverify.data.CashInfoBean;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.CreateCashInfoBean;
import com.qualazo.store.model.cashverify.data.ReqCashListBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;

import java.io.IOException;

public interface CashDataSource {
    //获取提现列表信息
    NetListBeanWrapper<CashVerifyBean> getCashList(ReqCashListBean requestBean) throws IOException;

    //提交提现申请
    NetBeanWrapper<CreateCashInfoBean> createCashOrder(ReqCreateWithdrawBean requestBean) throws IOException;

    //修改提现状态
    NetBaseWrapper modifyCashStatus(String id, ReqModifyCashBean requestBean) throws IOException;

    /**
     * Unlike the other three operations, this one takes no arguments, so the only input is
     * whatever the implementation itself attaches to the call.
     */
    NetBeanWrapper<CashInfoBean> getCashInfo() throws IOException;
}
