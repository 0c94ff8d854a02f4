// Stand-in for Alipay's PayTask (com.alipay.sdk.app, served by no registry). Billing stand-in:
// no payment is made and pay() answers cancelled (resultStatus 6001) in Alipay's plain result
// format, unless a test has called setAnswerPaid(true) (resultStatus 9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean answerPaid = false;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether later pay() calls answer paid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消支付};result={}";
    }
}
