package com.renvorio.capyplayer.tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A small plex.tv for tests (over HttpsHosts): a POST to /api/v2/pins makes a PIN, which carries no token until authorized
 * is set; /api/v2/resources lists the account's one Plex Media Server for that token, whose connection is a plain HTTP
 * server on 127.0.0.1 answering /identity and /library/sections for the server's token.
 */
final class FakePlex extends com.renvorio.capyplayer.tv.stub.HttpsHosts {
    static final String CODE = "CAPYPLEX";
    static final int PIN_ID = 4711;
    static final String SERVER = "Capy Plex";
    static final String SERVER_ID = "pms-capy-1";
    final String accountToken = "plex-account-" + System.nanoTime();
    volatile boolean authorized;
    private final HttpServer media;

    FakePlex() throws Exception {
        super("plex", "plex.tv", "app.plex.tv");
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.createContext("/", exchange -> {
            requests.add("PMS " + exchange.getRequestURI() + " token=" + exchange.getRequestHeaders().getFirst("X-Plex-Token"));
            boolean known = "server-token".equals(exchange.getRequestHeaders().getFirst("X-Plex-Token"));
            reply(exchange, known ? 200 : 401, "{\"MediaContainer\":{\"machineIdentifier\":\"" + SERVER_ID + "\",\"Directory\":[]}}");
        });
        media.start();
    }

    @Override
    public void close() {
        media.stop(0);
        super.close();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String token = exchange.getRequestHeaders().getFirst("X-Plex-Token");
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " token=" + token);
        if (exchange.getRequestHeaders().getFirst("X-Plex-Client-Identifier") == null) {
            reply(exchange, 400, "{}");
        } else if (path.equals("/api/v2/pins") && exchange.getRequestMethod().equals("POST")) {
            reply(exchange, 201, "{\"id\":" + PIN_ID + ",\"code\":\"" + CODE + "\",\"authToken\":null}");
        } else if (path.equals("/api/v2/pins/" + CODE) || path.equals("/api/v2/pins/" + PIN_ID)) {
            reply(exchange, 200, "{\"id\":" + PIN_ID + ",\"code\":\"" + CODE + "\",\"authToken\":"
                    + (authorized ? "\"" + accountToken + "\"" : "null") + "}");
        } else if (path.equals("/api/v2/resources") && accountToken.equals(token)) {
            reply(exchange, 200, "[{\"name\":\"Old player\",\"product\":\"Plex for Android\",\"provides\":\"player\",\"connections\":[]},"
                    + "{\"name\":\"" + SERVER + "\",\"product\":\"Plex Media Server\",\"provides\":\"server\",\"clientIdentifier\":\""
                    + SERVER_ID + "\",\"accessToken\":\"server-token\",\"connections\":[{\"uri\":\"http://127.0.0.1:" + media.getAddress().getPort()
                    + "\",\"address\":\"127.0.0.1\",\"port\":" + media.getAddress().getPort() + ",\"local\":true,\"relay\":false}]}]");
        } else {
            reply(exchange, 401, "{}");
        }
    }
}
