// Stand-in for the app's remote config server: a small HTTP server on 127.0.0.1 that answers
// the app's /m/api/... requests and serves its policy pages from a JSON data file.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ConfigServer {
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    private ConfigServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static ConfigServer start(int port, Path dataFile) {
        try {
            JsonObject data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ConfigServer config = new ConfigServer(http, data);
            http.createContext("/m/", config::handle);
            http.start();
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public int requests(String api) {
        AtomicInteger n = counts.get(api.startsWith("api/") ? api.substring(4) : api);
        return n == null ? 0 : n.get();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18093;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/config-server.json");
        start(port, dataFile);
        System.out.println("http://127.0.0.1:" + port + "/m/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/m/".length());
            counts.computeIfAbsent(path.startsWith("api/") ? path.substring(4) : path, k -> new AtomicInteger()).incrementAndGet();
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            switch (path) {
                case "api/queryConfigByKey":
                    answer(ex, form, "queryConfigByKey", "key");
                    break;
                case "api/queryAdIdByPackage":
                    answer(ex, form, "queryAdIdByPackage", "packageName");
                    break;
                case "api/getPolicyInfo":
                    answer(ex, form, "getPolicyInfo", "umengid", "channelId");
                    break;
                default:
                    JsonObject pages = data.getAsJsonObject("pages");
                    JsonElement page = pages == null ? null : pages.get(path);
                    if (page != null && page.isJsonPrimitive()) {
                        send(ex, 200, "text/html; charset=utf-8", page.getAsString());
                    } else {
                        send(ex, 404, "text/plain; charset=utf-8", "not found: /m/" + path);
                    }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", "server error: " + e);
        } finally {
            ex.close();
        }
    }

    /** Sends the data file's entry for the given form fields, or a code 404 message when there is none. */
    private void answer(HttpExchange ex, Map<String, String> form, String section, String... fields) throws IOException {
        JsonElement entry = data.get(section);
        StringJoiner what = new StringJoiner(", ");
        for (String field : fields) {
            String key = form.get(field);
            what.add(field + "=" + key);
            entry = entry != null && entry.isJsonObject() && key != null ? entry.getAsJsonObject().get(key) : null;
        }
        if (entry == null) {
            JsonObject missing = new JsonObject();
            missing.addProperty("code", 404);
            missing.addProperty("msg", "no entry for " + what);
            entry = missing;
        }
        send(ex, 200, "application/json; charset=utf-8", entry.toString());
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
