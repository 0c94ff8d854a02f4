/*
 * Stand-in shop server: paying - what can pay an offline order's platform fee, paying it (pay
 * password, points and balances checked, money moved), and top-up bills that Alipay/WeChat pay and
 * that pay/status then confirms - only once a test has said that the payment went through.
 * Bill types: 1 top-up, 3 and 4 an offline order's platform fee.
 * Pay types: 1 Alipay, 2 WeChat, 3 balance, 4 cash, 5 points, 6 balance+points, 7 cash+points,
 * 8 shop account (store balance), 9 shop account+points. Not enough money answers code 3003.
 */
package com.qualazo.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.amount;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.money;
import static com.qualazo.store.server.ShopServer.text;

final class PayEndpoints {
    static final String CODE_NOT_ENOUGH_MONEY = "3003";
    static final Map<String, String> PAY_TYPES = new LinkedHashMap<>();
    /** Yuan per point. */
    private static final String POINT_SCALE = "0.01";
    private static final List<String> WITH_POINTS = Arrays.asList("5", "6", "7", "9");

    static {
        PAY_TYPES.put("1", "Alipay");
        PAY_TYPES.put("2", "WeChat");
        PAY_TYPES.put("3", "Balance");
        PAY_TYPES.put("4", "Cash");
        PAY_TYPES.put("5", "Points");
        PAY_TYPES.put("6", "Balance and points");
        PAY_TYPES.put("7", "Cash and points");
        PAY_TYPES.put("8", "Shop account");
        PAY_TYPES.put("9", "Shop account and points");
    }

