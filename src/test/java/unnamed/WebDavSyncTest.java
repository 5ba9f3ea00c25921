/*
 * Runs WebDavClient.sync against an HttpServer on the loopback address that serves one config file
 * path. The handler records the precondition header of each PUT, keeps the uploaded body and hands
 * out ETags numbered by the PUT count. The single test syncs three times, twice with the same
 * payload and revision. It asserts exactly two uploads: the first with If-None-Match * and the
 * second with If-Match on the ETag from the first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** WebDAV configuration sync against a small WebDAV server on this machine. */
public class WebDavSyncTest {
    private HttpServer server;
    /**
     * One entry per PUT to the file, written by the server thread and read by the test after the
     * syncs; its size also numbers the ETag, so after the first PUT both PUT and GET answer "v1".
     */
    private final List<String> puts = new ArrayList<>();
    /**
     * Stays null until the first PUT, and while it is null any non-PUT request for the file gets
     * 404.
     */
    private byte[] stored;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the test reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dav/", exchange -> {
            String method = exchange.getRequestMethod();
            // Only this exact path counts as the file; any other request under /dav/ gets 207 with
            // no body.
            boolean file = exchange.getRequestURI().getPath().equals("/dav/CapyPlayer/capyplayer_config.json");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            int code = 207;
            if (file && method.equals("PUT")) {
                String match = exchange.getRequestHeaders().getFirst("If-Match");
                String none = exchange.getRequestHeaders().getFirst("If-None-Match");
                // If-Match wins when both headers are sent; with neither, the entry reads
                // "If-None-Match null" and the assertion fails.
                puts.add(match != null ? "If-Match " + match : "If-None-Match " + none);
                stored = body.toByteArray();
                exchange.getResponseHeaders().add("ETag", "\"v" + puts.size() + "\"");
                code = 201;
            } else if (file) {
                code = stored == null ? 404 : 200;
                if (stored != null) exchange.getResponseHeaders().add("ETag", "\"v" + puts.size() + "\"");
            }
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void sync(WebDavClient client, byte[] payload, long revision) throws InterruptedException {
        // runBlocking bridges the suspend sync into the blocking JUnit thread, passing the
        // lambda's continuation as the call's last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.sync(payload, revision, continuation));
    }

    @Test
    public void uploadsOnlyChangedRevisionsWithTheRemoteVersionAsPrecondition() throws InterruptedException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
        WebDavSettings settings = new WebDavSettings(url, "user", "secret", "/CapyPlayer/", true, false, 5, Collections.emptySet());
        HttpClient http = new HttpClient(StateFlowKt.MutableStateFlow(new SettingsBundle()), GlobalScope.INSTANCE);
        byte[] first = "{\"a\":1}".getBytes(StandardCharsets.UTF_8);
        // Each sync uses a new WebDavClient over one HttpClient; the second repeats payload and
        // revision 1, and the assertion expects it to upload nothing, so the next PUT is the third
        // sync's.
        sync(new WebDavClient(http, settings), first, 1L);
        sync(new WebDavClient(http, settings), first, 1L);
        sync(new WebDavClient(http, settings), "{\"a\":2}".getBytes(StandardCharsets.UTF_8), 2L);
        http.close();
        // The first PUT sets ETag v1, so the third sync's PUT must carry If-Match "v1".
        assertEquals(List.of("If-None-Match *", "If-Match \"v1\""), puts);
        assertArrayEquals("{\"a\":2}".getBytes(StandardCharsets.UTF_8), stored);
    }
}
