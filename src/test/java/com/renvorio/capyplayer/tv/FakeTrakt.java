package com.renvorio.capyplayer.tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * A small Trakt for tests: api.trakt.tv and auth.trakt.tv over HTTPS on this machine, reached through the JVM's
 * proxy (a CONNECT tunnel on 127.0.0.1 that ends TLS and relays to a plain HTTP server) and trusted through the JVM's trust store (a certificate made by keytool).
 * The device code flow answers "pending" until approved (or denied) is set; the account calls need the token it issued.
 */
final class FakeTrakt implements AutoCloseable {
    static final String USER_CODE = "CAPY1234";
    final List<String> requests = new CopyOnWriteArrayList<>();
    volatile boolean approved;
    volatile boolean denied;
    /** The show the fake knows (the FakeEmby series s2 by its TVDB id), whether it is on the watchlist or dropped, and when its S1E3 airs. */
    static final int SHOW_TVDB = 81189;
    static final int SHOW_TRAKT = 1390;
    volatile boolean watchlisted;
    volatile boolean dropped;
    volatile String airDate = "2030-01-15T01:00:00.000Z";
    private final String accessToken = "token-" + System.nanoTime();
    private final HttpServer server;
    private final KeyManagerFactory keys;
    private final ServerSocket proxy;
    private final ProxySelector previousSelector = ProxySelector.getDefault();
    private final String previousTrustStore = System.getProperty("javax.net.ssl.trustStore");
    private final String previousTrustPassword = System.getProperty("javax.net.ssl.trustStorePassword");

