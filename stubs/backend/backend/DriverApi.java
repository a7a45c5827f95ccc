// Backend stand-in of the freight platform's API: the driver side's driving licence, vehicles, carrier qualification, payee account and receipts.
package backend;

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
import java.util.List;

/**
 * Everything here belongs to the calling driver: one driving licence, one carrier qualification and
 * one payee account each, any number of vehicles of which one is in use (in_use "y").
 */
class DriverApi {

    private static final String[] LICENCE_KEYS = {"photo", "driver_name", "permitted_model", "number", "effective_start",
            "effective_end", "first_date", "file_no"};
    private static final String[] TRUCK_KEYS = {"carlength_id", "cartype_id", "is_business", "trucktype_id", "carusername",
            "carnumber", "coreno", "registerdate", "certdate", "yearreview", "mass", "carphoto", "platenumber", "platecolor"};
    private static final String[] CARRIER_KEYS = {"transnumber", "owner", "platenumber", "trucktype_id", "carlong", "carwide",
            "carhigh", "certdate", "licenseno", "qualinumber", "qualidate"};
    private static final String[] PAYEE_KEYS = {"name", "account", "bank", "phone", "alias_name"};

    static void register(BackendServer s) {
        State st = s.state;
        s.route("/api/drivinglicense/detail", r -> driver(r) != null ? driver(r) : okData(view(own(st, "licence", r))));
        s.route("/api/drivinglicense/add", r -> licence(st, r, true));
        s.route("/api/drivinglicense/edit", r -> licence(st, r, false));
        s.route("/api/Truck/lists", r -> driver(r) != null ? driver(r) : trucks(st, r));
        s.route("/api/Truck/detail", r -> truckDetail(st, r));
        s.route("/api/Truck/add", r -> saveTruck(st, r, null));
        s.route("/api/Truck/update", r -> {
            JsonObject t = truck(st, r);
            return t == null ? refuse("车辆不存在") : saveTruck(st, r, t);
        });
        s.route("/api/Truck/setUse", r -> useTruck(st, r));
        s.route("/api/Truck/del", r -> deleteTruck(st, r));
        s.route("/api/Driverinfo/detail", r -> driver(r) != null ? driver(r) : okData(carrierView(own(st, "driverinfo", r))));
        s.route("/api/Driverinfo/add", r -> carrier(st, r, true));
        s.route("/api/Driverinfo/update", r -> carrier(st, r, false));
        s.route("/api/bankaccount/detail", r -> driver(r) != null ? driver(r) : okData(own(st, "payee", r)));
        s.route("/api/bankaccount/add", r -> payee(st, r, true));
        s.route("/api/bankaccount/edit", r -> payee(st, r, false));
        s.route("/api/Receipt/index", r -> receipts(st, r));
        s.route("/api/Receipt/detail", r -> receipt(st, r));
        s.route("/api/Receipt/add", r -> addReceipt(st, r));
    }

    /** null for a driver, else the refusal a member gets on a driver-only call. */
    private static JsonObject driver(Req r) {
        return r.isDriver() ? null : refuse("仅司机账号可用");
    }

    /** The caller's single row of a table (licence, driverinfo, payee), or null. */
    private static JsonObject own(State st, String table, Req r) {
        List<JsonObject> rows = st.where(table, x -> num(x, "driver_id") == r.id());
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject view(JsonObject row) {
        return row == null ? null : row.deepCopy();
    }

    private static JsonObject licence(State st, Req r, boolean add) {
        if (driver(r) != null) return driver(r);
        JsonObject l = own(st, "licence", r);
        if (add && l != null) return refuse("驾驶证已添加，请修改");
        if (!add && l == null) return refuse("请先添加驾驶证");
        if (!r.has("driver_name")) return refuse("请填写驾驶员姓名");
        if (!r.has("number")) return refuse("请填写驾驶证号");
        if (!r.has("photo")) return refuse("请上传驾驶证照片");
        if (l == null) l = new JsonObject();
        for (String key : LICENCE_KEYS) l.addProperty(key, r.text(key));
        if (add) {
            l.addProperty("driver_id", r.id());
            st.insert("licence", l, "drivers_license_id");
        }
        return ok(add ? "添加成功" : "修改成功");
    }

    // ---- vehicles ----

    private static JsonObject truck(State st, Req r) {
        JsonObject t = st.get("truck", r.num("truck_id", -1));
        return t == null || !r.isDriver() || num(t, "driver_id") != r.id() ? null : t;
    }

    /** A vehicle as MyCarBean/TruckDetailBean read it: ids as numbers, names, photo lists. */
    private static JsonObject truckView(State st, JsonObject t) {
        JsonObject v = t.deepCopy();
        String lengths = str(t, "carlength_id"), types = str(t, "cartype_id");
        v.addProperty("carlength_id", State.toInt(lengths.split(",")[0], 0));
        v.addProperty("cartype_id", State.toInt(types.split(",")[0], 0));
        v.addProperty("carlength_name", st.refNames("car_lengths", "carlength_id", "carlength_name", lengths));
        v.addProperty("cartype_name", st.refNames("car_types", "cartype_id", "cartype_name", types));
        v.addProperty("platecolor_name", str(t, "platecolor"));
        v.add("caridphoto", State.split(str(t, "caridphoto")));
        v.add("reviewphoto", State.split(str(t, "reviewphoto")));
        return v;
    }

    private static JsonObject trucks(State st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.where("truck", x -> num(x, "driver_id") == r.id())) out.add(truckView(st, t));
        return page(out, r);
    }

