package com.renvorio.capyplayer.tv.stub;

import static com.renvorio.capyplayer.tv.stub.TraktServer.json;
import static com.renvorio.capyplayer.tv.stub.TraktServer.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stands in for a MoviePilot server (J31, J83): a plain HTTP server on this machine. One user logs in with the name and
 * password it is given (POST /api/v1/login/access-token, a form; a wrong pair answers 401) for a bearer token; the API
 * token it is given (X-API-KEY, or ?token=) works too. Subscriptions (POST /api/v1/subscribe/: name, year, tmdbid or
 * doubanid, season) are kept while it runs and listed by GET /api/v1/subscribe/ (bearer) and /api/v1/subscribe/list
 * (API token). A request without a valid token answers 401; one the API can't read (no username, password or name,
 * not JSON) 400 with its detail.
 */
public final class MoviePilotServer implements AutoCloseable {
    /** Each request as the stand-in saw it: method, path, body. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final String user;
    private final String password;
    private final String apiToken;
    private final Set<String> tokens = new HashSet<>();
    private final List<Map<String, Object>> subscriptions = new ArrayList<>();

    public MoviePilotServer(String user, String password, String apiToken, int port) throws IOException {
        this.user = user;
        this.password = password;
        this.apiToken = apiToken;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** This server's address (http://127.0.0.1:port), which MoviePilot's settings take. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        requests.add(route + " " + text);
        Map<String, String> form = form(text);
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        String bearer = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String key = exchange.getRequestHeaders().getFirst("X-API-KEY");
        boolean byKey = apiToken != null && apiToken.equals(key != null ? key : form(query).get("token"));
        boolean signedIn = bearer.startsWith("Bearer ") && tokens.contains(bearer.substring(7));
        if (route.equals("POST /api/v1/login/access-token")) {
            if (form.get("username") == null || form.get("password") == null || !"password".equals(form.getOrDefault("grant_type", "password"))) {
                reply(exchange, 400, obj("detail", "username and password are required"));
            } else if (!user.equals(form.get("username")) || !password.equals(form.get("password"))) {
                reply(exchange, 401, obj("detail", "Incorrect username, password or OTP"));
            } else {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                reply(exchange, 200, obj("access_token", token, "token_type", "bearer", "super_user", true, "user_id", 1, "user_name", user,
                        "avatar", null, "level", 2, "permissions", obj()));
            }
        } else if (!(route.equals("GET /api/v1/subscribe/list") ? byKey : signedIn || byKey)) {
            reply(exchange, 401, obj("detail", "Not authenticated"));
        } else if (route.equals("GET /api/v1/subscribe/") || route.equals("GET /api/v1/subscribe/list")) {
            reply(exchange, 200, subscriptions);
        } else if (route.equals("POST /api/v1/subscribe/")) {
            subscribe(exchange, text);
        } else {
            reply(exchange, 404, obj("detail", "Not Found"));
        }
    }

    /** A new subscription, or the one there is for the same title (and season); none without a TMDB or Douban id. */
    private void subscribe(HttpExchange exchange, String text) throws IOException {
        JsonObject body;
        try {
            body = (JsonObject) Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            reply(exchange, 400, obj("detail", "The body is not a JSON object"));
            return;
        }
        String name = TraktServer.string(body, "name");
        Object tmdb = value(body.get("tmdbid"));
        Object douban = value(body.get("doubanid"));
        Object season = value(body.get("season"));
        if (name == null) {
            reply(exchange, 400, obj("detail", "name is required"));
            return;
        }
        if (tmdb == null && douban == null) {
            reply(exchange, 200, obj("success", false, "message", "No media information recognised for " + name));
            return;
        }
        for (Map<String, Object> subscription : subscriptions) {
            if ((tmdb != null ? Objects.equals(tmdb, subscription.get("tmdbid")) : Objects.equals(douban, subscription.get("doubanid")))
                    && Objects.equals(season, subscription.get("season"))) {
                reply(exchange, 200, obj("success", true, "message", "Subscription exists", "data", obj("id", subscription.get("id"))));
                return;
            }
        }
        Map<String, Object> subscription = obj("id", subscriptions.size() + 1, "name", name, "year", value(body.get("year")),
                "type", season != null ? "电视剧" : "电影", "tmdbid", tmdb, "doubanid", douban, "season", season, "state", "N",
                "media_source", tmdb != null ? "themoviedb" : "douban", "media_id", String.valueOf(tmdb != null ? tmdb : douban));
        subscriptions.add(subscription);
        reply(exchange, 200, obj("success", true, "message", "Subscribed", "data", obj("id", subscription.get("id"))));
    }

    private static Object value(JsonElement element) {
        if (!(element instanceof JsonPrimitive) || element.toString().equals("null")) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        return primitive.isString() ? primitive.getContent() : (Object) Long.parseLong(primitive.getContent());
    }

    private static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        HttpsHosts.reply(exchange, status, json(body));
    }

    /** The requests whose line starts with prefix (method and path), as the stand-in saw them. */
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
        server.stop(0);
    }
}
