package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * 后台替身: 127.0.0.1 上的 HTTP 服务 (每个 JVM 一个), 按 net/Service*.java 的相对路径回答
 * {"code":"200","message":"success","data":...}; 业务错误回答 code "500" 和原因.
 * 不校验 sign/timeStrap 头. 每个领域一个类, 用 register(StubServer) 挂上自己的路由.
 * 请求在一个线程上依次处理, 所以 Store 不用加锁.
 */
public class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** 一个路由的处理: 返回 data (Map/List/JsonElement/String/null) 或 Page; 业务错误抛 Fail. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** 业务错误: 回答 {"code":"500","message":<原因>,"data":null}. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** 原样回答的内容 (如条款 H5 页). */
    public static class Page {
        final String type;
        final byte[] bytes;

        public Page(String type, String text) {
            this.type = type;
            this.bytes = text.getBytes(StandardCharsets.UTF_8);
        }

        /** 原样的字节 (如上传后送回的文件). */
        public Page(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** 一次请求: 路径变量, 查询参数, 头和原始正文 (multipart 由需要的领域自己解析 body). */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Headers headers;
        public final byte[] body;
        private JsonObject json;

        Req(String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    int i = kv.indexOf('=');
                    if (!kv.isEmpty()) {
                        query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                    }
                }
            }
        }

        public String var(String name) {
            return vars.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        /** JSON 正文 (空正文为空对象). */
        public JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                json = s.isEmpty() ? new JsonObject() : new JsonParser().parse(s).getAsJsonObject();
            }
            return json;
        }

        /** JSON 正文读成某个类 (如 Map 或领域自己的形状). */
        public <T> T body(Class<T> type) {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
        }

        /** 按名取值: 路径变量, 再查询参数, 再 JSON 正文的简单成员. */
        public String str(String name) {
            if (vars.containsKey(name)) {
                return vars.get(name);
            }
            if (query.containsKey(name)) {
                return query.get(name);
            }
            if (body.length > 0 && json().has(name) && json().get(name).isJsonPrimitive()) {
                return json().get(name).getAsString();
            }
            return null;
        }

        /** 带 "token" 头的请求是哪个用户发的 (登录时发的 token). */
        public String userId() {
            return get().store.tokens.get(headers.getFirst("token"));
        }
    }

    private static class Route {
        final String method;
        final String[] segs;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segs = pattern.split("/");
            this.handler = handler;
        }
    }

    private static StubServer instance;

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    /** 启动 (一次) 并返回本 JVM 的替身. */
    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            AccountApi.register(instance);
            WorkbenchApi.register(instance);
            WorkOrderApi.register(instance);
            DataCenterApi.register(instance);
            RepairApi.register(instance);
            RoomCheckApi.register(instance);
            PatrolApi.register(instance);
            AllocationApi.register(instance);
            ManageApi.register(instance);
            RoomApi.register(instance);
            CleanApi.register(instance);
            MailboxApi.register(instance);
            MessageApi.register(instance);
            CheckApi.register(instance);
            JournalApi.register(instance);
            SignApi.register(instance);
            PbApi.register(instance);
            ApprovalApi.register(instance);
            CompanyApi.register(instance);
            ContactsApi.register(instance);
            UserApi.register(instance);
            FileApi.register(instance);
            NoticeApi.register(instance);
            // 在守护线程上启动, 让服务的分发线程也是守护线程, JVM 可以照常退出.
            Thread starter = new Thread(instance.http::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
    }

    /** App 的 Retrofit base URL, 如 http://127.0.0.1:PORT/api/ . */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** 挂一条路由; pattern 相对 /api/, {name} 段匹配任意一段. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public void get(String pattern, Handler handler) {
        route("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        route("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        route("PUT", pattern, handler);
    }

    /** 按顺序成对的键值做一个 Map (值可为 null), 用来拼出 bean 形状的回答. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            Req r = new Req(ex.getRequestMethod(), path.startsWith("/api/") ? path.substring(5) : path,
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            Route hit = path.startsWith("/api/") ? match(r) : null;
            if (hit == null) {
                System.err.println("StubServer: no route for " + r.method + " " + path);
                status = 404;
                out = answer("404", "no route: " + r.method + " " + path, null);
            } else {
                Object data = hit.handler.handle(r);
                if (data instanceof Page) {
                    type = ((Page) data).type;
                    out = ((Page) data).bytes;
                } else {
                    out = answer("200", "success", data);
                }
            }
        } catch (Fail f) {
            out = answer("500", f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = answer("500", String.valueOf(e), null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** 最具体的匹配 (路径变量最少的) 胜出. */
    private Route match(Req r) {
        String[] segs = r.path.split("/");
        Route best = null;
        int bestVars = Integer.MAX_VALUE;
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.segs.length != segs.length) {
                continue;
            }
            int vars = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                boolean isVar = route.segs[i].startsWith("{");
                vars += isVar ? 1 : 0;
                ok = isVar || route.segs[i].equals(segs[i]);
            }
            if (ok && vars < bestVars) {
                best = route;
                bestVars = vars;
            }
        }
        if (best != null) {
            for (int i = 0; i < segs.length; i++) {
                if (best.segs[i].startsWith("{")) {
                    r.vars.put(best.segs[i].substring(1, best.segs[i].length() - 1), segs[i]);
                }
            }
        }
        return best;
    }

    private static byte[] answer(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
