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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Outside HTTPS hosts served on this machine for tests: the hosts a fake names are reached through the JVM's proxy (a
 * CONNECT tunnel on 127.0.0.1 that ends TLS and relays to a plain HTTP server, whose answers handle gives) and trusted
 * through the JVM's trust store (a certificate for them made by keytool). Other hosts go where they went before.
 */
abstract class FakeHttps implements AutoCloseable {
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> hosts;
    private final HttpServer server;
    private final KeyManagerFactory keys;
    private final ServerSocket proxy;
    private final ProxySelector previousSelector = ProxySelector.getDefault();
    private final String previousTrustStore = System.getProperty("javax.net.ssl.trustStore");
    private final String previousTrustPassword = System.getProperty("javax.net.ssl.trustStorePassword");

    FakeHttps(String name, String... hosts) throws Exception {
        File dir = Files.createTempDirectory("fake-" + name).toFile();
        File keyFile = new File(dir, "keys.p12");
        File cert = new File(dir, name + ".cer");
        File trust = new File(dir, "trust.p12");
        this.hosts = Arrays.asList(hosts);
        keytool("-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + hosts[0],
                "-ext", "SAN=dns:" + String.join(",dns:", hosts), "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keyFile.getPath(), "-storepass", "secret123", "-keypass", "secret123");
        keytool("-exportcert", "-alias", name, "-keystore", keyFile.getPath(), "-storepass", "secret123", "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", name, "-file", cert.getPath(), "-storetype", "PKCS12",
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
        Thread accept = new Thread(this::acceptTunnels, "fake-" + name + "-proxy");
        accept.setDaemon(true);
        accept.start();
        SocketAddress proxyAddress = proxy.getLocalSocketAddress();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost() == null ? "" : uri.getHost();
                if (FakeHttps.this.hosts.contains(host)) {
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
    abstract void handle(HttpExchange exchange) throws IOException;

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

    /** Each CONNECT to a served host is answered over TLS with the fake's certificate and relayed to the HTTP server. */
    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client), "fake-https-tunnel").start();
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
            Thread back = new Thread(() -> pipe(upstream, secure), "fake-https-back");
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

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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
