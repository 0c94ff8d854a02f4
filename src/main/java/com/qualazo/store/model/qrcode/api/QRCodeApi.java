/*
 * Retrofit declarations for the QR code endpoints; each returns an unexecuted Call and sends the
 * token as a header.
 */
package com.qualazo.store.model.qrcode.api;

import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.qrcode.data.QRCodeBean;
import com.qualazo.store.model.qrcode.data.QRCodeContentBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * In the detail path only {id} is substituted; the braces, uuid: and quotes around it stay as
 * literal URL text.
 */
public interface QRCodeApi {

    /**
     * 获取二维码列表
     */
    @GET(value = "/bbt-api/v2/qrcode")
    Call<NetBeanWrapper<QRCodeBean>> getQRCodeList(@Header("token") String token);

    /**
     * 获取二维码详情
     * @param id 二维码ID
     */
    @GET(value = "/bbt-api/v2/qrcode/detail/{uuid:\"{id}\"}")
    Call<NetBeanWrapper<QRCodeContentBean>> getQRCodeDetail(@Header("token") String token, @Path(value = "id") String id);
}
