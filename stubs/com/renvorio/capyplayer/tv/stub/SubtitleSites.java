package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the online subtitle sites of SubtitleSearchService (J53, J69), served over HTTPS on this machine through
 * HttpsHosts: assrt.net's API (api.assrt.net) and makedie.me's, which is the same API (api.makedie.me): /v1/sub/search
 * finds the subtitles whose video name holds the keyword (q), /v1/sub/detail lists one's file (id), which /file/ serves;
 * both need the token as a bearer (status 1 without it) and a keyword of 3 characters (status 101). And Shooter
 * (www.shooter.cn/api/subapi.php): a form post of a video's file hash (MD5s of four 4 KiB chunks) finds the subtitles whose
 * video name begins with the name of the file of the video folder with that hash, in the language asked (chn, eng); none
 * is one byte 0xFF.
 * The subtitles are the files of a folder (DATA: small SubRip files), each named video name, language (chs, cht, eng,
 * jpn), extension.
 */
public final class SubtitleSites extends HttpsHosts {
    /** The subtitle files this stand-in serves, in the sources. */
    public static final File DATA = new File("stubs/com/renvorio/capyplayer/tv/stub/subtitles");
    private final String token;
    /** The subtitle files by id. */
    private final Map<Integer, File> subtitles = new LinkedHashMap<>();
    private final File videos;

    /** Subtitle files from folder; token the API's; videos the folder whose files Shooter knows by hash (null: none). */
    public SubtitleSites(File folder, String token, File videos) throws Exception {
        super("subtitles", "api.assrt.net", "api.makedie.me", "www.shooter.cn");
        this.token = token;
        this.videos = videos;
        File[] files = folder.listFiles(File::isFile);
        Arrays.sort(files == null ? new File[0] : files);
        int id = 600001;
        for (File file : files == null ? new File[0] : files) {
            subtitles.put(id++, file);
        }
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (path.equals("/api/subapi.php")) {
            Map<String, String> body = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            requests.add(exchange.getRequestMethod() + " " + host + path + " " + body);
            shooter(exchange, body);
            return;
        }
        requests.add(exchange.getRequestMethod() + " " + path + " " + query + " " + auth);
        if (path.startsWith("/file/")) {
            File file = subtitles.get(number(path.split("/")[2]));
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : Files.readAllBytes(file.toPath()), "text/plain; charset=utf-8");
        } else if (!("Bearer " + token).equals(auth)) {
            reply(exchange, 200, "{\"status\":1,\"errmsg\":\"invalid token\"}");
        } else if (path.equals("/v1/sub/search")) {
            String keyword = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT).replace(' ', '.');
            if (keyword.length() < 3) {
                reply(exchange, 200, "{\"status\":101,\"errmsg\":\"keyword too short\"}");
                return;
            }
            StringBuilder found = new StringBuilder();
            for (Map.Entry<Integer, File> subtitle : subtitles.entrySet()) {
                String[] name = parts(subtitle.getValue());
                if (name[0].toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.append(found.length() == 0 ? "" : ",").append("{\"id\":").append(subtitle.getKey())
                            .append(",\"native_name\":\"").append(name[0].replace('.', ' ')).append(' ').append(name[1].toUpperCase(Locale.ROOT))
                            .append("\",\"videoname\":\"").append(name[0]).append("\",\"lang\":{\"desc\":\"").append(description(name[1]))
                            .append("\",\"langlist\":{\"lang").append(name[1].equals("jpn") ? "jap" : name[1]).append("\":true}}}");
                }
            }
            reply(exchange, 200, "{\"status\":0,\"sub\":{\"subs\":[" + found + "]}}");
        } else if (path.equals("/v1/sub/detail") && subtitles.containsKey(number(query.get("id")))) {
            File file = subtitles.get(number(query.get("id")));
            reply(exchange, 200, "{\"status\":0,\"sub\":{\"subs\":[{\"id\":" + query.get("id") + ",\"filename\":\"" + parts(file)[0]
                    + ".zip\",\"filelist\":[{\"f\":\"" + file.getName() + "\",\"url\":\"https://" + host + "/file/" + query.get("id")
                    + "/" + file.getName() + "\"}]}]}}");
        } else {
            reply(exchange, 200, "{\"status\":404,\"errmsg\":\"no such subtitle\"}");
        }
    }

    /** Shooter's lookup: the video with the file hash, then its subtitles in the language asked, one group each. */
    private void shooter(HttpExchange exchange, Map<String, String> body) throws IOException {
        String video = null;
        for (File file : videos == null || videos.listFiles() == null ? new File[0] : videos.listFiles(File::isFile)) {
            if (String.valueOf(body.get("filehash")).equals(shooterHash(file))) {
                video = key(file.getName().replaceFirst("\\.[^.]*$", ""));
            }
        }
        boolean english = "eng".equals(body.get("lang"));
        StringBuilder groups = new StringBuilder();
        for (Map.Entry<Integer, File> subtitle : subtitles.entrySet()) {
            String[] name = parts(subtitle.getValue());
            if (video != null && key(name[0]).startsWith(video) && name[1].equals("eng") == english) {
                groups.append(groups.length() == 0 ? "" : ",").append("{\"Desc\":\"\",\"Delay\":0,\"Files\":[{\"Ext\":\"").append(name[2])
                        .append("\",\"Link\":\"https://www.shooter.cn/file/").append(subtitle.getKey()).append('/').append(subtitle.getValue().getName())
                        .append("\"}]}");
            }
        }
        if (groups.length() == 0) {
            send(exchange, 200, new byte[] {(byte) 0xFF}, "application/octet-stream");
        } else {
            reply(exchange, 200, "[" + groups + "]");
        }
    }

    /** Shooter's hash of a file: the MD5s of 4 KiB at 4096, two thirds, one third and 8 KiB before the end; null under 64 KiB. */
    static String shooterHash(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long length = in.length();
            if (length < 65536L) {
                return null;
            }
            List<String> sums = new ArrayList<>();
            for (long offset : new long[] {4096, 2 * (length / 3), length / 3, length - 8192}) {
                byte[] chunk = new byte[4096];
                in.seek(offset);
                in.readFully(chunk);
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(chunk)) {
                    hex.append(String.format("%02x", b));
                }
                sums.add(hex.toString());
            }
            return String.join(";", sums);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /** A subtitle file's video name, language and extension: Big.Buck.Bunny.chs.srt gives Big.Buck.Bunny, chs, srt. */
    private static String[] parts(File file) {
        String[] pieces = file.getName().split("\\.");
        int n = pieces.length;
        return new String[] {String.join(".", Arrays.copyOf(pieces, Math.max(1, n - 2))), n > 2 ? pieces[n - 2] : "chs", pieces[n - 1]};
    }

    private static String description(String language) {
        switch (language) {
            case "cht": return "\u7e41\u4f53";
            case "eng": return "\u82f1";
            case "jpn": return "\u65e5";
            default: return "\u7b80\u4f53";
        }
    }

    /** A name as names are compared: lower case, letters and digits only. */
    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]", "");
    }

    private static Integer number(String text) {
        try {
            return Integer.valueOf(String.valueOf(text));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
