/*
 * Stand-in shop server: online orders (list, detail and shipping), the ship companies and the
 * tracking page of a shipped order.
 * Status: 10 to pay, 20 to ship, 40 to receive (what shipping sets, the "to receive" tab),
 * 50 received, 70 finished, 80 cancelled.
 */
package com.qualazo.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.amount;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.inRange;
import static com.qualazo.store.server.ShopServer.listOf;
import static com.qualazo.store.server.ShopServer.matches;
import static com.qualazo.store.server.ShopServer.money;
import static com.qualazo.store.server.ShopServer.newestFirst;
import static com.qualazo.store.server.ShopServer.page;
import static com.qualazo.store.server.ShopServer.status;
import static com.qualazo.store.server.ShopServer.text;

final class OnlineOrderEndpoints {
    static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("10", "To pay");
        STATUS.put("20", "To ship");
        STATUS.put("40", "To receive");
        STATUS.put("50", "Received");
        STATUS.put("70", "Finished");
        STATUS.put("80", "Cancelled");
    }

    private OnlineOrderEndpoints() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/bbt-api/v2/onorder/list", true, r -> {
            String status = r.param("status");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("onlineOrders")) {
                JsonObject o = e.getAsJsonObject();
                boolean statusOk = status.isEmpty() || "0".equals(status) || status.equals(text(o, "status"));
                if (statusOk && inRange(text(o, "time"), r) && matches(r.param("keyWord"), searchText(s, o))) {
                    items.add(item(s, r, o));
                }
            }
            return page(newestFirst(items, "time"), r);
        });
        s.route("GET", "/bbt-api/v2/onorder", true, r -> detail(s, r, order(s, r.param("id"))));
        // the refund screens use this path too, with a refund's id
        s.route("PUT", "/bbt-api/v2/onorder/status", true, r -> {
            JsonObject refund = find(s.list("refunds"), "id", r.param("id"));
            if (refund != null) {
                RefundEndpoints.modify(s, r, refund);
                return null;
            }
            // the app changes an order's status only to ship it
            JsonObject o = order(s, r.param("id"));
            if (!"20".equals(text(o, "status"))) {
                throw new ShopServer.Fail(CODE_FAILED, "The order is " + STATUS.get(text(o, "status")) + " and cannot be shipped");
            }
            JsonElement ship = r.body.get("ship");
            JsonObject sent = ship != null && ship.isJsonObject() ? ship.getAsJsonObject() : null;
            String compId = text(sent, "id");
            String number = text(sent, "number").trim();
            if (find(s.list("shipComps"), "id", compId) == null || number.isEmpty()) {
                throw new ShopServer.Fail(CODE_FAILED, "Shipping needs a ship company and a number");
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("id", compId);
            saved.addProperty("number", number);
            saved.addProperty("time", ShopServer.now());
            o.add("ship", saved);
            o.addProperty("status", "40");
            QRCodeEndpoints.serveTrackingPage(s, o);
            return null;
        });
        s.route("GET", "/bbt-api/v2/shipcomp/list", true, r -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("shipComps")) {
                items.add(e.getAsJsonObject().deepCopy());
            }
            return listOf(items);
        });
        // the app sends the order's id
        s.route("GET", "/bbt-api/v2/ship/url", true, r -> {
            JsonObject o = order(s, r.param("id"));
            JsonObject ship = o.getAsJsonObject("ship");
            if (ship == null) {
                throw new ShopServer.Fail(CODE_FAILED, "The order has not been shipped");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", text(ship, "id"));
            data.addProperty("number", text(ship, "number"));
            data.addProperty("shipUrl", s.baseUrl(r) + QRCodeEndpoints.trackingPath(text(o, "id")));
            return data;
        });
    }

    static JsonObject order(ShopServer s, String id) throws ShopServer.Fail {
        JsonObject o = find(s.list("onlineOrders"), "id", id);
        if (o == null) {
            throw new ShopServer.Fail(CODE_FAILED, "No such order");
        }
        return o;
    }

    /** The order's products as the app shows them, with their price and count. */
    static JsonArray products(ShopServer s, ShopServer.Request r, JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = find(s.list("products"), "id", text(line, "productId"));
            JsonObject item = new JsonObject();
            item.addProperty("id", text(line, "productId"));
            item.addProperty("image", s.baseUrl(r) + QRCodeEndpoints.productImagePath(text(line, "productId")));
            item.addProperty("name", text(p, "name"));
            item.addProperty("price", text(p, "price"));
            item.addProperty("sales", text(line, "sales"));
            out.add(item);
        }
        return out;
    }

    /** The order's total: price times count of each product. */
    static String price(ShopServer s, JsonObject o) throws ShopServer.Fail {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = find(s.list("products"), "id", text(line, "productId"));
            sum = sum.add(amount(text(p, "price")).multiply(amount(text(line, "sales"))));
        }
        return money(sum);
    }

    static JsonObject item(ShopServer s, ShopServer.Request r, JsonObject o) throws ShopServer.Fail {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(o, "id"));
        item.addProperty("time", text(o, "time"));
        item.addProperty("price", price(s, o));
        item.add("status", status(text(o, "status"), STATUS));
        item.add("productList", products(s, r, o));
        return item;
    }

    static JsonObject detail(ShopServer s, ShopServer.Request r, JsonObject o) throws ShopServer.Fail {
        JsonObject d = new JsonObject();
        d.addProperty("id", text(o, "id"));
        d.addProperty("time", text(o, "time"));
        d.addProperty("price", price(s, o));
        d.add("status", status(text(o, "status"), STATUS));
        d.add("addr", o.getAsJsonObject("addr").deepCopy());
        d.add("product", products(s, r, o));
        if (o.has("pay")) {
            d.add("pay", PayEndpoints.pay(o.getAsJsonObject("pay")));
        }
        return d;
    }

    private static String[] searchText(ShopServer s, JsonObject o) {
        List<String> texts = new ArrayList<>();
        texts.add(text(o, "id"));
        texts.add(text(o.getAsJsonObject("addr"), "name"));
        texts.add(text(o.getAsJsonObject("addr"), "phone"));
        for (JsonElement e : o.getAsJsonArray("lines")) {
            texts.add(text(find(s.list("products"), "id", text(e.getAsJsonObject(), "productId")), "name"));
        }
        return texts.toArray(new String[0]);
    }
}
