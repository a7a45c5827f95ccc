// Backend stand-in of the freight platform's API: SMS codes, registration, login, passwords, profiles, settings, uploads, invitations and reputation records.
package backend;

import static backend.BackendServer.list;
import static backend.BackendServer.ok;
import static backend.BackendServer.okData;
import static backend.BackendServer.okText;
import static backend.BackendServer.page;
import static backend.BackendServer.refuse;
import static backend.State.str;

import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Members (channel member, the shippers) and drivers are separate account tables with their own
 * phone numbers. Member/sendSms serves both apps: the code is sent back in msg ("发送成功123456") and
 * key is the verify_id the later call must bring. An SMS login of an unregistered number opens the
 * account (without a password, so a password login needs a reset first).
 */
class AccountApi {
    private static final long CODE_LIFE_MS = 10 * 60 * 1000;

    static void register(BackendServer s) {
        State st = s.state;
        s.openRoute("/api/Member/sendSms", r -> sendSms(st, r));
        s.openRoute("/api/Member/register", r -> registerAccount(st, r, "member"));
        s.openRoute("/api/Driver/add", r -> registerAccount(st, r, "driver"));
        s.openRoute("/api/Member/login", r -> login(st, r, "member"));
        s.openRoute("/api/Driver/login", r -> login(st, r, "driver"));
        s.openRoute("/api/Member/smslogin", r -> smsLogin(st, r, "member"));
        s.openRoute("/api/Driver/smslogin", r -> smsLogin(st, r, "driver"));
        // The login screen sends its (empty) token with a reset, so the SMS code alone authorises it.
        s.openRoute("/api/Member/resetPwd", r -> resetPwd(st, r, "member"));
        s.openRoute("/api/Driver/resetPwd", r -> resetPwd(st, r, "driver"));
        s.route("/api/Member/detail", r -> detail(st, r, "member"));
        s.route("/api/Driver/detail", r -> detail(st, r, "driver"));
        s.route("/api/Member/update", r -> update(st, r, "member"));
        s.route("/api/Driver/update", r -> update(st, r, "driver"));
        s.route("/api/Driver/fiveauthentication", r -> fiveAuthentication(st, r));
        s.route("/api/personal/get", r -> personalGet(r));
        s.route("/api/personal/set", r -> personalSet(r));
        s.route("/api/Upload/upload", r -> upload(st, r));
        s.route("/api/invitation/index", r -> okText("请求成功", st.base + "/static/qrcode-" + str(r.who, "mobile") + ".png"));
        s.route("/api/invitation/invitationlog", r -> invitationLog(st, r));
        s.route("/api/Record/index", r -> page(st.where("record",
                x -> str(x, "kind").equals(str(r.who, "kind")) && State.num(x, "account_id") == r.id()), r));
    }

    private static JsonObject sendSms(State st, Req r) {
        String mobile = r.text("mobile");
        if (!State.isMobile(mobile)) return refuse("请输入正确的手机号码！");
        String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject entry = new JsonObject();
        entry.addProperty("mobile", mobile);
        entry.addProperty("code", code);
        entry.addProperty("expires", System.currentTimeMillis() + CODE_LIFE_MS);
        st.smsCodes.put(key, entry);
        JsonObject o = ok("发送成功" + code);
        o.addProperty("key", key);
        return o;
    }

    /** null when the code sent to mobile under key matches, else the message to show. */
    private static String codeError(State st, Req r, String mobile) {
        JsonObject entry = st.smsCodes.get(r.text("verify_id"));
        if (entry == null || !mobile.equals(str(entry, "mobile"))) return "请先获取验证码";
        if (entry.get("expires").getAsLong() < System.currentTimeMillis()) return "验证码已过期，请重新获取";
        if (!str(entry, "code").equals(r.text("verify"))) return "验证码错误";
        return null;
    }

