// Stand-in for the app's backend, written from the app's calls: the HTTP server, its state and the test API.
package com.obnevia.dimmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The API behind DimmoApiService and the update check, on loopback, with in-memory state seeded
 * from dimmo-seed.json. Tests use start(), baseUrl(), reset(), smsCode(), login(), json(),
 * fail(), setVersion(), shipTake() and stop().
 */
public class DimmoServer {

    JsonObject state;
    final Random random = new Random();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> down = new HashSet<>();
    private final List<Api> apis = Arrays.asList(new AccountApi(this), new ShopApi(this), new TeamApi(this), new ContentApi(this));
    private HttpServer http;
    private String base;

    public static DimmoServer start() throws IOException {
        return start(0);
    }

    public static DimmoServer start(int port) throws IOException {
        DimmoServer s = new DimmoServer();
        s.reset();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        return s;
    }

    public static void main(String[] args) throws Exception {
        DimmoServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Dimmo stand-in API server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Drops every change and loads the seed again. "$M" and "$P" in it are this and last month.
     */
    public synchronized void reset() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM", Locale.US);
        String month = f.format(c.getTime());
        c.add(Calendar.MONTH, -1);
        String text = new String(read(DimmoServer.class.getResourceAsStream("/dimmo-seed.json")), StandardCharsets.UTF_8)
                .replace("$M", month).replace("$P", f.format(c.getTime()));
        state = new JsonParser().parse(text).getAsJsonObject();
        for (JsonElement u : state.getAsJsonArray("users")) {
            merge(u.getAsJsonObject(), state.getAsJsonObject("config").getAsJsonObject("user_defaults"));
        }
        files.clear();
        down.clear();
    }

    static void merge(JsonObject into, JsonObject defaults) {
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
            if (!into.has(e.getKey())) {
                into.add(e.getKey(), e.getValue().deepCopy());
            } else if (e.getValue().isJsonObject()) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            }
        }
    }

    /**
     * The last SMS code issued to this phone and not used yet, or null.
     */
    public synchronized String smsCode(String phone) {
        JsonElement e = state.getAsJsonObject("sms").get(phone);
        return e == null ? null : e.getAsString();
    }

    /**
     * A copy of one part of the state as JSON: users, tokens, sms, goods, cart, orders, stock,
     * takes, addresses, ledger, withdrawals, news, notices, schools, materials, attachments, version...
     */
    public synchronized String json(String key) {
        JsonElement e = state.get(key);
        return e == null ? null : e.toString();
    }

    /**
     * A token for the user with this phone, as a login would give (null for an unknown phone).
     */
    public synchronized String login(String phone) {
        return ((AccountApi) apis.get(0)).token(((AccountApi) apis.get(0)).byPhone(phone));
    }

    /**
     * Answers this route (such as "GET api/banner") with a server error until the next reset.
     */
    public synchronized void fail(String route) {
        down.add(route);
    }

    public synchronized void setVersion(int versionId, String version, String des) {
        JsonObject v = state.getAsJsonObject("version");
        v.addProperty("version_id", versionId);
        v.addProperty("version", version);
        v.addProperty("des", des);
    }

    /**
     * Ships a pickup order as the warehouse would: status 21 (待收货) with a first tracking entry.
     */
    public synchronized void shipTake(int takeId, String expressName, String expressNo) {
        ((ShopApi) apis.get(1)).ship(takeId, expressName, expressNo);
    }

    private void serve(HttpExchange x) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = x.getRequestURI().getPath().substring(1);
            byte[] body = read(x.getRequestBody());
            synchronized (this) {
                if (path.startsWith("files/")) {
                    String name = path.substring(6);
                    out = file(name);
                    type = name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg"
                            : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
                } else {
                    JsonObject res = answer(x, path, body);
                    if (res == null) {
                        status = 404;
                        res = Api.msg(404, "没有这个接口");
                    }
                    out = resolve(res).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Api.msg(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private JsonObject answer(HttpExchange x, String path, byte[] body) {
        Api.Req r = new Api.Req();
        r.method = x.getRequestMethod();
        r.body = body;
        r.type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        query(r, x.getRequestURI().getRawQuery());
        if (r.type.startsWith("application/x-www-form-urlencoded")) {
            query(r, new String(body, StandardCharsets.UTF_8));
        }
        String auth = x.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        JsonElement uid = state.getAsJsonObject("tokens").get(r.token);
        r.user = uid == null ? null : apis.get(0).user(uid.getAsInt());
        String p = path.replaceAll("\\.json$", "");
        Matcher m = Pattern.compile("/(\\d+)(?=/|$)").matcher(p);
        if (m.find()) {
            r.id = Integer.parseInt(m.group(1));
        }
        String route = r.method + " " + p.replaceAll("/\\d+(?=/|$)", "/#");
        if (down.contains(route)) {
            throw new IllegalStateException(route + " is down");
        }
        try {
            for (Api a : apis) {
                JsonObject res = a.handle(route, r);
                if (res != null) {
                    return res;
                }
            }
            return null;
        } catch (Api.Fail f) {
            return f.body;
        }
    }

    private static void query(Api.Req r, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            try {
                r.q.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                r.q.put(kv, "");
            }
        }
    }

    /**
     * A copy of the answer with every "@name" made an absolute URL on this server.
     */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), resolve(en.getValue()));
            }
            return o;
        } else if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement en : e.getAsJsonArray()) {
                a.add(resolve(en));
            }
            return a;
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@")) {
            return new JsonPrimitive(url(e.getAsString()));
        }
        return e;
    }

    String url(String ref) {
        return base + "files/" + ref.substring(1);
    }

    /**
     * Keeps the multipart part "file" and answers its URL.
     */
    String upload(Api.Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type);
        if (b.find()) {
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) {
                    continue;
                }
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                String name = "upload" + (files.size() + 1) + "-" + (fn.find() ? fn.group(1) : "file").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1));
                return base + "files/" + name;
            }
        }
        throw Api.fail(1, "请选择要上传的文件");
    }

    /**
     * An uploaded file, else a solid-colour PNG for "*.png" and a small payload for the rest.
     */
    byte[] file(String name) {
        byte[] f = files.get(name);
        if (f == null) {
            f = name.endsWith(".png") ? png(name.hashCode()) : payload(name);
            files.put(name, f);
        }
        return f;
    }

    static byte[] payload(String name) {
        byte[] seed = ("dimmo:" + name + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] b = new byte[4096];
        for (int k = 0; k < b.length; k++) {
            b[k] = seed[k % seed.length];
        }
        return b;
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(int colour) {
        int w = 96, h = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int k = 0; k < w; k++) {
                row[1 + k * 3] = (byte) (colour >> 16 | 0x40);
                row[2 + k * 3] = (byte) (colour >> 8 | 0x40);
                row[3 + k * 3] = (byte) (colour | 0x40);
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    private static byte[] read(InputStream in) {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
