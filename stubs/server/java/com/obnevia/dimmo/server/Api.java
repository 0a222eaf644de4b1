// Stand-in for the app's backend, written from the app's calls: the helpers every handler shares.
package com.obnevia.dimmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

abstract class Api {

    final DimmoServer srv;

    Api(DimmoServer srv) {
        this.srv = srv;
    }

    /**
     * Answers the route ("GET api/goods/#", the number in r.id), or null when it is not this handler's.
     */
    abstract JsonObject handle(String route, Req r);

    static class Req {
        String method;
        String token;
        int id;
        byte[] body;
        String type;
        JsonObject user;
        final Map<String, String> q = new HashMap<>();

        String s(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    static class Fail extends RuntimeException {
        final JsonObject body;

        Fail(int code, String message) {
            super(message, null, false, false);
            body = msg(code, message);
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    static JsonObject msg(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return ok("操作成功", data);
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = msg(0, message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return ((JsonElement) v).deepCopy();
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object e : (List<?>) v) {
                a.add(el(e));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * "2024-05", "2024-5-1" or "2024年05月" as yyyy-MM; an empty date is this month.
     */
    static String month(String date) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})\\D*(\\d{1,2})").matcher(date);
        if (m.find()) {
            return m.group(1) + "-" + (m.group(2).length() == 1 ? "0" : "") + m.group(2);
        }
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
    }

    static String monthBefore(String month) {
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5)) - 2, 1);
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(c.getTime());
    }

    JsonObject st() {
        return srv.state;
    }

    JsonArray arr(String name) {
        return st().getAsJsonArray(name);
    }

    JsonObject cfg() {
        return st().getAsJsonObject("config");
    }

    List<JsonObject> all(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(arr(name))) {
            if (p.test(o)) {
                l.add(o);
            }
        }
        return l;
    }

    JsonObject find(String name, int id) {
        List<JsonObject> l = all(name, o -> i(o, "id") == id);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * The record with this id whose owner key holds the user's id, else code 404.
     */
    JsonObject own(String name, int id, String ownerKey, JsonObject u) {
        JsonObject o = find(name, id);
        if (o == null || i(o, ownerKey) != i(u, "id")) {
            throw fail(404, "记录不存在");
        }
        return o;
    }

    JsonObject add(String name, JsonObject o) {
        int id = 0;
        for (JsonObject e : list(arr(name))) {
            id = Math.max(id, i(e, "id"));
        }
        JsonObject n = obj("id", id + 1);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            n.add(e.getKey(), e.getValue());
        }
        arr(name).add(n);
        return n;
    }

    static List<JsonObject> sorted(List<JsonObject> l, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, key));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /**
     * One page by limit and offset (a limit of 0 means all), each row shaped by f.
     */
    static JsonObject page(List<JsonObject> l, Req r, Function<JsonObject, JsonObject> f) {
        int offset = Math.max(0, r.i("offset"));
        int end = r.i("limit") <= 0 ? l.size() : Math.min(l.size(), offset + r.i("limit"));
        JsonArray a = new JsonArray();
        for (int k = offset; k < end; k++) {
            a.add(f.apply(l.get(k)));
        }
        return ok(obj("total", l.size(), "data", a));
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    JsonObject me(Req r) {
        if (r.user == null) {
            throw fail(401, "请先登录");
        }
        return r.user;
    }

    JsonObject user(int id) {
        return find("users", id);
    }

    JsonObject byPhone(String phone) {
        List<JsonObject> l = all("users", u -> s(u, "username").equals(phone));
        return l.isEmpty() || phone.isEmpty() ? null : l.get(0);
    }

    static String name(JsonObject u) {
        String n = s(u, "realname");
        return n.isEmpty() ? s(o(u, "setting"), "nickname") : n;
    }

    static String avatar(JsonObject u) {
        return s(o(u, "setting"), "avatar");
    }

    JsonObject level(int levelId) {
        List<JsonObject> l = all("levels", v -> i(v, "level_id") == levelId);
        return l.isEmpty() ? null : l.get(0);
    }

    String levelName(int levelId) {
        JsonObject v = level(levelId);
        return v == null ? "普通会员" : s(v, "name");
    }

    static boolean has(JsonObject u, String key, int id) {
        return u != null && u.getAsJsonArray(key).contains(new JsonPrimitive(id));
    }

    /**
     * Adds or removes the item's id in the user's list and moves the item's count with it.
     */
    static boolean toggle(JsonObject u, String key, JsonObject item, String count) {
        JsonPrimitive id = new JsonPrimitive(i(item, "id"));
        boolean on = !u.getAsJsonArray(key).remove(id);
        if (on) {
            u.getAsJsonArray(key).add(id);
        }
        item.addProperty(count, i(item, count) + (on ? 1 : -1));
        return on;
    }

    void news(int userId, String source, int sourceId, String title, String content) {
        if (user(userId) == null) {
            return;
        }
        JsonObject icon = o(cfg(), "news_icons");
        add("news", obj("user_id", userId, "source", source, "source_id", sourceId, "is_read", 0,
                "icon", s(icon, source), "icon_name", s(o(cfg(), "news_names"), source),
                "title", title, "content", content, "created_at", now()));
    }

    /**
     * Adds who is paid: the seller (the buyer's parent) from his payout settings, or the company.
     */
    void payee(JsonObject target, int sellerId) {
        JsonObject seller = user(sellerId);
        JsonObject p = seller == null ? o(cfg(), "company_payee") : o(seller, "setting");
        target.addProperty("payee_type", i(p, "type"));
        target.addProperty("payee_mobile", seller == null ? s(p, "mobile") : s(seller, "username"));
        target.add("payee_bank", obj("bank", s(p, "bank"), "bank_address", s(p, "bank_address"),
                "name", s(p, "name"), "account", s(p, "account")));
        target.add("payee_alipay", obj("ali_name", s(p, "ali_name"), "ali_account", s(p, "ali_account")));
    }

    /**
     * Copies the listed query keys into o; a key written "#name" is stored as a number.
     */
    static void fill(JsonObject o, Req r, String... keys) {
        for (String k : keys) {
            boolean num = k.startsWith("#");
            String key = num ? k.substring(1) : k;
            if (r.q.containsKey(key)) {
                o.add(key, num ? new JsonPrimitive(r.i(key)) : new JsonPrimitive(r.s(key)));
            }
        }
    }

    static JsonArray json(String text) {
        try {
            JsonElement e = new com.google.gson.JsonParser().parse(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }
}
