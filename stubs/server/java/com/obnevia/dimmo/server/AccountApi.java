// Stand-in for the app's backend, written from the app's calls: SMS, login, profile, addresses and uploads.
package com.obnevia.dimmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AccountApi extends Api {

    AccountApi(DimmoServer srv) {
        super(srv);
    }

    @Override
    JsonObject handle(String route, Req r) {
        switch (route) {
            case "POST api/sms":
                return sms(r);
            case "POST api/auth/login":
                return login(r);
            case "POST api/auth/thirdLogin":
                for (JsonObject u : all("users", u -> !r.s("uid").isEmpty() && s(u, "wechat_uid").equals(r.s("uid")))) {
                    return loggedIn(u);
                }
                throw fail(100001, "该微信账号尚未绑定手机号");
            case "POST api/logout":
                me(r);
                st().getAsJsonObject("tokens").remove(r.token);
                return ok("已退出登录", null);
            case "GET api/checkUser":
                use(s(me(r), "username"), r.s("code"));
                st().getAsJsonObject("verified").addProperty(r.token, true);
                return ok("验证成功", null);
            case "PUT api/changeUsername":
                return changePhone(me(r), r);
            case "GET api/me":
                return ok(info(me(r)));
            case "PUT api/me":
                return putMe(me(r), r);
            case "POST api/uploadFile":
                me(r);
                return ok("上传成功", obj("url", srv.upload(r)));
            case "GET api/address": {
                JsonObject u = me(r);
                List<JsonObject> l = all("addresses", a -> i(a, "user_id") == i(u, "id") && s(a, "consignee").contains(r.s("consignee")));
                return page(sorted(l, "is_default", true), r, Api::copy);
            }
            case "POST api/address":
                return saveAddress(me(r), null, r);
            case "PUT api/address/#":
                return saveAddress(me(r), own("addresses", r.id, "user_id", me(r)), r);
            case "PUT api/addressDefault/#":
                makeDefault(own("addresses", r.id, "user_id", me(r)));
                return ok("已设为默认地址", null);
            case "DELETE api/address/#": {
                JsonObject a = own("addresses", r.id, "user_id", me(r));
                arr("addresses").remove(a);
                List<JsonObject> rest = all("addresses", o -> i(o, "user_id") == i(a, "user_id"));
                if (i(a, "is_default") == 1 && !rest.isEmpty()) {
                    makeDefault(rest.get(0));
                }
                return ok("删除成功", null);
            }
            case "POST api/addressResolve":
                return ok(resolve(r.s("address")));
            default:
                return null;
        }
    }

    private JsonObject sms(Req r) {
        String phone = r.s("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw fail(1, "请输入正确的手机号码");
        }
        String code = String.format("%06d", srv.random.nextInt(1000000));
        st().getAsJsonObject("sms").addProperty(phone, code);
        System.out.println("[dimmo-server] SMS code for " + phone + " (type " + r.s("type") + "): " + code);
        return ok("验证码已发送", obj("is_register", byPhone(phone) == null ? 0 : 1));
    }

    /**
     * Checks and spends the code last sent to the phone.
     */
    private void use(String phone, String code) {
        JsonElement sent = st().getAsJsonObject("sms").get(phone);
        if (sent == null || !sent.getAsString().equals(code.trim())) {
            throw fail(1001, "验证码错误");
        }
        st().getAsJsonObject("sms").remove(phone);
    }

    private JsonObject login(Req r) {
        String phone = r.s("username");
        JsonObject u = byPhone(phone);
        JsonObject inviter = byPhone(r.s("from_username"));
        if (u == null && inviter == null) {
            throw fail(1002, "该手机号未注册，请填写正确的邀请码");
        }
        use(phone, r.s("code"));
        if (u == null) {
            u = add("users", obj("username", phone, "member_status", 1, "level_id", 0, "parent_id", i(inviter, "id"),
                    "realname", "", "created_at", now(), "expired_date", "", "balance", 0, "expect_commission", 0));
            DimmoServer.merge(u, o(cfg(), "user_defaults"));
            o(u, "setting").addProperty("nickname", "用户" + phone.substring(7));
            news(i(inviter, "id"), "invite", i(u, "id"), "新成员加入", phone.substring(0, 3) + "****" + phone.substring(7) + " 通过你的邀请注册了账号");
        }
        if (r.i("third_type") == 1) {
            u.addProperty("wechat_uid", r.s("uid"));
            if (avatar(u).isEmpty()) {
                o(u, "setting").addProperty("avatar", r.s("iconurl"));
            }
        }
        return loggedIn(u);
    }

    String token(JsonObject u) {
        if (u == null) {
            return null;
        }
        String t = Long.toHexString(srv.random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
        st().getAsJsonObject("tokens").addProperty(t, i(u, "id"));
        return t;
    }

    private JsonObject loggedIn(JsonObject u) {
        return ok("登录成功", obj("access_token", token(u), "token_type", "Bearer", "user", obj("id", i(u, "id"))));
    }

    private JsonObject changePhone(JsonObject u, Req r) {
        if (!st().getAsJsonObject("verified").has(r.token)) {
            throw fail(1003, "请先验证原手机号");
        }
        String phone = r.s("username");
        JsonObject other = byPhone(phone);
        if (other != null && other != u) {
            throw fail(1004, "该手机号已被注册");
        }
        use(phone, r.s("code"));
        st().getAsJsonObject("verified").remove(r.token);
        u.addProperty("username", phone);
        return ok("手机号修改成功", null);
    }

    private JsonObject info(JsonObject u) {
        int id = i(u, "id");
        double reward = 0, amount = 0;
        for (JsonObject l : all("ledger", l -> i(l, "user_id") == id && i(l, "type") == 4)) {
            reward += d(l, "cash");
        }
        for (JsonObject o : all("orders", o -> i(o, "buyer_id") == id && i(o, "status") == 2)) {
            amount += d(o, "amount");
        }
        return obj("username", s(u, "username"), "member_level_name", levelName(i(u, "level_id")),
                "invite_real_count", all("users", c -> i(c, "parent_id") == id && i(c, "member_status") == 0).size(),
                "reward", money(reward), "order_amount", money(amount), "member_status", i(u, "member_status"),
                "setting", o(u, "setting"));
    }

    /**
     * Every key sent is a profile field; numbers stay numbers.
     */
    private JsonObject putMe(JsonObject u, Req r) {
        JsonObject set = o(u, "setting");
        for (Map.Entry<String, String> e : r.q.entrySet()) {
            JsonElement old = set.get(e.getKey());
            boolean num = old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber();
            set.add(e.getKey(), num ? new JsonPrimitive(r.i(e.getKey())) : new JsonPrimitive(e.getValue()));
        }
        return ok("修改成功", null);
    }

    private JsonObject saveAddress(JsonObject u, JsonObject a, Req r) {
        if ((a == null || r.q.containsKey("consignee")) && (r.s("consignee").trim().isEmpty() || r.s("mobile").trim().isEmpty())) {
            throw fail(1, "请填写收货人和手机号码");
        }
        boolean first = all("addresses", o -> i(o, "user_id") == i(u, "id")).isEmpty();
        if (a == null) {
            a = add("addresses", obj("user_id", i(u, "id"), "zipcode", "", "is_default", 0));
        }
        fill(a, r, "consignee", "mobile", "#province", "#city", "#district", "province_name", "city_name",
                "district_name", "address", "zipcode", "#is_default");
        if (first || i(a, "is_default") == 1) {
            makeDefault(a);
        }
        return ok("保存成功", null);
    }

    private void makeDefault(JsonObject a) {
        for (JsonObject o : all("addresses", o -> i(o, "user_id") == i(a, "user_id"))) {
            o.addProperty("is_default", o == a ? 1 : 0);
        }
    }

    /**
     * "name phone province city district street" split into its parts; the regions are the
     * app's region.json tree, so the ids match its picker.
     */
    private JsonObject resolve(String text) {
        JsonObject d = obj("province", 0, "province_name", "", "city", 0, "city_name", "", "district", 0,
                "county_name", "", "name", "", "mobile", "", "detail", "");
        List<String> rest = new ArrayList<>();
        JsonArray level = st().getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("_child");
        String[][] keys = {{"province", "province_name"}, {"city", "city_name"}, {"district", "county_name"}};
        int depth = 0;
        for (String t : text.trim().split("[\\s,，]+")) {
            JsonObject hit = null;
            for (int pass = 0; hit == null && pass < 2 && depth < 3 && rest.isEmpty() && level != null; pass++) {
                for (JsonObject c : list(level)) {
                    String n = s(c, "name");
                    if (!t.isEmpty() && (n.startsWith(t) || t.startsWith(n))) {
                        hit = c;
                    }
                }
                // A city level with one city (as 北京市) may be left out of the text.
                if (hit == null && pass == 0 && depth == 1 && level.size() == 1) {
                    fillRegion(d, keys[depth++], level.get(0).getAsJsonObject());
                    level = level.get(0).getAsJsonObject().getAsJsonArray("_child");
                }
            }
            if (hit != null) {
                fillRegion(d, keys[depth++], hit);
                level = hit.getAsJsonArray("_child");
            } else if (t.matches("1\\d{10}") && s(d, "mobile").isEmpty()) {
                d.addProperty("mobile", t);
            } else if (s(d, "name").isEmpty() && depth == 0 && rest.isEmpty()) {
                d.addProperty("name", t);
            } else if (!t.isEmpty()) {
                rest.add(t);
            }
        }
        d.addProperty("detail", String.join("", rest));
        return d;
    }

    private static void fillRegion(JsonObject d, String[] keys, JsonObject region) {
        d.addProperty(keys[0], i(region, "id"));
        d.addProperty(keys[1], s(region, "name"));
    }
}
