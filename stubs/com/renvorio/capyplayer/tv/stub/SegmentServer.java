// Stands in for the intro/outro segment databases (J45) as SegmentFetchTask asks them, on this machine through HttpsHosts:
// IntroDB (introdb.example/api/segments?imdb_id=, one object or null per kind: intro, outro), TheIntroDB
// (theintrodb.example/api/segments?tmdb_id=, type movie/tv, arrays intro and credits) and TODB (todb.example/api/markers,
// by imdb_id or tmdb_id, arrays intro and outro; todb.example/api/thumbnails, the same ids, a BIF of seek thumbnails); an episode is asked with season and episode, which the answer repeats.
// Its segments are those of the data file it is given (meta-segments.tsv beside it); a title it does not hold is a 404.
package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SegmentServer extends HttpsHosts {
    public static final File SEGMENTS = new File("stubs/com/renvorio/capyplayer/tv/stub/meta-segments.tsv");
    private final List<String[]> segments = new ArrayList<>();

    public SegmentServer(File data) throws Exception {
        super("segments", "introdb.example", "theintrodb.example", "todb.example");
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                segments.add(line.split("\t", -1));
            }
        }
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            Map<String, String> query = TmdbServer.query(exchange);
            requests.add(exchange.getRequestMethod() + " " + host + exchange.getRequestURI());
            String season = query.getOrDefault("season", "0");
            String episode = query.getOrDefault("episode", "0");
            String[] found = null;
            for (String[] s : segments) {
                boolean title = host.startsWith("introdb.") ? s[0].equals(query.get("imdb_id"))
                        : host.startsWith("theintrodb.") ? s[1].equals(query.get("tmdb_id"))
                        : s[0].equals(query.get("imdb_id")) || s[1].equals(query.get("tmdb_id"));
                if (title && s[2].equals(season) && s[3].equals(episode)) {
                    found = s;
                }
            }
            if (found == null) {
                reply(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            if (exchange.getRequestURI().getPath().endsWith("/thumbnails")) {
                // TODB's seek thumbnails of the title: a BIF over its last segment's end (at least 10 minutes), as the Emby stand-in makes one.
                long end = Math.max(600_000L, Long.parseLong(found[6].isEmpty() ? found[5] : found[6]));
                byte[] bif = EmbyServer.bif((int) (end / 1000), 320);
                exchange.sendResponseHeaders(200, bif.length);
                exchange.getResponseBody().write(bif);
                return;
            }
            String intro = "{\"start_ms\":" + found[4] + ",\"end_ms\":" + found[5] + "}";
            String outro = found[6].isEmpty() ? null : "{\"start_ms\":" + found[6] + ",\"end_ms\":null}";
            String episodeFields = season.equals("0") ? "" : ",\"season\":" + season + ",\"episode\":" + episode;
            if (host.startsWith("introdb.")) {
                reply(exchange, 200, "{\"imdb_id\":\"" + found[0] + "\"" + episodeFields + ",\"intro\":" + intro + ",\"outro\":" + outro + "}");
            } else {
                String type = host.startsWith("theintrodb.") ? ",\"type\":\"" + (season.equals("0") ? "movie" : "tv") + "\",\"tmdb_id\":\"" + found[1] + "\"" : "";
                reply(exchange, 200, "{" + type.substring(type.isEmpty() ? 0 : 1) + (type.isEmpty() ? "\"imdb_id\":\"" + found[0] + "\"" : "")
                        + episodeFields + ",\"intro\":[" + intro + "]," + (host.startsWith("theintrodb.") ? "\"credits\"" : "\"outro\"") + ":["
                        + (outro == null ? "" : outro) + "]}");
            }
        } finally {
            exchange.close();
        }
    }
}
