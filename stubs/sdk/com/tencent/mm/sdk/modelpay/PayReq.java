// Stand-in for the old WeChat SDK's PayReq (com.tencent.mm.sdk, served by no registry):
// the fields the app fills before IWXAPI.sendReq.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    /** Type of a pay request and of its answer. */
    public static final int TYPE_PAY = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return TYPE_PAY;
    }
}
