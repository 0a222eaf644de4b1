// Stand-in for the app's backend, written from the app's calls: banners, news, notices, courses, material, invite and app version.
package com.obnevia.dimmo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class ContentApi extends Api {

    ContentApi(DimmoServer srv) {
        super(srv);
    }

    @Override
    JsonObject handle(String route, Req r) {
        switch (route) {
            case "GET api/banner": {
                JsonObject b = o(st().getAsJsonObject("banners"), r.s("scene"));
                if (b == null) {
                    throw fail(1, "没有这个场景的广告");
                }
                return ok(copy(b));
            }
            case "GET api/noticeIndex":
                return ok(obj("count", news(me(r), 0).size()));
            case "GET api/jpush":
                return page(sorted(news(me(r), -1), "id", true), r, Api::copy);
            case "PUT api/jpush/#":
                own("news", r.id, "user_id", me(r)).addProperty("is_read", 1);
                return ok("已读", null);
            case "GET api/notification/list":
                return page(sorted(list(arr("notices")), "id", r.s("order").equals("desc")), r, Api::copy);
            case "GET api/schools": {
                JsonObject d = new JsonObject();
                for (int k = 1; k <= 3; k++) {
                    JsonArray a = new JsonArray();
                    for (JsonObject c : courses(k)) {
                        a.add(obj("id", i(c, "id"), "img", s(c, "img"), "title", s(c, "title"), "des", s(c, "des")));
                    }
                    d.add("college" + k, a);
                }
                return ok(d);
            }
            case "GET api/school":
                return page(courses(r.i("college_id")), r, c -> course(c, r.user));
            case "GET api/school/#": {
                JsonObject c = item("schools", r.id);
                c.addProperty("view", i(c, "view") + 1);
                return ok(course(c, r.user));
            }
            case "PUT api/school/#":
                return count(me(r), item("schools", r.id), r.i("type"), "good_schools");
            case "PUT api/schoolFavorite/#":
                return ok(toggle(me(r), "fav_schools", item("schools", r.id), "favorite") ? "收藏成功" : "已取消收藏", null);
            case "GET api/schoolFavorite": {
                JsonObject u = me(r);
                return page(all("schools", c -> has(u, "fav_schools", i(c, "id"))), r, c -> course(c, u));
            }
            case "GET api/material": {
                JsonObject u = r.user;
                List<JsonObject> l = all("materials", m -> r.i("category") == 0 || i(m, "category") == r.i("category"));
                return page(sorted(l, "id", true), r, m -> {
                    JsonObject d = copy(m);
                    d.addProperty("is_thumbs", has(u, "good_materials", i(m, "id")) ? 1 : 0);
                    return d;
                });
            }
            case "PUT api/material/#":
                return count(me(r), item("materials", r.id), r.i("type"), "good_materials");
            case "GET api/materialTag":
                return ok(obj("data", arr("tags")));
            case "GET api/attachment": {
                JsonArray tags = json(r.s("tag"));
                List<JsonObject> l = all("attachments", a -> s(a, "title").contains(r.s("title"))
                        && (r.i("type") == 0 || i(a, "type") == r.i("type")) && (tags.size() == 0 || shares(a.getAsJsonArray("tags"), tags)));
                return page(sorted(l, "id", !r.s("order").equals("asc")), r, Api::copy);
            }
            case "GET api/attachmentFavorite": {
                JsonObject u = me(r);
                return page(all("attachments", a -> has(u, "fav_attachments", i(a, "id"))
                        && (r.i("type") == 0 || i(a, "type") == r.i("type"))), r, Api::copy);
            }
            case "PUT api/attachmentFavorite/#":
                return ok(toggle(me(r), "fav_attachments", item("attachments", r.id), "favorite") ? "收藏成功" : "已取消收藏", null);
            case "GET api/matter":
                return ok(obj("url", arr("posters"), "register_url", s(cfg(), "register_url") + s(me(r), "username")));
            case "GET api/version":
            case "POST api/version": {
                JsonObject v = copy(st().getAsJsonObject("version"));
                byte[] apk = srv.file(s(v, "url").substring(1));
                v.addProperty("size", String.format(java.util.Locale.US, "%.1fKB", apk.length / 1024.0));
                v.addProperty("check_md5", DimmoServer.md5(apk));
                return ok(v);
            }
            default:
                return null;
        }
    }

    /**
     * The user's news; is_read 0 or 1, or -1 for all.
     */
    private List<JsonObject> news(JsonObject u, int read) {
        return all("news", n -> i(n, "user_id") == i(u, "id") && (read < 0 || i(n, "is_read") == read));
    }

    private List<JsonObject> courses(int collegeId) {
        return all("schools", c -> collegeId == 0 || i(c, "college_id") == collegeId);
    }

    private JsonObject item(String name, int id) {
        JsonObject o = find(name, id);
        if (o == null) {
            throw fail(404, "内容不存在");
        }
        return o;
    }

    private static JsonObject course(JsonObject c, JsonObject u) {
        JsonObject d = copy(c);
        d.addProperty("is_favorite", has(u, "fav_schools", i(c, "id")) ? 1 : 0);
        d.addProperty("is_good", has(u, "good_schools", i(c, "id")) ? 1 : 0);
        return d;
    }

    /**
     * type 2 toggles the user's praise, type 1 counts a share.
     */
    private static JsonObject count(JsonObject u, JsonObject item, int type, String praised) {
        if (type == 1) {
            item.addProperty("share_count", i(item, "share_count") + 1);
            return ok("分享成功", null);
        } else if (type == 2) {
            return ok(toggle(u, praised, item, "good") ? "点赞成功" : "已取消点赞", null);
        }
        throw fail(1, "未知的操作类型");
    }

    private static boolean shares(JsonArray a, JsonArray b) {
        for (JsonElement e : b) {
            if (a.contains(e)) {
                return true;
            }
        }
        return false;
    }
}
