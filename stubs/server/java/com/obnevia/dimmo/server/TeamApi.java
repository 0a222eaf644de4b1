// Stand-in for the app's backend, written from the app's calls: team, dealer applications, funds, commissions and results.
package com.obnevia.dimmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class TeamApi extends Api {

    TeamApi(DimmoServer srv) {
        super(srv);
    }

    @Override
    JsonObject handle(String route, Req r) {
        switch (route) {
            case "GET api/memberIndex": {
                JsonObject u = me(r);
                JsonObject p = user(i(u, "parent_id"));
                return ok(obj("avatar", avatar(u), "realname", name(u), "member_level", i(u, "level_id"),
                        "levelInfo", levelName(i(u, "level_id")), "invite_count", children(u, -1).size(),
                        "check_count", children(u, 3).size(), "parent_info", p == null ? "" : "上级：" + name(p) + " " + s(p, "username"),
                        "authPage", s(cfg(), "auth_page")));
            }
            case "GET api/member": {
                JsonObject u = me(r);
                JsonObject parent = r.i("parent_id") == 0 ? u : member(u, r.i("parent_id"));
                return page(children(parent, r.i("type") == 2 ? -1 : 0), r, m -> obj("id", i(m, "id"), "avatar", avatar(m),
                        "realname", name(m), "levelInfo", levelName(i(m, "level_id")), "member_level", i(m, "level_id"),
                        "invite_real_count", children(m, 0).size(), "created_at", s(m, "created_at")));
            }
            case "GET api/memberSub/#":
                return ok(memberInfo(member(me(r), r.id)));
            case "GET api/memberCheckList":
                return page(children(me(r), 3), r, m -> {
                    JsonObject a = o(m, "apply");
                    return obj("id", i(m, "id"), "type", i(a, "type"), "avatar", avatar(m), "realname", s(a, "realname"),
                            "levelInfo", levelName(i(a, "level_id")), "applyed_at", s(a, "applyed_at"), "identify", s(a, "identify"),
                            "contact_name", s(a, "contact_name"), "contact_phone", s(a, "contact_phone"), "card_img", s(a, "card_img"));
                });
            case "PUT api/memberCheck/#": {
                JsonObject m = applicant(me(r), r.id);
                m.addProperty("member_status", 0);
                m.addProperty("level_id", i(o(m, "apply"), "level_id"));
                m.addProperty("realname", s(o(m, "apply"), "realname"));
                Calendar c = Calendar.getInstance();
                c.add(Calendar.YEAR, 1);
                m.addProperty("expired_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()));
                return ok("已通过审核", null);
            }
            case "PUT api/memberCheckRefuse/#":
                applicant(me(r), r.id).addProperty("member_status", 2);
                return ok("已拒绝该申请", null);
            case "GET api/level": {
                JsonObject u = me(r);
                JsonArray levels = new JsonArray();
                for (JsonObject v : list(arr("levels"))) {
                    levels.add(obj("name", s(v, "name"), "level_id", i(v, "level_id")));
                }
                return ok(obj("url_member", s(cfg(), "url_member"), "url_warehouse", s(cfg(), "url_warehouse"),
                        "is_applied", u.has("apply") ? 1 : 0, "level", levels));
            }
            case "GET api/authInfo": {
                JsonObject u = me(r);
                return ok(obj("level_name", levelName(u.has("apply") ? i(o(u, "apply"), "level_id") : i(u, "level_id")),
                        "url_member", s(cfg(), "url_member"), "url_warehouse", s(cfg(), "url_warehouse"),
                        "is_applied", u.has("apply") ? 1 : 0));
            }
            case "POST api/memberUpgrade":
                if (level(r.i("level_id")) == null) {
                    throw fail(1, "请选择申请的等级");
                }
                return apply(me(r), r, new JsonObject());
            case "PUT api/authInfo": {
                JsonObject u = me(r);
                if (!u.has("apply")) {
                    throw fail(1, "请先提交经销商申请");
                }
                return apply(u, r, o(u, "apply"));
            }
            case "GET api/contact": {
                JsonObject p = r.user == null ? null : user(i(r.user, "parent_id"));
                return ok(obj("phone", p == null ? s(cfg(), "contact_phone") : s(p, "username")));
            }
            case "GET api/memberMoney": {
                JsonObject u = me(r);
                return ok(obj("balance", d(u, "balance"), "total_commission", commission(u), "expect_commission", d(u, "expect_commission")));
            }
            case "GET api/balance":
                return page(sorted(all("ledger", l -> i(l, "user_id") == i(me(r), "id")
                        && (r.i("status") == 0 || i(l, "type") == r.i("status"))), "id", true), r, Api::copy);
            case "POST api/withdraw":
                return withdraw(me(r), r);
            case "GET api/withdraw":
                return page(sorted(all("withdrawals", w -> i(w, "user_id") == i(me(r), "id")
                        && (r.i("status") == 0 || i(w, "status") == r.i("status"))), "id", true), r, Api::copy);
            case "GET api/withdraw/#": {
                JsonObject w = find("withdrawals", r.id);
                if (w == null || i(w, "user_id") != i(me(r), "id") && i(w, "auditor_id") != i(me(r), "id")) {
                    throw fail(404, "记录不存在");
                }
                return ok(copy(w));
            }
            case "GET api/withdrawAuditing":
                return page(sorted(all("withdrawals", w -> i(w, "auditor_id") == i(me(r), "id")
                        && (r.i("status") == 0 || i(w, "status") == r.i("status"))), "id", true), r, Api::copy);
            case "PUT api/withdrawAuditing/#":
                return payout(own("withdrawals", r.id, "auditor_id", me(r)), r);
            case "GET api/memberMonthDeal": {
                String month = month(r.s("date"));
                double sum = 0;
                List<JsonObject> l = deals(me(r), month);
                for (JsonObject o : l) {
                    sum += d(o, "amount");
                }
                return ok(obj("date", month, "amount", money(sum), "count", l.size()));
            }
            case "GET api/memberDealDay":
                return page(group(deals(me(r), month(r.s("date"))), "created_at"), r, Api::copy);
            case "GET api/memberGoodsSale":
                return page(group(deals(me(r), month(r.s("date"))), "goods"), r, Api::copy);
            case "GET api/memberDealRank":
                return page(group(deals(me(r), month(r.s("date"))), "buyer_id"), r, Api::copy);
            default:
                return null;
        }
    }

    /**
     * The users whose parent is u, with the given member_status (-1: any).
     */
    private List<JsonObject> children(JsonObject u, int status) {
        return all("users", c -> i(c, "parent_id") == i(u, "id") && (status < 0 || i(c, "member_status") == status));
    }

    private JsonObject member(JsonObject u, int id) {
        JsonObject m = user(id);
        for (JsonObject p = m == null ? null : user(i(m, "parent_id")); p != null; p = user(i(p, "parent_id"))) {
            if (p == u) {
                return m;
            }
        }
        throw fail(404, "成员不存在");
    }

    private JsonObject applicant(JsonObject u, int id) {
        JsonObject m = member(u, id);
        if (i(m, "parent_id") != i(u, "id") || i(m, "member_status") != 3) {
            throw fail(404, "申请不存在");
        }
        return m;
    }

    private JsonObject memberInfo(JsonObject m) {
        JsonObject a = o(m, "apply");
        int goods = 0;
        for (JsonObject s : all("stock", s -> i(s, "user_id") == i(m, "id"))) {
            goods += i(s, "stock");
        }
        String month = month("");
        double[] sums = new double[3];
        for (JsonObject o : all("orders", o -> i(o, "buyer_id") == i(m, "id") && i(o, "status") == 2)) {
            sums[0] += d(o, "amount");
            sums[1] += s(o, "created_at").startsWith(month) ? d(o, "amount") : 0;
            sums[2] += s(o, "created_at").startsWith(monthBefore(month)) ? d(o, "amount") : 0;
        }
        return obj("type", a == null ? 1 : i(a, "type"), "avatar", avatar(m), "realname", name(m),
                "levelInfo", levelName(i(m, "level_id")), "expired_date", s(m, "expired_date"), "identify", s(a, "identify"),
                "contact_phone", a == null ? s(m, "username") : s(a, "contact_phone"), "card_img", s(a, "card_img"),
                "invite_real_count", children(m, 0).size(), "invite_count", children(m, -1).size(), "goods_num", goods,
                "order_amount", money(sums[0]), "amount", money(sums[1]), "last_month_amount", money(sums[2]));
    }

    /**
     * Stores the dealer application; the user waits for his parent's review (status 3).
     */
    private JsonObject apply(JsonObject u, Req r, JsonObject a) {
        if (r.i("is_agree") != 1) {
            throw fail(1, "请阅读并同意授权协议");
        }
        if (r.s("realname").trim().isEmpty()) {
            throw fail(1, "请填写姓名或公司名称");
        }
        fill(a, r, "#level_id", "#type", "realname", "identify", "card_img", "contact_name", "contact_phone", "registered");
        a.addProperty("applyed_at", now());
        u.add("apply", a);
        u.addProperty("member_status", 3);
        news(i(u, "parent_id"), "check", i(u, "id"), "新的经销商申请", s(a, "realname") + "提交了经销商申请，请及时审核");
        return ok("提交成功，请等待审核", null);
    }

    private double commission(JsonObject u) {
        double sum = 0;
        for (JsonObject l : all("ledger", l -> i(l, "user_id") == i(u, "id") && i(l, "type") == 4)) {
            sum += d(l, "cash");
        }
        return sum;
    }

    private JsonObject withdraw(JsonObject u, Req r) {
        double money;
        try {
            money = Double.parseDouble(r.s("money"));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (r.s("account").trim().isEmpty() || !(money > 0)) {
            throw fail(1, "请填写提现账号和金额");
        }
        if (money > d(u, "balance") + 1e-9) {
            throw fail(2, "可用余额不足");
        }
        double fee = Math.round(money * d(cfg(), "withdraw_fee_rate") * 100) / 100.0;
        u.addProperty("balance", Math.round((d(u, "balance") - money) * 100) / 100.0);
        JsonObject w = add("withdrawals", obj("user_id", i(u, "id"), "auditor_id", i(u, "parent_id"), "status", 1,
                "order_sn", "", "created_at", now(), "total_amount", money(money), "fee", money(fee),
                "amount", money(money - fee), "name", name(u), "account", r.s("account"), "img", ""));
        w.addProperty("order_sn", "TX" + now().replaceAll("\\D", "") + i(w, "id"));
        add("ledger", obj("user_id", i(u, "id"), "type", 1, "cash", "-" + money(money), "created_at", now()));
        return ok("提现申请已提交", null);
    }

    /**
     * type 1 pays the withdrawal (status 2); type 0 refuses it (status 3) and refunds the balance.
     */
    private JsonObject payout(JsonObject w, Req r) {
        if (i(w, "status") != 1) {
            throw fail(1, "该申请已处理");
        }
        w.addProperty("img", r.s("img"));
        w.addProperty("status", r.i("type") == 1 ? 2 : 3);
        if (r.i("type") != 1) {
            JsonObject u = user(i(w, "user_id"));
            u.addProperty("balance", Math.round((d(u, "balance") + d(w, "total_amount")) * 100) / 100.0);
            add("ledger", obj("user_id", i(u, "id"), "type", 2, "cash", "+" + s(w, "total_amount"), "created_at", now()));
        }
        return ok(r.i("type") == 1 ? "已发放" : "已拒绝", null);
    }

    /**
     * The month's completed orders of the user and his dealers.
     */
    private List<JsonObject> deals(JsonObject u, String month) {
        List<Integer> team = new ArrayList<>();
        team.add(i(u, "id"));
        for (JsonObject c : children(u, 0)) {
            team.add(i(c, "id"));
        }
        return all("orders", o -> i(o, "status") == 2 && team.contains(i(o, "buyer_id")) && s(o, "created_at").startsWith(month));
    }

    /**
     * Sums orders per day, per goods (pieces) or per buyer, largest first.
     */
    private List<JsonObject> group(List<JsonObject> orders, String by) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            List<JsonObject> parts = by.equals("goods") ? list(o.getAsJsonArray("goods")) : java.util.Collections.singletonList(o);
            for (JsonObject p : parts) {
                String key = by.equals("created_at") ? s(o, "created_at").substring(0, 10) : by.equals("goods") ? s(p, "goods_id") : s(o, by);
                JsonObject row = rows.get(key);
                if (row == null) {
                    JsonObject b = user(i(o, "buyer_id"));
                    row = by.equals("created_at") ? obj("created_at", key) : by.equals("goods")
                            ? obj("goods_img", s(p, "img"), "goods_title", s(p, "goods_title"))
                            : obj("avatar", avatar(b), "nickname", s(o(b, "setting"), "nickname"));
                    row.addProperty("amount", "0.00");
                    row.addProperty("count", 0);
                    rows.put(key, row);
                }
                double amount = by.equals("goods") ? d(p, "price") * i(p, "quantity") : d(o, "amount");
                row.addProperty("amount", money(d(row, "amount") + amount));
                row.addProperty("count", i(row, "count") + (by.equals("goods") ? i(p, "quantity") : 1));
            }
        }
        List<JsonObject> l = new ArrayList<>(rows.values());
        if (by.equals("created_at")) {
            l.sort((a, b) -> s(b, "created_at").compareTo(s(a, "created_at")));
            return l;
        }
        return sorted(l, "amount", true);
    }
}
