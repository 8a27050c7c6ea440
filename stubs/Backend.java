/*
 * Stand-in for the app's backend and its news server: a game's server, which is not rebuilt here.
 * It lets the loaders run against this machine (the settings' default hosts point at it).
 *
 * Run with the JDK alone:  java stubs/Backend.java [port, default 18080] [data file, default stubs/data.txt]
 *
 * Each path listed in the data file is answered with {"code":0,"message":"ok","data":<its data>}; the file is
 * read at every request, so an edit changes what the server holds. It stores nothing that is posted.
 * An unknown path gets a non-zero code and a message. Each request is printed: method, path, query or form
 * fields, and the headers but transport ones.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Backend {

    /** Transport headers, left out of the log. */
    private static final Set<String> TRANSPORT =
            Set.of("accept-encoding", "connection", "content-length", "host", "user-agent");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/data.txt");
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        System.out.println("backend stand-in on port " + port + ", data from " + data);
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder log = new StringBuilder(exchange.getRequestMethod() + " " + path);
        log.append("\n  query: ").append(fields(exchange.getRequestURI().getRawQuery()));
        if (!form.isEmpty()) {
            log.append("\n  form: ").append(fields(form));
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (TRANSPORT.contains(header.getKey().toLowerCase())) {
                continue;
            }
            log.append("\n  header ").append(header.getKey().toLowerCase()).append(": ").append(header.getValue());
        }
        System.out.println(log);

        String found = lookUp(data, path);
        String body = found == null
                ? "{\"code\":404,\"message\":\"unknown path: " + path + "\",\"data\":null}"
                : "{\"code\":0,\"message\":\"ok\",\"data\":" + found + "}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The data of path: the rest of its line in the data file ("<path> <JSON>"; # starts a comment line).
     */
    private static String lookUp(Path data, String path) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] entry = line.trim().split("\\s+", 2);
            if (entry.length == 2 && !entry[0].startsWith("#") && entry[0].equals(path)) {
                return entry[1];
            }
        }
        return null;
    }

    /**
     * Encoded fields a=1&b=2, decoded as {a=1, b=2}.
     */
    private static String fields(String encoded) {
        StringBuilder out = new StringBuilder("{");
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                out.append(out.length() > 1 ? ", " : "")
                        .append(URLDecoder.decode(pair, StandardCharsets.UTF_8));
            }
        }
        return out.append("}").toString();
    }
}
