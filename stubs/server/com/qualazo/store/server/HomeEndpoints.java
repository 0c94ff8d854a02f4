/*
 * Stand-in shop server: the home page's function modules (with their red dots) and the support and
 * about information (service phone, the store's page on this server).
 */
package com.qualazo.store.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.listOf;
import static com.qualazo.store.server.ShopServer.text;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(ShopServer s) {
        // status "1" shows a red dot on the tile, "2" none
        s.route("GET", "/bbt-api/v2/portal/list", true, r -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("modules")) {
                items.add(e.getAsJsonObject().deepCopy());
            }
            return listOf(items);
        });
        s.route("PUT", "/bbt-api/v2/portal/status", true, r -> {
            JsonObject module = find(s.list("modules"), "id", r.param("id"));
            if (module == null) {
                throw new ShopServer.Fail(CODE_FAILED, "No such function");
            }
            String status = r.param("status");
            if (!"1".equals(status) && !"2".equals(status)) {
                throw new ShopServer.Fail(CODE_FAILED, "Unknown status: " + status);
            }
            module.addProperty("status", status);
            return null;
        });
        s.route("GET", "/bbt-api/v2/support", false, r -> supportInfo(s, r));
        s.route("GET", "/bbt-api/v2/about", false, r -> supportInfo(s, r));
    }

    /** The service phone and the store's page, served by this server. */
    private static JsonObject supportInfo(ShopServer s, ShopServer.Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", text(s.state.getAsJsonObject("support"), "phone"));
        data.addProperty("url_store", s.baseUrl(r) + QRCodeEndpoints.PAGE_STORE);
        return data;
    }
}
