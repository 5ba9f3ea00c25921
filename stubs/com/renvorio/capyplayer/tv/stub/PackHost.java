package com.renvorio.capyplayer.tv.stub;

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
 * Stands in for the static hosts of icon packs (J78), badge packs with their images (J91, J32) and component scripts
 * and catalogs (J79): a plain HTTP server on 127.0.0.1 (address()) serving the files of one folder (DATA:
 * icons/icons.json, badges/pack.json and hd.json in BetterFormatter's rule form, components/demo.js and catalog.json),
 * whose addresses are typed into the app; in a JSON file, {host} stands for this server's host and port. The fixed hosts
 * of BetterFormatter's Fusion exports (badges.example, and sample-user.example, its pages, where the rules' images
 * lie) are served over HTTPS (HttpsHosts) from the folder's subfolder of that host's name.
 */
public final class PackHost extends HttpsHosts {
    /** The files this stand-in serves, in the sources. */
    public static final File DATA = new File("stubs/com/renvorio/capyplayer/tv/stub/packs");
    private final File folder;
    private final HttpServer server;

    public PackHost(File folder, int port) throws Exception {
        super("packs", "badges.example", "sample-user.example");
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(exchange, this.folder));
        server.start();
    }

    /** The plain host's address: http://127.0.0.1:port. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A request to a fixed host: the file under the host's subfolder. */
    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        serve(exchange, new File(folder, host));
    }

    private void serve(HttpExchange exchange, File root) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Host") + path);
        File file = new File(root, path).getCanonicalFile();
        byte[] body = null;
        if (file.getPath().startsWith(folder.getPath() + File.separator) && file.isFile()
                && ("GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod()))) {
            body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{host}", "127.0.0.1:" + server.getAddress().getPort())
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        String name = file.getName();
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".js") ? "application/javascript" : "application/octet-stream");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null && !head) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
        super.close();
    }
}
