/*
 * Carries the signed payment parameters for a payment, with one nested holder per channel,
 * AlipayBean and WechatpayBean. No class here has setters, so every field is set from outside this
 * class and reads null until then. Amounts and timestamps stay strings exactly as received.
 */
package com.qualazo.store.model.paymodel.data;

/**
 * 支付返回信息: 支付宝或微信的签名参数
 */
public class PayInfoBean {
    /**
     * Both channel holders start null and this class never assigns them, so callers must
     * null-check the one they read.
     */
    private AlipayBean alipay;
    private WechatpayBean wechatpay;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public WechatpayBean getWechatpay() {
        return wechatpay;
    }

    /**
     * 支付宝
     */
    public static class AlipayBean {
        private String sign;
        private String out_trade_no;
        private String money;
        private String timeStamp;

        public String getSign() {
            return sign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getMoney() {
            return money;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }

    /**
     * 微信
     */
    public static class WechatpayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Java reserves package as a keyword, so this field cannot take that name and is called
         * packageValue instead.
         */
        private String packageValue;
        private String nonce_str;
        private String timeStamp;
        private String sign;
        private String attach;
        private String money;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getAttach() {
            return attach;
        }

        public String getMoney() {
            return money;
        }
    }
}
