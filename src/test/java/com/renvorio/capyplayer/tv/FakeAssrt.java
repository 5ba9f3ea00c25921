package com.renvorio.capyplayer.tv;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A small assrt.net subtitle API for tests: api.assrt.net over HTTPS on this machine (HttpsHosts). /v1/sub/search
 * finds the subtitles of its catalogue whose video name contains the keyword (q), /v1/sub/detail lists one's file
 * (id), whose text /file/ serves; the API needs the token as a bearer (status 1 without it) and a keyword of 3
 * characters (status 101), as the real one does.
 */
final class FakeAssrt extends com.renvorio.capyplayer.tv.stub.HttpsHosts {
    static final String TOKEN = "assrt-token-1";
    /** The catalogue: id to the video name its subtitle is for. */
    private final Map<Integer, String> subtitles = new LinkedHashMap<>();

    FakeAssrt() throws Exception {
        super("assrt", "api.assrt.net");
        subtitles.put(602333, "Big.Buck.Bunny.2008.1080p");
        subtitles.put(602334, "Sintel.2010.720p");
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        requests.add(exchange.getRequestMethod() + " " + path + " " + query + " " + auth);
        if (path.startsWith("/file/")) {
            reply(exchange, 200, "1\n00:00:01,000 --> 00:00:03,000\n" + subtitles.get(Integer.valueOf(path.split("/")[2])) + "\n");
        } else if (!("Bearer " + TOKEN).equals(auth)) {
            reply(exchange, 200, "{\"status\":1,\"errmsg\":\"invalid token\"}");
        } else if (path.equals("/v1/sub/search")) {
            String keyword = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).replace(' ', '.');
            if (keyword.length() < 3) {
                reply(exchange, 200, "{\"status\":101,\"errmsg\":\"keyword too short\"}");
                return;
            }
            StringBuilder found = new StringBuilder();
            for (Map.Entry<Integer, String> subtitle : subtitles.entrySet()) {
                if (subtitle.getValue().toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.append(found.length() == 0 ? "" : ",").append("{\"id\":").append(subtitle.getKey())
                            .append(",\"native_name\":\"").append(subtitle.getValue().replace('.', ' ')).append(" CHS\",\"videoname\":\"")
                            .append(subtitle.getValue()).append("\",\"lang\":{\"desc\":\"简体\",\"langlist\":{\"langchs\":true}}}");
                }
            }
            reply(exchange, 200, "{\"status\":0,\"sub\":{\"subs\":[" + found + "]}}");
        } else if (path.equals("/v1/sub/detail") && subtitles.containsKey(Integer.valueOf(query.get("id")))) {
            String name = subtitles.get(Integer.valueOf(query.get("id")));
            reply(exchange, 200, "{\"status\":0,\"sub\":{\"subs\":[{\"id\":" + query.get("id") + ",\"filename\":\"" + name
                    + ".zip\",\"filelist\":[{\"f\":\"" + name + ".chs.srt\",\"url\":\"https://api.assrt.net/file/" + query.get("id")
                    + "/" + name + ".chs.srt\"}]}]}}");
        } else {
            reply(exchange, 404, "");
        }
    }
}
