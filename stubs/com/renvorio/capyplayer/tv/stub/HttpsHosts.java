package com.renvorio.capyplayer.tv.stub;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stands in for the outside HTTPS hosts that the code names (plex.tv, api.trakt.tv ...): they are served on this machine
 * by the stand-in that extends it. The hosts it names are reached through the JVM's proxy (a CONNECT tunnel on 127.0.0.1
 * that ends TLS and relays to a plain HTTP server, whose answers handle gives) and trusted through the JVM's trust store,
 * one file that holds the certificate (made by keytool) of each such stand-in while it runs. Other hosts go where they
 * went before. The code's hosts stay as they are.
 */
public abstract class HttpsHosts implements AutoCloseable {
    private static final List<HttpsHosts> RUNNING = new ArrayList<>();
    private static File trustFile;
    /** Each request as the stand-in saw it: method (or the stand-in's own prefix), host when it names one, path, body. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> hosts;
    private final HttpServer server;
    private final KeyManagerFactory keys;
    private final ServerSocket proxy;
    private final ProxySelector previousSelector = ProxySelector.getDefault();
    private static String previousTrustStore;
    private static String previousTrustPassword;
    private final String alias;

    protected HttpsHosts(String name, String... hosts) throws Exception {
        File dir = Files.createTempDirectory("https-" + name).toFile();
        File keyFile = new File(dir, "keys.p12");
        File cert = new File(dir, name + ".cer");
        this.hosts = Arrays.asList(hosts);
        keytool("-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + hosts[0],
                "-ext", "SAN=dns:" + String.join(",dns:", hosts), "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keyFile.getPath(), "-storepass", "secret123", "-keypass", "secret123");
        keytool("-exportcert", "-alias", name, "-keystore", keyFile.getPath(), "-storepass", "secret123", "-file", cert.getPath());
        this.alias = name + "-" + System.nanoTime();
        synchronized (RUNNING) {
            if (RUNNING.isEmpty()) {
                previousTrustStore = System.getProperty("javax.net.ssl.trustStore");
                previousTrustPassword = System.getProperty("javax.net.ssl.trustStorePassword");
            }
            if (trustFile == null) {
                trustFile = new File(dir, "trust.p12");
            }
            keytool("-importcert", "-noprompt", "-alias", alias, "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", trustFile.getPath(), "-storepass", "secret123");
            RUNNING.add(this);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyFile)) {
            store.load(in, "secret123".toCharArray());
        }
        this.keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        this.keys.init(store, "secret123".toCharArray());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret123");

        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptTunnels, "https-" + name + "-proxy");
        accept.setDaemon(true);
        accept.start();
        SocketAddress proxyAddress = proxy.getLocalSocketAddress();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost() == null ? "" : uri.getHost();
                if (HttpsHosts.this.hosts.contains(host)) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, proxyAddress));
                }
                return previousSelector != null ? previousSelector.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException error) {
            }
        });
    }

    /** Answers one request to a served host (its Host header names which). */
    protected abstract void handle(HttpExchange exchange) throws IOException;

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

    /** Each CONNECT to a served host is answered over TLS with the stand-in's certificate and relayed to the HTTP server. */
    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client), "https-tunnel").start();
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
            // TLS from the provider first in line now (the host may have put Conscrypt there since the stand-in started).
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, null, c.getPort(), false);
            secure.setUseClientMode(false);
            secure.startHandshake();
            Thread back = new Thread(() -> pipe(upstream, secure), "https-back");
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

    protected static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The requests whose line starts with prefix (method, host and path), as the stand-in saw them. */
    public String find(String prefix) {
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
        server.stop(0);
        synchronized (RUNNING) {
            RUNNING.remove(this);
            if (RUNNING.isEmpty()) {
                restore("javax.net.ssl.trustStore", previousTrustStore);
                restore("javax.net.ssl.trustStorePassword", previousTrustPassword);
            }
            try {
                keytool("-delete", "-alias", alias, "-storetype", "PKCS12", "-keystore", trustFile.getPath(), "-storepass", "secret123");
            } catch (Exception ignored) {
                // The certificate stays trusted; its host is no longer served.
            }
        }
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
