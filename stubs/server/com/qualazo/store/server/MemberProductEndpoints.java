/*
 * Stand-in shop server: the store's members (consumption list, look-up by scanned code) and its
 * products and product categories.
 */
package com.qualazo.store.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.amount;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.inRange;
import static com.qualazo.store.server.ShopServer.listOf;
import static com.qualazo.store.server.ShopServer.matches;
import static com.qualazo.store.server.ShopServer.money;
import static com.qualazo.store.server.ShopServer.newestFirst;
import static com.qualazo.store.server.ShopServer.page;
import static com.qualazo.store.server.ShopServer.text;

final class MemberProductEndpoints {
    private MemberProductEndpoints() {
    }

    static void register(ShopServer s) {
        // members with what they spent at the store: filtered by sign-up time and name/phone
        s.route("GET", "/bbt-api/v2/user/consume", true, r -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("members")) {
                JsonObject m = e.getAsJsonObject();
                if (inRange(text(m, "time"), r) && matches(r.param("keyWord"), text(m, "name"), text(m, "phone"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", text(m, "id"));
                    item.addProperty("name", text(m, "name"));
                    item.addProperty("phone", text(m, "phone"));
                    item.addProperty("price", money(spent(s, text(m, "phone"))));
                    item.addProperty("time", text(m, "time"));
                    items.add(item);
                }
            }
            return page(newestFirst(items, "time"), r);
        });
        // the scan screen sends the member's code base64-encoded
        s.route("GET", "/bbt-api/v2/user", true, r -> {
            JsonObject m = memberOfCode(s, r.param("id"));
            if (m == null) {
                throw new ShopServer.Fail(CODE_FAILED, "No member with this code");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", text(m, "id"));
            data.addProperty("name", text(m, "name"));
            data.addProperty("phone", text(m, "phone"));
            data.addProperty("pointRule", text(r.user(), "pointRule"));
            data.addProperty("bbtfee", text(r.user(), "feeRate"));
            return data;
        });

        // products: type "1" (what the app sends) lists all, another type a category; name is a keyword
        s.route("GET", "/bbt-api/v2/product/list", true, r -> {
            String type = r.param("type");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("products")) {
                JsonObject p = e.getAsJsonObject();
                boolean typeOk = type.isEmpty() || "1".equals(type) || type.equals(text(p, "type"));
                if (typeOk && matches(r.param("name"), text(p, "name"))) {
                    items.add(product(s, r, p));
                }
            }
            return page(items, r);
        });
        s.route("GET", "/bbt-api/v2/product/category", true, r -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("categories")) {
                items.add(e.getAsJsonObject().deepCopy());
            }
            return listOf(items);
        });
    }

    /** A product as the app shows it: with its image, QR code image and category name. */
    static JsonObject product(ShopServer s, ShopServer.Request r, JsonObject p) {
        JsonObject item = p.deepCopy();
        item.addProperty("image", s.baseUrl(r) + QRCodeEndpoints.productImagePath(text(p, "id")));
        item.addProperty("qrCode", s.baseUrl(r) + QRCodeEndpoints.productQrPath(text(p, "id")));
        item.addProperty("typeName", categoryName(s, text(p, "type")));
        return item;
    }

    static String categoryName(ShopServer s, String id) {
        return text(find(s.list("categories"), "id", id), "name");
    }

    /** What a member spent: the offline orders under the phone that were not rejected. */
    private static BigDecimal spent(ShopServer s, String phone) throws ShopServer.Fail {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : s.list("offlineOrders")) {
            JsonObject o = e.getAsJsonObject();
            String status = text(o, "status");
            if (phone.equals(text(o, "phone")) && !"2".equals(status) && !"4".equals(status)) {
                sum = sum.add(amount(text(o, "price")));
            }
        }
        return sum;
    }

    private static JsonObject memberOfCode(ShopServer s, String code) {
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(code.trim()), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        return find(s.list("members"), "id", decoded);
    }
}
