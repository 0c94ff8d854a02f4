// Stand-in for the WeChat client behind the old WeChat SDK's IWXAPI (com.tencent.mm.sdk, served by
// no registry). No payment is made: sendReq(PayReq) starts the app's <package>.wxapi.WXPayEntryActivity
// with the answer in its intent (cancelled, errCode -2, unless a test set WXAPIFactory.setAnswerPaid),
// and handleIntent reads that answer back into a PayResp for the activity's onResp.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

class LocalWXAPI implements IWXAPI {

    static final String EXTRA_RESP_TYPE = "wxapi_resp_type";
    static final String EXTRA_ERR_CODE = "wxapi_resp_err_code";
    static final String EXTRA_EXT_DATA = "wxapi_resp_ext_data";
    /** The lowest client API level that supports pay requests. */
    static final int PAY_SUPPORTED_API = 570425345;
    static final int ERR_OK = 0;
    static final int ERR_USER_CANCEL = -2;

    private final Context context;

    LocalWXAPI(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return PAY_SUPPORTED_API;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) {
            return false;
        }
        PayReq payReq = (PayReq) req;
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.putExtra(EXTRA_RESP_TYPE, payReq.getType());
        intent.putExtra(EXTRA_ERR_CODE, WXAPIFactory.isAnswerPaid() ? ERR_OK : ERR_USER_CANCEL);
        intent.putExtra(EXTRA_EXT_DATA, payReq.extData);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getIntExtra(EXTRA_RESP_TYPE, 0) != PayReq.TYPE_PAY) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
        resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
        handler.onResp(resp);
        return true;
    }
}
