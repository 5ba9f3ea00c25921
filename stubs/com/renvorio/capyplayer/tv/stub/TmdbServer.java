// Stands in for TMDB (J11, J14, J16, J23, J64, J65): the API at the settings' default address (tmdb.example), its proxy form
// (tmdb-proxy.example) and the official host (api.themoviedb.org/3), with the image host (image.tmdb.org/t/p), all served
// on this machine through HttpsHosts. Its titles are those of meta-titles.tsv beside it: the popular lists (by popularity),
// discover lists by genre (with_genres) or network (with_networks), a movie or series by id (append_to_response
// external_ids), a season's episodes, twenty results a page; the people of meta-people.tsv beside the titles file: a
// people search by name (search/person), a person by id (person/{id}) and their credits (person/{id}/combined_credits: the titles
// they are known for, as cast for an actor, else as crew of their department). The official host takes only its token (Bearer); the others
// answer without one but refuse a wrong one. An image is a solid PNG of one colour per path.
package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class TmdbServer extends HttpsHosts {
    /** The data file beside this one, read from the project's folder. */
    public static final File TITLES = new File("stubs/com/renvorio/capyplayer/tv/stub/meta-titles.tsv");
    private static final Map<String, String> GENRES = Map.of("16", "Animation", "18", "Drama", "28", "Action", "35", "Comedy",
            "99", "Documentary", "878", "Science Fiction", "9648", "Mystery");
    private final List<Title> titles;
    private final List<Person> people = new ArrayList<>();
    private final String token;

    /** One title of the data file. */
    public static final class Title {
        public final String id;
        public final String type;
        public final String title;
        final String date;
        final List<String> genres;
        final List<String> networks;
        final String imdb;
        final double popularity;
        final double rating;
        final int episodes;
        public final List<String> charts;
        final String overview;

        Title(String[] f) {
            id = f[0];
            type = f[1];
            title = f[2];
            date = f[3];
            genres = list(f[4]);
            networks = list(f[5]);
            imdb = f[6];
            popularity = Double.parseDouble(f[7]);
            rating = Double.parseDouble(f[8]);
            episodes = Integer.parseInt(f[9]);
            charts = list(f[10]);
            overview = f[11];
        }

        private static List<String> list(String field) {
            return field.isEmpty() ? List.of() : Arrays.asList(field.split(","));
        }

        /** Its poster's TMDB path. */
        public String poster() {
            return "/" + type + id + ".png";
        }

        /** The title as a TMDB list result (mediaType: with its media_type). */
        public String json(boolean mediaType) {
            boolean tv = type.equals("tv");
            return "{\"id\":" + id + "," + (tv ? "\"name\":" : "\"title\":") + quote(title) + ","
                    + (tv ? "\"first_air_date\":" : "\"release_date\":") + quote(date) + ",\"overview\":" + quote(overview)
                    + ",\"poster_path\":" + quote(poster()) + ",\"backdrop_path\":" + quote("/backdrop" + id + ".png")
                    + ",\"genre_ids\":[" + String.join(",", genres) + "],\"popularity\":" + popularity + ",\"vote_average\":" + rating
                    + (mediaType ? ",\"media_type\":\"" + type + "\"" : "") + "}";
        }
    }

    /** One person of the people file. */
    static final class Person {
        final String[] f;

        Person(String[] f) {
            this.f = f;
        }

        /** The person as a search/person result, with the titles they are known for. */
        String json(List<Title> titles) {
            String knownFor = titles.stream().filter(t -> Arrays.asList(f[7].split(",")).contains(t.id)).map(t -> t.json(true))
                    .collect(Collectors.joining(","));
            return "{\"id\":" + f[0] + ",\"name\":" + quote(f[1]) + ",\"original_name\":" + quote(f[1]) + ",\"known_for_department\":"
                    + quote(f[4]) + ",\"profile_path\":" + quote("/person" + f[0] + ".png") + ",\"popularity\":" + f[6]
                    + ",\"adult\":false,\"known_for\":[" + knownFor + "]}";
        }

        /** The person's credits (person/{id}/combined_credits): the titles they are known for, as cast or crew by department. */
        String credits(List<Title> titles) {
            boolean acting = f[4].equals("Acting");
            String known = titles.stream().filter(t -> Arrays.asList(f[7].split(",")).contains(t.id))
                    .map(t -> t.json(true).replaceFirst("}$", acting ? ",\"character\":\"\"}" : ",\"department\":" + quote(f[4]) + "}"))
                    .collect(Collectors.joining(","));
            return "{\"id\":" + f[0] + ",\"cast\":[" + (acting ? known : "") + "],\"crew\":[" + (acting ? "" : known) + "]}";
        }

        /** The person's own page (person/{id}). */
        String details() {
            return "{\"id\":" + f[0] + ",\"name\":" + quote(f[1]) + ",\"biography\":" + quote(f[8]) + ",\"birthday\":" + quote(f[2])
                    + ",\"deathday\":null,\"place_of_birth\":" + quote(f[3]) + ",\"known_for_department\":" + quote(f[4])
                    + ",\"imdb_id\":" + quote(f[5]) + ",\"profile_path\":" + quote("/person" + f[0] + ".png") + ",\"popularity\":" + f[6]
                    + ",\"also_known_as\":[],\"adult\":false}";
        }
    }

    /** Serves the data file's titles; token is the one the official host takes. */
    public TmdbServer(File titles, String token) throws Exception {
        super("tmdb", "tmdb.example", "tmdb-proxy.example", "api.themoviedb.org", "image.tmdb.org");
        this.titles = read(titles);
        this.token = token;
        File peopleFile = new File(titles.getParentFile(), "meta-people.tsv");
        for (String line : peopleFile.isFile() ? Files.readAllLines(peopleFile.toPath(), StandardCharsets.UTF_8) : List.<String>of()) {
            if (!line.isBlank() && !line.startsWith("#")) {
                people.add(new Person(line.split("\t", -1)));
            }
        }
    }

    /** The titles of a data file (lines of tab-separated fields; # starts a comment). */
    public static List<Title> read(File file) throws IOException {
        List<Title> read = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                read.add(new Title(line.split("\t", -1)));
            }
        }
        return read;
    }

    public static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The query's parameters, decoded. */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + host + exchange.getRequestURI());
            if (host.equals("image.tmdb.org")) {
                image(exchange, path);
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            boolean official = host.equals("api.themoviedb.org");
            if (official ? !("Bearer " + token).equals(auth) : auth != null && !auth.equals("Bearer " + token)) {
                reply(exchange, 401, "{\"success\":false,\"status_code\":7,\"status_message\":\"Invalid API key: You must be granted a valid key.\"}");
                return;
            }
            if (official) {
                if (!path.startsWith("/3/")) {
                    reply(exchange, 404, "{\"success\":false,\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\"}");
                    return;
                }
                path = path.substring(2);
            }
            api(exchange, path.split("/"), query(exchange));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String[] parts, Map<String, String> query) throws IOException {
        // parts[0] is empty: /movie/popular, /discover/tv, /tv/2001, /tv/2001/season/1, /search/person, /person/3001(/combined_credits)
        if (parts.length == 3 && parts[1].equals("search") && parts[2].equals("person")) {
            // TMDB's people search: each person whose name holds the query, case aside, most popular first
            String name = query.getOrDefault("query", "").trim().toLowerCase();
            List<Person> found = people.stream().filter(p -> !name.isEmpty() && p.f[1].toLowerCase().contains(name))
                    .sorted(Comparator.comparingDouble((Person p) -> -Double.parseDouble(p.f[6]))).collect(Collectors.toList());
            reply(exchange, 200, "{\"page\":1,\"results\":[" + found.stream().map(p -> p.json(titles)).collect(Collectors.joining(","))
                    + "],\"total_pages\":1,\"total_results\":" + found.size() + "}");
        } else if ((parts.length == 3 || parts.length == 4 && parts[3].equals("combined_credits")) && parts[1].equals("person")) {
            Person person = people.stream().filter(p -> p.f[0].equals(parts[2])).findFirst().orElse(null);
            if (person == null) {
                notFound(exchange);
            } else {
                reply(exchange, 200, parts.length == 4 ? person.credits(titles) : person.details());
            }
        } else if (parts.length == 3 && parts[2].equals("popular") && (parts[1].equals("movie") || parts[1].equals("tv"))) {
            list(exchange, titles.stream().filter(t -> t.type.equals(parts[1]))
                    .sorted(Comparator.comparingDouble((Title t) -> -t.popularity)).collect(Collectors.toList()), query);
        } else if (parts.length == 3 && parts[1].equals("discover")) {
            String genre = query.get("with_genres");
            String network = query.get("with_networks");
            list(exchange, titles.stream().filter(t -> t.type.equals(parts[2].equals("tv") ? "tv" : "movie")
                    && (genre == null || t.genres.contains(genre)) && (network == null || t.networks.contains(network)))
                    .collect(Collectors.toList()), query);
        } else if (parts.length >= 3 && find(parts[1], parts[2]) != null) {
            Title title = find(parts[1], parts[2]);
            if (parts.length == 3) {
                reply(exchange, 200, details(title, String.valueOf(query.get("append_to_response")).contains("external_ids")));
            } else if (parts.length == 5 && parts[3].equals("season") && parts[4].equals("1") && title.episodes > 0) {
                reply(exchange, 200, season(title));
            } else {
                notFound(exchange);
            }
        } else {
            notFound(exchange);
        }
    }

    private Title find(String type, String id) {
        return titles.stream().filter(t -> t.type.equals(type) && t.id.equals(id)).findFirst().orElse(null);
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        reply(exchange, 404, "{\"success\":false,\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\"}");
    }

    /** One page (page, 1 first) of twenty results. */
    private static void list(HttpExchange exchange, List<Title> found, Map<String, String> query) throws IOException {
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int pages = Math.max(1, (found.size() + 19) / 20);
        String results = found.stream().skip((page - 1) * 20L).limit(20).map(t -> t.json(false)).collect(Collectors.joining(","));
        reply(exchange, 200, "{\"page\":" + page + ",\"results\":[" + results + "],\"total_pages\":" + pages + ",\"total_results\":" + found.size() + "}");
    }

    private static String details(Title title, boolean externalIds) {
        // A title's own page names its genres (genres) rather than their ids.
        String json = title.json(false).replaceFirst(",\"genre_ids\":\\[[^\\]]*\\]", "");
        String genres = title.genres.stream().map(g -> "{\"id\":" + g + ",\"name\":" + quote(GENRES.getOrDefault(g, g)) + "}")
                .collect(Collectors.joining(","));
        StringBuilder more = new StringBuilder(",\"genres\":[" + genres + "],\"imdb_id\":" + quote(title.imdb) + ",\"tagline\":\"\"");
        if (title.type.equals("tv")) {
            more.append(",\"number_of_seasons\":1,\"number_of_episodes\":").append(title.episodes)
                    .append(",\"seasons\":[{\"season_number\":1,\"name\":\"Season 1\",\"episode_count\":").append(title.episodes)
                    .append(",\"poster_path\":").append(quote(title.poster())).append("}]");
        } else {
            more.append(",\"runtime\":").append(90 + Integer.parseInt(title.id) % 30);
        }
        if (externalIds) {
            more.append(",\"external_ids\":{\"imdb_id\":").append(quote(title.imdb)).append("}");
        }
        return json.substring(0, json.length() - 1) + more + "}";
    }

    private static String season(Title title) {
        StringBuilder episodes = new StringBuilder();
        for (int n = 1; n <= title.episodes; n++) {
            episodes.append(n > 1 ? "," : "").append("{\"id\":").append(Integer.parseInt(title.id) * 100 + n)
                    .append(",\"name\":\"Episode ").append(n).append("\",\"season_number\":1,\"episode_number\":").append(n)
                    .append(",\"air_date\":").append(quote(title.date)).append(",\"runtime\":45,\"still_path\":")
                    .append(quote("/still" + title.id + "-" + n + ".png")).append("}");
        }
        return "{\"id\":" + title.id + "1,\"season_number\":1,\"name\":\"Season 1\",\"episodes\":[" + episodes + "]}";
    }

    /** /t/p/{size}/{file}: a 2:3 PNG in one colour that the path gives. */
    private static void image(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("/t/p/")) {
            notFound(exchange);
            return;
        }
        BufferedImage image = new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((path.substring(path.lastIndexOf('/')).hashCode() & 0xff) / 255f, 0.5f, 0.6f);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 60; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
