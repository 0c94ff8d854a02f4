/*
 * Fetches the payment QR code synchronously with the stored token and passes the HTTP response to
 * checkResponseBean.
 */
package com.qualazo.store.model.qrcode;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.qrcode.api.QRCodeApi;
import com.qualazo.store.model.qrcode.data.QRCodeBean;

import java.io.IOException;

/**
 * 二维码数据源, 同步请求, 须在后台线程调用
 */
public class QRCodeRepository extends BaseTokenRepository {

    public QRCodeRepository(Context context) {
        super(context);
    }

    /**
     * 获取收款二维码
     */
    public NetBeanWrapper<QRCodeBean> getQRCode() throws IOException {
        // execute blocks the calling thread and throws IOException on network failure;
        // ServiceGenerator.createService is called again on each request.
        return checkResponseBean(ServiceGenerator.createService(QRCodeApi.class)
                .getQRCodeList(getToken()).execute());
    }
}
