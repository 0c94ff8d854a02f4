/*
 * Stand-in shop server: the store's points - the totals and the list of changes.
 * Change types: 2 gift, 3 transferred in, 4 transferred out, 5 spent (the app's tabs; "1" is all).
 */
package com.qualazo.store.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static com.qualazo.store.server.ShopServer.inRange;
import static com.qualazo.store.server.ShopServer.newestFirst;
import static com.qualazo.store.server.ShopServer.page;
import static com.qualazo.store.server.ShopServer.text;

final class ScoreEndpoints {
    private ScoreEndpoints() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/bbt-api/v2/point", true, r -> {
            JsonObject user = r.user();
            JsonObject data = new JsonObject();
            data.addProperty("total", text(user, "point"));
            data.addProperty("avail", text(user, "availPoint"));
            data.addProperty("online", text(user, "onlinePoint"));
            data.addProperty("offline", text(user, "offlinePoint"));
            data.addProperty("url", s.baseUrl(r) + QRCodeEndpoints.PAGE_SCORE_RULE);
            return data;
        });
        s.route("GET", "/bbt-api/v2/point/changes", true, r -> {
            String type = r.param("type");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("pointChanges")) {
                JsonObject c = e.getAsJsonObject();
                boolean typeOk = type.isEmpty() || "1".equals(type) || type.equals(text(c, "type"));
                if (typeOk && inRange(text(c, "time"), r)) {
                    items.add(c.deepCopy());
                }
            }
            return page(newestFirst(items, "time"), r);
        });
    }

    /** Takes spent points from the user and records the change. */
    static void spend(ShopServer s, JsonObject user, BigDecimal points) throws ShopServer.Fail {
        ShopServer.add(user, "availPoint", points.negate(), false);
        ShopServer.add(user, "point", points.negate(), false);
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("pointChanges", "SC"));
        c.addProperty("type", "5");
        c.addProperty("point", points.setScale(0, RoundingMode.DOWN).toPlainString());
        c.addProperty("time", ShopServer.now());
        s.list("pointChanges").add(c);
    }
}
