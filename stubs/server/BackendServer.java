/*
 * Stands in for the app's backend (the config JSON and the ieg-* HTTP API), which can't be had.
 * A small working replacement: it binds 127.0.0.1 on an ephemeral port, keeps its state in memory
 * (Store) and computes each answer from the requests, in the envelope the app's ResEntity reads
 * ({"code":"0","msg":..,"result":..}; the live-room service's Response reads "result" too).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every registered endpoint from one in-memory Store. The API classes add their routes in
 * the constructor, and serve parses each request into a Req. It then picks the route whose method
 * and segment count match with the fewest placeholder segments, runs its handler while holding the
 * store's lock, and writes the result in the code/msg/result envelope. A thrown Fail becomes that
 * code and message, with HTTP 404 only for code 404, and any other exception becomes code 500 with
 * HTTP 500. The app/ config route and Raw results go out without the envelope.
 */
public class BackendServer {
    static final Gson GSON = new GsonBuilder().create();

    /** One endpoint: returns the envelope's result (a model object, JsonElement, number...). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: answered with this code and message in the envelope. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;
    private Store store;

    public BackendServer() {
        AccountApi.register(this);
        RoomApi.register(this);
        WalletApi.register(this);
        MiscApi.register(this);
        RankApi.register(this);
        UnionGameApi.register(this);
        route("GET", "app/{environment}", r -> configJson(r.path("environment")));
        route("GET", "files/{name}", r -> r.s.file(r.path("name")));
        route("GET", "live/{stream}", r -> r.s.stream(r.path("stream")));
        route("GET", "admin/sms", r -> smsCodeFor(r.q("phone")));
        route("POST", "admin/charges/{chargeId}/paid", r -> r.s.payCharge(r.path("chargeId")));
        // Ping++'s webhook: a charge.succeeded event marks the charge paid.
        route("POST", "pingpp/webhook", r -> "charge.succeeded".equals(r.b("type"))
                && r.s.payCharge(r.bodyObject().getAsJsonObject("data").getAsJsonObject("object").get("id").getAsString()));
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Starts on 127.0.0.1 with an ephemeral port and loads the seed; returns the base URL. */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** http://127.0.0.1:PORT/ (trailing slash, as Retrofit wants a base URL). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The config JSON the splash fetches (ApiConfig.BASE_CONFIG_URL). */
    public String configUrl() {
        return baseUrl + "app/prod-config.json";
    }

    /**
     * The state, for tests that set balances, read records and so on. Requests are answered while
     * holding its lock, so a test that changes it while the app runs does so in synchronized (store).
     */
    public Store store() {
        return store;
    }

    /** The last SMS code issued for this phone number (what the user reads on the phone), or null. */
    public String smsCodeFor(String phone) {
        return store.smsCodes.get(phone);
    }

