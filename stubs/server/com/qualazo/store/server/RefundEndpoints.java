/*
 * Stand-in shop server: refunds of online orders - list, detail, the negotiation messages, and the
 * store agreeing (through the onorder/status path).
 * Status: 1 pending, 2 agreed, 3 refused (the app's tabs: all, pending, agreed, refused).
 */
package com.qualazo.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.inRange;
import static com.qualazo.store.server.ShopServer.matches;
import static com.qualazo.store.server.ShopServer.newestFirst;
import static com.qualazo.store.server.ShopServer.page;
import static com.qualazo.store.server.ShopServer.parseLong;
import static com.qualazo.store.server.ShopServer.status;
import static com.qualazo.store.server.ShopServer.text;

final class RefundEndpoints {
    static final Map<String, String> STATUS = new LinkedHashMap<>();
    /** Days the store has to answer a pending refund. */
    private static final long DAYS_TO_ANSWER = 7;
    private static final long DAY = 24L * 60 * 60 * 1000;

    static {
        STATUS.put("1", "Pending");
        STATUS.put("2", "Agreed");
        STATUS.put("3", "Refused");
    }

    private RefundEndpoints() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/bbt-api/v2/refund/list", true, r -> {
            String status = r.param("status");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("refunds")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject order = OnlineOrderEndpoints.order(s, text(f, "orderId"));
                boolean statusOk = status.isEmpty() || "0".equals(status) || status.equals(text(f, "status"));
                if (!statusOk || !inRange(text(f, "time"), r)) {
                    continue;
                }
                JsonObject item = OnlineOrderEndpoints.item(s, r, order);
                if (!matches(r.param("keyWord"), productNames(item, text(f, "id"), text(f, "orderId")))) {
                    continue;
                }
                item.addProperty("id", text(f, "id"));
                item.addProperty("orderId", text(f, "orderId"));
                item.addProperty("time", text(f, "time"));
                item.add("status", status(text(f, "status"), STATUS));
                item.addProperty("dayLeft", dayLeft(f));
                items.add(item);
            }
            return page(newestFirst(items, "time"), r);
        });
        s.route("GET", "/bbt-api/v2/refund", true, r -> {
            JsonObject f = refund(s, r.param("id"));
            JsonObject order = OnlineOrderEndpoints.order(s, text(f, "orderId"));
            JsonObject d = new JsonObject();
            d.addProperty("refundId", text(f, "id"));
            d.addProperty("refundReason", text(f, "reason"));
            d.addProperty("refundTime", text(f, "time"));
            d.addProperty("refundMoney", OnlineOrderEndpoints.price(s, order));
            d.add("status", status(text(f, "status"), STATUS));
            d.add("orderDetail", OnlineOrderEndpoints.detail(s, r, order));
            return d;
        });
        s.route("POST", "/bbt-api/v2/refund/negotiation", true, r -> {
            JsonObject f = refund(s, r.param("id"));
            JsonElement images = r.body.get("images");
            JsonArray pictures = images != null && images.isJsonArray() ? images.getAsJsonArray() : new JsonArray();
            String content = r.param("content").trim();
            if (content.isEmpty() && pictures.size() == 0) {
                throw new ShopServer.Fail(CODE_FAILED, "Write something or add a picture");
            }
            // the history shows an entry as text or as pictures: the text first, then the pictures
            if (!content.isEmpty()) {
                addEntry(f, "store", content, null);
            }
            if (pictures.size() > 0) {
                addEntry(f, "store", "", pictures);
            }
            return null;
        });
        // oldest first, as a conversation
        s.route("GET", "/bbt-api/v2/refund/negotiation", true, r -> {
            JsonObject f = refund(s, r.param("id"));
            JsonObject order = OnlineOrderEndpoints.order(s, text(f, "orderId"));
            String base = s.baseUrl(r);
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : f.getAsJsonArray("negotiations")) {
                JsonObject n = e.getAsJsonObject();
                boolean fromStore = "store".equals(text(n, "from"));
                JsonObject item = new JsonObject();
                item.addProperty("type", n.get("type").getAsInt());
                item.addProperty("name", fromStore ? text(r.user(), "storeName")
                        : text(order.getAsJsonObject("addr"), "name"));
                item.addProperty("avatar", base + QRCodeEndpoints.AVATAR);
                item.addProperty("time", text(n, "time"));
                item.addProperty("content", text(n, "content"));
                JsonArray urls = new JsonArray();
                if (n.has("images")) {
                    for (JsonElement image : n.getAsJsonArray("images")) {
                        String name = image.getAsString();
                        urls.add(name.startsWith("http") ? name : base + QRCodeEndpoints.PHOTO);
                    }
                }
                item.add("images", urls);
                items.add(item);
            }
            return page(items, r);
        });
    }

    /** The store agrees to a pending refund (status 2). */
    static void modify(ShopServer s, ShopServer.Request r, JsonObject f) throws ShopServer.Fail {
        String to = r.param("status");
        if (!"1".equals(text(f, "status"))) {
            throw new ShopServer.Fail(CODE_FAILED, "The refund is " + STATUS.get(text(f, "status")) + " already");
        }
        if (!"2".equals(to)) {
            throw new ShopServer.Fail(CODE_FAILED, "Unknown refund status: " + to);
        }
        f.addProperty("status", to);
        addEntry(f, "store", "Refund agreed", null);
    }

    static JsonObject refund(ShopServer s, String id) throws ShopServer.Fail {
        JsonObject f = find(s.list("refunds"), "id", id);
        if (f == null) {
            throw new ShopServer.Fail(CODE_FAILED, "No such refund");
        }
        return f;
    }

    /** Appends a negotiation message: type 1 text, 2 pictures. */
    private static void addEntry(JsonObject f, String from, String content, JsonArray images) {
        JsonObject n = new JsonObject();
        n.addProperty("type", images != null && images.size() > 0 ? 2 : 1);
        n.addProperty("from", from);
        n.addProperty("content", content);
        n.addProperty("time", ShopServer.now());
        if (images != null && images.size() > 0) {
            n.add("images", images.deepCopy());
        }
        f.getAsJsonArray("negotiations").add(n);
    }

    /** Whole days left to answer a pending refund; empty for the others. */
    private static String dayLeft(JsonObject f) {
        if (!"1".equals(text(f, "status"))) {
            return "";
        }
        long passed = (System.currentTimeMillis() - parseLong(text(f, "time"), 0)) / DAY;
        return String.valueOf(Math.max(0, DAYS_TO_ANSWER - passed));
    }

    private static String[] productNames(JsonObject item, String... more) {
        List<String> texts = new ArrayList<>();
        for (String t : more) {
            texts.add(t);
        }
        for (JsonElement e : item.getAsJsonArray("productList")) {
            texts.add(text(e.getAsJsonObject(), "name"));
        }
        return texts.toArray(new String[0]);
    }
}
