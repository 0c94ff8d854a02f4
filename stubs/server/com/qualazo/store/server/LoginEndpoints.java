/*
 * Stand-in shop server: sign-in, tokens, verification codes and passwords (the app's LoginApi).
 */
package com.qualazo.store.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static com.qualazo.store.server.ShopServer.CODE_FAILED;
import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.text;

final class LoginEndpoints {
    /** Code types that change the signed-in user's own data, and so need its token. */
    private static final String TOKEN_TYPES = "2,5";
    private static final Random RANDOM = new Random();

    private LoginEndpoints() {
    }

    static void register(ShopServer s) {
        s.route("POST", "/bbt-api/v2/login", false, r -> {
            JsonObject user = find(s.list("users"), "phone", r.param("phone"));
            if (user == null || !text(user, "password").equals(r.param("password"))) {
                throw new ShopServer.Fail(CODE_FAILED, "Wrong phone number or password");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", s.issueToken(text(user, "id")));
            data.addProperty("authCode", s.issueAuthCode(text(user, "id")));
            data.add("user", publicUser(user));
            return data;
        });
        s.route("DELETE", "/bbt-api/v2/login", true, r -> {
            s.revokeToken(r.header("token"));
            return null;
        });
        s.route("GET", "/bbt-api/v2/token", false, r -> {
            String userId = s.userOfAuthCode(r.header("authcode"));
            JsonObject data = new JsonObject();
            data.addProperty("token", s.issueToken(userId));
            return data;
        });
        s.route("GET", "/bbt-api/v2/user/list", false, r -> {
            JsonArray found = new JsonArray();
            JsonObject user = find(s.list("users"), "phone", r.param("login"));
            if (user != null) {
                JsonObject item = new JsonObject();
                item.addProperty("phone", text(user, "phone"));
                item.addProperty("login", text(user, "phone"));
                found.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", found);
            return data;
        });
        s.route("GET", "/bbt-api/v2/vcode", false, r -> {
            String phone = accountPhone(s, r);
            if (find(s.list("users"), "phone", phone) == null) {
                throw new ShopServer.Fail(CODE_FAILED, "This number is not a member");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes(s).addProperty(r.param("type") + ":" + phone, code);
            s.log("SMS to " + phone + ": verification code " + code);
            return null;
        });
        s.route("GET", "/bbt-api/v2/vcode/check", false, r -> {
            String phone = accountPhone(s, r);
            JsonObject data = new JsonObject();
            data.addProperty("phone", phone);
            data.addProperty("type", r.param("type"));
            data.addProperty("code", r.param("code"));
            data.addProperty("avail", codeMatches(s, r.param("type"), phone, r.param("code")) ? "1" : "2");
            return data;
        });
        s.route("PUT", "/bbt-api/v2/password", false, r -> {
            String type = r.param("type");
            String phone = accountPhone(s, r);
            if (!codeMatches(s, type, phone, r.param("vcode"))) {
                throw new ShopServer.Fail(CODE_FAILED, "Wrong verification code");
            }
            codes(s).remove(type + ":" + phone);
            JsonObject user = find(s.list("users"), "phone", phone);
            user.addProperty("5".equals(type) ? "payPassword" : "password", r.param("password"));
            return null;
        });
        s.route("GET", "/bbt-api/v2/store/account", true, r -> {
            JsonObject user = r.user();
            JsonObject data = new JsonObject();
            for (String field : new String[]{"name", "image", "level", "balance", "point", "availPoint",
                    "totalBalance", "storeBalance"}) {
                data.addProperty(field, text(user, field));
            }
            return data;
        });
    }

    /** The phone a code request is about: the token's user for the token types, else the one sent. */
    private static String accountPhone(ShopServer s, ShopServer.Request r) throws ShopServer.Fail {
        String phone = r.param("phone").isEmpty() ? r.param("login") : r.param("phone");
        if (TOKEN_TYPES.contains(r.param("type")) && !r.param("type").isEmpty()) {
            JsonObject user = s.userOfToken(r.header("token"));
            if (!text(user, "phone").equals(phone)) {
                throw new ShopServer.Fail(CODE_FAILED, "The number is not the signed-in user's");
            }
        }
        return phone;
    }

    private static boolean codeMatches(ShopServer s, String type, String phone, String code) {
        JsonElement sent = codes(s).get(type + ":" + phone);
        return sent != null && !code.isEmpty() && sent.getAsString().equals(code);
    }

    private static JsonObject codes(ShopServer s) {
        if (!s.state.has("sentCodes")) {
            s.state.add("sentCodes", new JsonObject());
        }
        return s.state.getAsJsonObject("sentCodes");
    }

    /** The user as the app stores it: everything but the passwords. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("payPassword");
        return out;
    }
}
