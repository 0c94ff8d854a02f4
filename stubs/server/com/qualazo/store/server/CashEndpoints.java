/*
 * Stand-in shop server: withdrawals (cash orders) - the list, asking for one (which holds the money
 * back from the chosen balance), the store's review, and the balances and bank cards to withdraw to.
 * Status: 1 store review, 2 platform review, 3 store rejected, 4 platform rejected, 5 done
 * (the app's tabs "0" all .. "5"). The store passes 1 -> 2 or rejects 1 -> 3 (money goes back).
 * Source type: 1 top-up balance, 2 store balance. List type: 1 searches the keyword, 2 the dates.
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
import static com.qualazo.store.server.ShopServer.matches;
import static com.qualazo.store.server.ShopServer.money;
import static com.qualazo.store.server.ShopServer.newestFirst;
import static com.qualazo.store.server.ShopServer.page;
import static com.qualazo.store.server.ShopServer.status;
import static com.qualazo.store.server.ShopServer.text;

final class CashEndpoints {
    static final Map<String, String> STATUS = new LinkedHashMap<>();
    static final Map<String, String> SOURCE = new LinkedHashMap<>();

    static {
        STATUS.put("1", "Store review");
        STATUS.put("2", "Platform review");
        STATUS.put("3", "Store rejected");
        STATUS.put("4", "Platform rejected");
        STATUS.put("5", "Done");
        SOURCE.put("1", "Top-up balance");
        SOURCE.put("2", "Store balance");
    }

    private CashEndpoints() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/bbt-api/v2/cashOrder/list", true, r -> {
            String status = r.param("status");
            String type = r.param("type");
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : s.list("cashOrders")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = item(s, r, c);
                boolean statusOk = status.isEmpty() || "0".equals(status) || status.equals(text(c, "status"));
                boolean dateOk = "1".equals(type) || inRange(text(c, "applyTime"), r);
                boolean keywordOk = "2".equals(type)
                        || matches(r.param("keyWord"), text(c, "id"), text(item, "name"), text(item, "card"));
                if (statusOk && dateOk && keywordOk) {
                    items.add(item);
                }
            }
            return page(newestFirst(items, "applyTime"), r);
        });
        s.route("POST", "/bbt-api/v2/cashOrder", true, r -> {
            JsonObject user = r.user();
            ShopServer.checkPayPassword(user, r.param("password"));
            if (find(s.list("bankCards"), "id", r.param("id")) == null) {
                throw new ShopServer.Fail(CODE_FAILED, "No such bank card");
            }
            String type = r.param("type");
            if (!SOURCE.containsKey(type)) {
                throw new ShopServer.Fail(CODE_FAILED, "Unknown balance to withdraw from");
            }
            String field = "1".equals(type) ? "balance" : "storeBalance";
            BigDecimal money = amount(r.param("money"));
            if (money.signum() <= 0 || money.compareTo(amount(text(user, field))) > 0) {
                throw new ShopServer.Fail(CODE_FAILED, "The amount is above what can be withdrawn");
            }
            ShopServer.add(user, field, money.negate(), true);
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("cashOrders", "CW"));
            c.addProperty("type", type);
            c.addProperty("money", money(money));
            c.addProperty("card", r.param("id"));
            c.addProperty("status", "1");
            c.addProperty("applyTime", ShopServer.now());
            s.list("cashOrders").add(c);
            JsonObject data = new JsonObject();
            data.addProperty("applyTime", text(c, "applyTime"));
            data.addProperty("money", text(c, "money"));
            return data;
        });
        s.route("PUT", "/bbt-api/v2/cashOrder/status", true, r -> {
            JsonObject c = find(s.list("cashOrders"), "id", r.param("id"));
            if (c == null) {
                throw new ShopServer.Fail(CODE_FAILED, "No such withdrawal");
            }
            String to = r.param("status");
            if (!"1".equals(text(c, "status"))) {
                throw new ShopServer.Fail(CODE_FAILED, "The withdrawal is " + STATUS.get(text(c, "status")) + " already");
            }
            if ("3".equals(to)) {
                if (r.param("reason").trim().isEmpty()) {
                    throw new ShopServer.Fail(CODE_FAILED, "A reason is needed to reject");
                }
                c.addProperty("reason", r.param("reason").trim());
                ShopServer.add(r.user(), "1".equals(text(c, "type")) ? "balance" : "storeBalance",
                        amount(text(c, "money")), true);
            } else if (!"2".equals(to)) {
                throw new ShopServer.Fail(CODE_FAILED, "Unknown status: " + to);
            }
            c.addProperty("status", to);
            c.addProperty("checkTime", ShopServer.now());
            return null;
        });
        // what can be withdrawn from each balance, and the bank cards
        s.route("GET", "/bbt-api/v2/store/cash", true, r -> {
            JsonObject user = r.user();
            JsonObject data = new JsonObject();
            data.addProperty("balance", text(user, "balance"));
            data.addProperty("max", text(user, "balance"));
            data.addProperty("storebalance", text(user, "storeBalance"));
            data.addProperty("storemax", text(user, "storeBalance"));
            JsonArray cards = new JsonArray();
            for (JsonElement e : s.list("bankCards")) {
                cards.add(e.getAsJsonObject().deepCopy());
            }
            data.add("cardList", cards);
            return data;
        });
    }

    private static JsonObject item(ShopServer s, ShopServer.Request r, JsonObject c) {
        JsonObject card = find(s.list("bankCards"), "id", text(c, "card"));
        JsonObject item = new JsonObject();
        item.addProperty("id", text(c, "id"));
        item.addProperty("name", text(r.user(), "storeName"));
        item.addProperty("money", text(c, "money"));
        item.addProperty("applyTime", text(c, "applyTime"));
        item.addProperty("checkTime", text(c, "checkTime"));
        item.addProperty("card", text(card, "name") + " " + text(card, "number"));
        item.addProperty("reason", text(c, "reason"));
        item.add("status", status(text(c, "status"), STATUS));
        item.add("type", status(text(c, "type"), SOURCE));
        return item;
    }
}
