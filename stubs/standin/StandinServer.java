/*
 * Stand-in of the library's server, for the tests and the example: the real server can't be had.
 * The JDK's HTTP server on 127.0.0.1 with an ephemeral port. A GET answers with the content put
 * under its path (404 when there is none); a POST is answered the same way, and its body is kept
 * under its path (gzip bodies unpacked).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public final class StandinServer implements AutoCloseable {

    private final HttpServer server;
    /**
     * Keyed by request path only, so a query string never changes which content is picked;
     * concurrent because put() runs on the caller's thread while answer() runs on the server's.
     */
    private final Map<String, String> contents = new ConcurrentHashMap<>();
    /**
     * Each path's list is a CopyOnWriteArrayList, so posted() can copy it while answer() is
     * appending.
     */
    private final Map<String, List<String>> posts = new ConcurrentHashMap<>();

    public StandinServer() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Base address, e.g. http://127.0.0.1:40123 */
    public String url() {
        // Reads the port actually bound, since it is only known after create().
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Content that a GET or POST of {@code path} answers with. */
    public void put(String path, String content) {
        contents.put(path, content);
    }

    /** The bodies POSTed to {@code path}, oldest first. */
    public List<String> posted(String path) {
        List<String> bodies = posts.get(path);
        // Returns a copy, and an empty list for a path never posted to, so callers can change the
        // result freely.
        return bodies == null ? new ArrayList<>() : new ArrayList<>(bodies);
    }

    @Override
    public void close() {
        // A delay of 0 stops at once without waiting for exchanges still in progress.
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            // The body is stored before any response is sent, so by the time a client has its
            // answer, posted() already shows it; it is kept even when the path then gets a 404.
            posts.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(readBody(exchange.getRequestBody()));
        }
        String body = contents.get(path);
        if (body == null) {
            code = 404;
            body = "";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // -1 tells HttpExchange there is no body; 0 would mean chunked, so empty content,
        // including a 404, goes out with no body.
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        // Decides by the gzip magic bytes 0x1F 0x8B, not by a Content-Encoding header; a plain
        // body such as "{}" starts with 0x7B and is kept as sent.
        if (bytes.length > 1 && (bytes[0] & 0xFF) == 0x1F && (bytes[1] & 0xFF) == 0x8B) {
            try (InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                bytes = gzip.readAllBytes();
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
