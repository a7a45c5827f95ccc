// Backend stand-in of the freight platform's API: texts, banners, guides, notices, forum and reference lists from the data file; feedback, shipping addresses, the recharge order and the OCR stand-in.
package backend;

import static backend.BackendServer.list;
import static backend.BackendServer.ok;
import static backend.BackendServer.okData;
import static backend.BackendServer.okText;
import static backend.BackendServer.page;
import static backend.BackendServer.refuse;
import static backend.State.num;
import static backend.State.str;

import backend.BackendServer.Req;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reference lists are the rows of backend-data.json under the names given below. The OCR stand-in
 * (under /ocr/) issues access tokens and recognises nothing: every recognition answers an empty
 * words_result.
 */
class ContentApi {

    static void register(BackendServer s) {
        State st = s.state;
        // The login screen asks for the customer-service number before anyone is logged in.
        s.openRoute("/api/customertel/lists", r -> page(st.ref("customer_tel"), r));
        s.openRoute("/api/Lawprivace/detail", r -> lawText(st, r));
        s.route("/api/lawprivace/platformrules", r -> okData(st.data.getAsJsonObject("platform_rules")));
        s.openRoute("/api/Banner/index", r -> page(st.ref("banners"), r));
        s.openRoute("/api/Guide/index", r -> page(st.ref("guides"), r));
        s.route("/api/Notice/index", r -> notices(st, r));
        s.route("/api/Notice/detail", r -> notice(st, r));

        s.openRoute("/api/Carlength/index", r -> page(st.ref("car_lengths"), r));
        s.openRoute("/api/Cartype/index", r -> page(st.ref("car_types"), r));
        s.openRoute("/api/Package/index", r -> page(st.ref("packages"), r));
        s.openRoute("/api/Trucktype/index", r -> page(st.ref("truck_types"), r));
        s.openRoute("/api/Category/index", r -> page(st.ref("categories"), r));
        s.openRoute("/api/Goodspros/index", r -> page(st.ref("goods_attributes"), r));
        s.openRoute("/api/Goodsweight/index", r -> page(st.ref("goods_weights"), r));
        s.openRoute("/api/Selectlist/index", r -> page(st.ref("select_list"), r));
        s.route("/api/servicerequire/lists", r -> page(st.ref("service_requirements"), r));
        s.route("/api/cancelreason/lists", r -> page(st.ref("cancel_reasons"), r));
        s.route("/api/suggesttype/lists", r -> list(st.ref("suggest_types")));
        s.route("/api/caruse/lists", r -> page(st.ref("car_use"), r));
        s.route("/api/platecolor/lists", r -> page(st.ref("plate_colors"), r));
        s.route("/api/permittedmodel/lists", r -> page(st.ref("permitted_models"), r));
        s.route("/api/Region/regeo", r -> regions(st, r));

        s.openRoute("/api/Forcategory/index", r -> page(st.ref("forum_categories"), r));
        s.openRoute("/api/Forum/index", r -> page(st.where("forum",
                p -> !r.has("forcategory_id") || num(p, "forcategory_id") == r.num("forcategory_id", -1)), r));
        s.openRoute("/api/Forum/detail", r -> forumPost(st, r));

        s.route("/api/Suggest/add", r -> addFeedback(st, r));
        s.route("/api/Suggest/index", r -> page(st.where("suggest", x -> str(x, "kind").equals(str(r.who, "kind"))
                && num(x, "account_id") == r.id()), r));

        s.route("/api/receiveaddress/index", r -> addresses(st, r));
        s.route("/api/receiveaddress/add", r -> saveAddress(st, r, null));
        s.route("/api/receiveaddress/update", r -> {
            JsonObject a = st.get("address", r.num("receive_addr_id", -1));
            return a == null || num(a, "member_id") != r.id() ? refuse("地址不存在") : saveAddress(st, r, a);
        });
        s.route("/api/addresstag/index", r -> page(tags(st, r), r));
        s.route("/api/addresstag/add", r -> addTag(st, r));

        s.route("/api/deposit/order", r -> depositOrder(st, r));

        s.openRoute("/ocr/oauth/2.0/token", r -> ocrToken(st, r));
        for (String kind : new String[]{"idcard", "driving_license", "business_license", "road_transport_certificate", "vehicle_license"})
            s.openRoute("/ocr/rest/2.0/ocr/v1/" + kind, r -> ocr(st, r, kind));
    }