    private static JsonObject registerAccount(State st, Req r, String kind) {
        String mobile = r.text("mobile");
        if (!State.isMobile(mobile)) return refuse("请输入正确的手机号码！");
        String err = codeError(st, r, mobile);
        if (err != null) return refuse(err);
        if (r.text("password").length() < 6) return refuse("密码不能少于6位");
        if (st.accountByMobile(kind, mobile) != null) return refuse("该手机号已注册，请直接登录");
        String invite = r.text("invite_by");
        JsonObject inviter = invite.isEmpty() ? null : st.accountByMobile("member", invite);
        if (inviter == null && !invite.isEmpty()) inviter = st.accountByMobile("driver", invite);
        if (inviter == null && !invite.isEmpty()) return refuse("邀请码不存在");
        st.smsCodes.remove(r.text("verify_id"));
        JsonObject a = newAccount(st, kind, mobile, r);
        a.addProperty("password", State.hash(r.text("password")));
        a.addProperty("invite_by", invite);
        if (inviter != null) a.addProperty("inviter", str(inviter, "kind") + "-" + inviter.get("id").getAsInt());
        return ok("注册成功");
    }

    private static JsonObject newAccount(State st, String kind, String mobile, Req r) {
        JsonObject a = new JsonObject();
        a.addProperty("kind", kind);
        a.addProperty("mobile", mobile);
        a.addProperty("phone", mobile);
        a.addProperty("password", "");
        a.addProperty("nickname", ("member".equals(kind) ? "货主" : "司机") + mobile.substring(7));
        a.addProperty("avatar", st.base + "/static/avatar-default.png");
        a.addProperty("username", "");
        a.addProperty("idnumber", "");
        a.addProperty("iddate", "");
        a.add("idphoto", new JsonArray());
        a.addProperty("is_auth", 0);
        a.addProperty("companyname", "");
        a.addProperty("invite_by", "");
        a.addProperty("inviter", "");
        a.addProperty("registration_id", r.text("registration_id"));
        a.addProperty("news_broadcast", 1);
        a.addProperty("voice_broadcast", 1);
        a.addProperty("security_number", 0);
        a.addProperty("create_time", State.now());
        int id = st.insert(kind, a, kind + "_id");
        a.addProperty("id", id);
        st.record(kind, id, "注册成功", 100, "新用户初始信誉分");
        return a;
    }

    /** The data of LoginShipperBean / LoginDriverBean, with a new token. */
    private static JsonObject loggedIn(State st, JsonObject a, Req r) {
        if (r.has("registration_id")) a.addProperty("registration_id", r.text("registration_id"));
        String kind = str(a, "kind");
        JsonObject user = new JsonObject();
        user.addProperty("token", st.issueToken(a));
        user.addProperty(kind + "_id", a.get("id").getAsInt());
        user.addProperty("avatar", str(a, "avatar"));
        user.addProperty("nickname", str(a, "nickname"));
        user.addProperty("mobile", str(a, "mobile"));
        return ok("登录成功", user);
    }

    private static JsonObject login(State st, Req r, String kind) {
        String mobile = r.text("mobile");
        if (!State.isMobile(mobile)) return refuse("请输入正确的手机号码！");
        JsonObject a = st.accountByMobile(kind, mobile);
        if (a == null) return refuse("该手机号未注册");
        if (str(a, "password").isEmpty()) return refuse("该账号未设置密码，请用短信登录或找回密码");
        if (!str(a, "password").equals(State.hash(r.text("password")))) return refuse("密码错误");
        return loggedIn(st, a, r);
    }

    private static JsonObject smsLogin(State st, Req r, String kind) {
        String mobile = r.text("mobile");
        if (!State.isMobile(mobile)) return refuse("请输入正确的手机号码！");
        String err = codeError(st, r, mobile);
        if (err != null) return refuse(err);
        st.smsCodes.remove(r.text("verify_id"));
        JsonObject a = st.accountByMobile(kind, mobile);
        if (a == null) a = newAccount(st, kind, mobile, r);
        return loggedIn(st, a, r);
    }

    private static JsonObject resetPwd(State st, Req r, String kind) {
        String mobile = r.text("mobile");
        if (!State.isMobile(mobile)) return refuse("请输入正确的手机号码！");
        JsonObject a = st.accountByMobile(kind, mobile);
        if (a == null) return refuse("该手机号未注册");
        String err = codeError(st, r, mobile);
        if (err != null) return refuse(err);
        if (r.text("password").length() < 6) return refuse("密码不能少于6位");
        st.smsCodes.remove(r.text("verify_id"));
        a.addProperty("password", State.hash(r.text("password")));
        return ok("密码重置成功");
    }

    /** Member/detail and Driver/detail: the caller's own profile (MemberInfoBean / DriverInfoBean). */
    private static JsonObject detail(State st, Req r, String kind) {
        if (!kind.equals(str(r.who, "kind"))) return refuse("账号类型不符");
        JsonObject v = r.who.deepCopy();
        v.remove("password");
        return okData(v);
    }

