package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stands in for Trakt (api.trakt.tv and auth.trakt.tv: J19, J29, J30, J47, J82) on this machine through HttpsHosts. Its
 * user, movies and shows (with their seasons' episodes; an episode's Trakt id is show * 1000 + season * 100 + number)
 * come from a data file (trakt.json beside it). OAuth: a device code is pending (400) until its user code is approved
 * (200 with tokens, once), denied (418) or expired (410); tokens refresh (the old ones go) and are revoked. The account's
 * calls need a live access token (else 401): its settings and stats, its history (added by /sync/history, by a
 * scrobble stop at 80% or more, taken off by /sync/history/remove), what it watched, its watchlist and its dropped
 * shows, all kept while it runs. Search by id and a show's seasons and episodes are public. Lists take page and limit
 * and answer Trakt's X-Pagination headers.
 */
public final class TraktServer extends HttpsHosts {
    /** The data file, from the project's folder (where the build, the tests and the start run). */
    public static final File DATA = new File("stubs/com/renvorio/capyplayer/tv/stub/trakt.json");
    private static final long TOKEN_SECONDS = 7776000L;
    /** The start's approval: a device code is approved once the app has polled it (the user entered it on trakt.tv). */
    public volatile boolean approveOnPoll;
    /** The user code of the latest device code, which the app shows. */
    public volatile String lastUserCode;
    private final JsonObject user;
    private final List<JsonObject> movies = new ArrayList<>();
    private final List<JsonObject> shows = new ArrayList<>();
    private final Map<String, Device> devices = new HashMap<>();
    /** Live tokens: access token to its refresh token. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<JsonObject, String> watchlist = new LinkedHashMap<>();
    private final Map<JsonObject, String> dropped = new LinkedHashMap<>();
    /** The account's history, oldest first. */
    private final List<Watch> history = new ArrayList<>();
    private long nextId = 1;

    private static final class Device {
        String userCode;
        long expires;
        int polls;
        boolean approved;
        boolean denied;
        boolean used;
    }

    /** One play in the history: a movie, or a show's episode. */
    private static final class Watch {
        long id;
        String at;
        String action;
        JsonObject movie;
        JsonObject show;
        int season;
        int number;
    }