    private JsonObject configJson(String name) {
        if (!name.matches("(dev|test|prod)-config\\.json")) throw new Fail("404", "no such config");
        JsonObject domain = new JsonObject();
        for (String key : new String[]{"api", "m", "www", "img", "file", "log", "gateway", "socket", "cover"}) {
            // m and www are page hosts the app joins with paths that start with "/".
            domain.addProperty(key, key.equals("m") || key.equals("www") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl);
        }
        JsonObject config = new JsonObject();
        config.add("domain", domain);
        return config;
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String contentType = "application/json;charset=utf-8";
        try {
            Req req = parse(exchange);
            Route best = null;
            Map<String, String> bestParams = null;
            for (Route route : routes) {
                Map<String, String> params = match(route, req.method, req.segments);
                if (params != null && (best == null || params.size() < bestParams.size())) {
                    best = route;
                    bestParams = params;
                }
            }
            if (best == null) throw new Fail("404", "no such endpoint: " + req.method + " " + exchange.getRequestURI().getPath());
            req.pathParams.putAll(bestParams);
            Object result;
            synchronized (store) {
                result = best.handler.handle(req);
            }
            if (result instanceof Store.Raw) {
                Store.Raw raw = (Store.Raw) result;
                out = raw.bytes;
                contentType = raw.contentType;
            } else if (req.segments[0].equals("app")) {
                out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            } else {
                out = envelope("0", "success", result);
            }
        } catch (Fail fail) {
            if (fail.code.equals("404")) status = 404;
            out = envelope(fail.code, fail.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope("500", String.valueOf(e), null);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static byte[] envelope(String code, String message, Object result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", message);
        if (result != null) {
            JsonElement tree = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
            envelope.add("result", tree);
        }
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    private static Map<String, String> match(Route route, String method, String[] segments) {
        if (!route.method.equals(method) || route.segments.length != segments.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String pattern = route.segments[i];
            if (pattern.startsWith("{")) params.put(pattern.substring(1, pattern.length() - 1), segments[i]);
            else if (!pattern.equals(segments[i])) return null;
        }
        return params;
    }

    private Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.s = store;
        req.method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] segments = split(rawPath);
        for (int i = 0; i < segments.length; i++) segments[i] = decode(segments[i]);
        req.segments = segments.length == 0 ? new String[]{""} : segments;
        parseForm(exchange.getRequestURI().getRawQuery(), req.query);
        req.token = exchange.getRequestHeaders().getFirst("token");
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(buffer);
        String text = buffer.toString(StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            req.body = JsonParser.parseString(text);
        } else if (!text.isEmpty()) {
            Map<String, String> form = new HashMap<>();
            parseForm(text, form);
            JsonObject object = new JsonObject();
            form.forEach(object::addProperty);
            req.body = object;
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- request

    /** One request: path parameters, query, JSON (or form) body, token header, the store. */
    public static class Req {
        String method;
        String[] segments;
        String token;
        JsonElement body;
        Store s;
        final Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> query = new HashMap<>();

        String path(String name) {
            return pathParams.get(name);
        }

        int pathInt(String name) {
            return Integer.parseInt(path(name));
        }

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }

        JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A body field as text ("" when absent or null). */
        String b(String name) {
            JsonElement value = bodyObject().get(name);
            return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        int bInt(String name, int fallback) {
            String value = b(name);
            return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }

        double bDouble(String name) {
            String value = b(name);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        /** The signed-in user named by the token header; refuses the request otherwise. */
        Store.User user() {
            Store.User user = viewer();
            if (user == null) throw new Fail("401", "token失效，请重新登录");
            return user;
        }

        /** The signed-in user, or null for a guest. */
        Store.User viewer() {
            return token == null ? null : s.userByToken(token);
        }

        /**
         * Checks the `sign` the app makes with SignUtil.signMD5 over the given fields (or all body
         * fields but sign): MD5 of ("SIGN=" + key + "&" + sorted non-empty k=v joined by &),
         * upper-cased. Numbers are tried as sent and in their other plain form (10 / 10.0).
         */
        void verifySign(Map<String, String> fields, String sign) {
            List<TreeMap<String, String>> variants = new ArrayList<>();
            variants.add(new TreeMap<>());
            for (Map.Entry<String, String> field : fields.entrySet()) {
                String value = field.getValue();
                if (value == null || value.isEmpty()) continue;
                List<String> forms = new ArrayList<>(List.of(value));
                if (value.matches("-?\\d+\\.0+")) forms.add(value.substring(0, value.indexOf('.')));
                else if (value.matches("-?\\d{1,9}")) forms.add(value + ".0");
                List<TreeMap<String, String>> next = new ArrayList<>();
                for (TreeMap<String, String> variant : variants) {
                    for (String form : forms) {
                        TreeMap<String, String> copy = new TreeMap<>(variant);
                        copy.put(field.getKey(), form);
                        next.add(copy);
                    }
                }
                variants = next;
            }
            for (TreeMap<String, String> variant : variants) {
                StringBuilder text = new StringBuilder("SIGN=").append(s.signKey);
                variant.forEach((key, value) -> text.append('&').append(key).append('=').append(value));
                if (md5(text.toString().toUpperCase()).equalsIgnoreCase(sign)) return;
            }
            throw new Fail("1003", "签名错误");
        }

        /** verifySign over every body field except sign. */
        void verifyBodySign() {
            Map<String, String> fields = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : bodyObject().entrySet()) {
                if (!entry.getKey().equals("sign") && entry.getValue().isJsonPrimitive()) {
                    fields.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            verifySign(fields, b("sign"));
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A JsonObject from key, value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.add((String) pairs[i], tree(pairs[i + 1]));
        return object;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return GSON.toJsonTree(value);
    }

    static JsonArray arr(List<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) array.add(tree(item));
        return array;
    }

    /** {meta:{pageNum,pageSize,pages,total}, list:[page]} over a whole list. */
    static JsonObject page(List<?> all, int pageNum, int pageSize) {
        pageNum = Math.max(pageNum, 1);
        pageSize = pageSize <= 0 ? 20 : pageSize;
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        int pages = (all.size() + pageSize - 1) / pageSize;
        return obj("meta", obj("pageNum", pageNum, "pageSize", pageSize, "pages", pages, "total", all.size()),
                "list", arr(all.subList(from, to)));
    }

    /** Runs the server on its own: prints the base URL and the config URL, then serves until killed. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        String base = server.start();
        System.out.println("Backend base URL: " + base);
        System.out.println("Config URL:       " + server.configUrl());
        System.out.println("SMS codes:        " + base + "admin/sms?phone=<phone>");
        Thread.currentThread().join();
    }
}