    /** Member/update and Driver/update: every field sent is stored; the ID-card fields make is_auth 1. */
    private static JsonObject update(State st, Req r, String kind) {
        if (!kind.equals(str(r.who, "kind"))) return refuse("账号类型不符");
        JsonObject a = r.who;
        if (r.has("phone")) {
            String phone = r.text("phone");
            if (!State.isMobile(phone)) return refuse("请输入正确的手机号码！");
            JsonObject other = st.accountByMobile(kind, phone);
            if (other != null && other != a) return refuse("该手机号已被其他账号使用");
        }
        if (r.has("idnumber") && !r.text("idnumber").matches("\\d{17}[\\dXx]")) return refuse("身份证号码格式不正确");
        for (String key : new String[]{"nickname", "avatar", "username", "idnumber", "iddate", "blphoto",
                "companyname", "companycode", "corporate", "label"}) {
            if (r.str(key) != null) a.addProperty(key, r.text(key));
        }
        if (r.has("phone")) {
            a.addProperty("mobile", r.text("phone"));
            a.addProperty("phone", r.text("phone"));
        }
        if (r.str("idphoto") != null) a.add("idphoto", State.split(r.str("idphoto")));
        boolean real = !str(a, "nickname").isEmpty() && !str(a, "idnumber").isEmpty() && a.getAsJsonArray("idphoto").size() == 2;
        if (real && State.num(a, "is_auth") == 0) {
            a.addProperty("is_auth", 1);
            st.record(kind, r.id(), "实名认证", 10, "完成身份证实名认证");
        }
        return ok("修改成功");
    }

    /** data is true once the five papers are in: ID card, driving licence, vehicle, transport and qualification certificates. */
    private static JsonObject fiveAuthentication(State st, Req r) {
        if (!r.isDriver()) return refuse("仅司机账号可用");
        int id = r.id();
        boolean idCard = State.num(r.who, "is_auth") == 1;
        boolean licence = !st.where("licence", x -> State.num(x, "driver_id") == id).isEmpty();
        boolean truck = !st.where("truck", x -> State.num(x, "driver_id") == id).isEmpty();
        List<JsonObject> info = st.where("driverinfo", x -> State.num(x, "driver_id") == id);
        boolean papers = !info.isEmpty() && !str(info.get(0), "transnumber").isEmpty() && !str(info.get(0), "qualinumber").isEmpty();
        JsonObject o = ok("请求成功");
        o.addProperty("data", idCard && licence && truck && papers);
        return o;
    }

    private static JsonObject personalGet(Req r) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"news_broadcast", "voice_broadcast", "security_number"})
            d.addProperty(key, State.num(r.who, key));
        return okData(d);
    }

    private static JsonObject personalSet(Req r) {
        for (String key : new String[]{"news_broadcast", "voice_broadcast", "security_number"}) {
            if (!r.has(key)) continue;
            if (!r.text(key).equals("0") && !r.text(key).equals("1")) return refuse("设置值不正确");
            r.who.addProperty(key, Integer.parseInt(r.text(key)));
        }
        return okText("设置成功", "");
    }

    private static JsonObject upload(State st, Req r) {
        if (r.file == null || r.file.length == 0) return refuse("请选择要上传的图片");
        String original = r.fileName == null ? "image.jpg" : r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (st.uploads.size() + 1) + "-" + original;
        st.uploads.put(name, r.file);
        return okText("上传成功", st.base + "/uploads/" + name);
    }

    /** The accounts that registered with the caller's phone number as invitation code (invite_by). */
    private static JsonObject invitationLog(State st, Req r) {
        String mine = str(r.who, "kind") + "-" + r.id();
        List<JsonObject> out = new ArrayList<>();
        for (String kind : new String[]{"member", "driver"}) {
            for (JsonObject a : st.where(kind, x -> mine.equals(str(x, "inviter")))) {
                JsonObject row = new JsonObject();
                row.addProperty("type", "member".equals(kind) ? "货主" : "司机");
                row.addProperty("create_time", str(a, "create_time"));
                int id = a.get("id").getAsInt();
                row.add(kind + "_info", "member".equals(kind) ? st.memberCard(id) : st.driverCard(id));
                out.add(row);
            }
        }
        return list(out);
    }
}
