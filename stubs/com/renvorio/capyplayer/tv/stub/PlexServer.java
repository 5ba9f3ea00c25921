// Stands in for Plex (the outside service of J73 and of the Plex browsing and playback jobs): plex.tv's account API
// (served over HttpsHosts as plex.tv) and one Plex Media Server, a plain HTTP server on this machine over one media folder.
// plex.tv: a client (X-Plex-Client-Identifier) asks for a PIN (POST /api/v2/pins) and polls it (/api/v2/pins/{id or code});
// once the PIN is approved (approve(), as the user does on another device, or, with approveWhenPolled, after the client has
// polled it once) the PIN carries an account token, with which /api/v2/resources lists the account's server (its access
// token and its connection) and the devices that signed in. The server accepts that access token or the account's token.
// Its one library section, "Movies", is the folder, read as the Emby stand-in reads it (EmbyServer: the video files and the
// .nfo beside each): section listings filter, sort and page as asked; an .nfo's <set> makes a collection; a part's file is
// served with range requests. Play positions (/:/timeline), played marks (/:/scrobble, /:/unscrobble) and the last view
// are kept in memory from what clients send, and on deck, continue watching and the hubs follow them.
// Series, read as the Emby stand-in reads them (a subfolder with a tvshow.nfo, its "Season N" subfolders, their videos), make
// a second section, "TV Shows": shows, whose children are their seasons (allLeaves: their episodes), and seasons, whose
// children are their episodes (index, parentIndex, grandparent*). A show or season is scrobbled with its episodes, and on
// deck also holds, of each show with a watched episode, the first unwatched one after its last watched one.
package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class PlexServer extends HttpsHosts {
    private static final String SECTION = "1";
    private static final String SHOWS = "2";

    /** With it set, each PIN is approved once a client has polled it (the start's user, signing in on a phone). */
    public volatile boolean approveWhenPolled;
    /** The code of each PIN made, in order. */
    public final List<String> codes = Collections.synchronizedList(new ArrayList<>());
    private final File folder;
    private final String machineIdentifier = UUID.randomUUID().toString().replace("-", "");
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger pinIds = new AtomicInteger(1000);
    /** Per PIN id: its code, the client that asked for it, its account token once approved (null before). */
    private final Map<Integer, String[]> pins = new ConcurrentHashMap<>();
    /** Per account token: the server's access token for it. */
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** Per client that signed in: its product and device name. */
    private final Map<String, String[]> devices = new ConcurrentHashMap<>();
    /** Per item: play position (ms), duration last reported (ms), last view (seconds), views. */
    private final Map<String, Long> offsets = new ConcurrentHashMap<>();
    private final Map<String, Long> durations = new ConcurrentHashMap<>();
    private final Map<String, Long> lastViewed = new ConcurrentHashMap<>();
    private final Map<String, Integer> views = new ConcurrentHashMap<>();
    private final HttpServer media;

    /** plex.tv over HttpsHosts and the media server over folder on a free port of the loopback address (port 0) or the one given. */
    public PlexServer(File folder, boolean approveWhenPolled, int port) throws Exception {
        super("plex", "plex.tv", "app.plex.tv");
        this.folder = folder;
        this.approveWhenPolled = approveWhenPolled;
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        media.createContext("/", exchange -> {
            try {
                serve(exchange);
            } catch (RuntimeException | IOException e) {
                EmbyServer.send(exchange, 500, "{\"error\":" + EmbyServer.quote(String.valueOf(e)) + "}");
            } finally {
                exchange.close();
            }
        });
        media.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "plex-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        media.start();
    }

    /** The media server's address: http://127.0.0.1:PORT (clients find it in the account's resources). */
    public String address() {
        return "http://127.0.0.1:" + media.getAddress().getPort();
    }

    /** Approves every PIN made so far that carries no token yet, as the user does at app.plex.tv/auth. */
    public void approve() {
        pins.values().forEach(this::approve);
    }

    private void approve(String[] pin) {
        synchronized (pin) {
            if (pin[2] == null) {
                String account = token();
                accounts.put(account, token());
                pin[2] = account;
                devices.putIfAbsent(pin[1], new String[] {pin[3], pin[4]});
            }
        }
    }

    @Override
    public void close() {
        media.stop(0);
        super.close();
    }

    /** plex.tv's account API. */
    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String client = exchange.getRequestHeaders().getFirst("X-Plex-Client-Identifier");
        String token = token(exchange, EmbyServer.query(exchange.getRequestURI().getRawQuery()));
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " token=" + token);
        if (client == null || client.isEmpty()) {
            reply(exchange, 400, "{\"errors\":[{\"message\":\"X-Plex-Client-Identifier is missing\"}]}");
        } else if (path.equals("/api/v2/pins") && exchange.getRequestMethod().equals("POST")) {
            int id = pinIds.incrementAndGet();
            String code = token(8).toUpperCase(Locale.ROOT);
            String[] pin = {code, client, null, header(exchange, "X-Plex-Product"), header(exchange, "X-Plex-Device-Name")};
            pins.put(id, pin);
            codes.add(code);
            reply(exchange, 201, pin(id, pin));
        } else if (path.startsWith("/api/v2/pins/")) {
            String key = path.substring("/api/v2/pins/".length());
            Map.Entry<Integer, String[]> found = pins.entrySet().stream()
                    .filter(e -> String.valueOf(e.getKey()).equals(key) || e.getValue()[0].equals(key)).findFirst().orElse(null);
            if (found == null || !found.getValue()[1].equals(client)) {
                reply(exchange, 404, "{\"errors\":[{\"message\":\"Not Found\"}]}");
                return;
            }
            reply(exchange, 200, pin(found.getKey(), found.getValue()));
            if (approveWhenPolled) {
                approve(found.getValue());
            }
        } else if (path.equals("/api/v2/resources") && token != null && accounts.containsKey(token)) {
            List<String> resources = new ArrayList<>();
            int port = media.getAddress().getPort();
            resources.add("{\"name\":" + EmbyServer.quote(folder.getName()) + ",\"product\":\"Plex Media Server\",\"productVersion\":\"1.40.0\","
                    + "\"provides\":\"server\",\"owned\":true,\"clientIdentifier\":\"" + machineIdentifier + "\",\"accessToken\":\""
                    + accounts.get(token) + "\",\"connections\":[{\"protocol\":\"http\",\"address\":\"127.0.0.1\",\"port\":" + port
                    + ",\"uri\":\"" + address() + "\",\"local\":true,\"relay\":false}]}");
            devices.forEach((id, device) -> resources.add("{\"name\":" + EmbyServer.quote(device[1]) + ",\"product\":"
                    + EmbyServer.quote(device[0]) + ",\"provides\":\"client,player\",\"clientIdentifier\":" + EmbyServer.quote(id)
                    + ",\"connections\":[]}"));
            reply(exchange, 200, "[" + String.join(",", resources) + "]");
        } else {
            reply(exchange, 401, "{\"errors\":[{\"message\":\"Unauthorized\"}]}");
        }
    }

    private static String pin(int id, String[] pin) {
        return "{\"id\":" + id + ",\"code\":\"" + pin[0] + "\",\"clientIdentifier\":" + EmbyServer.quote(pin[1]) + ",\"expiresIn\":1800,"
                + "\"authToken\":" + (pin[2] == null ? "null" : "\"" + pin[2] + "\"") + "}";
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null || value.isEmpty() ? "Plex client" : value;
    }

    private String token() {
        return token(20);
    }

    /** length random letters and digits. */
    private String token(int length) {
        StringBuilder out = new StringBuilder();
        while (out.length() < length) {
            out.append(Character.forDigit(random.nextInt(36), 36));
        }
        return out.toString();
    }

    private static String token(HttpExchange exchange, Map<String, String> query) {
        String header = exchange.getRequestHeaders().getFirst("X-Plex-Token");
        return header != null ? header : query.get("X-Plex-Token");
    }

    /** The media server. */
    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = EmbyServer.query(exchange.getRequestURI().getRawQuery());
        String token = token(exchange, query);
        requests.add("PMS " + path + " token=" + token);
        if (path.equals("/identity")) {
            send(exchange, "\"machineIdentifier\":\"" + machineIdentifier + "\",\"version\":\"1.40.0\"", null);
            return;
        }
        if (token == null || !(accounts.containsKey(token) || accounts.containsValue(token))) {
            EmbyServer.send(exchange, 401, "Unauthorized");
            return;
        }
        String[] parts = path.substring(1).split("/");
        String id = parts.length > 2 ? parts[2] : "";
        if (path.equals("/library/sections")) {
            send(exchange, "\"size\":2", "\"Directory\":[{\"key\":\"" + SECTION + "\",\"title\":\"Movies\",\"type\":\"movie\",\"agent\":"
                    + "\"tv.plex.agents.movie\",\"uuid\":\"" + machineIdentifier + "-" + SECTION + "\"},{\"key\":\"" + SHOWS
                    + "\",\"title\":\"TV Shows\",\"type\":\"show\",\"agent\":\"tv.plex.agents.series\",\"uuid\":\"" + machineIdentifier
                    + "-" + SHOWS + "\"}]");
        } else if (path.equals("/library/sections/" + SECTION + "/all") || path.equals("/library/sections/" + SHOWS + "/all")) {
            page(exchange, sorted(filtered(query, parts[2]), query.getOrDefault("sort", "titleSort")), query);
        } else if (path.equals("/library/sections/" + SECTION + "/collections")) {
            send(exchange, "\"size\":" + collections().size(), "\"Metadata\":[" + collections().stream().map(this::collection)
                    .collect(Collectors.joining(",")) + "]");
        } else if (path.matches("/library/metadata/[^/]+/(children|allLeaves)") && node(id) != null && node(id).isDirectory()) {
            File node = node(id);
            page(exchange, path.endsWith("/allLeaves") ? episodes(node) : EmbyServer.type(node).equals("Series")
                    ? EmbyServer.seasons(node) : EmbyServer.episodes(node), query);
        } else if (path.matches("/library/(metadata|collections)/[^/]+/children")) {
            String name = collections().stream().filter(c -> EmbyServer.idOf("collection:" + c).equals(id)).findFirst().orElse(null);
            page(exchange, name == null ? new ArrayList<>() : sorted(files(f -> EmbyServer.sets(f).contains(name)), "titleSort"), query);
        } else if (path.matches("/library/metadata/[^/]+")) {
            File file = node(id);
            String name = collections().stream().filter(c -> EmbyServer.idOf("collection:" + c).equals(id)).findFirst().orElse(null);
            // A person (a Role's or Director's id) is an actor item: its name.
            String person = nodes().stream().flatMap(f -> EmbyServer.people(f).stream()).map(p -> p[0])
                    .filter(p -> EmbyServer.idOf("person:" + p).equals(id)).findFirst().orElse(null);
            if (file == null && name == null && person == null) {
                EmbyServer.send(exchange, 404, "Not Found");
            } else {
                send(exchange, "\"size\":1", "\"Metadata\":[" + (file != null ? item(file) : name != null ? collection(name)
                        : "{\"ratingKey\":\"" + id + "\",\"type\":\"actor\",\"title\":" + EmbyServer.quote(person) + "}") + "]");
            }
        } else if (path.matches("/library/parts/[^/]+/.*")) {
            EmbyServer.stream(exchange, file(parts[2]));
        } else if (path.equals("/library/onDeck")) {
            List<File> deck = resumable();
            deck.addAll(nextEpisodes().stream().filter(e -> !deck.contains(e)).collect(Collectors.toList()));
            page(exchange, deck, query);
        } else if (path.equals("/hubs/continueWatching")) {
            send(exchange, "\"size\":1", "\"Hub\":[" + hub("continueWatching", "Continue Watching", resumable(), query) + "]");
        } else if (path.equals("/hubs")) {
            List<String> hubs = new ArrayList<>();
            if (!resumable().isEmpty()) {
                hubs.add(hub("home.continue", "Continue Watching", resumable(), query));
            }
            hubs.add(hub("home.movies.recent", "Recently Added Movies", sorted(files(f -> true), "addedAt:desc"), query));
            send(exchange, "\"size\":" + hubs.size(), "\"Hub\":[" + String.join(",", hubs) + "]");
        } else if (path.equals("/hubs/search") || path.equals("/search")) {
            String term = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<File> found = sorted(nodes().stream().filter(f -> !EmbyServer.type(f).equals("Season") && (EmbyServer.title(f)
                    .toLowerCase(Locale.ROOT).contains(term) || guids(f).contains(term))).collect(Collectors.toList()), "titleSort");
            int limit = Integer.parseInt(query.getOrDefault("limit", "50"));
            found = found.stream().limit(limit).collect(Collectors.toList());
            if (path.equals("/search")) {
                send(exchange, "\"size\":" + found.size(), "\"Metadata\":[" + found.stream().map(this::item).collect(Collectors.joining(",")) + "]");
                return;
            }
            List<File> movies = found.stream().filter(f -> EmbyServer.type(f).equals("Movie")).collect(Collectors.toList());
            List<String> hubs = new ArrayList<>(List.of(hub("movie", "Movies", movies, query)));
            if ("1".equals(query.get("includeCollections"))) {
                List<String> named = collections().stream().filter(c -> c.toLowerCase(Locale.ROOT).contains(term)).collect(Collectors.toList());
                hubs.add("{\"hubIdentifier\":\"collection\",\"title\":\"Collections\",\"type\":\"collection\",\"size\":" + named.size()
                        + ",\"Metadata\":[" + named.stream().map(this::collection).collect(Collectors.joining(",")) + "]}");
            }
            send(exchange, "\"size\":" + hubs.size(), "\"Hub\":[" + String.join(",", hubs) + "]");
        } else if (path.equals("/:/timeline")) {
            String key = query.get("ratingKey");
            long time = Long.parseLong(query.getOrDefault("time", "0"));
            if (key == null || file(key) == null) {
                EmbyServer.send(exchange, 404, "Not Found");
                return;
            }
            if (query.containsKey("duration")) {
                durations.put(key, Long.parseLong(query.get("duration")));
            }
            lastViewed.put(key, Instant.now().getEpochSecond());
            long duration = durations.getOrDefault(key, 0L);
            if (duration > 0 && time >= duration * 9 / 10) {
                // watched past 90%: counted as a view, as Plex scrobbles
                views.merge(key, 1, Integer::sum);
                offsets.remove(key);
            } else if (time > 0) {
                offsets.put(key, time);
            }
            EmbyServer.send(exchange, 200, "");
        } else if (path.equals("/:/scrobble") || path.equals("/:/unscrobble")) {
            File node = query.get("key") == null ? null : node(query.get("key"));
            if (node == null) {
                EmbyServer.send(exchange, 404, "Not Found");
                return;
            }
            for (File episode : episodes(node)) {
                String key = EmbyServer.idOf(episode);
                offsets.remove(key);
                if (path.equals("/:/scrobble")) {
                    views.merge(key, 1, Integer::sum);
                    lastViewed.put(key, Instant.now().getEpochSecond());
                } else {
                    views.remove(key);
                }
            }
            EmbyServer.send(exchange, 200, "");
        } else {
            EmbyServer.send(exchange, 404, "Not Found");
        }
    }

    /** The section's items that the query's filters keep: type (1 movie, 2 show), title, genre or genre.id, actor (a Role's id). */
    private List<File> filtered(Map<String, String> query, String section) {
        String type = query.get("type");
        if (type != null && !Arrays.asList(type.split(",")).contains(section.equals(SHOWS) ? "2" : "1")) {
            return new ArrayList<>();
        }
        String title = query.getOrDefault("title", "").toLowerCase(Locale.ROOT);
        List<String> genres = query.containsKey("genre") ? Arrays.asList(query.get("genre").split(",")) : null;
        List<String> genreIds = query.containsKey("genre.id") ? Arrays.asList(query.get("genre.id").split(",")) : null;
        String actor = query.get("actor");
        Predicate<File> keep = f -> EmbyServer.title(f).toLowerCase(Locale.ROOT).contains(title)
                && (genres == null || EmbyServer.genres(f).stream().anyMatch(genres::contains))
                && (genreIds == null || EmbyServer.genres(f).stream().anyMatch(g -> genreIds.contains(EmbyServer.idOf("genre:" + g))))
                && (actor == null || EmbyServer.people(f).stream().anyMatch(p -> p[1].equals("Actor") && actor.equals(EmbyServer.idOf("person:" + p[0]))));
        return section.equals(SHOWS) ? EmbyServer.series(folder).stream().filter(keep).collect(Collectors.toList()) : files(keep);
    }

    /** Sorted by Plex's sort key (field, then :asc or :desc). */
    private List<File> sorted(List<File> files, String sort) {
        String field = sort.split(":")[0];
        Comparator<File> order;
        switch (field) {
            case "addedAt":
            case "updatedAt":
                order = Comparator.comparingLong(File::lastModified);
                break;
            case "year":
            case "originallyAvailableAt":
                order = Comparator.comparing(f -> nfo(f, "year", "0"));
                break;
            case "rating":
                order = Comparator.comparingDouble(f -> Double.parseDouble(nfo(f, "rating", "0")));
                break;
            case "contentRating":
                order = Comparator.comparing(f -> nfo(f, "mpaa", ""));
                break;
            case "lastViewedAt":
                order = Comparator.comparingLong(f -> lastViewed.getOrDefault(EmbyServer.idOf(f), 0L));
                break;
            default:
                order = Comparator.comparing(f -> EmbyServer.title(f).toLowerCase(Locale.ROOT));
        }
        List<File> out = new ArrayList<>(files);
        out.sort(sort.endsWith(":desc") ? order.reversed() : order);
        if (field.equals("random")) {
            Collections.shuffle(out, random);
        }
        return out;
    }

    /** Paged by X-Plex-Container-Start and -Size. */
    private void page(HttpExchange exchange, List<File> files, Map<String, String> query) throws IOException {
        int start = Integer.parseInt(query.getOrDefault("X-Plex-Container-Start", "0"));
        int size = Integer.parseInt(query.getOrDefault("X-Plex-Container-Size", String.valueOf(Integer.MAX_VALUE)));
        List<File> page = files.stream().skip(start).limit(size).collect(Collectors.toList());
        send(exchange, "\"size\":" + page.size() + ",\"totalSize\":" + files.size() + ",\"offset\":" + start,
                "\"Metadata\":[" + page.stream().map(this::item).collect(Collectors.joining(",")) + "]");
    }

    private String hub(String identifier, String title, List<File> files, Map<String, String> query) {
        List<File> shown = files.stream().limit(Long.parseLong(query.getOrDefault("count", query.getOrDefault("limit", "50"))))
                .collect(Collectors.toList());
        return "{\"hubIdentifier\":\"" + identifier + "\",\"title\":\"" + title + "\",\"type\":\"movie\",\"size\":" + shown.size()
                + ",\"Metadata\":[" + shown.stream().map(this::item).collect(Collectors.joining(",")) + "]}";
    }

    /** Started and not finished, last viewed first. */
    private List<File> resumable() {
        List<File> files = nodes().stream().filter(f -> f.isFile() && offsets.getOrDefault(EmbyServer.idOf(f), 0L) > 0)
                .collect(Collectors.toList());
        files.sort(Comparator.comparingLong((File f) -> lastViewed.getOrDefault(EmbyServer.idOf(f), 0L)).reversed());
        return files;
    }

    /** A video, show or season as Plex metadata: its own fields, the .nfo's, the viewer's state and a video's one media part. */
    private String item(File file) {
        String key = EmbyServer.idOf(file);
        String ext = EmbyServer.extension(file);
        String type = EmbyServer.type(file).equals("Series") ? "show" : EmbyServer.type(file).toLowerCase(Locale.ROOT);
        boolean movie = type.equals("movie");
        StringBuilder out = new StringBuilder("{\"ratingKey\":\"" + key + "\",\"key\":\"/library/metadata/" + key
                + (file.isDirectory() ? "/children" : "") + "\",\"guid\":\"plex://" + type + "/" + key + "\",\"type\":\"" + type
                + "\",\"title\":" + EmbyServer.quote(EmbyServer.title(file)) + ",\"titleSort\":"
                + EmbyServer.quote(EmbyServer.title(file).toLowerCase(Locale.ROOT)) + ",\"librarySectionID\":" + (movie ? SECTION : SHOWS)
                + ",\"librarySectionTitle\":\"" + (movie ? "Movies" : "TV Shows") + "\",\"addedAt\":" + file.lastModified() / 1000
                + ",\"updatedAt\":" + file.lastModified() / 1000);
        if (type.equals("season")) {
            File show = file.getParentFile();
            out.append(",\"index\":").append(EmbyServer.seasonNumber(file)).append(",\"parentRatingKey\":\"").append(EmbyServer.idOf(show))
                    .append("\",\"parentTitle\":").append(EmbyServer.quote(EmbyServer.title(show)));
        } else if (type.equals("episode")) {
            File season = file.getParentFile();
            File show = season.getParentFile();
            Integer index = EmbyServer.episodeNumber(file);
            out.append(index == null ? "" : ",\"index\":" + index).append(",\"parentIndex\":").append(EmbyServer.seasonNumber(season))
                    .append(",\"parentRatingKey\":\"").append(EmbyServer.idOf(season)).append("\",\"parentTitle\":")
                    .append(EmbyServer.quote(EmbyServer.title(season))).append(",\"grandparentRatingKey\":\"").append(EmbyServer.idOf(show))
                    .append("\",\"grandparentTitle\":").append(EmbyServer.quote(EmbyServer.title(show)));
        }
        if (file.isDirectory()) {
            List<File> episodes = episodes(file);
            out.append(",\"leafCount\":").append(episodes.size()).append(",\"viewedLeafCount\":")
                    .append(episodes.stream().filter(e -> views.containsKey(EmbyServer.idOf(e))).count());
            if (type.equals("show")) {
                out.append(",\"childCount\":").append(EmbyServer.seasons(file).size());
            }
        }
        if (offsets.containsKey(key)) {
            out.append(",\"viewOffset\":").append(offsets.get(key));
        }
        if (views.containsKey(key)) {
            out.append(",\"viewCount\":").append(views.get(key));
        }
        if (lastViewed.containsKey(key)) {
            out.append(",\"lastViewedAt\":").append(lastViewed.get(key));
        }
        Element nfo = EmbyServer.nfo(file);
        long duration = 0;
        if (nfo != null) {
            for (String[] field : new String[][] {{"plot", "summary"}, {"tagline", "tagline"}, {"mpaa", "contentRating"}, {"studio", "studio"}}) {
                String value = EmbyServer.text(nfo, field[0]);
                if (value != null) {
                    out.append(",\"").append(field[1]).append("\":").append(EmbyServer.quote(value));
                }
            }
            String year = EmbyServer.text(nfo, "year");
            String rating = EmbyServer.text(nfo, "rating");
            String runtime = EmbyServer.text(nfo, "runtime");
            if (year != null && year.matches("\\d{4}")) {
                out.append(",\"year\":").append(year);
            }
            if (rating != null && rating.matches("\\d+(\\.\\d+)?")) {
                // An .nfo's rating is the title's community (IMDb/TMDB) score, which Plex sends as audienceRating (0-10);
                // Plex's rating is the critics' score.
                out.append(",\"audienceRating\":").append(rating);
            }
            if (runtime != null && runtime.matches("\\d+")) {
                duration = Long.parseLong(runtime) * 60_000L;
                out.append(",\"duration\":").append(duration);
            }
            out.append(",\"Genre\":[").append(EmbyServer.genres(file).stream().map(g -> "{\"id\":\"" + EmbyServer.idOf("genre:" + g)
                    + "\",\"tag\":" + EmbyServer.quote(g) + "}").collect(Collectors.joining(","))).append("]");
            for (String kind : new String[] {"Director", "Actor"}) {
                out.append(",\"").append(kind.equals("Actor") ? "Role" : kind).append("\":[").append(EmbyServer.people(file).stream()
                        .filter(p -> p[1].equals(kind)).map(p -> "{\"id\":\"" + EmbyServer.idOf("person:" + p[0]) + "\",\"tag\":"
                                + EmbyServer.quote(p[0]) + (p[2] == null ? "" : ",\"role\":" + EmbyServer.quote(p[2])) + "}")
                        .collect(Collectors.joining(","))).append("]");
            }
            out.append(",\"Guid\":[").append(guids(file).stream().map(g -> "{\"id\":" + EmbyServer.quote(g) + "}")
                    .collect(Collectors.joining(","))).append("]");
            out.append(",\"Collection\":[").append(EmbyServer.sets(file).stream().map(s -> "{\"tag\":" + EmbyServer.quote(s) + "}")
                    .collect(Collectors.joining(","))).append("]");
        }
        if (file.isDirectory()) {
            return out.append("}").toString();
        }
        return out.append(",\"Media\":[{\"id\":\"").append(key).append("\",\"container\":\"").append(ext).append("\"")
                .append(duration > 0 ? ",\"duration\":" + duration : "").append(",\"Part\":[{\"id\":\"").append(key)
                .append("\",\"key\":\"/library/parts/").append(key).append("/").append(file.lastModified() / 1000).append("/file.")
                .append(ext).append("\",\"file\":").append(EmbyServer.quote(file.getAbsolutePath())).append(",\"size\":")
                .append(file.length()).append(",\"container\":\"").append(ext).append("\"}]}]}").toString();
    }

    private String collection(String name) {
        return "{\"ratingKey\":\"" + EmbyServer.idOf("collection:" + name) + "\",\"key\":\"/library/collections/" + EmbyServer.idOf("collection:" + name)
                + "/children\",\"type\":\"collection\",\"subtype\":\"movie\",\"title\":" + EmbyServer.quote(name) + ",\"librarySectionID\":"
                + SECTION + ",\"childCount\":" + files(f -> EmbyServer.sets(f).contains(name)).size() + "}";
    }

    /** The collections the folder's .nfo files name (<set>, or its <name>), by name. */
    private List<String> collections() {
        return EmbyServer.files(folder).stream().flatMap(f -> EmbyServer.sets(f).stream()).distinct().sorted().collect(Collectors.toList());
    }

    /** The .nfo's ids as Plex guids (imdb://tt..., tmdb://...). */
    private static List<String> guids(File file) {
        Element nfo = EmbyServer.nfo(file);
        List<String> guids = new ArrayList<>();
        NodeList ids = nfo == null ? null : nfo.getElementsByTagName("uniqueid");
        for (int i = 0; ids != null && i < ids.getLength(); i++) {
            String type = ((Element) ids.item(i)).getAttribute("type").toLowerCase(Locale.ROOT);
            if (!type.isEmpty()) {
                guids.add(type + "://" + ids.item(i).getTextContent().trim());
            }
        }
        return guids;
    }

    private static String nfo(File file, String tag, String otherwise) {
        Element nfo = EmbyServer.nfo(file);
        String value = nfo == null ? null : EmbyServer.text(nfo, tag);
        return value == null ? otherwise : value;
    }

    private List<File> files(Predicate<File> keep) {
        return EmbyServer.files(folder).stream().filter(keep).collect(Collectors.toList());
    }

    /** A video (movie or episode) by its key. */
    private File file(String key) {
        File node = node(key);
        return node != null && node.isFile() ? node : null;
    }

    /** A movie, show, season or episode by its key. */
    private File node(String key) {
        return nodes().stream().filter(f -> EmbyServer.idOf(f).equals(key)).findFirst().orElse(null);
    }

    /** The movies, and each show with its seasons and their episodes. */
    private List<File> nodes() {
        List<File> nodes = EmbyServer.files(folder);
        for (File show : EmbyServer.series(folder)) {
            nodes.add(show);
            for (File season : EmbyServer.seasons(show)) {
                nodes.add(season);
                nodes.addAll(EmbyServer.episodes(season));
            }
        }
        return nodes;
    }

    /** The episodes of a show or season, in order; a video is its own. */
    private static List<File> episodes(File node) {
        if (node.isFile()) {
            return new ArrayList<>(List.of(node));
        }
        List<File> seasons = EmbyServer.type(node).equals("Series") ? EmbyServer.seasons(node) : List.of(node);
        return seasons.stream().flatMap(s -> EmbyServer.episodes(s).stream()).collect(Collectors.toList());
    }

    /** Of each show with a watched episode, the first unwatched one after its last watched one. */
    private List<File> nextEpisodes() {
        List<File> next = new ArrayList<>();
        for (File show : EmbyServer.series(folder)) {
            List<File> episodes = episodes(show);
            int last = -1;
            for (int i = 0; i < episodes.size(); i++) {
                last = views.containsKey(EmbyServer.idOf(episodes.get(i))) ? i : last;
            }
            if (last >= 0) {
                episodes.stream().skip(last + 1).filter(e -> !views.containsKey(EmbyServer.idOf(e))).findFirst().ifPresent(next::add);
            }
        }
        return next;
    }

    /** A MediaContainer with its attributes and its list. */
    private static void send(HttpExchange exchange, String attributes, String list) throws IOException {
        EmbyServer.send(exchange, 200, "{\"MediaContainer\":{" + attributes + (list == null ? "" : "," + list) + "}}");
    }
}
