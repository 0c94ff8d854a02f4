/*
 * Stand-in shop server: the shopping cart - its products grouped under the store, adding, changing
 * the count and removing. A cart entry is keyed by its product's id.
 */
package com.qualazo.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.listOf;
import static com.qualazo.store.server.ShopServer.parseInt;
import static com.qualazo.store.server.ShopServer.text;

final class CartEndpoints {
    private CartEndpoints() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/bbt-api/v2/cart", true, r -> {
            List<JsonElement> stores = new ArrayList<>();
            if (s.list("cart").size() > 0) {
                JsonArray products = new JsonArray();
                for (JsonElement e : s.list("cart")) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject p = MemberProductEndpoints.product(s, r,
                            find(s.list("products"), "id", text(entry, "id")));
                    p.addProperty("number", text(entry, "number"));
                    products.add(p);
                }
                JsonObject store = new JsonObject();
                store.addProperty("storeId", text(r.user(), "storeId"));
                store.addProperty("storeName", text(r.user(), "storeName"));
                store.add("productList", products);
                stores.add(store);
            }
            return listOf(stores);
        });
        s.route("POST", "/bbt-api/v2/cart", true, r -> {
            String id = r.param("id").isEmpty() ? r.param("productId") : r.param("id");
            JsonObject product = find(s.list("products"), "id", id);
            if (product == null || !"1".equals(text(product, "status"))) {
                throw new ShopServer.Fail(CODE_FAILED, "This product is not on sale");
            }
            int number = parseInt(r.param("number"), 1);
            if (number <= 0) {
                throw new ShopServer.Fail(CODE_FAILED, "The count must be above zero");
            }
            JsonObject entry = find(s.list("cart"), "id", id);
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("id", id);
                entry.addProperty("number", "0");
                s.list("cart").add(entry);
            }
            entry.addProperty("number", String.valueOf(parseInt(text(entry, "number"), 0) + number));
            return null;
        });
        s.route("PUT", "/bbt-api/v2/cart", true, r -> {
            JsonObject entry = find(s.list("cart"), "id", r.param("id"));
            if (entry == null) {
                throw new ShopServer.Fail(CODE_FAILED, "This product is not in the cart");
            }
            int number = parseInt(r.param("number"), 0);
            if (number <= 0) {
                throw new ShopServer.Fail(CODE_FAILED, "The count must be above zero");
            }
            entry.addProperty("number", String.valueOf(number));
            return null;
        });
        // the path carries {"ids":[...]}
        s.route("DELETE", "/bbt-api/v2/cart", true, r -> {
            JsonElement ids = r.query.get("ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new ShopServer.Fail(CODE_FAILED, "Nothing to remove");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject entry = find(s.list("cart"), "id", id.getAsString());
                if (entry != null) {
                    s.list("cart").remove(entry);
                }
            }
            return null;
        });
    }
}