    /** Truck/detail of truck_id, or of the vehicle in use when no truck_id is given. */
    private static JsonObject truckDetail(State st, Req r) {
        if (driver(r) != null) return driver(r);
        JsonObject t = truck(st, r);
        if (t == null && !r.has("truck_id")) {
            List<JsonObject> inUse = st.where("truck", x -> num(x, "driver_id") == r.id() && "y".equals(str(x, "in_use")));
            t = inUse.isEmpty() ? null : inUse.get(0);
        }
        if (t == null && r.has("truck_id")) return refuse("车辆不存在");
        return okData(t == null ? null : truckView(st, t));
    }

    private static JsonObject saveTruck(State st, Req r, JsonObject existing) {
        if (driver(r) != null) return driver(r);
        String plate = r.text("platenumber");
        if (plate.isEmpty()) return refuse("请填写车牌号");
        if (!st.where("truck", x -> num(x, "driver_id") == r.id() && plate.equals(str(x, "platenumber")) && x != existing).isEmpty())
            return refuse("该车牌号已添加");
        if (!r.has("carlength_id") || !r.has("cartype_id")) return refuse("请选择车长车型");
        JsonObject t = existing == null ? new JsonObject() : existing;
        for (String key : TRUCK_KEYS) t.addProperty(key, r.text(key));
        t.addProperty("caridphoto", r.text("caridphoto"));
        t.addProperty("reviewphoto", r.text("reviewphoto"));
        t.addProperty("update_time", State.now());
        if (existing != null) return ok("修改成功");
        boolean first = st.where("truck", x -> num(x, "driver_id") == r.id()).isEmpty();
        t.addProperty("driver_id", r.id());
        t.addProperty("in_use", first ? "y" : "n");
        t.addProperty("create_time", State.now());
        return okText("添加成功", st.insert("truck", t, "truck_id"));
    }

    private static JsonObject useTruck(State st, Req r) {
        JsonObject t = truck(st, r);
        if (t == null) return refuse("车辆不存在");
        if (!"y".equals(r.text("in_use"))) return refuse("参数错误");
        for (JsonObject other : st.where("truck", x -> num(x, "driver_id") == r.id())) other.addProperty("in_use", "n");
        t.addProperty("in_use", "y");
        return ok("已设为使用中");
    }

    private static JsonObject deleteTruck(State st, Req r) {
        JsonObject t = truck(st, r);
        if (t == null) return refuse("车辆不存在");
        st.table("truck").remove(num(t, "truck_id"));
        List<JsonObject> rest = st.where("truck", x -> num(x, "driver_id") == r.id());
        if ("y".equals(str(t, "in_use")) && !rest.isEmpty()) rest.get(rest.size() - 1).addProperty("in_use", "y");
        return ok("删除成功");
    }

    // ---- carrier qualification, payee ----

    private static JsonObject carrierView(JsonObject row) {
        if (row == null) return null;
        JsonObject v = row.deepCopy();
        v.add("transphoto", State.split(str(row, "transphoto")));
        v.add("qualiphoto", State.split(str(row, "qualiphoto")));
        return v;
    }

