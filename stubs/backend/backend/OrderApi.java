// Backend stand-in of the freight platform's API: orders and their states, goods names, frequent routes, follows, blacklist, complaints, penalties and invoices.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Order states: 0 待接单, 1 待装货, 3 运输中, 5 待支付, 6 已完成, 9 取消. A driver account moves an
 * order through them with the driver-side calls:
 * Order/beginload takes a waiting order (0 -> 1, the calling driver becomes the order's driver),
 * Order/begintransport 1 -> 3, Order/unload 3 -> 5, Order/arrived 5 -> 6 (the platform has no
 * payment confirmation call, so the driver's arrival closes the order). Order/unapply gives a taken
 * order back (1 -> 0), Order/cancel (the member) cancels a waiting or taken order (-> 9).
 *
 * Invoices (invoice/lists by follow_status): "0" the member's finished orders not invoiced yet,
 * "1" the orders of applied invoices under review, "2" the issued invoices. The stand-in reviews an
 * application by itself: any invoice listing made at least backend.invoiceReviewMillis (system
 * property, default 3000 ms) after invoice/apply issues it.
 */
class OrderApi {

    private static final String[] INT_KEYS = {"type", "invoice", "is_receipt", "freight_type", "package_id"};

    static void register(BackendServer s) {
        State st = s.state;
        s.route("/api/Order/add", r -> add(st, r));
        s.route("/api/Order/index", r -> index(st, r));
        s.route("/api/Order/runOrder", r -> member(r) != null ? member(r)
                : page(views(st, orders(st, r, o -> num(o, "status") == 0 || num(o, "status") == 1 || num(o, "status") == 3)), r));
        s.route("/api/Order/detail", r -> detail(st, r));
        s.route("/api/Order/addprice", r -> addPrice(st, r));
        s.route("/api/Order/cancel", r -> cancel(st, r));
        s.route("/api/Order/unapply", r -> unapply(st, r));
        s.route("/api/Order/del", r -> delete(st, r));
        s.route("/api/Order/beginload", r -> beginLoad(st, r));
        s.route("/api/Order/begintransport", r -> step(st, r, 1, 3, "已开始运输", "开始运输"));
        s.route("/api/Order/unload", r -> step(st, r, 3, 5, "卸货完成，等待货主支付运费", "卸货"));
        s.route("/api/Order/arrived", r -> arrived(st, r));
        s.route("/api/Goods/index", r -> goods(st, r));
        s.route("/api/Goods/add", r -> addGoods(st, r));
        s.route("/api/Cargohotroad/set", r -> hotRoad(st, r));
        s.route("/api/Cargohotroad/lists", r -> member(r) != null ? member(r)
                : page(views(st, st.where("order", o -> num(o, "member_id") == r.id() && num(o, "hot_road") == 1)), r));
        s.route("/api/LoadHistory/lists", r -> loadHistory(st, r));
        s.route("/api/Follow/add", r -> follow(st, r));
        s.route("/api/Follow/index", r -> follows(st, r));
        s.route("/api/Follow/takeOff", r -> unfollow(st, r));
        s.route("/api/Blacklist/add", r -> block(st, r));
        s.route("/api/Blacklist/index", r -> blocks(st, r));
        s.route("/api/Blacklist/delete", r -> unblock(st, r));
        s.route("/api/complaint/reason", r -> list(st.ref("complaint_reasons")));
        s.route("/api/complaint/add", r -> complain(st, r));
        s.route("/api/complaint/orderlists", r -> complaintOrders(st, r));
        s.route("/api/complaint/memberList", r -> complaintUsers(st, r));
        s.route("/api/drivercancel/lists", r -> penalties(st, r));
        s.route("/api/invoice/lists", r -> invoices(st, r));
        s.route("/api/invoice/apply", r -> applyInvoice(st, r));
        s.route("/api/invoiceheader/lists", r -> member(r) != null ? member(r)
                : page(st.where("invoice_header", x -> num(x, "member_id") == r.id()), r));
        s.route("/api/invoiceheader/add", r -> addInvoiceHeader(st, r));
    }

    /** null for a member, else the refusal a driver gets on a shipper-only call. */
    static JsonObject member(Req r) {
        return r.isDriver() ? refuse("仅货主账号可用") : null;
    }

    /** The caller's orders (a member's own, a driver's taken ones), deleted ones left out, newest first. */
    private static List<JsonObject> orders(State st, Req r, Predicate<JsonObject> filter) {
        String owner = r.isDriver() ? "driver_id" : "member_id";
        return st.where("order", o -> num(o, owner) == r.id() && num(o, "deleted") == 0 && filter.test(o));
    }

    private static List<JsonObject> views(State st, List<JsonObject> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) out.add(st.orderView(o));
        return out;
    }

    /** The order named by order_id if the caller may see it: the member's own, the driver's own, or a waiting one for drivers. */
    private static JsonObject order(State st, Req r) {
        JsonObject o = st.get("order", r.num("order_id", -1));
        if (o == null) return null;
        if (r.isDriver()) return num(o, "driver_id") == r.id() || num(o, "status") == 0 ? o : null;
        return num(o, "member_id") == r.id() ? o : null;
    }

    private static JsonObject add(State st, Req r) {
        if (member(r) != null) return member(r);
        if (!r.has("goods_name")) return refuse("请填写货物名称");
        for (String key : new String[]{"send_longitude", "send_latitude", "arrive_longitude", "arrive_latitude"})
            if (!r.has(key)) return refuse("请选择装货地和卸货地");
        if (State.toDouble(r.str("member_price"), 0) <= 0 && "2".equals(r.text("freight_type")))
            return refuse("请填写期望运费");
        JsonObject o = new JsonObject();
        for (String key : r.p.keySet()) o.addProperty(key, r.str(key));
        for (String key : INT_KEYS) o.addProperty(key, r.num(key, 0));
        o.addProperty("load_time", State.dateSeconds(r.str("load_time")));
        o.addProperty("unload_time", State.dateSeconds(r.str("unload_time")));
        o.addProperty("member_id", r.id());
        o.addProperty("driver_id", 0);
        o.addProperty("status", 0);
        o.addProperty("hot_road", 0);
        o.addProperty("invoice_status", 0);
        o.addProperty("deleted", 0);
        o.addProperty("create_time", State.now());
        int id = st.insert("order", o, "order_id");
        o.addProperty("order_sn", "HY" + State.stamp() + String.format("%04d", id));
        return okText("发布成功", id);
    }

    private static JsonObject index(State st, Req r) {
        String keyword = r.text("keyword");
        String send = r.text("send_addr").replace(" ", "");
        String arrive = r.text("arrive_addr").replace(" ", "");
        String from = r.text("start_date"), to = r.text("end_date");
        List<JsonObject> found = orders(st, r, o -> {
            if (r.num("status", -1) != -1 && num(o, "status") != r.num("status", -1)) return false;
            if (r.has("type") && num(o, "type") != r.num("type", -1)) return false;
            if (!send.isEmpty() && !stops(o, "send").stream().anyMatch(p -> p.startsWith(send))) return false;
            if (!arrive.isEmpty() && !stops(o, "arrive").stream().anyMatch(p -> p.startsWith(arrive))) return false;
            String day = str(o, "create_time").substring(0, 10);
            if (!from.isEmpty() && day.compareTo(from) < 0) return false;
            if (!to.isEmpty() && day.compareTo(to) > 0) return false;
            return keyword.isEmpty() || text(o).contains(keyword);
        });
        return page(views(st, found), r);
    }

    /** province+city+county of each load (send) or unload (arrive) place of an order. */
    private static List<String> stops(JsonObject o, String side) {
        List<String> out = new ArrayList<>();
        for (String n : new String[]{"", "2", "3"}) {
            String p = str(o, side + "_province" + n) + str(o, side + "_city" + n) + str(o, side + "_county" + n);
            if (!p.isEmpty()) out.add(p.replace(" ", ""));
        }
        return out;
    }

    /** The text a keyword search looks in: goods, order number, places. */
    private static String text(JsonObject o) {
        StringBuilder b = new StringBuilder(str(o, "goods_name")).append('|').append(str(o, "order_sn"));
        for (String side : new String[]{"send", "arrive"})
            for (String n : new String[]{"", "2", "3"})
                for (String part : new String[]{"_province", "_city", "_county", "_poi", "_address", "_street"})
                    b.append('|').append(str(o, side + part + n));
        return b.toString();
    }

    private static JsonObject detail(State st, Req r) {
        JsonObject o = order(st, r);
        return o == null ? refuse("订单不存在") : okData(st.orderView(o));
    }

    private static JsonObject addPrice(State st, Req r) {
        if (member(r) != null) return member(r);
        JsonObject o = order(st, r);
        if (o == null) return refuse("订单不存在");
        if (num(o, "status") != 0) return refuse("司机已接单，不能再修改运费");
        double price = State.toDouble(r.str("member_price"), 0);
        if (price <= 0) return refuse("请输入正确的运费");
        o.addProperty("member_price", r.text("member_price"));
        return ok("运费已修改");
    }

    private static String reason(State st, Req r, String textKey) {
        String text = r.text(textKey);
        if (!text.isEmpty()) return text;
        return st.refName("cancel_reasons", "reason_id", "reason_name", r.num("reason_id", 0));
    }

    private static JsonObject cancel(State st, Req r) {
        if (member(r) != null) return member(r);
        JsonObject o = order(st, r);
        if (o == null) return refuse("订单不存在");
        int status = num(o, "status");
        if (status != 0 && status != 1) return refuse("订单已在运输或已结束，无法取消");
        String reason = reason(st, r, "cancel_reason");
        if (reason.isEmpty()) return refuse("请说明取消原因!");
        o.addProperty("status", 9);
        o.addProperty("cancel_reason", reason);
        if (status == 1 && "1".equals(r.text("force")))
            st.record("member", r.id(), "强制取消订单", -5, "订单" + str(o, "order_sn") + "在司机接单后被强制取消");
        return ok("订单已取消");
    }

    private static JsonObject unapply(State st, Req r) {
        if (!r.isDriver()) return refuse("仅司机可操作");
        JsonObject o = order(st, r);
        if (o == null || num(o, "driver_id") != r.id()) return refuse("订单不存在");
        if (num(o, "status") != 1) return refuse("订单已开始运输，无法取消");
        if (reason(st, r, "reason_ext").isEmpty()) return refuse("请说明取消原因!");
        o.addProperty("status", 0);
        o.addProperty("driver_id", 0);
        if ("1".equals(r.text("force")))
            st.record("driver", r.id(), "强制取消订单", -5, "订单" + str(o, "order_sn") + "接单后被强制取消");
        return ok("已取消接单");
    }

    private static JsonObject delete(State st, Req r) {
        if (member(r) != null) return member(r);
        JsonObject o = order(st, r);
        if (o == null || num(o, "deleted") == 1) return refuse("订单不存在");
        int status = num(o, "status");
        if (status != 0 && status != 6 && status != 9) return refuse("订单进行中，不能删除");
        o.addProperty("deleted", 1);
        return ok("删除成功");
    }

    /** A driver takes a waiting order: the order gets this driver and waits for loading. */
    private static JsonObject beginLoad(State st, Req r) {
        if (!r.isDriver()) return refuse("仅司机可操作");
        JsonObject o = order(st, r);
        if (o == null || num(o, "deleted") == 1) return refuse("订单不存在");
        if (num(o, "status") != 0) return refuse("该订单已被接单");
        int memberId = num(o, "member_id");
        if (!st.where("blacklist", b -> num(b, "member_id") == memberId && num(b, "driver_id") == r.id()).isEmpty())
            return refuse("货主已将您屏蔽，无法接单");
        o.addProperty("driver_id", r.id());
        o.addProperty("status", 1);
        return ok("接单成功，请按时装货");
    }

    private static JsonObject step(State st, Req r, int from, int to, String done, String action) {
        if (!r.isDriver()) return refuse("仅司机可操作");
        JsonObject o = order(st, r);
        if (o == null || num(o, "driver_id") != r.id()) return refuse("订单不存在");
        if (num(o, "status") != from) return refuse("当前订单状态不能" + action);
        o.addProperty("status", to);
        return ok(done);
    }

    private static JsonObject arrived(State st, Req r) {
        JsonObject answer = step(st, r, 5, 6, "订单已完成", "完成");
        if (State.num(answer, "status") == 200) {
            JsonObject o = st.get("order", r.num("order_id", -1));
            st.record("driver", r.id(), "完成订单", 2, "订单" + str(o, "order_sn") + "已完成");
            st.record("member", num(o, "member_id"), "完成订单", 2, "订单" + str(o, "order_sn") + "已完成");
        }
        return answer;
    }

    // ---- goods names, frequent routes, load history ----

    private static JsonObject goods(State st, Req r) {
        String key = r.text("goods_name");
        return page(st.where("goods", g -> (num(g, "member_id") == 0 || num(g, "member_id") == r.id())
                && str(g, "goods_name").contains(key)), r);
    }

    private static JsonObject addGoods(State st, Req r) {
        String name = r.text("goods_name");
        if (name.isEmpty()) return refuse("请输入货物名称");
        if (!st.where("goods", g -> (num(g, "member_id") == 0 || num(g, "member_id") == r.id())
                && str(g, "goods_name").equals(name)).isEmpty()) return refuse("该货物名称已存在");
        JsonObject g = new JsonObject();
        g.addProperty("goods_name", name);
        g.addProperty("member_id", r.id());
        st.insert("goods", g, "goods_id");
        return ok("添加成功");
    }

    private static JsonObject hotRoad(State st, Req r) {
        if (member(r) != null) return member(r);
        JsonObject o = order(st, r);
        if (o == null) return refuse("订单不存在");
        String flag = r.text("hot_road");
        if (!flag.equals("0") && !flag.equals("1")) return refuse("参数错误");
        o.addProperty("hot_road", Integer.parseInt(flag));
        return ok(flag.equals("1") ? "已存为常发货源" : "已移出常发货源");
    }

    private static JsonObject loadHistory(State st, Req r) {
        List<String> seen = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(st, r, o -> true)) {
            String area = (str(o, "send_city") + " " + str(o, "send_county")).trim();
            if (area.isEmpty() || seen.contains(area)) continue;
            seen.add(area);
            JsonObject row = new JsonObject();
            row.addProperty("area", area);
            out.add(row);
        }
        return page(out, r);
    }

    // ---- follows and blacklist ----

    /** A member follows a driver (driver_id), a driver follows a member (member_id). */
    private static JsonObject follow(State st, Req r) {
        String kind = r.isDriver() ? "member" : "driver";
        int target = r.num(kind + "_id", 0);
        if (st.get(kind, target) == null) return refuse(r.isDriver() ? "货主不存在" : "该订单暂无司机，无法关注");
        String me = str(r.who, "kind");
        if (!st.where("follow", f -> str(f, "follower").equals(me) && num(f, me + "_id") == r.id() && num(f, kind + "_id") == target).isEmpty())
            return refuse("已经关注过了");
        JsonObject f = new JsonObject();
        f.addProperty("follower", me);
        f.addProperty(me + "_id", r.id());
        f.addProperty(kind + "_id", target);
        f.addProperty("create_time", State.now());
        st.insert("follow", f, "follow_id");
        return ok("关注成功");
    }

    private static JsonObject follows(State st, Req r) {
        String me = str(r.who, "kind");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.where("follow", x -> str(x, "follower").equals(me) && num(x, me + "_id") == r.id())) {
            JsonObject row = f.deepCopy();
            JsonObject driver = st.driverCard(num(f, "driver_id"));
            JsonObject member = st.memberCard(num(f, "member_id"));
            if (driver != null) row.add("driver_info", driver);
            if (member != null) row.add("member_info", member);
            out.add(row);
        }
        return page(out, r);
    }

    private static JsonObject unfollow(State st, Req r) {
        String me = str(r.who, "kind");
        String kind = r.isDriver() ? "member" : "driver";
        int target = r.num(kind + "_id", 0);
        List<JsonObject> found = st.where("follow", f -> str(f, "follower").equals(me) && num(f, me + "_id") == r.id() && num(f, kind + "_id") == target);
        if (found.isEmpty()) return refuse("未关注");
        st.table("follow").remove(num(found.get(0), "follow_id"));
        return ok("已取消关注");
    }

    private static JsonObject block(State st, Req r) {
        if (member(r) != null) return member(r);
        int driverId = r.num("driver_id", 0);
        if (st.get("driver", driverId) == null) return refuse("该订单暂无司机，无法屏蔽");
        if (!st.where("blacklist", b -> num(b, "member_id") == r.id() && num(b, "driver_id") == driverId).isEmpty())
            return refuse("该司机已在屏蔽列表中");
        JsonObject b = new JsonObject();
        b.addProperty("member_id", r.id());
        b.addProperty("driver_id", driverId);
        b.addProperty("create_time", State.now());
        return okText("屏蔽成功", st.insert("blacklist", b, "blacklist_id"));
    }

    private static JsonObject blocks(State st, Req r) {
        if (member(r) != null) return member(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.where("blacklist", x -> num(x, "member_id") == r.id())) {
            JsonObject row = b.deepCopy();
            row.add("driver_info", st.driverCard(num(b, "driver_id")));
            out.add(row);
        }
        return page(out, r);
    }

    private static JsonObject unblock(State st, Req r) {
        JsonObject b = st.get("blacklist", r.num("blacklist_id", -1));
        if (b == null || r.isDriver() || num(b, "member_id") != r.id()) return refuse("屏蔽记录不存在");
        st.table("blacklist").remove(num(b, "blacklist_id"));
        return ok("已取消屏蔽");
    }

    // ---- complaints and penalties ----

    /** The complainant is the caller; the complained-about party is the order's other side. */
    private static JsonObject complain(State st, Req r) {
        JsonObject o = order(st, r);
        if (o == null || r.isDriver() && num(o, "driver_id") != r.id()) return refuse("订单不存在");
        String reason = r.text("reason_ext");
        int reasonId = r.num("reason_id", 0);
        String reasonName = st.refName("complaint_reasons", "complaint_reason_id", "complaint_reason", reasonId);
        if (reasonName.isEmpty() && reason.isEmpty()) return refuse("请选择或填写投诉原因");
        String me = str(r.who, "kind");
        if (!st.where("complaint", c -> str(c, "from_kind").equals(me) && num(c, "from_id") == r.id()
                && num(c, "order_id") == num(o, "order_id")).isEmpty()) return refuse("您已投诉过该订单");
        JsonObject c = new JsonObject();
        c.addProperty("from_kind", me);
        c.addProperty("from_id", r.id());
        c.addProperty("order_id", num(o, "order_id"));
        c.addProperty("member_id", num(o, "member_id"));
        c.addProperty("driver_id", num(o, "driver_id"));
        c.addProperty("reason_id", reasonId);
        c.addProperty("complaint_reason", reasonName.isEmpty() ? reason : reasonName);
        c.addProperty("reason_ext", reason);
        c.addProperty("status", 0);
        c.addProperty("type", r.isDriver() ? 2 : 1);
        c.addProperty("create_time", System.currentTimeMillis());
        st.insert("complaint", c, "complaint_id");
        String target = r.isDriver() ? "member" : "driver";
        if (num(c, target + "_id") != 0)
            st.record(target, num(c, target + "_id"), "被投诉", -5, "订单" + str(o, "order_sn") + "被投诉：" + str(c, "complaint_reason"));
        return ok("投诉成功");
    }

    private static List<JsonObject> filedComplaints(State st, Req r) {
        String me = str(r.who, "kind");
        return st.where("complaint", c -> str(c, "from_kind").equals(me) && num(c, "from_id") == r.id());
    }

    /** complaint/orderlists: the caller's complaints with their orders (ComplaintOrderBean). */
    private static JsonObject complaintOrders(State st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : filedComplaints(st, r)) {
            JsonObject row = st.orderView(st.get("order", num(c, "order_id")));
            for (String key : c.keySet()) row.add(key, c.get(key));
            row.addProperty("weight", (int) State.toDouble(str(row, "weight"), 0));
            row.addProperty("create_time", str(st.get("order", num(c, "order_id")), "create_time"));
            out.add(row);
        }
        return page(out, r);
    }

    /** complaint/memberList: the users the caller complained about (ComplaintUserBean). */
    private static JsonObject complaintUsers(State st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : filedComplaints(st, r)) {
            JsonObject row = c.deepCopy();
            JsonObject card = r.isDriver() ? st.memberCard(num(c, "member_id")) : st.driverCard(num(c, "driver_id"));
            if (card != null) row.add(r.isDriver() ? "member_info" : "driver_info", card);
            out.add(row);
        }
        return page(out, r);
    }

    /** drivercancel/lists: the caller's penalties, one per complaint filed against the caller (TicketManageBean). */
    private static JsonObject penalties(State st, Req r) {
        String me = str(r.who, "kind");
        String other = r.isDriver() ? "member" : "driver";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("complaint", x -> str(x, "from_kind").equals(other) && num(x, me + "_id") == r.id())) {
            JsonObject row = st.orderView(st.get("order", num(c, "order_id")));
            row.addProperty("id", num(c, "complaint_id"));
            row.addProperty("reason", str(c, "complaint_reason"));
            row.addProperty("reason_id", num(c, "reason_id"));
            row.addProperty("create_time", String.valueOf(c.get("create_time").getAsLong() / 1000));
            out.add(row);
        }
        return page(out, r);
    }

    // ---- invoices ----

    private static JsonObject invoices(State st, Req r) {
        if (member(r) != null) return member(r);
        long review = Long.getLong("backend.invoiceReviewMillis", 3000L);
        for (JsonObject inv : st.where("invoice", x -> num(x, "member_id") == r.id() && num(x, "status") == 1)) {
            if (System.currentTimeMillis() - inv.get("apply_time").getAsLong() < review) continue;
            inv.addProperty("status", 2);
            inv.addProperty("issue_time", State.now());
            for (String id : str(inv, "order_ids").split(",")) st.get("order", State.toInt(id, -1)).addProperty("invoice_status", 2);
        }
        String follow = r.text("follow_status");
        if (follow.equals("2")) return page(st.where("invoice", x -> num(x, "member_id") == r.id() && num(x, "status") == 2), r);
        int invoiceStatus = follow.equals("1") ? 1 : 0;
        return page(views(st, orders(st, r, o -> num(o, "status") == 6 && num(o, "invoice_status") == invoiceStatus)), r);
    }

    private static JsonObject applyInvoice(State st, Req r) {
        if (member(r) != null) return member(r);
        JsonObject header = st.get("invoice_header", r.num("header_id", -1));
        if (header == null || num(header, "member_id") != r.id()) return refuse("请选择发票抬头");
        if (!r.has("order_ids")) return refuse("请选择需要开票的订单");
        double amount = 0;
        List<JsonObject> picked = new ArrayList<>();
        for (String id : r.text("order_ids").split(",")) {
            JsonObject o = st.get("order", State.toInt(id, -1));
            if (o == null || num(o, "member_id") != r.id()) return refuse("订单不存在");
            if (num(o, "status") != 6) return refuse("订单" + str(o, "order_sn") + "未完成，不能开票");
            if (num(o, "invoice_status") != 0) return refuse("订单" + str(o, "order_sn") + "已申请过开票");
            if (!picked.contains(o)) picked.add(o);
            amount += State.toDouble(str(o, "member_price"), 0);
        }
        JsonObject inv = new JsonObject();
        inv.addProperty("member_id", r.id());
        inv.addProperty("header_id", num(header, "invoice_header_id"));
        inv.addProperty("name", str(header, "name"));
        inv.addProperty("order_ids", r.text("order_ids"));
        inv.addProperty("amount", String.format("%.2f", amount));
        inv.addProperty("tax_amount", String.format("%.2f", amount * 1.055));
        inv.addProperty("status", 1);
        inv.addProperty("apply_time", System.currentTimeMillis());
        inv.addProperty("create_time", State.now());
        int id = st.insert("invoice", inv, "invoice_id");
        JsonArray files = new JsonArray();
        JsonObject file = new JsonObject();
        file.addProperty("name", str(header, "name") + "-电子发票-" + State.stamp() + id + ".pdf");
        files.add(file);
        inv.add("invoice", files);
        for (JsonObject o : picked) o.addProperty("invoice_status", 1);
        return okText("申请已提交，等待审核", id);
    }

    private static JsonObject addInvoiceHeader(State st, Req r) {
        if (member(r) != null) return member(r);
        if (!r.has("name")) return refuse("请填写发票抬头名称");
        if (!r.has("duty_paragraph")) return refuse("请填写税号");
        JsonObject h = new JsonObject();
        for (String key : new String[]{"name", "duty_paragraph", "address", "phone", "account_bank", "account_num"})
            h.addProperty(key, r.text(key));
        h.addProperty("member_id", r.id());
        return okText("添加成功", st.insert("invoice_header", h, "invoice_header_id"));
    }
}
