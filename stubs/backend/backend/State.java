// Backend stand-in of the freight platform's API: its in-memory state and the reference data read from /backend-data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Entities are Gson objects kept in tables (table name -> id -> row), each row holding its id under
 * the key the app's beans use (order_id, truck_id ...). Accounts are the rows of "member" and
 * "driver", with "kind" and "id" added; tokens map to them.
 */
class State {
    final String base;
    final JsonObject data;
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, JsonObject> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Long> ocrTokens = new HashMap<>();

    State(String base) {
        this.base = base;
        try (InputStream in = State.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) throw new IllegalStateException("backend-data.json is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", base);
            data = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Copies of the editable reference rows: goods names, forum posts (visits count up).
        for (JsonElement e : data.getAsJsonArray("goods_names")) insert("goods", e.getAsJsonObject().deepCopy(), "goods_id");
        for (JsonElement e : data.getAsJsonArray("forum")) {
            JsonObject post = e.getAsJsonObject().deepCopy();
            table("forum").put(post.get("forum_id").getAsInt(), post);
        }
    }

    // ---- tables ----

    Map<Integer, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Adds a row under a new id written to idKey; returns the id. */
    int insert(String table, JsonObject row, String idKey) {
        int id = ids.merge(table, 1, Integer::sum);
        row.addProperty(idKey, id);
        table(table).put(id, row);
        return id;
    }

    JsonObject get(String table, int id) {
        return table(table).get(id);
    }

