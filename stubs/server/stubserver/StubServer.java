package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had here: a JDK HTTP server on 127.0.0.1 at an
 * ephemeral port that keeps its state in memory and computes every reply from that state and the
 * request. Starting it sets the system property server.base, which makes the app's Net send its
 * requests for the backend's hosts (*.example) here. Each area of the app adds its endpoints.
 * <p>
 * Replies have the app's shape: {"success":true,"msg":"...","data":{...},"list":[...]}.
 */
public class StubServer {
    /** One endpoint: the reply to a request. */
    public interface Endpoint {
        JSONObject handle(Request request);
    }

    /** A request's params, from its query and its form body, and the token its User-Agent carries. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** The files of a multipart body, by part name. */
        public final Map<String, byte[]> files = new HashMap<>();
        public String token;

        Request(String path) {
            this.path = path;
        }

        public String param(String key) {
            return params.get(key);
        }

        public int intParam(String key, int def) {
            String value = params.get(key);
            return value == null || value.isEmpty() ? def : Integer.parseInt(value);
        }
    }

    private static StubServer running;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, byte[]> stored = new HashMap<>();
    public ConfigApi config;
    public AccountApi account;
    public ContentApi content;
    public PeopleApi people;
    public ToolApi tools;
    public TopicApi topics;
    public ChatGroupApi chatGroups;
    public BusinessApi business;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * The running server, started on first use, with its state made anew.
     */
    public static synchronized StubServer start() {
        try {
            if (running == null) {
                running = new StubServer();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        synchronized (running) {
            running.endpoints.clear();
            running.config = new ConfigApi(running);
            running.account = new AccountApi(running);
            running.content = new ContentApi(running, running.account);
            running.people = new PeopleApi(running, running.account, running.content);
            running.tools = new ToolApi(running, running.account);
            running.topics = new TopicApi(running, running.account, running.content);
            running.topics.addCircle("圈子", "1");
            running.chatGroups = new ChatGroupApi(running, running.account);
            running.business = new BusinessApi(running, running.account, running.content, running.topics);
        }
        System.setProperty("server.base", running.base());
        return running;
    }

    /**
     * The base the app's requests go to. Its path keeps a request for "//path" (which the app
     * sends) a valid request target, which the JDK server needs.
     */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/stub";
    }

    /** The reply of another endpoint to the request, for a path that answers the same. */
    JSONObject handle(String path, Request request) {
        return endpoints.get(normal(path)).handle(request);
    }

    /** Registers an endpoint; paths are matched without case and with repeated slashes folded. */
    void on(String path, Endpoint endpoint) {
        endpoints.put(normal(path), endpoint);
    }

    private static String normal(String path) {
        return path.replaceAll("/+", "/").toLowerCase();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(normal(exchange.getRequestURI().getPath().replaceFirst("^/stub", "")));
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        // the app's User-Agent: "|"-separated fields, the eighth the signed-in user's token
        String[] agent = String.valueOf(exchange.getRequestHeaders().getFirst("User-Agent")).split("\\|");
        request.token = agent.length > 7 ? agent[7] : null;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        }
        if (request.path.startsWith("/file/") && stored.containsKey(request.path)) {
            byte[] file = stored.get(request.path);
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(request.path);
        JSONObject reply;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            reply = fail("no such endpoint: " + request.path);
        } else {
            try {
                synchronized (this) {
                    reply = endpoint.handle(request);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = fail(e.toString());
            }
        }
        byte[] out = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body into its text params and its files. */
    private static void multipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(headEnd + 4, part.length() - 2);
            if (head.contains("filename=")) {
                request.files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps an uploaded file, served from then on at the address returned. */
    public synchronized String store(byte[] file, String suffix) {
        String path = "/file/" + (stored.size() + 1) + suffix;
        stored.put(path, file);
        return base() + path;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static JSONObject ok() {
        JSONObject reply = new JSONObject(true);
        reply.put("success", true);
        reply.put("msg", "");
        return reply;
    }

    public static JSONObject ok(JSONObject data) {
        JSONObject reply = ok();
        reply.put("data", data);
        return reply;
    }

    public static JSONObject ok(JSONArray list) {
        JSONObject reply = ok();
        reply.put("list", list);
        return reply;
    }

    public static JSONObject fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("success", false);
        reply.put("msg", msg);
        return reply;
    }

    /** The rows of one page, as the app's lists ask for them with "page" (from 1) and "step". */
    public static JSONArray page(JSONArray all, Request request) {
        int step = request.intParam("step", 20);
        int from = (request.intParam("page", 1) - 1) * step;
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, from); i < Math.min(all.size(), from + step); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
