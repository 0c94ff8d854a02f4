/*
 * Stand-in for the shop's REST server, which can't be had here. It answers the endpoints that the
 * app's Retrofit interfaces call, computing every answer from a state held in memory and seeded from
 * seed.json beside it. Requests arrive as the app sends them: list queries as a JSON object in the
 * last path segment, bodies as the form params=<json>; answers use the envelope the app's wrappers
 * read: {"success":"0"|"1","result":{"code","msg"},"data":...}.
 */
package com.qualazo.store.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ShopServer {
    public static final String CODE_AUTHCODE_EXPIRED = "1002";
    public static final String CODE_TOKEN_EXPIRED = "1003";
    public static final String CODE_NOT_LOGGED_IN = "1001";
    public static final String CODE_FAILED = "2001";

    /** One endpoint: returns the answer's data (or null for none), or throws Fail. */
    public interface Handler {
        JsonElement handle(Request request) throws Fail;
    }

    /** A refused request: the envelope carries its code and message. */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a handler sees of a request. */
    public class Request {
        public final String method;
        public final String path;
        public final JsonObject query;
        public final JsonObject body;
        public final Map<String, String> headers;
        JsonObject user;

        Request(String method, String path, JsonObject query, JsonObject body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        /** The signed-in user of this request's token. */
        public JsonObject user() {
            return user;
        }

        /** A query or body value as text ("" when absent). */
        public String param(String name) {
            for (JsonObject o : new JsonObject[]{query, body}) {
                if (o != null && o.has(name) && !o.get(name).isJsonNull()) {
                    return o.get(name).getAsString();
                }
            }
            return "";
        }

        public String header(String name) {
            String value = headers.get(name.toLowerCase());
            return value == null ? "" : value;
        }

        public ShopServer server() {
            return ShopServer.this;
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean needsToken;

        Route(Handler handler, boolean needsToken) {
            this.handler = handler;
            this.needsToken = needsToken;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();      // token -> user id
    private final Set<String> expiredTokens = new HashSet<>();
    private final Map<String, String> authCodes = new HashMap<>();   // auth code -> user id
    private final Set<String> expiredAuthCodes = new HashSet<>();
    private final List<String> log = new ArrayList<>();
    private final Map<String, Integer> failingPaths = new HashMap<>(); // path -> HTTP error status
    public final JsonObject state;
    /** Whether pay/status finds a top-up paid; no payment can be made here, so only a test sets it. */
    boolean answerPaid;
    private HttpServer http;

    public ShopServer() {
        state = loadSeed();
        LoginEndpoints.register(this);
        HomeEndpoints.register(this);
        MemberProductEndpoints.register(this);
        OfflineOrderEndpoints.register(this);
        OnlineOrderEndpoints.register(this);
        RefundEndpoints.register(this);
        ScoreEndpoints.register(this);
        CashEndpoints.register(this);
        PayEndpoints.register(this);
        QRCodeEndpoints.register(this);
    }

    /** Puts the state back to the seed and answers every path again; issued tokens stay valid. */
    public synchronized void reset() {
        failingPaths.clear();
        JsonObject seed = loadSeed();
        for (String key : new ArrayList<>(state.keySet())) {
            state.remove(key);
        }
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            state.add(entry.getKey(), entry.getValue());
        }
    }

    static JsonObject loadSeed() {
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is missing beside ShopServer");
        }
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveTimes(seed, System.currentTimeMillis());
        return seed;
    }

    /** Seed times are given as minutes before the server's start: "timeAgo": 90 becomes "time": now - 90 min. */
    static void resolveTimes(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                resolveTimes(item, now);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                JsonElement value = o.get(key);
                if (key.endsWith("Ago") && value.isJsonPrimitive()) {
                    o.remove(key);
                    o.addProperty(key.substring(0, key.length() - 3), String.valueOf(now - value.getAsLong() * 60000L));
                } else {
                    resolveTimes(value, now);
                }
            }
        }
    }

    /** Registers an endpoint; path is the part before the JSON query segment, e.g. "/bbt-api/v2/user/list". */
    public void route(String method, String path, boolean needsToken, Handler handler) {
        routes.put(method + " " + trimSlash(path), new Route(handler, needsToken));
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** What the server did, one line per request (and per code it "sent by SMS"). */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    synchronized void log(String line) {
        log.add(line);
        System.out.println("[shop-server] " + line);
    }

    /** Makes pay/status answer that Alipay or WeChat paid the top-up bills it is asked about, or not. */
    public synchronized void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    // ---- tokens ----

    public synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized String issueAuthCode(String userId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        authCodes.put(code, userId);
        return code;
    }

    /** Makes a path answer a bare HTTP error status (no envelope) until reset, as a failing server does. */
    public synchronized void failPath(String path, int status) {
        failingPaths.put(trimSlash(path), status);
    }

    /** Makes a token answer the expired-token code from now on. */
    public synchronized void expireToken(String token) {
        expiredTokens.add(token);
    }

    /** Makes an auth code answer the expired-auth-code code from now on. */
    public synchronized void expireAuthCode(String authCode) {
        expiredAuthCodes.add(authCode);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    public synchronized boolean isTokenValid(String token) {
        return tokens.containsKey(token) && !expiredTokens.contains(token);
    }

    /** The user id an auth code belongs to; Fail when it is unknown or expired. */
    public synchronized String userOfAuthCode(String authCode) throws Fail {
        if (expiredAuthCodes.contains(authCode) || !authCodes.containsKey(authCode)) {
            throw new Fail(CODE_AUTHCODE_EXPIRED, "Sign-in has expired, please log in again");
        }
        return authCodes.get(authCode);
    }

    synchronized JsonObject userOfToken(String token) throws Fail {
        if (token == null || !tokens.containsKey(token)) {
            throw new Fail(CODE_NOT_LOGGED_IN, "Please log in");
        }
        if (expiredTokens.contains(token)) {
            throw new Fail(CODE_TOKEN_EXPIRED, "Token expired");
        }
        return find(list("users"), "id", tokens.get(token));
    }

    // ---- state helpers for the endpoints ----

    public JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    public static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The page the query asks for (page from 1, pageSize; all when absent). */
    public static JsonObject page(List<JsonElement> items, Request request) {
        int size = parseInt(request.param("pageSize"), items.size());
        int page = Math.max(1, parseInt(request.param("page"), 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            out.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", out);
        return data;
    }

    /** Whether a time (epoch millis text) lies in the query's startTime..endTime (an empty bound is open). */
    public static boolean inRange(String millis, Request request) {
        long t = parseLong(millis, 0);
        long start = parseLong(request.param("startTime"), Long.MIN_VALUE);
        long end = parseLong(request.param("endTime"), Long.MAX_VALUE);
        return t >= start && t <= end;
    }

    public static JsonObject listOf(List<JsonElement> items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("list", out);
        return data;
    }

    /** This server's address as the app reached it (its Host header), for the URLs in answers. */
    public String baseUrl(Request request) {
        String host = request.header("host");
        return host.isEmpty() ? url() : "http://" + host;
    }

    public static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** A {"id","name"} status object; the name comes from the area's table. */
    public static JsonObject status(String id, Map<String, String> names) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", names.containsKey(id) ? names.get(id) : id);
        return o;
    }

    /** Whether the keyword is empty or appears (case ignored) in one of the texts. */
    public static boolean matches(String keyword, String... texts) {
        if (keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase();
        for (String t : texts) {
            if (t != null && t.toLowerCase().contains(k)) {
                return true;
            }
        }
        return false;
    }

    /** Sorts items newest first by a time field (epoch millis text). */
    public static List<JsonElement> newestFirst(List<JsonElement> items, String field) {
        items.sort((a, b) -> Long.compare(parseLong(text(b.getAsJsonObject(), field), 0),
                parseLong(text(a.getAsJsonObject(), field), 0)));
        return items;
    }

    /** A new id for a list: the prefix and one more than the largest number used with it. */
    public String nextId(String listName, String prefix) {
        long max = 0;
        for (JsonElement e : list(listName)) {
            String id = text(e.getAsJsonObject(), "id");
            if (id.startsWith(prefix)) {
                max = Math.max(max, parseLong(id.substring(prefix.length()), 0));
            }
        }
        return prefix + (max + 1);
    }

    /** An amount of money from text ("" is zero); Fail when it is no number. */
    public static BigDecimal amount(String text) throws Fail {
        if (text.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(CODE_FAILED, "Not an amount: " + text);
        }
    }

    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Adds delta to an amount field of o (money fields keep two decimals, point fields whole numbers). */
    public static void add(JsonObject o, String field, BigDecimal delta, boolean isMoney) throws Fail {
        BigDecimal sum = amount(text(o, field)).add(delta);
        o.addProperty(field, isMoney ? money(sum) : sum.setScale(0, RoundingMode.DOWN).toPlainString());
        if (o.has("storeBalance") && o.has("balance")) {
            o.addProperty("totalBalance", money(amount(text(o, "balance")).add(amount(text(o, "storeBalance")))));
        }
    }

    /** Checks a pay password against the user's; Fail when none is set or it differs. */
    public static void checkPayPassword(JsonObject user, String password) throws Fail {
        if (text(user, "payPassword").isEmpty()) {
            throw new Fail(CODE_FAILED, "Please set a pay password first");
        }
        if (!text(user, "payPassword").equals(password)) {
            throw new Fail(CODE_FAILED, "Wrong pay password");
        }
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String fullPath = exchange.getRequestURI().getPath();
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String rawBody = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);

        String path = fullPath;
        JsonObject query = new JsonObject();
        int json = fullPath.indexOf("/{");
        if (json >= 0) {
            path = fullPath.substring(0, json);
            query = parseLenient(fullPath.substring(json + 1));
        }
        path = trimSlash(path);
        JsonObject body = parseBody(rawBody);

        byte[] answer;
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        Route route;
        Integer failure;
        synchronized (this) {
            route = routes.get(method + " " + path);
            failure = failingPaths.get(path);
        }
        if (failure != null) {
            status = failure;
            answer = new byte[0];
            log(method + " " + fullPath + " -> " + failure);
        } else if (route == null) {
            FileAnswer file = files.get(path);
            if (file != null && "GET".equals(method)) {
                answer = file.bytes;
                contentType = file.contentType;
                log(method + " " + fullPath + " -> file");
            } else {
                status = 404;
                answer = envelope(false, "404", "No such endpoint: " + method + " " + path, null);
                log(method + " " + fullPath + " -> 404");
            }
        } else {
            Request request = new Request(method, path, query, body, headers);
            String outcome;
            try {
                synchronized (this) {
                    if (route.needsToken) {
                        request.user = userOfToken(headers.get("token"));
                    }
                    JsonElement data = route.handler.handle(request);
                    answer = envelope(true, "0", "ok", data);
                }
                outcome = "ok";
            } catch (Fail f) {
                answer = envelope(false, f.code, f.getMessage(), null);
                outcome = f.code + " " + f.getMessage();
            }
            log(method + " " + fullPath + (rawBody.isEmpty() ? "" : " " + rawBody) + " -> " + outcome);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static final class FileAnswer {
        final byte[] bytes;
        final String contentType;

        FileAnswer(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Map<String, FileAnswer> files = new LinkedHashMap<>();

    /** Serves fixed content (a page, an image) at a path. */
    public synchronized void serveFile(String path, byte[] bytes, String contentType) {
        files.put(trimSlash(path), new FileAnswer(bytes, contentType));
    }

    static byte[] envelope(boolean ok, String code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", ok ? "0" : "1");
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        out.add("result", result);
        if (data != null) {
            out.add("data", data);
        }
        return new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    static JsonObject parseBody(String raw) {
        if (!raw.startsWith("params=")) {
            return new JsonObject();
        }
        String json = raw.substring("params=".length());
        JsonObject wrapper;
        try {
            // the app URL-encodes the JSON (GsonRequestBodyConverter); a lenient parse of that gives no object
            wrapper = parseLenient(json.trim().startsWith("{") ? json : URLDecoder.decode(json, "UTF-8"));
        } catch (IOException | RuntimeException notJson) {
            return new JsonObject();
        }
        JsonElement data = wrapper.get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : wrapper;
    }

    static JsonObject parseLenient(String json) {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        JsonElement e = new JsonParser().parse(reader);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String trimSlash(String path) {
        return path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server: the port is the first argument (default 8080). */
    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server on http://127.0.0.1:" + port);
    }
}
