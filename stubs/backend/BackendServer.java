/*
 * A small working replacement for the app's backend (the server behind ApiService, PrivacyPopupApi and the app's
 * other Retrofit services), which can't be had here. An HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver)
 * at the port of the app's base URL setting: it stores every request it is sent, per path, and answers in the app's
 * format ({code, msg, data}, code 200 on success) from what it stored and from its data files (stubs/backend/data,
 * on the class path as backend/data).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    // What was received and the failures asked for are kept once for the JVM, not once for each copy of this class
    // (each Robolectric sandbox loads its own): every copy sees the one server that runs.
    private static final Map<String, List<String>> RECEIVED = shared("received", new HashMap<>());
    private static final Set<String> FAIL_NEXT = shared("failNext", new HashSet<>());
    private static final Map<String, JsonObject> ATTRIBUTIONS = new HashMap<>();
    private static String root = "/";

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1 at the port and path of the app's base URL; later calls do nothing. */
    public static void start(String baseUrl) {
        synchronized (RECEIVED) {
            if (!System.getProperties().containsKey(BackendServer.class.getName() + ".running")) {
                bind(baseUrl);
                System.getProperties().put(BackendServer.class.getName() + ".running", baseUrl);
            }
        }
    }

    private static void bind(String baseUrl) {
        URI uri = URI.create(baseUrl);
        root = uri.getPath().endsWith("/") ? uri.getPath() : uri.getPath() + "/";
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext(root, BackendServer::handle);
        server.start();
    }

    /** What was sent on a path such as "data/notice/ecpm", oldest first: request bodies, or the queries of GETs. */
    public static List<String> received(String path) {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED.getOrDefault(relative(path), new ArrayList<>()));
        }
    }

    public static int count(String path) {
        return received(path).size();
    }

    /** The next request on that path gets a server error: HTTP 500 with code 500. */
    public static void failNext(String path) {
        synchronized (RECEIVED) {
            FAIL_NEXT.add(relative(path));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T shared(String name, T fresh) {
        return (T) System.getProperties().computeIfAbsent(BackendServer.class.getName() + "." + name, k -> fresh);
    }

    private static String relative(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(root.length());
        String query = exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        String device = exchange.getRemoteAddress().getAddress().getHostAddress();
        int status = 200;
        String answer;
        synchronized (RECEIVED) {
            RECEIVED.computeIfAbsent(path, k -> new ArrayList<>())
                    .add("GET".equals(exchange.getRequestMethod()) ? query : body);
            try {
                if (FAIL_NEXT.remove(path)) {
                    status = 500;
                    answer = reply(500, "server error", JsonNull.INSTANCE);
                } else {
                    answer = answer(path, query, body, device);
                    if (answer == null) {
                        status = 404;
                        answer = reply(404, "not found", JsonNull.INSTANCE);
                    }
                }
            } catch (RuntimeException e) {
                status = 400;
                answer = reply(400, "bad request: " + e.getMessage(), JsonNull.INSTANCE);
            }
        }
        byte[] bytes = answer.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (path.endsWith(".html") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to a request, or null for a path that the backend doesn't serve. */
    private static String answer(String path, String query, String body, String device) {
        int stored = RECEIVED.get(path).size();
        switch (path) {
            case "data/notice/attribution":
                return ok(attribution(device));
            case "data/urban/check":
                return ok(status(cityBlack(device)));
            case "data/productCityConfig/ipMatchV2": {
                JsonObject city = new JsonObject();
                city.addProperty("city", cityBlack(device));
                city.addProperty("serverTime", System.currentTimeMillis() / 1000);
                return ok(city);
            }
            case "data/verify/status": {
                Map<String, String> params = params(query);
                String release = params.get("cChannel") + " " + params.get("appVersion");
                return ok(status(data("verify.json").getAsJsonObject().getAsJsonArray("auditing")
                        .contains(new JsonPrimitive(release))));
            }
            case "data/product/package/list":
                return ok(new JsonPrimitive(data("packages.json").toString()));
            case "data/abTest/api": {
                JsonArray groups = data("abtest.json").getAsJsonObject().getAsJsonArray("groups");
                return ok(groups.get(Math.floorMod(device.hashCode(), groups.size())));
            }
            case "data/scan/recognize":
                return ok(recognize(JsonParser.parseString(body).getAsJsonObject()));
            case "data/speed/download":
                // The download-speed test: a megabyte to fetch.
                return ok(new JsonPrimitive("0".repeat(1 << 20)));
            case "data/push/vivo": {
                JsonObject push = new JsonObject();
                push.addProperty("received", stored);
                return ok(push);
            }
            case "data/attrUser/heartbeat":
            case "data/tracking/remain":
            case "data/custom/escalation":
            case "data/lxkj/security/verify":
            case "data/hrc":
            case "data/notice/ecpm":
            case "data/privacyPopup/state":
                return ok(new JsonPrimitive(stored));
            default:
                // The config files that the app fetches by their own URLs, served under the same paths.
                if (path.startsWith("config/")) {
                    String name = path.substring(7).startsWith("suite_") ? "suite.json" : path.substring(7);
                    return BackendServer.class.getResource("data/" + name) == null ? null : data(name).toString();
                }
                // The web pages that the app shows (agreements, the web tab), from data/pages.
                if (path.endsWith(".html")) {
                    return BackendServer.class.getResource("data/pages/" + path) == null ? null : text("pages/" + path);
                }
                return null;
        }
    }

    /** A device's attribution: made from attribution.json the first time the device asks, then kept. */
    private static JsonObject attribution(String device) {
        return ATTRIBUTIONS.computeIfAbsent(device, k -> {
            JsonObject info = data("attribution.json").getAsJsonObject();
            info.addProperty("timestamp", System.currentTimeMillis());
            return info;
        });
    }

    private static boolean cityBlack(String device) {
        return data("city.json").getAsJsonObject().getAsJsonArray("blackAddresses").contains(new JsonPrimitive(device));
    }

    private static JsonObject status(boolean on) {
        JsonObject status = new JsonObject();
        status.addProperty("status", on ? 1 : 0);
        return status;
    }

    /** Names the picture it is sent by what it can read of it: its size in pixels, else its size in bytes. */
    private static JsonObject recognize(JsonObject request) {
        String scene = request.get("scene").getAsString();
        byte[] image = Base64.getMimeDecoder().decode(request.get("image").getAsString());
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            picture = null;
        }
        String name = picture == null ? image.length + " bytes" : picture.getWidth() + "x" + picture.getHeight();
        JsonObject result = new JsonObject();
        if ("landmark".equals(scene)) {
            JsonObject landmark = new JsonObject();
            landmark.addProperty("landmark", name);
            result.add("result", landmark);
        } else {
            JsonObject first = new JsonObject();
            first.addProperty("name", name);
            JsonArray list = new JsonArray();
            list.add(first);
            result.add("result", list);
        }
        JsonObject data = new JsonObject();
        data.add(scene, result);
        return data;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
        }
        return params;
    }

    private static JsonElement data(String name) {
        return JsonParser.parseString(text(name));
    }

    private static String text(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("data/" + name)) {
            return new String(in.readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String ok(JsonElement data) {
        return reply(200, "success", data);
    }

    private static String reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply.toString();
    }
}