    private static JsonObject lawText(State st, Req r) {
        for (JsonObject t : st.ref("law_texts"))
            if (num(t, "lawprivace_id") == r.num("lawprivace_id", -1)) return okData(t);
        return refuse("条款不存在");
    }

    /** Notice/index gives create_time in seconds (MessageBean's int), Notice/detail in milliseconds. */
    private static JsonObject notices(State st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.ref("notices")) {
            JsonObject v = n.deepCopy();
            v.addProperty("create_time", State.millis(str(n, "create_time")) / 1000);
            out.add(v);
        }
        return page(out, r);
    }

    private static JsonObject notice(State st, Req r) {
        for (JsonObject n : st.ref("notices")) {
            if (num(n, "notice_id") != r.num("notice_id", -1)) continue;
            JsonObject v = n.deepCopy();
            v.addProperty("create_time", State.millis(str(n, "create_time")));
            return okData(v);
        }
        return refuse("消息不存在");
    }

    private static JsonObject forumPost(State st, Req r) {
        JsonObject post = st.get("forum", r.num("forum_id", -1));
        if (post == null) return refuse("文章不存在");
        post.addProperty("visits", num(post, "visits") + 1);
        JsonObject v = post.deepCopy();
        v.addProperty("create_time", State.millis(str(post, "create_time")));
        return okData(v);
    }

    /** The reference regions nearest to lat/lng (AroundCityBean). */
    private static JsonObject regions(State st, Req r) {
        double lat = State.toDouble(r.str("lat"), 0), lng = State.toDouble(r.str("lng"), 0);
        List<JsonObject> all = st.ref("regions");
        all.sort(Comparator.comparingDouble(x -> Math.pow(x.get("lat").getAsDouble() - lat, 2) + Math.pow(x.get("lng").getAsDouble() - lng, 2)));
        return list(all.subList(0, Math.min(8, all.size())));
    }

    private static JsonObject addFeedback(State st, Req r) {
        String type = st.refName("suggest_types", "suggest_type_id", "suggest_type", r.num("type", -1));
        if (type.isEmpty()) return refuse("请选择反馈类型");
        if (!r.has("content")) return refuse("请填写反馈内容");
        if (r.text("content").length() > 500) return refuse("反馈内容不能超过500字");
        JsonObject f = new JsonObject();
        f.addProperty("kind", str(r.who, "kind"));
        f.addProperty("account_id", r.id());
        f.addProperty("suggest_type_id", r.num("type", -1));
        f.addProperty("suggest_type", type);
        f.addProperty("content", r.text("content"));
        f.addProperty("create_time", System.currentTimeMillis());
        st.insert("suggest", f, "suggest_id");
        return ok("提交成功，感谢您的反馈");
    }

    // ---- shipping addresses and their labels ----

    /** The default labels of the data file followed by the member's own. */
    private static List<JsonObject> tags(State st, Req r) {
        List<JsonObject> out = new ArrayList<>(st.ref("address_tags"));
        List<JsonObject> own = st.where("tag", t -> num(t, "member_id") == r.id());
        java.util.Collections.reverse(own);
        out.addAll(own);
        return out;
    }

    private static JsonObject addresses(State st, Req r) {
        if (OrderApi.member(r) != null) return OrderApi.member(r);
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> tags = tags(st, r);
        for (JsonObject a : st.where("address", x -> num(x, "member_id") == r.id())) {
            JsonObject v = a.deepCopy();
            for (JsonObject t : tags) if (str(t, "addr_tag_id").equals(str(a, "tag_id"))) v.addProperty("tag_name", str(t, "tag_name"));
            out.add(v);
        }
        out.sort(Comparator.comparingInt(x -> -num(x, "def_option")));
        return page(out, r);
    }

    private static JsonObject saveAddress(State st, Req r, JsonObject existing) {
        if (OrderApi.member(r) != null) return OrderApi.member(r);
        if (!r.has("receive_name")) return refuse("请填写收货人");
        if (!State.isMobile(r.text("phone"))) return refuse("请填写正确的手机号码");
        if (!r.has("address")) return refuse("请填写所在地区");
        if (!r.has("detail")) return refuse("请填写详细地址");
        if (r.has("tag_id") && tags(st, r).stream().noneMatch(t -> str(t, "addr_tag_id").equals(r.text("tag_id"))))
            return refuse("地址标签不存在");
        JsonObject a = existing == null ? new JsonObject() : existing;
        for (String key : new String[]{"receive_name", "phone", "address", "detail", "tag_id"}) a.addProperty(key, r.text(key));
        int def = "1".equals(r.text("def_option")) ? 1 : 0;
        if (def == 1) for (JsonObject other : st.where("address", x -> num(x, "member_id") == r.id())) other.addProperty("def_option", 0);
        a.addProperty("def_option", def);
        a.addProperty("member_id", r.id());
        int id = existing == null ? st.insert("address", a, "receive_addr_id") : num(a, "receive_addr_id");
        return okText(existing == null ? "添加成功" : "修改成功", id);
    }

    private static JsonObject addTag(State st, Req r) {
        if (OrderApi.member(r) != null) return OrderApi.member(r);
        String name = r.text("tag_name");
        if (name.isEmpty()) return refuse("请输入标签名称");
        if (name.length() > 10) return refuse("标签名称不能超过10个字");
        if (tags(st, r).stream().anyMatch(t -> str(t, "tag_name").equals(name))) return refuse("标签已存在");
        JsonObject t = new JsonObject();
        t.addProperty("tag_name", name);
        t.addProperty("member_id", r.id());
        int id = 100 + st.insert("tag", t, "tag_row");
        t.addProperty("addr_tag_id", id);
        return okText("添加成功", id);
    }

    /** PayApi deposit/order: a recharge order for the cashier; it stays unpaid (the cashier stand-in never pays). */
    private static JsonObject depositOrder(State st, Req r) {
        double money = State.toDouble(r.str("money"), 0);
        if (money <= 0) return refuse("请输入正确的充值金额");
        JsonObject d = new JsonObject();
        d.addProperty("kind", str(r.who, "kind"));
        d.addProperty("account_id", r.id());
        d.addProperty("money", String.format("%.2f", money));
        d.addProperty("pay_status", "unpaid");
        int id = st.insert("deposit", d, "deposit_id");
        JsonObject order = new JsonObject();
        order.addProperty("version", "10");
        order.addProperty("mer_order_no", "CZ" + State.stamp() + String.format("%04d", id));
        order.addProperty("create_time", State.stamp());
        order.addProperty("order_amt", d.get("money").getAsString());
        order.addProperty("goods_name", "账户充值");
        order.addProperty("product_code", "02010005");
        d.add("cashier_order", order);
        return okText("下单成功", BackendServer.GSON.toJson(order));
    }

    // ---- OCR stand-in ----

    private static JsonObject ocrToken(State st, Req r) {
        JsonObject o = new JsonObject();
        // Only grant_type is checked here; client_id and client_secret are never read, so any
        // caller gets a token, unlike an OAuth 2.0 client-credentials token endpoint, which
        // authenticates the client before issuing one.
        if (!"client_credentials".equals(r.text("grant_type"))) {
            o.addProperty("error", "unsupported_grant_type");
            o.addProperty("error_description", "The authorization grant type is not supported");
            return o;
        }
        String token = "24." + java.util.UUID.randomUUID().toString().replace("-", "");
        st.ocrTokens.put(token, System.currentTimeMillis());
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 2592000);
        o.addProperty("scope", "vis-ocr_ocr");
        return o;
    }

    private static JsonObject ocr(State st, Req r, String kind) {
        JsonObject o = new JsonObject();
        // A token passes as long as it was issued at some point: the issue time stored in
        // ocrTokens is not compared with the expires_in of 2592000 seconds given out with it, so
        // tokens never lapse here as they would with the real service.
        if (!st.ocrTokens.containsKey(r.text("access_token"))) {
            o.addProperty("error_code", 110);
            o.addProperty("error_msg", "Access token invalid or no longer valid");
            return o;
        }
        if (!r.has("image")) {
            o.addProperty("error_code", 216101);
            o.addProperty("error_msg", "param image not exist");
            return o;
        }
        o.addProperty("log_id", System.nanoTime());
        o.addProperty("words_result_num", 0);
        o.add("words_result", new JsonObject());
        if (kind.equals("idcard")) o.addProperty("image_status", "unknown");
        return o;
    }
}