    private PayEndpoints() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/bbt-api/v2/pay/avail", true, r -> {
            JsonObject user = r.user();
            String id = r.param("id");
            JsonObject order = OfflineOrderEndpoints.order(s, id);
            JsonObject data = new JsonObject();
            data.addProperty("money", text(order, "price"));
            data.addProperty("point", text(user, "availPoint"));
            data.addProperty("balance", text(user, "balance"));
            data.addProperty("title", "Order " + id);
            data.addProperty("desc", "Platform fee " + text(order.getAsJsonObject("pay"), "bbtFee"));
            data.addProperty("pointScale", POINT_SCALE);
            data.addProperty("minPoint", "0");
            // "2": no pay password set yet
            data.addProperty("isPasswordEmpty", text(user, "payPassword").isEmpty() ? "2" : "1");
            JsonArray types = new JsonArray();
            types.add(payType("3", text(user, "balance")));
            types.add(payType("4", ""));
            types.add(payType("8", text(user, "storeBalance")));
            data.add("type", types);
            return data;
        });
        s.route("POST", "/bbt-api/v2/pay", true, r -> {
            if ("1".equals(r.param("billType"))) {
                return topUp(s, r);
            }
            JsonObject user = r.user();
            String payType = r.param("payType");
            if (!PAY_TYPES.containsKey(payType) || "1".equals(payType) || "2".equals(payType)) {
                throw new ShopServer.Fail(CODE_FAILED, "Unknown pay type: " + payType);
            }
            JsonObject order = OfflineOrderEndpoints.order(s, r.param("billId"));
            if (order.has("feePaid") && order.get("feePaid").getAsBoolean()) {
                throw new ShopServer.Fail(CODE_FAILED, "This bill is paid already");
            }
            // cash alone is taken at the counter without the pay password
            if (!"4".equals(payType)) {
                ShopServer.checkPayPassword(user, r.param("password"));
            }
            BigDecimal money = amount(r.param("money"));
            BigDecimal points = amount(r.param("points")).setScale(0, RoundingMode.DOWN);
            if (money.signum() < 0 || points.signum() < 0 || "5".equals(payType) && money.signum() != 0) {
                throw new ShopServer.Fail(CODE_FAILED, "Wrong amount");
            }
            BigDecimal due = amount(text(order.getAsJsonObject("pay"), "bbtFee"));
            if (money.add(points.multiply(new BigDecimal(POINT_SCALE))).compareTo(due) < 0) {
                throw new ShopServer.Fail(CODE_FAILED, "The amount does not cover the bill of " + money(due));
            }
            if (points.compareTo(amount(text(user, "availPoint"))) > 0) {
                throw new ShopServer.Fail(CODE_FAILED, "Not enough points");
            }
            if (!WITH_POINTS.contains(payType) && points.signum() > 0) {
                throw new ShopServer.Fail(CODE_FAILED, "This pay type takes no points");
            }
            String field = "3".equals(payType) || "6".equals(payType) ? "balance"
                    : "8".equals(payType) || "9".equals(payType) ? "storeBalance" : null;
            if (field != null) {
                if (money.compareTo(amount(text(user, field))) > 0) {
                    throw new ShopServer.Fail(CODE_NOT_ENOUGH_MONEY, "The balance is not enough");
                }
                ShopServer.add(user, field, money.negate(), true);
            }
            if (points.signum() > 0) {
                ScoreEndpoints.spend(s, user, points);
            }
            order.addProperty("feePaid", true);
            return new JsonObject();
        });
        // confirms a top-up bill that Alipay (payType 1) or WeChat (2) paid; unpaid unless a test said paid
        s.route("GET", "/bbt-api/v2/pay/status", true, r -> {
            JsonObject bill = find(s.list("rechargeBills"), "id", r.param("billId"));
            if (bill == null || !text(bill, "payType").equals(r.param("payType"))) {
                throw new ShopServer.Fail(CODE_FAILED, "No such bill");
            }
            if (!s.answerPaid) {
                throw new ShopServer.Fail(CODE_FAILED, "The bill is not paid");
            }
            if ("1".equals(text(bill, "status"))) {
                bill.addProperty("status", "2");
                ShopServer.add(r.user(), "balance", amount(text(bill, "money")), true);
            }
            return null;
        });
    }

    /** A stored pay record as the app reads it, with its type's name. */
    static JsonObject pay(JsonObject stored) {
        JsonObject pay = stored.deepCopy();
        String type = text(stored, "type");
        pay.addProperty("typeName", PAY_TYPES.containsKey(type) ? PAY_TYPES.get(type) : "");
        return pay;
    }

    private static JsonObject payType(String id, String balance) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", PAY_TYPES.get(id));
        t.addProperty("balance", balance);
        t.addProperty("avlBalance", balance);
        return t;
    }

    /** A top-up: an unpaid bill and what Alipay (money in yuan) or WeChat (money in fen) needs to pay it. */
    private static JsonObject topUp(ShopServer s, ShopServer.Request r) throws ShopServer.Fail {
        String payType = r.param("payType");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw new ShopServer.Fail(CODE_FAILED, "Top up with Alipay or WeChat");
        }
        BigDecimal sent = amount(r.param("money"));
        BigDecimal yuan = "2".equals(payType) ? sent.divide(new BigDecimal(100)) : sent;
        if (yuan.signum() <= 0) {
            throw new ShopServer.Fail(CODE_FAILED, "Wrong amount");
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("id", s.nextId("rechargeBills", "RC"));
        bill.addProperty("payType", payType);
        bill.addProperty("money", money(yuan));
        bill.addProperty("status", "1");
        bill.addProperty("time", ShopServer.now());
        s.list("rechargeBills").add(bill);
        String id = text(bill, "id");
        String seconds = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject data = new JsonObject();
        if ("1".equals(payType)) {
            JsonObject alipay = new JsonObject();
            // The sign here is only the plain out_trade_no and total_amount text. Alipay's own
            // order string carries an RSA signature over its parameters.
            alipay.addProperty("sign", "out_trade_no=" + id + "&total_amount=" + money(yuan));
            alipay.addProperty("out_trade_no", id);
            alipay.addProperty("money", money(yuan));
            alipay.addProperty("timeStamp", seconds);
            data.add("alipay", alipay);
        } else {
            JsonObject wechat = new JsonObject();
            // The appid and partnerid are fixed values. In WeChat Pay they name a registered app
            // and merchant.
            wechat.addProperty("appid", "wx0000000000000000");
            wechat.addProperty("partnerid", "1900000000");
            wechat.addProperty("prepayid", "prepay" + id);
            wechat.addProperty("packageValue", "Sign=WXPay");
            wechat.addProperty("nonce_str", Long.toHexString(Double.doubleToLongBits(Math.random())));
            wechat.addProperty("timeStamp", seconds);
            // This sign is the hex of the Java string hash of the bill id and the seconds. WeChat
            // Pay checks an MD5 or HMAC-SHA256 signature of the parameters made with the merchant
            // key.
            wechat.addProperty("sign", Integer.toHexString((id + seconds).hashCode()));
            wechat.addProperty("attach", id);
            wechat.addProperty("money", sent.toPlainString());
            data.add("wechatpay", wechat);
        }
        return data;
    }
}
