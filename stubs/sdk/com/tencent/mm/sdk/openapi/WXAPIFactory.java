// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk, served by no registry).
// Billing stand-in: a pay request is answered unpaid (cancelled, errCode -2) unless a test has
// called setAnswerPaid(true).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    private static volatile boolean answerPaid = false;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new LocalWXAPI(context);
    }

    /** For tests only: whether later pay requests are answered paid (errCode 0). */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    static boolean isAnswerPaid() {
        return answerPaid;
    }
}
