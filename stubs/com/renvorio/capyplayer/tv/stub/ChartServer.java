// Stands in for the recommendation/chart service (J11, J14): rec.example, whose home (/home?language=) holds every chart
// at once ({"charts":{name:[items]}}) and whose charts answer one by one (/douban/hot-tv?limit=&language=, the anime
// calendar's /feed/anime-calendar with day=), items {tmdbId, type, title, poster, overview}; and its TMDB-category form,
// recommend-service.example/tmdb/{chart}?page=, which answers TMDB's list shape. Both are served on this machine through
// HttpsHosts over the titles of meta-titles.tsv (TmdbServer.TITLES) and the charts each names; a chart none is on is a 404, a day with none an empty list.
package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ChartServer extends HttpsHosts {
    private final Map<String, List<TmdbServer.Title>> charts = new LinkedHashMap<>();

    public ChartServer(File titles) throws Exception {
        super("charts", "rec.example", "recommend-service.example");
        for (TmdbServer.Title title : TmdbServer.read(titles)) {
            for (String chart : title.charts) {
                charts.computeIfAbsent(chart, c -> new java.util.ArrayList<>()).add(title);
            }
        }
    }

    private static String item(TmdbServer.Title title) {
        return "{\"tmdbId\":\"" + title.id + "\",\"type\":\"" + title.type + "\",\"title\":" + TmdbServer.quote(title.title)
                + ",\"poster\":" + TmdbServer.quote(title.poster()) + ",\"overview\":" + TmdbServer.quote(title.overview) + "}";
    }

    private static String items(List<TmdbServer.Title> titles, int limit) {
        return "[" + titles.stream().limit(limit).map(ChartServer::item).collect(Collectors.joining(",")) + "]";
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = TmdbServer.query(exchange);
            requests.add(exchange.getRequestMethod() + " " + host + exchange.getRequestURI());
            if (host.equals("recommend-service.example") && path.startsWith("/tmdb/") && known(path.substring(6))) {
                List<TmdbServer.Title> found = charts.getOrDefault(chart(path.substring(6), query), List.of());
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                String results = found.stream().skip((page - 1) * 20L).limit(20).map(t -> t.json(true)).collect(Collectors.joining(","));
                reply(exchange, 200, "{\"page\":" + page + ",\"results\":[" + results + "],\"total_pages\":" + Math.max(1, (found.size() + 19) / 20)
                        + ",\"total_results\":" + found.size() + "}");
            } else if (host.equals("rec.example") && path.equals("/home")) {
                StringBuilder home = new StringBuilder();
                for (Map.Entry<String, List<TmdbServer.Title>> chart : charts.entrySet()) {
                    home.append(home.length() > 0 ? "," : "").append(TmdbServer.quote(chart.getKey())).append(':').append(items(chart.getValue(), 100));
                }
                reply(exchange, 200, "{\"charts\":{" + home + "}}");
            } else if (host.equals("rec.example") && known(path.substring(1))) {
                int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
                reply(exchange, 200, "{\"items\":" + items(charts.getOrDefault(chart(path.substring(1), query), List.of()), limit) + "}");
            } else {
                reply(exchange, 404, "{\"error\":\"unknown chart\"}");
            }
        } finally {
            exchange.close();
        }
    }

    /** Whether a title of the data file is on the chart (on any day of it). */
    private boolean known(String name) {
        return charts.keySet().stream().anyMatch(chart -> chart.equals(name) || chart.startsWith(name + "?"));
    }

    /** The chart's name as the data file gives it: with its day for the anime calendar. */
    private static String chart(String name, Map<String, String> query) {
        return query.containsKey("day") ? name + "?day=" + query.get("day") : name;
    }
}
