// Stand-in for the app's backend, written from the app's calls: goods, cart, orders, cloud stock and pickups.
package com.obnevia.dimmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopApi extends Api {

    private static final String[] TABS = {"topay", "pending", "paid"};

    ShopApi(DimmoServer srv) {
        super(srv);
    }

    @Override
    JsonObject handle(String route, Req r) {
        switch (route) {
            case "GET api/goods": {
                List<JsonObject> l = all("goods", g -> s(g, "title").contains(r.s("title"))
                        && (r.i("goods_cate_id") == 0 || i(g, "cate_id") == r.i("goods_cate_id")));
                if (!r.s("price").isEmpty()) {
                    sorted(l, "price", !r.s("price").equals("asc"));
                } else if (!r.s("sales").isEmpty()) {
                    sorted(l, "total_sales", !r.s("sales").equals("asc"));
                }
                return page(l, r, Api::copy);
            }
            case "GET api/goods/#": {
                JsonObject d = copy(goods(r.id));
                d.addProperty("is_good", has(r.user, "fav_goods", r.id) ? 1 : 0);
                d.addProperty("member_status", r.user == null ? -1 : i(r.user, "member_status"));
                JsonArray avatars = new JsonArray();
                for (JsonObject u : all("users", u -> has(u, "fav_goods", r.id))) {
                    avatars.add(avatar(u));
                }
                d.add("avatar", avatars);
                return ok(d);
            }
            case "PUT api/goods/#":
                return ok(toggle(me(r), "fav_goods", goods(r.id), "favorites") ? "收藏成功" : "已取消收藏", null);
            case "POST api/cart": {
                JsonObject u = me(r);
                goods(r.i("goods_id"));
                count(r.i("quantity"));
                List<JsonObject> l = mine("cart", u, c -> i(c, "goods_id") == r.i("goods_id"));
                if (l.isEmpty()) {
                    add("cart", obj("user_id", i(u, "id"), "goods_id", r.i("goods_id"), "quantity", r.i("quantity")));
                } else {
                    l.get(0).addProperty("quantity", i(l.get(0), "quantity") + r.i("quantity"));
                }
                return ok("已加入进货车", null);
            }
            case "GET api/cart": {
                JsonArray a = new JsonArray();
                for (JsonObject c : mine("cart", me(r), c -> true)) {
                    JsonObject g = goods(i(c, "goods_id"));
                    a.add(obj("id", i(c, "id"), "goods_id", i(g, "id"), "goods_title", s(g, "title"), "img", s(g, "pre_img"),
                            "price", s(g, "price"), "quantity", i(c, "quantity"), "selected", false));
                }
                return ok(obj("total", a.size(), "data", a));
            }
            case "PUT api/cart/#":
                own("cart", r.id, "user_id", me(r)).addProperty("quantity", count(r.i("quantity")));
                return ok("修改成功", null);
            case "DELETE api/cart/#":
                arr("cart").remove(own("cart", r.id, "user_id", me(r)));
                return ok("删除成功", null);
            case "POST api/order/prepare/instantBuy": {
                JsonArray lines = new JsonArray();
                lines.add(obj("goods_id", r.i("goods_id"), "quantity", count(r.i("quantity"))));
                return ok(prepare(me(r), lines));
            }
            case "POST api/order/prepare/cartsBuy": {
                JsonObject u = me(r);
                JsonArray lines = new JsonArray();
                for (JsonElement id : json(r.s("cart_ids"))) {
                    JsonObject c = own("cart", id.getAsInt(), "user_id", u);
                    lines.add(obj("goods_id", i(c, "goods_id"), "quantity", i(c, "quantity")));
                }
                return ok(prepare(u, lines));
            }
            case "POST api/order/create":
                return create(me(r), r);
            case "GET api/order/list":
                return orders(r, "buyer_id");
            case "GET api/order/sales":
                return orders(r, "seller_id");
            case "GET api/order/#": {
                JsonObject o = order(me(r), r.id, null);
                JsonObject d = obj("status", i(o, "status"), "order_sn", s(o, "order_sn"), "created_at", s(o, "created_at"),
                        "shipment_fee", s(o, "shipment_fee"), "goods_amount", s(o, "goods_amount"), "amount", s(o, "amount"),
                        "order_goods_list", o.get("goods"));
                payee(d, i(o, "seller_id"));
                return ok(d);
            }
            case "GET api/vouchers/#": {
                JsonObject o = order(me(r), r.id, null);
                JsonObject d = obj("amount", s(o, "amount"), "vouchers_img", s(o, "vouchers_img"),
                        "member_notice", s(o, "member_notice"), "is_return", i(o, "is_return"));
                payee(d, i(o, "seller_id"));
                return ok(d);
            }
            case "POST api/vouchers/upload": {
                JsonObject o = order(me(r), r.i("order_id"), "buyer_id");
                if (r.s("vouchers_img").isEmpty()) {
                    throw fail(1, "请上传付款凭证");
                }
                o.addProperty("vouchers_img", r.s("vouchers_img"));
                o.addProperty("member_notice", r.s("member_notice"));
                status(o, 0, 1);
                news(i(o, "seller_id"), "order", i(o, "id"), "新的订单待审核", name(me(r)) + "上传了订单 " + s(o, "order_sn") + " 的付款凭证");
                return ok("凭证已提交，请等待审核", null);
            }
            case "POST api/vouchers/check":
                return check(order(me(r), r.i("order_id"), "seller_id"));
            case "POST api/vouchers/refuseCheck": {
                JsonObject o = order(me(r), r.i("order_id"), "seller_id");
                status(o, 1, 0);
                o.addProperty("is_return", 1);
                news(i(o, "buyer_id"), "order", i(o, "id"), "付款凭证未通过", "订单 " + s(o, "order_sn") + " 的付款凭证未通过审核，请重新上传");
                return ok("已拒绝该订单", null);
            }
            case "POST api/order/close": {
                JsonObject o = order(me(r), r.i("id"), "buyer_id");
                status(o, 0, 3);
                for (JsonObject l : list(o.getAsJsonArray("goods"))) {
                    JsonObject g = goods(i(l, "goods_id"));
                    g.addProperty("stock", i(g, "stock") + i(l, "quantity"));
                }
                return ok("订单已取消", null);
            }
            case "GET api/wareGoods":
                return storage(me(r), r);
            case "POST api/orderTake":
                return take(me(r), r);
            case "GET api/orderTake":
                return page(sorted(mine("takes", me(r), t -> r.i("status") == 0 || i(t, "status") == r.i("status")), "id", true),
                        r, this::takeRow);
            case "GET api/orderTake/#":
                return ok(takeRow(own("takes", r.id, "user_id", me(r))));
            case "GET api/orderExpress/#": {
                JsonObject t = own("takes", r.id, "user_id", me(r));
                return ok(obj("express_name", s(t, "express_name"), "express_no", s(t, "express_no"), "express", t.get("express")));
            }
            case "PUT api/orderConfirm/#": {
                JsonObject t = own("takes", r.id, "user_id", me(r));
                status(t, 21, 22);
                track(t, "已签收，签收人：" + s(o(t, "address"), "consignee") + "，感谢使用" + s(t, "express_name"));
                return ok("已确认收货", null);
            }
            default:
                return null;
        }
    }

    private JsonObject goods(int id) {
        JsonObject g = find("goods", id);
        if (g == null) {
            throw fail(404, "商品不存在");
        }
        return g;
    }

    private static int count(int quantity) {
        if (quantity < 1) {
            throw fail(1, "数量不正确");
        }
        return quantity;
    }

    private List<JsonObject> mine(String name, JsonObject u, java.util.function.Predicate<JsonObject> p) {
        return all(name, o -> i(o, "user_id") == i(u, "id") && p.test(o));
    }

    private void status(JsonObject o, int from, int to) {
        if (i(o, "status") != from) {
            throw fail(1, "当前状态不能进行此操作");
        }
        o.addProperty("status", to);
    }

    /**
     * The order lines priced for the user: his level's discount, freight under the free amount,
     * and who is to be paid.
     */
    private JsonObject prepare(JsonObject u, JsonArray lines) {
        JsonArray carts = new JsonArray();
        double sum = 0;
        for (JsonObject l : list(lines)) {
            JsonObject g = goods(i(l, "goods_id"));
            carts.add(obj("goods_id", i(g, "id"), "goods_title", s(g, "title"), "img", s(g, "pre_img"),
                    "price", s(g, "price"), "quantity", i(l, "quantity")));
            sum += d(g, "price") * i(l, "quantity");
        }
        JsonObject v = level(i(u, "level_id"));
        double discount = sum * (1 - (v == null ? 1 : d(v, "discount")));
        double freight = sum >= d(cfg(), "free_freight_over") ? 0 : d(cfg(), "freight");
        JsonObject d = obj("carts", carts, "goods_amount", money(sum), "total_shipment_charges", money(freight),
                "total_discount", money(discount), "amount", money(sum - discount + freight));
        payee(d, i(u, "parent_id"));
        return d;
    }

    /**
     * 306: not a dealer (apply); 307: the goods are short (call the counsellor); 308: below the
     * level's least order amount (order more); else the order waits for payment.
     */
    private JsonObject create(JsonObject u, Req r) {
        JsonArray lines = json(r.s("carts"));
        for (JsonElement e : lines) {
            if (!e.isJsonObject()) {
                throw fail(1, "请选择要订购的商品");
            }
        }
        if (lines.size() == 0) {
            throw fail(1, "请选择要订购的商品");
        }
        if (i(u, "member_status") != 0) {
            throw fail(306, "您还不是授权经销商，请先申请成为经销商");
        }
        for (JsonObject l : list(lines)) {
            if (i(goods(i(l, "goods_id")), "stock") < count(i(l, "quantity"))) {
                throw fail(307, "「" + s(goods(i(l, "goods_id")), "title") + "」库存不足，请联系辅导员");
            }
        }
        JsonObject p = prepare(u, lines);
        JsonObject v = level(i(u, "level_id"));
        if (d(p, "amount") < d(v, "min_amount")) {
            throw fail(308, s(v, "name") + "单次订货金额不能低于¥" + money(d(v, "min_amount")) + "，请继续订货");
        }
        int num = 0;
        JsonArray goods = new JsonArray();
        for (JsonObject l : list(p.getAsJsonArray("carts"))) {
            JsonObject g = goods(i(l, "goods_id"));
            g.addProperty("stock", i(g, "stock") - i(l, "quantity"));
            num += i(l, "quantity");
            goods.add(obj("goods_id", i(l, "goods_id"), "img", s(l, "img"), "goods_title", s(l, "goods_title"),
                    "price", s(l, "price"), "quantity", i(l, "quantity")));
            if (r.s("buy_type").equals("gwc")) {
                arr("cart").remove(mine("cart", u, c -> i(c, "goods_id") == i(l, "goods_id")).stream().findFirst().orElse(null));
            }
        }
        JsonObject o = add("orders", obj("order_sn", "", "buyer_id", i(u, "id"), "seller_id", i(u, "parent_id"), "status", 0,
                "created_at", now(), "goods", goods, "goods_amount", s(p, "goods_amount"),
                "shipment_fee", s(p, "total_shipment_charges"), "amount", s(p, "amount"), "is_return", 0,
                "vouchers_img", "", "member_notice", "", "pay_method", r.s("pay_method"), "buy_type", r.s("buy_type")));
        o.addProperty("order_sn", "DM" + now().replaceAll("\\D", "") + i(o, "id"));
        news(i(u, "parent_id"), "order", i(o, "id"), "新的订货订单", name(u) + "提交了订单 " + s(o, "order_sn") + "，共" + num + "件");
        return ok("订单提交成功，请尽快付款并上传凭证", obj("id", i(o, "id"), "order_sn", s(o, "order_sn"), "goods_num", num));
    }

    /**
     * The user's order (as buyer or seller, or only in the given role).
     */
    private JsonObject order(JsonObject u, int id, String role) {
        JsonObject o = find("orders", id);
        int me = i(u, "id");
        if (o == null || (role == null ? i(o, "buyer_id") != me && i(o, "seller_id") != me : i(o, role) != me)) {
            throw fail(404, "订单不存在");
        }
        return o;
    }

    private JsonObject orders(Req r, String role) {
        int me = i(me(r), "id");
        int tab = java.util.Arrays.asList(TABS).indexOf(r.s("tab"));
        List<JsonObject> l = all("orders", o -> i(o, role) == me && (tab < 0 || i(o, "status") == tab));
        return page(sorted(l, "id", true), r, o -> obj("id", i(o, "id"), "status", i(o, "status"),
                "created_at", s(o, "created_at"), "amount", s(o, "amount"), "nickname", s(o(user(i(o, "buyer_id")), "setting"), "nickname"),
                "is_return", i(o, "is_return"), "order_goods_list", o.get("goods")));
    }

    /**
     * A checked order is paid: its goods go from the seller's cloud stock into the buyer's.
     */
    private JsonObject check(JsonObject o) {
        status(o, 1, 2);
        for (JsonObject l : list(o.getAsJsonArray("goods"))) {
            JsonObject mine = stock(i(o, "seller_id"), i(l, "goods_id"));
            mine.addProperty("stock", Math.max(0, i(mine, "stock") - i(l, "quantity")));
            JsonObject theirs = stock(i(o, "buyer_id"), i(l, "goods_id"));
            theirs.addProperty("stock", i(theirs, "stock") + i(l, "quantity"));
            JsonObject g = goods(i(l, "goods_id"));
            g.addProperty("total_sales", i(g, "total_sales") + i(l, "quantity"));
        }
        news(i(o, "buyer_id"), "warehouse", i(o, "id"), "商品已存入云仓", "订单 " + s(o, "order_sn") + " 已审核通过，商品已存入你的云仓");
        return ok("审核通过", null);
    }

    private JsonObject stock(int userId, int goodsId) {
        List<JsonObject> l = all("stock", s -> i(s, "user_id") == userId && i(s, "goods_id") == goodsId);
        return l.isEmpty() ? add("stock", obj("user_id", userId, "goods_id", goodsId, "stock", 0)) : l.get(0);
    }

    /**
     * The user's cloud stock (type 1: what can be picked up), or only the goods of the JSON with
     * the asked quantity as buyNum. order_stock is what sold orders awaiting review lack.
     */
    private JsonObject storage(JsonObject u, Req r) {
        Map<Integer, Integer> asked = new LinkedHashMap<>();
        for (JsonElement e : json(r.s("goods"))) {
            asked.put(i(e.getAsJsonObject(), "goods_id"), i(e.getAsJsonObject(), "quantity"));
        }
        List<JsonObject> l = mine("stock", u, s -> (r.i("type") != 1 || i(s, "stock") > 0)
                && (asked.isEmpty() || asked.containsKey(i(s, "goods_id"))));
        return page(sorted(l, "goods_id", false), r, s -> {
            JsonObject g = goods(i(s, "goods_id"));
            int sold = 0;
            for (JsonObject o : all("orders", o -> i(o, "seller_id") == i(u, "id") && i(o, "status") == 1)) {
                for (JsonObject line : list(o.getAsJsonArray("goods"))) {
                    sold += i(line, "goods_id") == i(g, "id") ? i(line, "quantity") : 0;
                }
            }
            return obj("goods_id", i(g, "id"), "title", s(g, "title"), "img", s(g, "pre_img"), "brand", s(g, "brand"),
                    "stock", i(s, "stock"), "order_stock", Math.max(0, sold - i(s, "stock")),
                    "buyNum", asked.containsKey(i(g, "id")) ? asked.get(i(g, "id")) : 0);
        });
    }

    private JsonObject take(JsonObject u, Req r) {
        JsonObject a = find("addresses", r.i("address_id"));
        if (a == null || i(a, "user_id") != i(u, "id")) {
            throw fail(1, "请选择收货地址");
        }
        List<JsonObject> lines = list(json(r.s("goods")));
        if (lines.isEmpty()) {
            throw fail(1, "请选择要提货的商品");
        }
        for (JsonObject l : lines) {
            if (i(stock(i(u, "id"), i(l, "goods_id")), "stock") < count(i(l, "quantity"))) {
                throw fail(2, "「" + s(goods(i(l, "goods_id")), "title") + "」云仓库存不足");
            }
        }
        JsonArray goods = new JsonArray();
        int num = 0;
        for (JsonObject l : lines) {
            JsonObject s = stock(i(u, "id"), i(l, "goods_id"));
            s.addProperty("stock", i(s, "stock") - i(l, "quantity"));
            JsonObject g = goods(i(l, "goods_id"));
            goods.add(obj("goods_id", i(g, "id"), "goods_img", s(g, "pre_img"), "goods_name", s(g, "title"), "quantity", i(l, "quantity")));
            num += i(l, "quantity");
        }
        JsonObject t = add("takes", obj("user_id", i(u, "id"), "order_sn", "", "status", 2, "created_at", now(),
                "member_notice", r.s("member_notice"), "address", obj("consignee", s(a, "consignee"), "mobile", s(a, "mobile"),
                        "province_name", s(a, "province_name"), "city_name", s(a, "city_name"),
                        "district_name", s(a, "district_name"), "address", s(a, "address")),
                "goods", goods, "express_name", "", "express_no", "", "express", new JsonArray()));
        t.addProperty("order_sn", "TH" + now().replaceAll("\\D", "") + i(t, "id"));
        return ok("提货单已提交", obj("order_sn", s(t, "order_sn"), "goods_num", num));
    }

    private JsonObject takeRow(JsonObject t) {
        JsonObject d = copy(t);
        int num = 0;
        for (JsonObject g : list(t.getAsJsonArray("goods"))) {
            num += i(g, "quantity");
        }
        JsonArray ex = t.getAsJsonArray("express");
        d.addProperty("goods_num", num);
        d.add("order_goods", t.get("goods").deepCopy());
        d.addProperty("express_info", ex.size() == 0 ? "暂无物流信息" : s(ex.get(0).getAsJsonObject(), "context"));
        d.addProperty("express_time", ex.size() == 0 ? "" : s(ex.get(0).getAsJsonObject(), "time"));
        return d;
    }

    private void track(JsonObject t, String context) {
        JsonArray ex = new JsonArray();
        ex.add(obj("context", context, "time", now()));
        ex.addAll(t.getAsJsonArray("express"));
        t.add("express", ex);
    }

    void ship(int takeId, String expressName, String expressNo) {
        JsonObject t = find("takes", takeId);
        status(t, 2, 21);
        t.addProperty("express_name", expressName);
        t.addProperty("express_no", expressNo);
        track(t, "【" + s(o(t, "address"), "city_name") + "】" + expressName + "已揽收，运单号 " + expressNo);
        news(i(t, "user_id"), "shipment", takeId, "提货单已发货", "提货单 " + s(t, "order_sn") + " 已由" + expressName + "发出");
    }
}