    private static JsonObject carrier(State st, Req r, boolean add) {
        if (driver(r) != null) return driver(r);
        JsonObject c = own(st, "driverinfo", r);
        if (add && c != null) return refuse("承运资质已添加，请修改");
        if (!add && (c == null || num(c, "driverinfo_id") != r.num("driverinfo_id", -1))) return refuse("承运资质不存在");
        if (!r.has("transnumber")) return refuse("请填写道路运输证号");
        if (!r.has("qualinumber")) return refuse("请填写从业资格证号");
        if (c == null) c = new JsonObject();
        for (String key : CARRIER_KEYS) c.addProperty(key, r.text(key));
        c.addProperty("transphoto", r.text("transphoto"));
        c.addProperty("qualiphoto", r.text("qualiphoto"));
        c.addProperty("update_time", State.now());
        if (add) {
            c.addProperty("driver_id", r.id());
            c.addProperty("create_time", State.now());
            st.insert("driverinfo", c, "driverinfo_id");
        }
        return ok(add ? "添加成功" : "修改成功");
    }

    private static JsonObject payee(State st, Req r, boolean add) {
        if (driver(r) != null) return driver(r);
        JsonObject p = own(st, "payee", r);
        if (add && p != null) return refuse("收款账户已添加，请修改");
        if (!add && (p == null || num(p, "account_id") != r.num("account_id", -1))) return refuse("收款账户不存在");
        if (!r.has("name")) return refuse("请填写收款人姓名");
        if (!r.text("account").replace(" ", "").matches("\\d{12,19}")) return refuse("请填写正确的银行卡号");
        if (!r.has("bank")) return refuse("请填写开户银行");
        if (r.has("phone") && !State.isMobile(r.text("phone"))) return refuse("请填写正确的手机号码");
        if (p == null) p = new JsonObject();
        for (String key : PAYEE_KEYS) p.addProperty(key, r.text(key));
        if (!add) return okText("修改成功", num(p, "account_id"));
        p.addProperty("driver_id", r.id());
        return okText("添加成功", st.insert("payee", p, "account_id"));
    }

    // ---- receipts ----

    private static JsonObject receiptView(State st, JsonObject rc) {
        JsonObject v = st.orderView(st.get("order", num(rc, "order_id")));
        for (String key : rc.keySet()) v.add(key, rc.get(key));
        return v;
    }

    private static JsonObject receipts(State st, Req r) {
        if (driver(r) != null) return driver(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rc : st.where("receipt", x -> num(x, "driver_id") == r.id())) out.add(receiptView(st, rc));
        return page(out, r);
    }

    private static JsonObject receipt(State st, Req r) {
        if (driver(r) != null) return driver(r);
        JsonObject rc = st.get("receipt", r.num("receipt_id", -1));
        if (rc == null || num(rc, "driver_id") != r.id()) return refuse("回单不存在");
        JsonObject v = receiptView(st, rc);
        v.add("receiptphoto", State.split(str(rc, "receiptphoto")));
        return okData(v);
    }

    /** A driver mails the receipt of one of their unloaded or finished orders; a second one replaces the first. */
    private static JsonObject addReceipt(State st, Req r) {
        if (driver(r) != null) return driver(r);
        String sn = r.text("order_sn");
        List<JsonObject> found = st.where("order", o -> sn.equals(str(o, "order_sn")) && num(o, "driver_id") == r.id());
        if (found.isEmpty()) return refuse("订单不存在");
        JsonObject o = found.get(0);
        if (num(o, "status") != 5 && num(o, "status") != 6) return refuse("订单卸货后才能上传回单");
        String type = r.text("type");
        if (!type.equals("1") && !type.equals("2")) return refuse("请选择回单类型");
        if (type.equals("1") && !r.has("express")) return refuse("请填写快递单号");
        if (!r.has("receiptphoto")) return refuse("请上传回单照片");
        List<JsonObject> old = st.where("receipt", x -> num(x, "order_id") == num(o, "order_id"));
        JsonObject rc = old.isEmpty() ? new JsonObject() : old.get(0);
        rc.addProperty("order_id", num(o, "order_id"));
        rc.addProperty("order_sn", sn);
        rc.addProperty("driver_id", r.id());
        rc.addProperty("type", Integer.parseInt(type));
        rc.addProperty("express", r.text("express"));
        rc.addProperty("receiptphoto", r.text("receiptphoto"));
        rc.addProperty("create_time", State.now());
        if (old.isEmpty()) st.insert("receipt", rc, "receipt_id");
        return ok("回单已提交");
    }
}