    public TraktServer() throws Exception {
        super("trakt", "api.trakt.tv", "auth.trakt.tv");
        JsonObject data = (JsonObject) Json.Default.parseToJsonElement(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8));
        user = (JsonObject) data.get("user");
        for (JsonElement movie : (JsonArray) data.get("movies")) {
            movies.add((JsonObject) movie);
        }
        for (JsonElement show : (JsonArray) data.get("shows")) {
            shows.add((JsonObject) show);
        }
    }

    /** The user's answer on trakt.tv/activate to the device code with this user code: allow or deny. */
    public synchronized void approve(String userCode, boolean allow) {
        for (Device device : devices.values()) {
            if (device.userCode.equals(userCode)) {
                device.approved = allow;
                device.denied = !allow;
            }
        }
    }

    /** A token response for the user, as an app that connected earlier keeps it. */
    public synchronized String issueToken() {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, refresh);
        return json(obj("access_token", access, "token_type", "bearer", "expires_in", TOKEN_SECONDS, "refresh_token", refresh,
                "scope", "public", "created_at", System.currentTimeMillis() / 1000L));
    }

    @Override
    protected synchronized void handle(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String host = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        requests.add(method + " " + host + path + " " + text);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String apiKey = exchange.getRequestHeaders().getFirst("trakt-api-key");
        // Any key that is not blank gets through in this stub, unlike Trakt, which answers 403 to
        // an API key it does not know.
        if (apiKey == null || apiKey.isBlank()) {
            reply(exchange, 403, json(obj("error", "invalid_api_key")));
            return;
        }
        JsonObject body;
        try {
            body = text.isBlank() ? new JsonObject(Collections.emptyMap()) : (JsonObject) Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            reply(exchange, 400, json(obj("error", "invalid_json")));
            return;
        }
        if (path.startsWith("/oauth/")) {
            // Only client_id is compared, and only with the trakt-api-key header. No OAuth call
            // here reads client_secret, unlike Trakt, which needs the client secret to issue,
            // refresh or revoke tokens.
            if (!"auth.trakt.tv".equals(host) || !apiKey.equals(string(body, "client_id"))) {
                reply(exchange, 401, json(obj("error", "invalid_client")));
            } else {
                oauth(exchange, path, body);
            }
            return;
        }
        String[] parts = path.substring(1).split("/");
        if (parts[0].equals("search") && parts.length == 3) {
            search(exchange, parts[1], parts[2], query.get("type"));
            return;
        }
        if (parts[0].equals("shows") && parts.length >= 3 && parts[2].equals("seasons")) {
            seasons(exchange, find(shows, null, parts[1]), parts.length > 3 ? parts[3] : null);
            return;
        }
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        // A token here stays live until it is refreshed or revoked, because the expires_in it was
        // issued with is never checked. Trakt, by contrast, rejects an access token once it has
        // expired.
        if (!auth.startsWith("Bearer ") || !tokens.containsKey(auth.substring(7))) {
            reply(exchange, 401, json(obj("error", "invalid_token")));
            return;
        }
        String route = method + " " + path;
        String username = string(user, "username");
        if (route.equals("GET /users/settings")) {
            reply(exchange, 200, json(obj("user", user, "account", obj("timezone", "UTC"))));
        } else if (route.equals("GET /users/" + username + "/stats") || route.equals("GET /users/me/stats")) {
            stats(exchange);
        } else if (route.equals("GET /sync/watched/movies") || route.equals("GET /sync/watched/shows")) {
            page(exchange, query, watched(path.endsWith("movies")));
        } else if (method.equals("GET") && (path.equals("/sync/history") || path.startsWith("/sync/history/"))) {
            // Only the type and id in the path narrow the history. start_at and end_at in the
            // query are ignored in this stub, unlike Trakt, which filters the history by those
            // dates.
            page(exchange, query, historyOf(parts.length > 2 ? parts[2] : null, parts.length > 3 ? parts[3] : null));
        } else if (route.equals("POST /sync/history")) {
            changeHistory(exchange, body, true);
        } else if (route.equals("POST /sync/history/remove")) {
            changeHistory(exchange, body, false);
        } else if (method.equals("GET") && (path.equals("/sync/watchlist") || path.startsWith("/sync/watchlist/"))) {
            page(exchange, query, listed(watchlist, parts.length > 2 ? parts[2] : query.get("type"), "listed_at"));
        } else if (route.equals("POST /sync/watchlist")) {
            // No route here takes items off the watchlist, so POST /sync/watchlist/remove falls
            // through to 404, unlike Trakt, which removes the named items there.
            changeList(exchange, watchlist, body, true, true);
        } else if (route.equals("GET /users/hidden/dropped")) {
            page(exchange, query, listed(dropped, "shows", "hidden_at"));
        } else if (route.equals("POST /users/hidden/dropped")) {
            changeList(exchange, dropped, body, true, false);
        } else if (route.equals("POST /users/hidden/dropped/remove")) {
            changeList(exchange, dropped, body, false, false);
        } else if (method.equals("POST") && parts[0].equals("scrobble") && parts.length == 2
                && (parts[1].equals("start") || parts[1].equals("pause") || parts[1].equals("stop"))) {
            scrobble(exchange, parts[1], body);
        } else {
            reply(exchange, 404, "");
        }
    }

    private void oauth(HttpExchange exchange, String path, JsonObject body) throws IOException {
        long now = System.currentTimeMillis();
        if (path.equals("/oauth/device/code")) {
            Device device = new Device();
            String code = UUID.randomUUID().toString().replace("-", "");
            device.userCode = code.substring(0, 8).toUpperCase();
            device.expires = now + 600_000L;
            devices.put(code, device);
            lastUserCode = device.userCode;
            reply(exchange, 200, json(obj("device_code", code, "user_code", device.userCode, "verification_url", "https://trakt.tv/activate",
                    "expires_in", 600, "interval", 1)));
        } else if (path.equals("/oauth/device/token")) {
            Device device = devices.get(string(body, "code"));
            // This approval stands in for the user and has no counterpart on Trakt. Because polls
            // is tested before it is incremented, the first poll still answers 400 (pending) and
            // the second one approves. For example, polls of 0 and then 1 give 400 first and 200
            // second.
            if (device != null && approveOnPoll && device.polls++ > 0) {
                device.approved = true;
            }
            // Polls are never timed, so however fast the app polls it never gets Trakt's 429
            // slow-down answer.
            int status = device == null ? 404 : device.used ? 409 : now > device.expires ? 410 : device.denied ? 418 : device.approved ? 200 : 400;
            if (status == 200) {
                device.used = true;
            }
            reply(exchange, status, status == 200 ? issueToken() : "");
        } else if (path.equals("/oauth/token")) {
            String access = null;
            for (Map.Entry<String, String> token : tokens.entrySet()) {
                if (token.getValue().equals(string(body, "refresh_token"))) {
                    access = token.getKey();
                }
            }
            if (!"refresh_token".equals(string(body, "grant_type")) || access == null) {
                reply(exchange, 401, json(obj("error", "invalid_grant")));
                return;
            }
            tokens.remove(access);
            reply(exchange, 200, issueToken());
        } else if (path.equals("/oauth/revoke")) {
            String token = string(body, "token");
            tokens.remove(token);
            tokens.values().remove(token);
            reply(exchange, 200, "");
        } else {
            reply(exchange, 404, "");
        }
    }

    private void search(HttpExchange exchange, String idType, String id, String types) throws IOException {
        if (!List.of("trakt", "imdb", "tmdb", "tvdb").contains(idType)) {
            reply(exchange, 400, json(obj("error", "invalid id type")));
            return;
        }
        List<Object> found = new ArrayList<>();
        // Only movies and shows are looked up here, unlike Trakt's id lookup, which can also
        // answer episodes, people and lists.
        for (String type : new String[] {"movie", "show"}) {
            JsonObject item = find(type.equals("movie") ? movies : shows, idType, id);
            if (item != null && (types == null || List.of(types.split(",")).contains(type))) {
                found.add(obj("type", type, "score", null, type, summary(item)));
            }
        }
        reply(exchange, 200, json(found));
    }

    private void seasons(HttpExchange exchange, JsonObject show, String number) throws IOException {
        List<Object> out = new ArrayList<>();
        int trakt = show == null ? 0 : number(show, "trakt");
        // A show it holds answers its seasons, and a season it holds its episodes (none yet: an empty list); else 404.
        boolean held = show != null && number == null;
        for (JsonElement season : show == null ? new JsonArray(List.of()) : (JsonArray) show.get("seasons")) {
            int n = number((JsonObject) season, "number");
            if (number == null) {
                out.add(obj("number", n, "ids", obj("trakt", trakt * 10 + n), "title", "Season " + n, "episode_count", seasonOf(show, n).size()));
            } else if (String.valueOf(n).equals(number)) {
                held = true;
                for (JsonElement episode : seasonOf(show, n)) {
                    out.add(episode(trakt, n, (JsonObject) episode));
                }
            }
        }
        reply(exchange, held ? 200 : 404, held ? json(out) : "");
    }

    private void stats(HttpExchange exchange) throws IOException {
        List<JsonObject> watchedMovies = new ArrayList<>();
        List<JsonObject> watchedShows = new ArrayList<>();
        List<String> episodes = new ArrayList<>();
        int moviePlays = 0;
        for (Watch watch : history) {
            if (watch.movie != null) {
                moviePlays++;
                addOnce(watchedMovies, watch.movie);
            } else {
                addOnce(watchedShows, watch.show);
                String key = number(watch.show, "trakt") + "/" + watch.season + "/" + watch.number;
                if (!episodes.contains(key)) {
                    episodes.add(key);
                }
            }
        }
        // Only play and watched counts are answered. Trakt's stats also carry minutes, collected,
        // ratings, comments and the user's network counts, and this stub leaves all of those out.
        reply(exchange, 200, json(obj("movies", obj("plays", moviePlays, "watched", watchedMovies.size()),
                "shows", obj("watched", watchedShows.size()),
                "episodes", obj("plays", history.size() - moviePlays, "watched", episodes.size()))));
    }

    /** What the user watched: each movie with its plays, or each show with its seasons' watched episodes. */
    private List<Object> watched(boolean movie) {
        Map<JsonObject, List<Watch>> byItem = new LinkedHashMap<>();
        for (Watch watch : history) {
            if ((watch.movie != null) == movie) {
                byItem.computeIfAbsent(movie ? watch.movie : watch.show, key -> new ArrayList<>()).add(watch);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<JsonObject, List<Watch>> item : byItem.entrySet()) {
            List<Watch> plays = item.getValue();
            Map<String, Object> entry = obj("plays", plays.size(), "last_watched_at", plays.get(plays.size() - 1).at, movie ? "movie" : "show", summary(item.getKey()));
            if (!movie) {
                Map<Integer, List<Object>> seasons = new LinkedHashMap<>();
                for (Watch watch : plays) {
                    // Each play of an episode becomes its own entry with plays 1, so an episode
                    // watched twice appears twice in its season. Trakt, by contrast, lists each
                    // episode once with its total plays.
                    seasons.computeIfAbsent(watch.season, key -> new ArrayList<>()).add(obj("number", watch.number, "plays", 1, "last_watched_at", watch.at));
                }
                List<Object> list = new ArrayList<>();
                seasons.forEach((number, episodes) -> list.add(obj("number", number, "episodes", episodes)));
                entry.put("seasons", list);
            }
            out.add(entry);
        }
        return out;
    }

    /** The history, newest first; type (movies, shows, episodes) and a Trakt id narrow it. */
    private List<Object> historyOf(String type, String id) {
        List<Object> out = new ArrayList<>();
        for (Watch watch : history) {
            JsonObject item = watch.movie != null ? watch.movie : watch.show;
            boolean kind = type == null || (watch.movie != null) == type.equals("movies");
            if (kind && (id == null || id.equals(String.valueOf(number(item, "trakt"))) || id.equals(string(ids(item), "slug")))) {
                Map<String, Object> entry = obj("id", watch.id, "watched_at", watch.at, "action", watch.action, "type", watch.movie != null ? "movie" : "episode");
                if (watch.movie != null) {
                    entry.put("movie", summary(watch.movie));
                } else {
                    entry.put("episode", episode(number(watch.show, "trakt"), watch.season, episodeOf(watch.show, watch.season, watch.number)));
                    entry.put("show", summary(watch.show));
                }
                out.add(0, entry);
            }
        }
        return out;
    }

    /** /sync/history and /sync/history/remove: movies by their ids, shows whole or by their seasons' episodes. */
    private void changeHistory(HttpExchange exchange, JsonObject body, boolean add) throws IOException {
        int movieCount = 0;
        int episodeCount = 0;
        Map<String, List<Object>> notFound = notFound();
        for (JsonElement element : array(body, "movies")) {
            JsonObject movie = find(movies, (JsonObject) element);
            if (movie == null) {
                notFound.get("movies").add(element);
            } else if (add) {
                record(movie, null, 0, 0, string((JsonObject) element, "watched_at"), "watch");
                movieCount++;
            } else {
                movieCount += forget(movie, -1, -1);
            }
        }
        for (JsonElement element : array(body, "shows")) {
            JsonObject show = find(shows, (JsonObject) element);
            if (show == null) {
                notFound.get("shows").add(element);
                continue;
            }
            JsonArray seasons = array((JsonObject) element, "seasons");
            for (JsonElement season : seasons.isEmpty() ? (JsonArray) show.get("seasons") : seasons) {
                int s = number((JsonObject) season, "number");
                JsonArray episodes = array((JsonObject) season, "episodes");
                if (seasonOf(show, s).isEmpty()) {
                    notFound.get("seasons").add(season);
                }
                // A season (or a show) without episodes stands for all of them.
                for (JsonElement episode : episodes.isEmpty() ? seasonOf(show, s) : episodes) {
                    int e = number((JsonObject) episode, "number");
                    if (episodeOf(show, s, e) == null) {
                        notFound.get("episodes").add(obj("season", s, "number", e));
                    } else if (add) {
                        String at = string((JsonObject) episode, "watched_at");
                        record(null, show, s, e, at != null ? at : string((JsonObject) element, "watched_at"), "watch");
                        episodeCount++;
                    } else {
                        episodeCount += forget(show, s, e);
                    }
                }
            }
        }
        reply(exchange, add ? 201 : 200, json(obj(add ? "added" : "deleted", obj("movies", movieCount, "episodes", episodeCount), "not_found", notFound)));
    }

    /** The watchlist (movies and shows) or the dropped shows: an add keeps when each was put on it, a remove takes it off. */
    private void changeList(HttpExchange exchange, Map<JsonObject, String> list, JsonObject body, boolean add, boolean withMovies) throws IOException {
        Map<String, Integer> changed = new LinkedHashMap<>();
        Map<String, Integer> existing = new LinkedHashMap<>();
        Map<String, List<Object>> notFound = notFound();
        for (String type : withMovies ? new String[] {"movies", "shows"} : new String[] {"shows"}) {
            changed.put(type, 0);
            existing.put(type, 0);
            for (JsonElement element : array(body, type)) {
                JsonObject item = find(type.equals("movies") ? movies : shows, (JsonObject) element);
                if (item == null) {
                    notFound.get(type).add(element);
                } else if (add ? list.containsKey(item) : !list.containsKey(item)) {
                    existing.merge(type, 1, Integer::sum);
                } else {
                    if (add) {
                        list.put(item, Instant.now().toString());
                    } else {
                        list.remove(item);
                    }
                    changed.merge(type, 1, Integer::sum);
                }
            }
        }
        reply(exchange, add ? 201 : 200, json(obj(add ? "added" : "deleted", changed, "existing", existing, "not_found", notFound)));
    }

    private List<Object> listed(Map<JsonObject, String> list, String type, String dateField) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<JsonObject, String> entry : list.entrySet()) {
            String kind = movies.contains(entry.getKey()) ? "movie" : "show";
            if (type == null || type.startsWith(kind)) {
                out.add(obj("rank", out.size() + 1, dateField, entry.getValue(), "type", kind, kind, summary(entry.getKey())));
            }
        }
        return out;
    }

    /**
     * A scrobble of a movie or a show's episode: start and pause answer what they took; a stop at 80% or more puts the
     * play in the history (409 when the same item was scrobbled in the last hour), a stop below is a pause.
     */
    private void scrobble(HttpExchange exchange, String action, JsonObject body) throws IOException {
        JsonObject movie = body.get("movie") instanceof JsonObject ? find(movies, (JsonObject) body.get("movie")) : null;
        JsonObject show = body.get("show") instanceof JsonObject ? find(shows, (JsonObject) body.get("show")) : null;
        JsonObject episode = body.get("episode") instanceof JsonObject ? (JsonObject) body.get("episode") : new JsonObject(Collections.emptyMap());
        int season = number(episode, "season");
        int number = number(episode, "number");
        double progress = body.get("progress") instanceof JsonPrimitive ? Double.parseDouble(((JsonPrimitive) body.get("progress")).getContent()) : -1;
        if ((movie == null && (show == null || episodeOf(show, season, number) == null)) || progress < 0 || progress > 100) {
            reply(exchange, progress < 0 || progress > 100 ? 422 : 404, "");
            return;
        }
        if (action.equals("stop")) {
            if (progress < 80) {
                action = "pause";
            } else {
                for (Watch watch : history) {
                    if (watch.action.equals("scrobble") && watch.movie == movie && watch.show == show && watch.season == season && watch.number == number
                            && Instant.parse(watch.at).isAfter(Instant.now().minusSeconds(3600))) {
                        reply(exchange, 409, json(obj("watched_at", watch.at, "expires_at", Instant.parse(watch.at).plusSeconds(3600).toString())));
                        return;
                    }
                }
                record(movie, show, season, number, null, "scrobble");
                action = "scrobble";
            }
        }
        Map<String, Object> out = obj("id", nextId++, "action", action, "progress", progress, "sharing", obj());
        if (movie != null) {
            out.put("movie", summary(movie));
        } else {
            out.put("episode", episode(number(show, "trakt"), season, episodeOf(show, season, number)));
            out.put("show", summary(show));
        }
        reply(exchange, 201, json(out));
    }

    private void record(JsonObject movie, JsonObject show, int season, int number, String at, String action) {
        Watch watch = new Watch();
        watch.id = nextId++;
        watch.at = at != null ? at : Instant.now().toString();
        watch.action = action;
        watch.movie = movie;
        watch.show = show;
        watch.season = season;
        watch.number = number;
        history.add(watch);
    }

    /** Takes a movie's plays (season -1) or an episode's off the history; how many went. */
    private int forget(JsonObject item, int season, int number) {
        int count = 0;
        for (Iterator<Watch> it = history.iterator(); it.hasNext(); ) {
            Watch watch = it.next();
            if ((season < 0 ? watch.movie == item : watch.show == item && watch.season == season && watch.number == number)) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    /** A list answer, one page of it (page from 1, limit; all when no limit is asked) with Trakt's pagination headers. */
    private static void page(HttpExchange exchange, Map<String, String> query, List<Object> items) throws IOException {
        // With no limit asked, every item comes on a single page in this stub, unlike Trakt's
        // paginated lists, which default to ten items a page. For example, 25 items with no limit
        // give one page of 25, while limit=10 with page=3 gives items 20 to 24 and a page count of
        // 3.
        int limit = Math.max(1, query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : items.size());
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        int pages = Math.max(1, (items.size() + limit - 1) / limit);
        exchange.getResponseHeaders().set("X-Pagination-Page", String.valueOf(page));
        exchange.getResponseHeaders().set("X-Pagination-Limit", String.valueOf(limit));
        exchange.getResponseHeaders().set("X-Pagination-Page-Count", String.valueOf(pages));
        exchange.getResponseHeaders().set("X-Pagination-Item-Count", String.valueOf(items.size()));
        int from = Math.min(items.size(), (page - 1) * limit);
        reply(exchange, 200, json(items.subList(from, Math.min(items.size(), from + limit))));
    }

    /** The known item that a request's object names by any of its ids (trakt, slug, imdb, tmdb, tvdb), or null. */
    private static JsonObject find(List<JsonObject> items, JsonObject named) {
        for (Map.Entry<String, JsonElement> id : ids(named).entrySet()) {
            JsonObject item = id.getValue() instanceof JsonPrimitive ? find(items, id.getKey(), ((JsonPrimitive) id.getValue()).getContent()) : null;
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /** The known item whose id of this type (any type when null: a path's Trakt id or slug) is value, or null. */
    private static JsonObject find(List<JsonObject> items, String type, String value) {
        for (JsonObject item : items) {
            for (Map.Entry<String, JsonElement> id : ids(item).entrySet()) {
                if ((type == null ? id.getKey().equals("trakt") || id.getKey().equals("slug") : id.getKey().equals(type))
                        && ((JsonPrimitive) id.getValue()).getContent().equals(value)) {
                    return item;
                }
            }
        }
        return null;
    }

    private static JsonArray seasonOf(JsonObject show, int number) {
        for (JsonElement season : (JsonArray) show.get("seasons")) {
            if (number((JsonObject) season, "number") == number) {
                return (JsonArray) ((JsonObject) season).get("episodes");
            }
        }
        return new JsonArray(List.of());
    }

    private static JsonObject episodeOf(JsonObject show, int season, int number) {
        for (JsonElement episode : seasonOf(show, season)) {
            if (number((JsonObject) episode, "number") == number) {
                return (JsonObject) episode;
            }
        }
        return null;
    }

    private static Map<String, Object> episode(int show, int season, JsonObject episode) {
        int number = number(episode, "number");
        return obj("season", season, "number", number, "title", string(episode, "title"), "ids", obj("trakt", show * 1000 + season * 100 + number),
                "first_aired", string(episode, "first_aired"));
    }

    /** A movie or show as lists and search answer it: title, year and ids (a show without its seasons). */
    private static Map<String, Object> summary(JsonObject item) {
        return obj("title", string(item, "title"), "year", item.get("year"), "ids", item.get("ids"));
    }

    private static Map<String, List<Object>> notFound() {
        Map<String, List<Object>> out = new LinkedHashMap<>();
        for (String type : new String[] {"movies", "shows", "seasons", "episodes"}) {
            out.put(type, new ArrayList<>());
        }
        return out;
    }

    private static void addOnce(List<JsonObject> list, JsonObject item) {
        if (!list.contains(item)) {
            list.add(item);
        }
    }

    private static JsonObject ids(JsonObject item) {
        return item.get("ids") instanceof JsonObject ? (JsonObject) item.get("ids") : new JsonObject(Collections.emptyMap());
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.get(key) instanceof JsonArray ? (JsonArray) object.get(key) : new JsonArray(List.of());
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive && ((JsonPrimitive) value).isString() ? ((JsonPrimitive) value).getContent() : null;
    }

    /** A whole number of the object (or of its ids, for "trakt"), -1 when it has none. */
    private static int number(JsonObject object, String key) {
        JsonElement value = key.equals("trakt") ? ids(object).get(key) : object.get(key);
        try {
            return value instanceof JsonPrimitive ? Integer.parseInt(((JsonPrimitive) value).getContent()) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** An ordered JSON object of key, value pairs. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }

    /** JSON text of maps, lists, strings, numbers, booleans, null and parsed JSON. */
    static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(String.valueOf(entry.getKey()))).append(':').append(json(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List && !(value instanceof JsonElement)) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value).toString();
        }
        return String.valueOf(value);
    }
}
