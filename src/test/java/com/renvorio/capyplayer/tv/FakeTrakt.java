package com.renvorio.capyplayer.tv;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A small Trakt for tests: api.trakt.tv and auth.trakt.tv over HTTPS on this machine (HttpsHosts).
 * The device code flow answers "pending" until approved (or denied) is set; the account calls need the token it issued.
 */
final class FakeTrakt extends com.renvorio.capyplayer.tv.stub.HttpsHosts {
    static final String USER_CODE = "CAPY1234";
    volatile boolean approved;
    volatile boolean denied;
    /** The show the fake knows (the FakeEmby series s2 by its TVDB id), whether it is on the watchlist or dropped, and when its S1E3 airs. */
    static final int SHOW_TVDB = 81189;
    static final int SHOW_TRAKT = 1390;
    volatile boolean watchlisted;
    volatile boolean dropped;
    volatile String airDate = "2030-01-15T01:00:00.000Z";
    private final String accessToken = "token-" + System.nanoTime();

    FakeTrakt() throws Exception {
        super("trakt", "api.trakt.tv", "auth.trakt.tv");
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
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

    /** The token the fake issues, as the app stores it once connected (ConfigSource.saveToken). */
    String storedToken() {
        return "{\"access_token\":\"" + accessToken + "\",\"token_type\":\"bearer\",\"expires_in\":7776000,\"refresh_token\":\"refresh-1\","
                + "\"scope\":\"public\",\"created_at\":" + System.currentTimeMillis() / 1000L + "}";
    }
}
