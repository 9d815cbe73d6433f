package iconserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replacement of the app's server, which can't be had here. It serves 4lfrewREcro.php under
 * /6i_eF/ on the JDK's HTTP server and keeps what it stores in memory: task=registerg stores a user
 * and task=purchase a purchase, each answering result "1"; a missing or empty parameter stores
 * nothing and answers result "0". Start it with `java stubs/iconserver/IconServer.java PORT` and
 * pass the base URL that it prints to the app as the system property simplo.baseUrl.
 */
public class IconServer {
    private static final Map<String, List<String>> REQUIRED = Map.of(
            "registerg", List.of("fullname", "email"),
            "purchase", List.of("orderid", "email", "app", "amount"));

    /** What each task has stored, as the query parameters that it was sent. */
    private static final Map<String, List<Map<String, String>>> stored = new ConcurrentHashMap<>();

    /** Starts the server on the port (0 for a free one) and returns its base URL. */
    public static String start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/6i_eF/4lfrewREcro.php", IconServer::handle);
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/6i_eF/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0])));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        String task = query.getOrDefault("task", "");
        String result = "0";
        String message = task.isEmpty() ? "missing or empty parameter: task" : "unknown task";
        if (REQUIRED.containsKey(task)) {
            String missing = REQUIRED.get(task).stream()
                    .filter(name -> query.getOrDefault(name, "").isEmpty()).findFirst().orElse(null);
            if (missing != null) {
                message = "missing or empty parameter: " + missing;
            } else {
                stored.computeIfAbsent(task, key -> new CopyOnWriteArrayList<>()).add(query);
                result = "1";
                message = task + " stored";
            }
        }
        byte[] body = ("{\"response\":[{\"result\":\"" + result + "\",\"message\":\"" + message + "\"}]}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
