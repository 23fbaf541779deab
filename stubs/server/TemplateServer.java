// Stand-in for the app's template server: serves the home list, festival list, templates, backgrounds, elements and their images from stubs/server/data/.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves the files of the data folder by path (404 when missing). In a JSON file the placeholder
 * {server} becomes this server's base URL, http://localhost:&lt;port&gt;/, so the data names no address.
 */
public final class TemplateServer {
    /** The port of the app's server_url setting. */
    public static final int PORT = 8765;
    public static final String PLACEHOLDER = "{server}";

    private final File data;
    private final String base;

    private TemplateServer(File data, int port) {
        this.data = data;
        this.base = "http://localhost:" + port + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Template server on http://localhost:" + port + "/");
    }

    /** Starts the server on the setting's port, once per JVM. */
    public static void start() throws IOException {
        start(PORT);
    }

    /**
     * Starts the server once per JVM; later calls do nothing. The flag is a system property, so
     * that classes loaded again by a test sandbox see it too. The data folder is
     * stubs/server/data under the project directory (the working directory).
     */
    public static synchronized void start(int port) throws IOException {
        if (System.getProperty("template.server.port") != null) {
            return;
        }
        TemplateServer server = new TemplateServer(new File(System.getProperty("user.dir"), "stubs/server/data"), port);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        http.start();
        System.setProperty("template.server.port", String.valueOf(port));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(data, path);
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        String type = "application/octet-stream";
        if (path.endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace(PLACEHOLDER, base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (path.endsWith(".png")) {
            type = "image/png";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
