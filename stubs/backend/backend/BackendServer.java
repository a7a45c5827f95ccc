// Backend stand-in of the freight platform's API: the HTTP server that Api, ShipperApi, PayApi (under /api/) and OcrApi (under /ocr/) call.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routing table path -> handler, request parsing (JSON, form fields, multipart, query), the token
 * check and the answer helpers. Every answer is HTTP 200 with {status, msg[, data]}: status 200 is
 * success, 411 a refused request (the message is meant for a toast), 401 a missing or unknown token.
 */
public class BackendServer {

    /** One API call: its parameters, the caller's account (null on public paths) and an uploaded file. */
    public static class Req {
        final JsonObject p;
        final JsonObject who;
        final byte[] file;
        final String fileName;

        Req(JsonObject p, JsonObject who, byte[] file, String fileName) {
            this.p = p;
            this.who = who;
            this.file = file;
            this.fileName = fileName;
        }

        /** A parameter as text: null when absent, arrays joined with commas. */
        String str(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonArray()) {
                StringBuilder b = new StringBuilder();
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonNull()) continue;
                    if (b.length() > 0) b.append(',');
                    b.append(x.getAsString());
                }
                return b.toString();
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A parameter as trimmed text, "" when absent. */
        String text(String key) {
            String s = str(key);
            return s == null ? "" : s.trim();
        }

        boolean has(String key) {
            return !text(key).isEmpty();
        }

        int num(String key, int def) {
            return State.toInt(str(key), def);
        }

        boolean isDriver() {
            return who != null && "driver".equals(who.get("kind").getAsString());
        }

        int id() {
            return who.get("id").getAsInt();
        }
    }

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    final State state;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State("http://127.0.0.1:" + server.getAddress().getPort());
        AccountApi.register(this);
        OrderApi.register(this);
        ContentApi.register(this);
        DriverApi.register(this);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL of Api, ShipperApi and PayApi. */
    public String apiUrl() {
        return state.base + "/api/";
    }

    /** The base URL of OcrApi. */
    public String ocrUrl() {
        return state.base + "/ocr/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in API: " + s.apiUrl());
        System.out.println("backend stand-in OCR: " + s.ocrUrl());
    }

    /** A path that needs the Authorization token (every path not marked open). */
    void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** A path that works without a token: the calls the app makes before login or with no token. */
    void openRoute(String path, Handler h) {
        routes.put(path, h);
        open.put(path, true);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "application/json; charset=utf-8", json(fail(404, "接口不存在: " + path)));
                return;
            }
            JsonObject params = new JsonObject();
            String[] file = new String[1];
            byte[][] bytes = new byte[1][];
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), params, file, bytes);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) params = e.getAsJsonObject();
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                JsonObject q = new JsonObject();
                parseForm(query, q);
                for (String k : q.keySet()) if (!params.has(k)) params.add(k, q.get(k));
            }
            JsonObject answer;
            synchronized (state) {
                JsonObject who = state.account(ex.getRequestHeaders().getFirst("Authorization"));
                if (who == null && !open.containsKey(path)) {
                    answer = fail(401, "登录已失效，请重新登录");
                } else {
                    answer = h.handle(new Req(params, who, bytes[0], file[0]));
                }
            }
            send(ex, 200, "application/json; charset=utf-8", json(answer));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", json(fail(500, "服务器错误: " + e)));
        } finally {
            ex.close();
        }
    }

    /** GET /uploads/<name> gives back an uploaded file, GET /static/<name>.png a drawn picture. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        String type = "image/png";
        synchronized (state) {
            if (path.startsWith("/uploads/")) {
                String name = path.substring("/uploads/".length());
                data = state.uploads.get(name);
                type = State.mimeOf(name);
            } else if (path.startsWith("/static/") && path.endsWith(".png")) {
                data = State.picture(path.substring("/static/".length(), path.length() - 4));
            }
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, data);
        }
        ex.close();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] json(JsonObject o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void parseForm(String s, JsonObject into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String contentType, JsonObject into, String[] fileName, byte[][] file) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String fname = headerParam(head, "filename");
            if (fname != null) {
                fileName[0] = fname;
                file[0] = content;
            } else if (name != null) {
                into.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String piece : head.split("[;\r\n]")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- answer helpers ----

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = ok(msg);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject okData(JsonElement data) {
        return ok("请求成功", data);
    }

    /** An answer whose data is a text (StatusAndDataBean, OrderAddBean, UploadPicBean ...). */
    static JsonObject okText(String msg, Object text) {
        JsonObject o = ok(msg);
        o.addProperty("data", String.valueOf(text));
        return o;
    }

    static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    /** A refused request: status 411 with the message the app shows. */
    static JsonObject refuse(String msg) {
        return fail(411, msg);
    }

    /** A list answer {status, data:{data, total, per_page, current_page, last_page}} paged by page/pagesize. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = r.num("pagesize", 20);
        if (size <= 0) size = 20;
        int page = Math.max(1, r.num("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.addProperty("per_page", size);
        d.addProperty("current_page", page);
        d.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        d.add("data", items);
        return okData(d);
    }

    /** The list answer of the beans whose data is the list itself. */
    static JsonObject list(List<JsonObject> all) {
        JsonArray a = new JsonArray();
        all.forEach(a::add);
        return okData(a);
    }
}
