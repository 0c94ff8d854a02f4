/*
 * Stand-in shop server: offline orders (bills of members paid in the store) - the review list, this
 * user's own orders, detail, creating one, and the review steps.
 * Status: 1 store review, 2 store rejected, 3 manager review, 4 manager rejected, 5 approved
 * (the app's tabs "0" all, 1, 3, 2, 4, 5). Passing moves 1 -> 3 -> 5, rejecting 1 -> 2 or 3 -> 4.
 */
package com.qualazo.store.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.amount;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.inRange;
import static com.qualazo.store.server.ShopServer.matches;
import static com.qualazo.store.server.ShopServer.money;
import static com.qualazo.store.server.ShopServer.newestFirst;
import static com.qualazo.store.server.ShopServer.page;
import static com.qualazo.store.server.ShopServer.status;
import static com.qualazo.store.server.ShopServer.text;

final class OfflineOrderEndpoints {
    static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("1", "Store review");
        STATUS.put("2", "Store rejected");
        STATUS.put("3", "Manager review");
        STATUS.put("4", "Manager rejected");
        STATUS.put("5", "Approved");
    }

    private OfflineOrderEndpoints() {
    }

    static void register(ShopServer s) {
        // every offline order of the store (order review)
        s.route("GET", "/bbt-api/v2/offorder/list", true, r -> list(s, r, false));
        // the orders this user made (make-order tab)
        s.route("GET", "/bbt-api/v2/user/offorder", true, r -> list(s, r, true));
        s.route("GET", "/bbt-api/v2/offorder", true, r -> detail(s, order(s, r.param("id"))));
        s.route("POST", "/bbt-api/v2/offorder", true, r -> {
            String phone = r.param("phone");
            BigDecimal price = amount(r.param("price"));
            if (phone.isEmpty() || price.signum() <= 0) {
                throw new ShopServer.Fail(CODE_FAILED, "Phone number and a price above zero are needed");
            }
            String type = r.param("productType");
            if (!type.isEmpty() && find(s.list("categories"), "id", type) == null) {
                throw new ShopServer.Fail(CODE_FAILED, "No such product category");
            }
            JsonObject member = find(s.list("members"), "phone", phone);
            String now = ShopServer.now();
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId("offlineOrders", "OF"));
            o.addProperty("creatorId", text(r.user(), "id"));
            o.addProperty("name", member == null ? phone : text(member, "name"));
            o.addProperty("phone", phone);
            o.addProperty("price", money(price));
            o.addProperty("status", "1");
            o.addProperty("time", now);
            JsonObject product = new JsonObject();
            product.addProperty("name", r.param("productName"));
            product.addProperty("type", type);
            product.addProperty("sales", r.param("sales"));
            o.add("product", product);
            // the member pays in cash at the counter; the store owes the platform its fee rate of it
            JsonObject pay = new JsonObject();
            pay.addProperty("type", "4");
            pay.addProperty("point", "0");
            pay.addProperty("balance", "0.00");
            pay.addProperty("cash", money(price));
            pay.addProperty("givenPoint", price.setScale(0, RoundingMode.DOWN).toPlainString());
            pay.addProperty("bbtFee", money(price.multiply(amount(text(r.user(), "feeRate")))));
            pay.addProperty("time", now);
            o.add("pay", pay);
            s.list("offlineOrders").add(o);
            return detail(s, o);
        });
        s.route("PUT", "/bbt-api/v2/offorder/status", true, r -> {
            JsonObject o = order(s, r.param("id"));
            String from = text(o, "status");
            String to = r.param("status");
            boolean allowed = "1".equals(from) && ("3".equals(to) || "2".equals(to))
                    || "3".equals(from) && ("5".equals(to) || "4".equals(to));
            if (!allowed) {
                throw new ShopServer.Fail(CODE_FAILED, "The order is " + STATUS.get(from) + " and cannot go to "
                        + (STATUS.containsKey(to) ? STATUS.get(to) : to));
            }
            if ("2".equals(to) || "4".equals(to)) {
                if (r.param("rejectReason").trim().isEmpty()) {
                    throw new ShopServer.Fail(CODE_FAILED, "A reason is needed to reject");
                }
                o.addProperty("rejectReason", r.param("rejectReason").trim());
            } else if ("1".equals(from)) {
                // the first review may correct the product
                String type = r.param("type");
                if (!type.isEmpty() && find(s.list("categories"), "id", type) == null) {
                    throw new ShopServer.Fail(CODE_FAILED, "No such product category");
                }
                JsonObject product = o.getAsJsonObject("product");
                for (String field : new String[]{"name", "type", "sales"}) {
                    if (!r.param(field).isEmpty()) {
                        product.addProperty(field, r.param(field));
                    }
                }
            }
            o.addProperty("status", to);
            return null;
        });
    }

    private static JsonObject list(ShopServer s, ShopServer.Request r, boolean ownOnly) {
        String status = r.param("status");
        String userId = text(r.user(), "id");
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : s.list("offlineOrders")) {
            JsonObject o = e.getAsJsonObject();
            boolean statusOk = status.isEmpty() || "0".equals(status) || status.equals(text(o, "status"));
            if (statusOk && (!ownOnly || userId.equals(text(o, "creatorId"))) && inRange(text(o, "time"), r)
                    && matches(r.param("keyWord"), text(o, "id"), text(o, "name"), text(o, "phone"),
                    text(o.getAsJsonObject("product"), "name"))) {
                items.add(item(o));
            }
        }
        return page(newestFirst(items, "time"), r);
    }

    static JsonObject order(ShopServer s, String id) throws ShopServer.Fail {
        JsonObject o = find(s.list("offlineOrders"), "id", id);
        if (o == null) {
            throw new ShopServer.Fail(CODE_FAILED, "No such order");
        }
        return o;
    }

    private static JsonObject item(JsonObject o) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "name", "price", "phone", "time"}) {
            item.addProperty(field, text(o, field));
        }
        item.add("status", status(text(o, "status"), STATUS));
        return item;
    }

    static JsonObject detail(ShopServer s, JsonObject o) throws ShopServer.Fail {
        JsonObject d = item(o);
        JsonObject product = o.getAsJsonObject("product").deepCopy();
        product.addProperty("typeName", MemberProductEndpoints.categoryName(s, text(product, "type")));
        d.add("product", product);
        JsonObject pay = PayEndpoints.pay(o.getAsJsonObject("pay"));
        d.add("pay", pay);
        String status = text(o, "status");
        // the store checks orders in review (1 and 3); the others are read only
        d.addProperty("checkFlag", "1".equals(status) || "3".equals(status) ? "1" : "2");
        d.addProperty("rejectReason", text(o, "rejectReason"));
        // the platform fee is still to be paid: 1 yes, 2 no
        boolean feeOwed = !(o.has("feePaid") && o.get("feePaid").getAsBoolean())
                && amount(text(pay, "bbtFee")).signum() > 0;
        d.addProperty("needPay", feeOwed ? "1" : "2");
        return d;
    }
}
