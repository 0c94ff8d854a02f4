/*
 * Defines three blocking payment calls: fetching pre-payment information, submitting a payment,
 * and querying a payment's status by id and type. Each returns a response wrapper and reports
 * network failures as IOException.
 */
package com.qualazo.store.model.paymodel;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.paymodel.data.PayInfoBean;
import com.qualazo.store.model.paymodel.data.PrePayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;
import com.qualazo.store.model.paymodel.data.ReqPrePayInfo;

import java.io.IOException;

public interface PayRepository {
    NetBeanWrapper<PrePayInfoBean> getPrePayInfo(ReqPrePayInfo reqPrePayInfo) throws IOException;

    NetBeanWrapper<PayInfoBean> pay(ReqPay reqPay) throws IOException;

    NetBaseWrapper getPayStatus(String id, String type) throws IOException;
}
