package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openWebDavSync;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J87: with WebDAV configured, the backup page's "Create remote backup" uploads a backup file into the WebDAV
 * directory and lists it under Remote backups (a small WebDAV server: PROPFIND, MKCOL, PUT, GET over a map).
 */
@RunWith(RobolectricTestRunner.class)
public class WebDavRemoteBackupTest {

    @Test
    public void createRemoteBackupUploadsAndListsIt() throws Exception {
        Map<String, byte[]> files = new ConcurrentSkipListMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dav/", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            byte[] reply = new byte[0];
            int code;
            if (method.equals("PUT")) {
                files.put(path, body.toByteArray());
                code = 201;
            } else if (method.equals("GET")) {
                code = files.containsKey(path) ? 200 : 404;
                reply = files.getOrDefault(path, reply);
            } else if (method.equals("MKCOL")) {
                code = 201;
            } else if (method.equals("PROPFIND") && path.endsWith("/")) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\"><d:response><d:href>")
                        .append(path).append("</d:href><d:propstat><d:prop><d:resourcetype><d:collection/></d:resourcetype></d:prop></d:propstat></d:response>");
                if ("1".equals(exchange.getRequestHeaders().getFirst("Depth"))) {
                    for (Map.Entry<String, byte[]> file : files.entrySet()) {
                        xml.append("<d:response><d:href>").append(file.getKey()).append("</d:href><d:propstat><d:prop><d:resourcetype/><d:getcontentlength>")
                                .append(file.getValue().length).append("</d:getcontentlength></d:prop></d:propstat></d:response>");
                    }
                }
                reply = xml.append("</d:multistatus>").toString().getBytes(StandardCharsets.UTF_8);
                code = 207;
            } else {
                code = files.containsKey(path) ? 200 : 404;
            }
            exchange.sendResponseHeaders(code, reply.length == 0 ? -1 : reply.length);
            if (reply.length > 0) {
                exchange.getResponseBody().write(reply);
            }
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
            MainActivity activity = openWebDavSync(url);
            focus(activity, "Create remote backup");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Remote backup created");
            String shown = screenText(activity);
            System.out.println("== created\n" + shown + "\n" + files.keySet());
            String uploaded = files.keySet().stream().filter(p -> p.startsWith("/dav/CapyPlayer/capyplayer_backup_")).findFirst().orElse("");
            assertTrue(files.keySet().toString(), uploaded.endsWith(".json"));
            assertTrue(shown, shown.contains(uploaded.substring("/dav/CapyPlayer/".length()) + " \u00b7 " + files.get(uploaded).length + " B"));
        } finally {
            server.stop(0);
        }
    }

    private static void waitFor(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 50 && !screenText(activity).contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(screenText(activity), screenText(activity).contains(text));
    }
}
