/*
 * Loads the data file's "animes" array once in the constructor and serves it from a loopback HTTP
 * server whose single handler checks the signature first when an app id was given, then routes by
 * path. The lookup helpers match the last path segment against the stored ids, and any
 * JSONException while answering becomes a 400 reply.
 */
package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a dandanplay-compatible danmaku API (J55, J68) on 127.0.0.1, whose address (address()) is a comment
 * source's base URL: POST /api/v2/match matches a file name to an episode, GET /api/v2/search/anime finds the titles
 * whose name holds the keyword, GET /api/v2/bangumi/{animeId} lists a title's episodes and GET /api/v2/comment/{episodeId}
 * gives an episode's comments (p: time in seconds, mode, colour, user; m: the text). With an app id it checks the open
 * API's signature (X-AppId, X-Timestamp within five minutes, X-Signature: base64 of SHA-256 over app id, timestamp, path
 * and secret), answering 403 otherwise. The titles, episodes and comments come from a data file (DATA).
 */
public final class DanmakuServer implements AutoCloseable {
    /** The titles, their episodes and comments, in the sources. */
    public static final File DATA = new File("stubs/com/renvorio/capyplayer/tv/stub/danmaku.json");
    /** Each request as it came: method, path with query, and the app id it named. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final JSONArray animes;
    private final String appId;
    private final String appSecret;
    private final HttpServer server;

    /** Over the data file, for the app id and secret given (null: no signature asked). */
    public DanmakuServer(File data, String appId, String appSecret, int port) throws IOException {
        try {
            animes = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getJSONArray("animes");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        this.appId = appId;
        this.appSecret = appSecret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-AppId"));
        try {
            if (appId != null && !signed(exchange, path)) {
                reply(exchange, 403, new JSONObject().put("success", false).put("errorCode", 403).put("errorMessage", "Invalid signature"));
            } else if (path.equals("/api/v2/match") && "POST".equals(exchange.getRequestMethod())) {
                String file = key(new JSONObject(body).optString("fileName").replaceFirst("\\.[A-Za-z0-9]{2,4}$", ""));
                JSONArray matches = new JSONArray();
                for (int i = 0; i < animes.length(); i++) {
                    JSONObject anime = animes.getJSONObject(i);
                    if (!file.contains(key(anime.getString("animeTitle")))) {
                        continue;
                    }
                    JSONArray episodes = anime.getJSONArray("episodes");
                    String rest = file.substring(file.indexOf(key(anime.getString("animeTitle"))) + key(anime.getString("animeTitle")).length());
                    for (int e = 0; e < episodes.length(); e++) {
                        JSONObject episode = episodes.getJSONObject(e);
                        if (episodes.length() == 1 || rest.replaceFirst("^s\\d+", "").replaceAll("\\D+", " ").trim().split(" ")[0]
                                .replaceFirst("^0+(?=\\d)", "").equals(episode.getString("episodeNumber"))) {
                            matches.put(episode(anime, episode).put("shift", 0));
                        }
                    }
                }
                reply(exchange, 200, ok().put("isMatched", matches.length() == 1).put("matches", matches));
            } else if (path.equals("/api/v2/search/anime")) {
                String keyword = query(exchange, "keyword").toLowerCase(Locale.ROOT);
                JSONArray found = new JSONArray();
                for (int i = 0; i < animes.length(); i++) {
                    JSONObject anime = animes.getJSONObject(i);
                    if (!keyword.isEmpty() && anime.getString("animeTitle").toLowerCase(Locale.ROOT).contains(keyword)) {
                        found.put(title(anime).put("episodeCount", anime.getJSONArray("episodes").length()));
                    }
                }
                reply(exchange, 200, ok().put("animes", found));
            } else if (path.startsWith("/api/v2/bangumi/") && anime(path) != null) {
                JSONObject anime = anime(path);
                JSONArray episodes = new JSONArray();
                for (int e = 0; e < anime.getJSONArray("episodes").length(); e++) {
                    JSONObject episode = anime.getJSONArray("episodes").getJSONObject(e);
                    episodes.put(new JSONObject().put("episodeId", episode.getInt("episodeId")).put("episodeTitle", episode.getString("episodeTitle"))
                            .put("episodeNumber", episode.getString("episodeNumber")));
                }
                reply(exchange, 200, ok().put("bangumi", title(anime).put("episodes", episodes)));
            } else if (path.startsWith("/api/v2/comment/") && comments(path) != null) {
                JSONArray stored = comments(path);
                JSONArray comments = new JSONArray();
                for (int c = 0; c < stored.length(); c++) {
                    JSONArray comment = stored.getJSONArray(c);
                    comments.put(new JSONObject().put("cid", c + 1).put("m", comment.getString(3)).put("p",
                            comment.getDouble(0) + "," + comment.getInt(1) + "," + comment.getInt(2) + ",[stand-in]" + (c + 1)));
                }
                reply(exchange, 200, new JSONObject().put("count", comments.length()).put("comments", comments));
            } else {
                reply(exchange, 404, new JSONObject().put("success", false).put("errorCode", 404).put("errorMessage", "Not found"));
            }
        } catch (JSONException e) {
            try {
                reply(exchange, 400, new JSONObject().put("success", false).put("errorCode", 400).put("errorMessage", "Bad request"));
            } catch (JSONException ignored) {
                exchange.sendResponseHeaders(400, -1);
            }
        }
    }

    /** The open API's signature check of a request to path. */
    private boolean signed(HttpExchange exchange, String path) throws IOException {
        String timestamp = String.valueOf(exchange.getRequestHeaders().getFirst("X-Timestamp"));
        try {
            if (!appId.equals(exchange.getRequestHeaders().getFirst("X-AppId"))
                    || Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp)) > 300) {
                return false;
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((appId + timestamp + path + appSecret).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest).equals(exchange.getRequestHeaders().getFirst("X-Signature"));
        } catch (NumberFormatException | java.security.NoSuchAlgorithmException e) {
            return false;
        }
    }

    private JSONObject anime(String path) throws JSONException {
        String id = path.substring(path.lastIndexOf('/') + 1);
        for (int i = 0; i < animes.length(); i++) {
            if (String.valueOf(animes.getJSONObject(i).getInt("animeId")).equals(id)) {
                return animes.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONArray comments(String path) throws JSONException {
        String id = path.substring(path.lastIndexOf('/') + 1);
        for (int i = 0; i < animes.length(); i++) {
            JSONArray episodes = animes.getJSONObject(i).getJSONArray("episodes");
            for (int e = 0; e < episodes.length(); e++) {
                if (String.valueOf(episodes.getJSONObject(e).getInt("episodeId")).equals(id)) {
                    return episodes.getJSONObject(e).getJSONArray("comments");
                }
            }
        }
        return null;
    }

    private static JSONObject title(JSONObject anime) throws JSONException {
        JSONObject title = new JSONObject();
        for (String name : new String[] {"animeId", "bangumiId", "animeTitle", "type", "typeDescription", "startDate"}) {
            title.put(name, anime.get(name));
        }
        return title;
    }

    private static JSONObject episode(JSONObject anime, JSONObject episode) throws JSONException {
        return title(anime).put("episodeId", episode.getInt("episodeId")).put("episodeTitle", episode.getString("episodeTitle"));
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("success", true).put("errorCode", 0).put("errorMessage", "");
    }

    /** A name as names are compared: lower case, letters and digits only. */
    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void reply(HttpExchange exchange, int status, JSONObject json) throws IOException {
        HttpsHosts.reply(exchange, status, json.toString());
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