    /** Rows matching the filter, newest (highest id) first. */
    List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table).values()) if (filter.test(row)) out.add(row);
        java.util.Collections.reverse(out);
        return out;
    }

    /** Reference rows from the data file. */
    List<JsonObject> ref(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The name of a reference row by its id, or "" when there is none. */
    String refName(String name, String idKey, String nameKey, int id) {
        for (JsonObject row : ref(name)) if (row.get(idKey).getAsInt() == id) return row.get(nameKey).getAsString();
        return "";
    }

    /** Names of the comma-separated ids, comma-joined. */
    String refNames(String name, String idKey, String nameKey, String idList) {
        StringBuilder b = new StringBuilder();
        if (idList == null) return "";
        for (String id : idList.split(",")) {
            String n = refName(name, idKey, nameKey, toInt(id, -1));
            if (n.isEmpty()) continue;
            if (b.length() > 0) b.append(',');
            b.append(n);
        }
        return b.toString();
    }

    // ---- accounts ----

    JsonObject account(String token) {
        return token == null ? null : tokens.get(token.trim());
    }

    JsonObject accountByMobile(String kind, String mobile) {
        for (JsonObject a : table(kind).values()) if (mobile.equals(str(a, "mobile"))) return a;
        return null;
    }

    String issueToken(JsonObject account) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** A reputation record of an account (Record/index); the score of a card is their sum. */
    void record(String kind, int id, String title, int score, String text) {
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("account_id", id);
        r.addProperty("title", title);
        r.addProperty("score", score);
        r.addProperty("deion", text);
        r.addProperty("create_time", System.currentTimeMillis());
        insert("record", r, "record_id");
    }

    int score(String kind, int id) {
        int sum = 0;
        for (JsonObject r : table("record").values())
            if (kind.equals(str(r, "kind")) && r.get("account_id").getAsInt() == id) sum += r.get("score").getAsInt();
        return sum;
    }

    /** The driver card of OrderBean/ComplaintOrderBean/AttentionPeopleBean ..., or null for no driver. */
    JsonObject driverCard(int driverId) {
        JsonObject d = get("driver", driverId);
        if (d == null) return null;
        JsonObject c = new JsonObject();
        c.addProperty("driver_id", driverId);
        c.addProperty("nickname", str(d, "nickname"));
        c.addProperty("avatar", str(d, "avatar"));
        c.addProperty("vip", "0");
        c.addProperty("mobile", str(d, "mobile"));
        c.addProperty("score", score("driver", driverId));
        c.addProperty("trans_count", where("order", o -> num(o, "driver_id") == driverId && num(o, "status") == 6).size());
        c.addProperty("ship_count", where("order", o -> num(o, "driver_id") == driverId).size());
        c.addProperty("rate_percent", 100);
        return c;
    }

    /** The member card of the order/receipt/complaint beans, or null. */
    JsonObject memberCard(int memberId) {
        JsonObject m = get("member", memberId);
        if (m == null) return null;
        JsonObject c = new JsonObject();
        c.addProperty("member_id", memberId);
        c.addProperty("nickname", str(m, "nickname"));
        c.addProperty("avatar", str(m, "avatar"));
        c.addProperty("username", str(m, "username"));
        c.addProperty("vip", "0");
        c.addProperty("mobile", str(m, "mobile"));
        c.addProperty("score", score("member", memberId));
        c.addProperty("evaluate", 1);
        c.addProperty("number_of_transactions", where("order", o -> num(o, "member_id") == memberId && num(o, "status") == 6).size());
        return c;
    }

    /** An order as the app's OrderBean/OrderDetailBean read it: stored keys plus names and user cards. */
    JsonObject orderView(JsonObject order) {
        JsonObject v = order.deepCopy();
        v.addProperty("package_name", refName("packages", "package_id", "package_name", num(order, "package_id")));
        v.addProperty("carlength_name", refNames("car_lengths", "carlength_id", "carlength_name", str(order, "carlength_ids")));
        v.addProperty("cartype_name", refNames("car_types", "cartype_id", "cartype_name", str(order, "cartype_ids")));
        JsonObject driver = driverCard(num(order, "driver_id"));
        if (driver != null) v.add("driver_info", driver);
        JsonObject member = memberCard(num(order, "member_id"));
        if (member != null) v.add("member_info", member);
        return v;
    }

    // ---- small helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : toInt(e.getAsString(), 0);
    }

    static int toInt(String s, int def) {
        if (s == null) return def;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double toDouble(String s, double def) {
        if (s == null) return def;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonArray split(String commaList) {
        JsonArray a = new JsonArray();
        if (commaList != null) for (String s : commaList.split(",")) if (!s.trim().isEmpty()) a.add(s.trim());
        return a;
    }

    static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f;
    }

    static String now() {
        return format("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static String stamp() {
        return format("yyyyMMddHHmmss").format(new java.util.Date());
    }

    /** "yyyy-MM-dd" (or a longer date-time) -> Unix seconds; 0 when it is not a date. */
    static int dateSeconds(String date) {
        if (date == null || date.trim().length() < 10) return 0;
        try {
            return (int) (format("yyyy-MM-dd").parse(date.trim().substring(0, 10)).getTime() / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" -> milliseconds; 0 when it is not a date-time. */
    static long millis(String dateTime) {
        try {
            return format("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    static String mimeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "image/jpeg";
    }

    /**
     * A drawn PNG for the picture URLs of the data file (banners, forum, avatar) and the invitation QR:
     * "qrcode-<text>" gives a QR code of the text (drawn with ZXing), others a coloured band.
     */
    static byte[] picture(String name) {
        int h = name.hashCode();
        BufferedImage img;
        if (name.startsWith("qrcode-")) {
            try {
                BitMatrix m = new QRCodeWriter().encode(name.substring("qrcode-".length()), BarcodeFormat.QR_CODE, 232, 232);
                img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < m.getHeight(); y++)
                    for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            } catch (WriterException e) {
                throw new IllegalStateException(e);
            }
        } else {
            img = new BufferedImage(640, 300, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color c = new Color(0x30 + (h & 0x7f), 0x60 + ((h >> 8) & 0x7f), 0x80 + ((h >> 16) & 0x7f));
            g.setPaint(new java.awt.GradientPaint(0, 0, c, 640, 300, c.darker()));
            g.fillRect(0, 0, 640, 300);
            g.dispose();
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