    FakeTrakt() throws Exception {
        File dir = Files.createTempDirectory("fake-trakt").toFile();
        File keyFile = new File(dir, "keys.p12");
        File cert = new File(dir, "trakt.cer");
        File trust = new File(dir, "trust.p12");
        keytool("-genkeypair", "-alias", "trakt", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=api.trakt.tv",
                "-ext", "SAN=dns:api.trakt.tv,dns:auth.trakt.tv", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keyFile.getPath(), "-storepass", "secret123", "-keypass", "secret123");
        keytool("-exportcert", "-alias", "trakt", "-keystore", keyFile.getPath(), "-storepass", "secret123", "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "trakt", "-file", cert.getPath(), "-storetype", "PKCS12",
                "-keystore", trust.getPath(), "-storepass", "secret123");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyFile)) {
            store.load(in, "secret123".toCharArray());
        }
        this.keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        this.keys.init(store, "secret123".toCharArray());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret123");

        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptTunnels, "fake-trakt-proxy");
        accept.setDaemon(true);
        accept.start();
        SocketAddress proxyAddress = proxy.getLocalSocketAddress();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost() == null ? "" : uri.getHost();
                if (host.equals("trakt.tv") || host.endsWith(".trakt.tv")) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, proxyAddress));
                }
                return previousSelector != null ? previousSelector.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException error) {
            }
        });
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = System.getProperty("java.home") + "/bin/keytool";
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    /** Each CONNECT to a Trakt host is answered over TLS with the fake's certificate and relayed to the HTTP server. */
    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client), "fake-trakt-tunnel").start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client; Socket upstream = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 405 Only CONNECT\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            // TLS from the provider first in line now (the host may have put Conscrypt there since the fake started).
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), false);
            secure.setUseClientMode(false);
            secure.startHandshake();
            Thread back = new Thread(() -> pipe(upstream, secure), "fake-trakt-back");
            back.start();
            pipe(secure, upstream);
            back.join();
        } catch (Exception ignored) {
            // The client hung up.
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.close();
        } catch (IOException ignored) {
            // Either side closed.
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String host = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + host + path + " " + body);
        boolean authorized = ("Bearer " + accessToken).equals(exchange.getRequestHeaders().getFirst("Authorization"));
        long now = System.currentTimeMillis() / 1000L;
        if (path.equals("/oauth/device/code")) {
            reply(exchange, 200, "{\"device_code\":\"dev-1\",\"user_code\":\"" + USER_CODE + "\",\"verification_url\":\"https://trakt.tv/activate\","
                    + "\"expires_in\":600,\"interval\":1}");
        } else if (path.equals("/oauth/device/token")) {
            if (!body.contains("\"dev-1\"")) {
                reply(exchange, 404, "");
            } else if (denied) {
                reply(exchange, 418, "");
            } else if (!approved) {
                reply(exchange, 400, "");
            } else {
                reply(exchange, 200, "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"bearer\",\"expires_in\":7776000,"
                        + "\"refresh_token\":\"refresh-1\",\"scope\":\"public\",\"created_at\":" + now + "}");
            }
        } else if (path.equals("/oauth/revoke")) {
            reply(exchange, 200, "");
        // Search and a show's seasons are public: they answer without the account's token.
        } else if (path.equals("/search/tvdb/" + SHOW_TVDB)) {
            reply(exchange, 200, "[{\"type\":\"show\",\"show\":{\"title\":\"Cosmos Laundromat\",\"year\":2015,\"ids\":{\"trakt\":" + SHOW_TRAKT
                    + ",\"tvdb\":" + SHOW_TVDB + "}}}]");
        } else if (path.equals("/shows/" + SHOW_TRAKT + "/seasons/1")) {
            reply(exchange, 200, "[{\"season\":1,\"number\":3,\"title\":\"The Return\",\"ids\":{\"trakt\":73},\"first_aired\":\"" + airDate + "\"}]");
        } else if (!authorized) {
            reply(exchange, 401, "{\"error\":\"invalid_token\"}");
        } else if (path.equals("/users/settings")) {
            reply(exchange, 200, "{\"user\":{\"username\":\"capyfan\",\"name\":\"Capy Fan\",\"images\":{\"avatar\":{\"full\":\"https://trakt.tv/a.png\"}}}}");
        } else if (path.startsWith("/scrobble/")) {
            reply(exchange, 201, "{\"action\":\"" + path.substring(10) + "\"}");
        } else if (path.equals("/users/capyfan/stats")) {
            reply(exchange, 200, "{\"movies\":{\"watched\":3},\"shows\":{\"watched\":2},\"episodes\":{\"watched\":41}}");
        } else if (path.equals("/sync/watchlist") || path.equals("/users/hidden/dropped") || path.equals("/users/hidden/dropped/remove")) {
            // The show's lists: a POST adds it to the watchlist or the dropped shows (or takes it off them), a GET lists it.
            boolean post = exchange.getRequestMethod().equals("POST");
            if (post && path.endsWith("/remove")) {
                dropped = false;
            } else if (post && body.contains("\"trakt\":" + SHOW_TRAKT)) {
                if (path.equals("/sync/watchlist")) {
                    watchlisted = true;
                } else {
                    dropped = true;
                }
            }
            boolean listed = path.equals("/sync/watchlist") ? watchlisted : dropped;
            reply(exchange, post ? 201 : 200, post ? "{\"not_found\":{\"shows\":[]}}"
                    : listed ? "[{\"type\":\"show\",\"show\":{\"ids\":{\"trakt\":" + SHOW_TRAKT + "}}}]" : "[]");
        } else if (path.equals("/sync/history/shows/" + SHOW_TRAKT)) {
            reply(exchange, 200, "[]");
        } else {
            reply(exchange, 404, "");
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The token the fake issues, as the app stores it once connected (ConfigSource.saveToken). */
    String storedToken() {
        return "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"bearer\",\"expires_in\":7776000,\"refresh_token\":\"refresh-1\","
                + "\"scope\":\"public\",\"created_at\":" + System.currentTimeMillis() / 1000L + "}";
    }

    /** The requests whose line starts with prefix (method, host and path), as the fake saw them. */
    String find(String prefix) {
        StringBuilder found = new StringBuilder();
        for (String request : requests) {
            if (request.startsWith(prefix)) {
                found.append(request).append('\n');
            }
        }
        return found.toString();
    }

    @Override
    public void close() {
        ProxySelector.setDefault(previousSelector);
        restore("javax.net.ssl.trustStore", previousTrustStore);
        restore("javax.net.ssl.trustStorePassword", previousTrustPassword);
        server.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
