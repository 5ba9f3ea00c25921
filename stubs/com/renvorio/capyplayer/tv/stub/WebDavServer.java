// Stands in for a WebDAV server (the outside service of J85-J87: WebDAV configuration, config sync, remote backups): an
// HTTP server on this machine that keeps its files in one folder, under /dav/. It answers what WebDavClient sends:
// PROPFIND (Depth 0 or 1: href, collection, length, last modified, ETag), MKCOL, PUT (If-Match and If-None-Match: *
// checked, 412 when they fail), GET and HEAD (ETag and Last-Modified; If-Match checked) and DELETE. One user signs in with
// the name/password pair it is given, by Basic or, when asked for, by Digest (MD5, qop=auth, nonces it issued). A file's
// ETag is the MD5 of its bytes. The start runs it with -Dstart.webdav=DIR.
package com.renvorio.capyplayer.tv.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebDavServer implements AutoCloseable {
    private static final String REALM = "CapyPlayer WebDAV";
    private static final Pattern PARAM = Pattern.compile("(\\w+)=(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,\\s]*))");
    private final HttpServer server;
    private final File root;
    private final String user;
    private final String password;
    private final boolean digest;
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    /** Serves root (made if missing) on port (0: a free one) to user/password, by Digest when digest is set, else Basic. */
    public WebDavServer(File root, String user, String password, boolean digest, int port) throws IOException {
        this.root = root.getCanonicalFile();
        this.user = user;
        this.password = password;
        this.digest = digest;
        this.root.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/dav", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                reply(exchange, 500, null);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** The WebDAV URL the app's form takes (http://127.0.0.1:port/dav/). */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!authorized(method, exchange.getRequestHeaders().getFirst("Authorization"))) {
            String nonce = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            nonces.add(nonce);
            exchange.getResponseHeaders().add("WWW-Authenticate", digest
                    ? "Digest realm=\"" + REALM + "\", nonce=\"" + nonce + "\", qop=\"auth\", algorithm=MD5"
                    : "Basic realm=\"" + REALM + "\"");
            reply(exchange, 401, null);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String relative = path.substring("/dav".length()).replaceAll("^/+|/+$", "");
        File file = relative.isEmpty() ? root : new File(root, relative).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath())) {
            reply(exchange, 403, null);
            return;
        }
        String ifMatch = exchange.getRequestHeaders().getFirst("If-Match");
        // If-Match is read as a single tag with any W/ stripped, so "*" or a list of tags never
        // matches, a weak tag matches as if strong, and a directory never matches; RFC 9110
        // matches "*" against any current representation and compares If-Match tags strongly.
        boolean matches = ifMatch == null || file.isFile() && ifMatch.trim().replaceFirst("^W/", "").equals(etag(file));
        switch (method) {
            case "PROPFIND": {
                if (!file.exists()) {
                    reply(exchange, 404, null);
                    return;
                }
                // The request body is ignored: every entry carries the same fixed properties
                // whatever the client asked for, whereas RFC 4918 answers with the properties a
                // propfind body names.
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><d:multistatus xmlns:d=\"DAV:\">");
                entry(xml, file);
                File[] children = file.listFiles();
                // A missing Depth header, or Depth infinity, lists only the resource itself,
                // whereas RFC 4918 reads a missing Depth on PROPFIND as infinity.
                if (children != null && "1".equals(exchange.getRequestHeaders().getFirst("Depth"))) {
                    for (File child : children) {
                        entry(xml, child);
                    }
                }
                exchange.getResponseHeaders().add("Content-Type", "application/xml; charset=utf-8");
                reply(exchange, 207, xml.append("</d:multistatus>").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            case "MKCOL":
                // A body sent with MKCOL is ignored, whereas RFC 4918 has a server that does not
                // understand the body answer 415.
                reply(exchange, file.exists() ? 405 : !file.getParentFile().isDirectory() ? 409 : file.mkdir() ? 201 : 500, null);
                return;
            case "PUT": {
                boolean existed = file.exists();
                if (file.isDirectory() || !file.getParentFile().isDirectory()) {
                    reply(exchange, file.isDirectory() ? 405 : 409, null);
                    return;
                }
                // Only If-None-Match: * is honoured, and only on PUT; GET and HEAD answer 200 with
                // the full response even when the client's tag matches, with no 304 as RFC 9110
                // gives.
                if (!matches || existed && "*".equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                    reply(exchange, 412, null);
                    return;
                }
                File part = new File(file.getParentFile(), "." + file.getName() + ".part");
                Files.write(part.toPath(), body);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                exchange.getResponseHeaders().add("ETag", etag(file));
                reply(exchange, existed ? 204 : 201, null);
                return;
            }
            case "GET":
            case "HEAD": {
                if (!file.isFile()) {
                    reply(exchange, 404, null);
                    return;
                }
                if (!matches) {
                    reply(exchange, 412, null);
                    return;
                }
                exchange.getResponseHeaders().add("ETag", etag(file));
                exchange.getResponseHeaders().add("Last-Modified", modified(file));
                if (method.equals("HEAD")) {
                    exchange.getResponseHeaders().add("Content-Length", String.valueOf(file.length()));
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    reply(exchange, 200, Files.readAllBytes(file.toPath()));
                }
                return;
            }
            case "DELETE":
                if (!file.exists() || file.equals(root)) {
                    reply(exchange, file.exists() ? 403 : 404, null);
                    return;
                }
                if (!matches) {
                    reply(exchange, 412, null);
                    return;
                }
                delete(file);
                reply(exchange, 204, null);
                return;
            case "OPTIONS":
                exchange.getResponseHeaders().add("DAV", "1");
                exchange.getResponseHeaders().add("Allow", "OPTIONS, PROPFIND, MKCOL, PUT, GET, HEAD, DELETE");
                reply(exchange, 200, null);
                return;
            default:
                reply(exchange, 405, null);
        }
    }

    /** Basic with the pair, or Digest (MD5, with or without qop=auth) over a nonce this server issued. */
    private boolean authorized(String method, String header) {
        if (header == null) {
            return false;
        }
        if (!digest && header.regionMatches(true, 0, "Basic ", 0, 6)) {
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            return pair.equals(user + ":" + password);
        }
        if (!digest || !header.regionMatches(true, 0, "Digest ", 0, 7)) {
            return false;
        }
        Map<String, String> values = new HashMap<>();
        Matcher m = PARAM.matcher(header.substring(7));
        while (m.find()) {
            values.put(m.group(1).toLowerCase(), m.group(2) != null ? m.group(2).replaceAll("\\\\(.)", "$1") : m.group(3));
        }
        if (!user.equals(values.get("username")) || !REALM.equals(values.get("realm")) || !nonces.contains(values.get("nonce"))) {
            return false;
        }
        String ha1 = md5(user + ":" + REALM + ":" + password);
        String ha2 = md5(method + ":" + values.get("uri"));
        String expected = values.get("qop") == null ? md5(ha1 + ":" + values.get("nonce") + ":" + ha2)
                : md5(ha1 + ":" + values.get("nonce") + ":" + values.get("nc") + ":" + values.get("cnonce") + ":" + values.get("qop") + ":" + ha2);
        return expected.equals(values.get("response"));
    }

    private void entry(StringBuilder xml, File file) throws IOException {
        String relative = root.toPath().relativize(file.toPath()).toString();
        StringBuilder href = new StringBuilder("/dav/");
        String[] segments = relative.isEmpty() ? new String[0] : relative.split("/");
        for (int i = 0; i < segments.length; i++) {
            href.append(URLEncoder.encode(segments[i], "UTF-8").replace("+", "%20")).append(i < segments.length - 1 || file.isDirectory() ? "/" : "");
        }
        xml.append("<d:response><d:href>").append(href).append("</d:href><d:propstat><d:prop>");
        if (file.isDirectory()) {
            xml.append("<d:resourcetype><d:collection/></d:resourcetype>");
        } else {
            xml.append("<d:resourcetype/><d:getcontentlength>").append(file.length()).append("</d:getcontentlength><d:getetag>")
                    .append(etag(file).replace("\"", "&quot;")).append("</d:getetag>");
        }
        xml.append("<d:getlastmodified>").append(modified(file)).append("</d:getlastmodified></d:prop>")
                .append("<d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>");
    }

    private static String etag(File file) throws IOException {
        return "\"" + md5(Files.readAllBytes(file.toPath())) + "\"";
    }

    private static String modified(File file) {
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(file.lastModified()).atOffset(ZoneOffset.UTC));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
