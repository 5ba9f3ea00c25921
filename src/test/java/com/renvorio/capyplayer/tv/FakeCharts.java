package com.renvorio.capyplayer.tv;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

/**
 * A small recommendation/chart service and TMDB for tests: rec.example answers its home (the Douban hot-TV chart)
 * and each chart by its path; tmdb.example answers the popular TV and movie lists and the discover lists (a comedy
 * film for the comedy genre). Over HTTPS on this machine
 * (HttpsHosts).
 */
final class FakeCharts extends com.renvorio.capyplayer.tv.stub.HttpsHosts {
    FakeCharts() throws Exception {
        super("charts", "rec.example", "tmdb.example");
    }

    private static String item(String id, String type, String title) {
        return "{\"tmdbId\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"" + title + "\"}";
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + host + exchange.getRequestURI());
        if (host.startsWith("tmdb.example") && path.startsWith("/discover/")) {
            String genre = String.valueOf(exchange.getRequestURI().getQuery()).contains("with_genres=35") ? "Comedy" : "Other";
            reply(exchange, 200, "{\"page\":1,\"total_pages\":1,\"total_results\":1,\"results\":[{\"id\":35,\"title\":\"" + genre
                    + " Capy Film\"}]}");
        } else if (host.startsWith("tmdb.example")) {
            String name = path.equals("/tv/popular") ? "\"name\":\"Popular Capy Show\"" : "\"title\":\"Popular Capy Film\"";
            reply(exchange, 200, "{\"page\":1,\"total_pages\":1,\"total_results\":1,\"results\":[{\"id\":7," + name + "}]}");
        } else if (path.equals("/home")) {
            reply(exchange, 200, "{\"charts\":{\"douban/hot-tv\":[" + item("101", "tv", "Capy Hot Series") + ","
                    + item("102", "tv", "River Days") + "]}}");
        } else if (path.equals("/imdb/top250-movies")) {
            StringBuilder items = new StringBuilder();
            for (int i = 1; i <= 40; i++) {
                items.append(i > 1 ? "," : "").append(item(String.valueOf(1000 + i), "movie", "Top Film " + i));
            }
            reply(exchange, 200, "{\"items\":[" + items + "]}");
        } else {
            reply(exchange, 200, "[]");
        }
    }
}
