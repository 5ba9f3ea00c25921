/*
 * Puts a RangeCacheInterceptor into the HTTP client and sends range requests to a local server
 * whose /stream path redirects to a file path. The handler logs every path it serves, which shows
 * which requests went through the redirect and which went straight to the remembered target.
 * Setting moved switches the redirect to /file2 and makes /file answer 404.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cache streams' range cache (J41): after a range of a stream was answered (206) at the end of a redirect, later
 * ranges go straight there; when that place fails (404), the stream's own URL is asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class RangeCacheInterceptorTest {
    @Test
    public void laterRangesGoStraightToTheRedirectTargetUntilItFails() throws Exception {
        List<String> paths = Collections.synchronizedList(new ArrayList<>());
        AtomicBoolean moved = new AtomicBoolean();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            if (path.equals("/stream")) {
                exchange.getResponseHeaders().add("Location", moved.get() ? "/file2" : "/file");
                exchange.sendResponseHeaders(302, -1);
            } else if (path.equals("/file") && moved.get()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                // substring(6) drops the "bytes=" prefix, so "bytes=10-19" gives from 10 and to
                // 19.
                String[] range = exchange.getRequestHeaders().getFirst("Range").substring(6).split("-");
                int from = Integer.parseInt(range[0]);
                int to = Integer.parseInt(range[1]);
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/100");
                // The body is to - from + 1 bytes, 10 for each request here, and the Content-Range
                // describes a 100-byte resource.
                exchange.sendResponseHeaders(206, to - from + 1);
                exchange.getResponseBody().write(new byte[to - from + 1]);
            }
            exchange.close();
        });
        server.start();
        try {
            tg4 settings = new tg4();
            settings.interceptors.add(new RangeCacheInterceptor());
            ug4 client = new ug4(settings);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/stream";
            assertEquals(206, get(client, url, "bytes=0-9"));
            assertEquals(206, get(client, url, "bytes=10-19"));
            // Only the first range passes through /stream; the second goes straight to /file.
            assertEquals(List.of("/stream", "/file", "/file"), paths);

            moved.set(true);
            paths.clear();
            assertEquals(206, get(client, url, "bytes=20-29"));
            // The remembered /file fails with 404, then /stream is asked again and its new
            // redirect target /file2 answers.
            assertEquals(List.of("/file", "/stream", "/file2"), paths);
        } finally {
            server.stop(0);
        }
    }

    private static int get(ug4 client, String url, String range) throws IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("Range", range).build();
        try (okhttp3.Response response = client.real.newCall(request).execute()) {
            // The body is read fully before the code is returned, and try-with-resources closes
            // the response.
            response.body().bytes();
            return response.code();
        }
    }
}
