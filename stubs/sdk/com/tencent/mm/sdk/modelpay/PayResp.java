// Stand-in for the old WeChat SDK's PayResp (com.tencent.mm.sdk, served by no registry):
// the answer to a PayReq, carrying the request's extData back.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    public String extData;

    @Override
    public int getType() {
        return PayReq.TYPE_PAY;
    }
}
