// Stand-in for the old WeChat SDK's BaseResp (com.tencent.mm.sdk, served by no registry):
// the answer IWXAPI.handleIntent hands to IWXAPIEventHandler.onResp.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /** 0 paid, -2 cancelled by the user. */
    public int errCode;

    public abstract int getType();
}
