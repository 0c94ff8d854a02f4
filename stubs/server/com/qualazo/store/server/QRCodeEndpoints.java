/*
 * Stand-in shop server: the store's collect-payment QR code, and the files the app loads from URLs
 * in answers - QR codes of the store and of each product, placeholder PNGs for product pictures and
 * avatars, and small HTML pages (about the store, score rule, parcel tracking).
 */
package com.qualazo.store.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static com.qualazo.store.server.ShopServer.find;
import static com.qualazo.store.server.ShopServer.parseLong;
import static com.qualazo.store.server.ShopServer.text;

final class QRCodeEndpoints {
    static final String PAGE_STORE = "/page/store";
    static final String PAGE_SCORE_RULE = "/page/score-rule";
    static final String AVATAR = "/img/avatar.png";
    static final String PHOTO = "/img/photo.png";
    private static final String HTML = "text/html; charset=utf-8";
    private static final String PNG = "image/png";

    private QRCodeEndpoints() {
    }

    static String productImagePath(String id) {
        return "/img/product-" + id + ".png";
    }

    static String productQrPath(String id) {
        return "/qr/product-" + id + ".png";
    }

    static String storeQrPath(String storeId) {
        return "/qr/store-" + storeId + ".png";
    }

    static String trackingPath(String orderId) {
        return "/page/tracking/" + orderId;
    }

    static void register(ShopServer s) {
        s.route("GET", "/bbt-api/v2/qrcode", true, r -> {
            JsonObject data = new JsonObject();
            data.addProperty("qrCode", s.baseUrl(r) + storeQrPath(text(r.user(), "storeId")));
            return data;
        });

        for (JsonElement e : s.list("users")) {
            JsonObject user = e.getAsJsonObject();
            s.serveFile(storeQrPath(text(user, "storeId")), qrPng("store-" + text(user, "storeId")), PNG);
        }
        for (JsonElement e : s.list("products")) {
            String id = text(e.getAsJsonObject(), "id");
            s.serveFile(productQrPath(id), qrPng("product-" + id), PNG);
            s.serveFile(productImagePath(id), png(120, 120, 0x90C8F0 ^ (id.hashCode() & 0x3F3F3F)), PNG);
        }
        s.serveFile(AVATAR, png(64, 64, 0x7A8CA0), PNG);
        s.serveFile(PHOTO, png(160, 120, 0xC8B48C), PNG);

        JsonObject user = s.list("users").get(0).getAsJsonObject();
        String store = text(user, "storeName");
        page(s, PAGE_STORE, "About " + store, store + " serves its members in the store and online. "
                + "Stores joining the platform pay a fee on each approved order.");
        page(s, PAGE_SCORE_RULE, "Score rules", text(user, "pointRule")
                + ". 100 points pay 1 yuan. Points can be given, transferred and spent.");
        for (JsonElement e : s.list("onlineOrders")) {
            if (e.getAsJsonObject().has("ship")) {
                serveTrackingPage(s, e.getAsJsonObject());
            }
        }
    }

    /** (Re)writes the tracking page of a shipped order. */
    static void serveTrackingPage(ShopServer s, JsonObject order) {
        JsonObject ship = order.getAsJsonObject("ship");
        String company = text(find(s.list("shipComps"), "id", text(ship, "id")), "name");
        String status = text(order, "status");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        StringBuilder body = new StringBuilder();
        body.append(company).append(" ").append(escape(text(ship, "number"))).append("</p><p>")
                .append(format.format(new Date(parseLong(text(ship, "time"), 0)))).append(" picked up");
        if ("50".equals(status) || "70".equals(status)) {
            body.append("</p><p>Delivered");
        } else {
            body.append("</p><p>On the way");
        }
        page(s, trackingPath(text(order, "id")), "Order " + text(order, "id"), body.toString());
    }

    private static void page(ShopServer s, String path, String title, String paragraph) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + escape(title) + "</title></head>"
                + "<body><h3>" + escape(title) + "</h3><p>" + paragraph + "</p></body></html>";
        s.serveFile(path, html.getBytes(StandardCharsets.UTF_8), HTML);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A QR code of the text, as a scanner reads it. */
    private static byte[] qrPng(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        int[] rgb = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                rgb[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0x000000 : 0xFFFFFF;
            }
        }
        return encode(matrix.getWidth(), matrix.getHeight(), rgb);
    }

    /** A solid colour PNG. */
    private static byte[] png(int width, int height, int color) {
        int[] rgb = new int[width * height];
        java.util.Arrays.fill(rgb, color);
        return encode(width, height, rgb);
    }

    private static byte[] encode(int width, int height, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int c = rgb[y * width + x];
                raw.write(c >> 16 & 0xFF);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(0x0D);
        out.write(0x0A);
        out.write(0x1A);
        out.write(0x0A);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.write(length, 0, 4);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
