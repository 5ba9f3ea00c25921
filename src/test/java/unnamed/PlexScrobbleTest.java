/*
 * Runs a real PlexLibrarySource against one local HTTP server that plays both the Plex account
 * service and the media server. setPlayed first asks the resources endpoint with the account
 * token, then calls the identity and scrobble endpoints of the listed server with that server's
 * access token. The handler records each request's URI and token header in arrival order, and the
 * test checks those three entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * J29 on Plex: marking an item played finds the account's server through plex.tv, then scrobbles
 * the item there with the server's own token (both served here by one local server).
 */
public class PlexScrobbleTest {
    private HttpServer server;
    private String base;
    /**
     * Synchronized because the handler runs on the server's threads while the test thread reads
     * the list.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and base is built from the port actually
        // bound.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.base = "http://127.0.0.1:" + this.server.getAddress().getPort();
        this.server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            this.requests.add(uri + " token=" + exchange.getRequestHeaders().getFirst("X-Plex-Token"));
            // Only the resources path gets a body: one server entry whose single connection points
            // back at this same server, so the later calls land here too.
            String body = uri.startsWith("/api/v2/resources")
                    ? "[{\"name\":\"Den\",\"product\":\"Plex Media Server\",\"provides\":\"server\",\"clientIdentifier\":\"srv1\","
                            + "\"accessToken\":\"server-token\",\"connections\":[{\"uri\":\"" + this.base + "\",\"local\":true}]}]"
                    : "";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body for the empty replies; 0 would instead announce a
            // chunked body.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        this.server.start();
    }

    @After
    public void stopServer() {
        this.server.stop(0);
    }

    @Test
    public void markPlayedScrobblesOnTheResolvedServer() throws Exception {
        MediaServerResource resource = new MediaServerResource("p1", "Plex", ServerType.PLEX, "media_server", 0L, null, "", 32400, false,
                null, null, null, "account-token", null, new ArrayList(), new ArrayList(), false, false, null, null, 0,
                null, false, true, false, true, IdSource.EXTERNAL_ID, false, new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
        // Matches the clientIdentifier of the entry the server lists.
        resource.clientIdentifier = "srv1";
        HttpClient http = new HttpClient(StateFlowKt.MutableStateFlow(new SettingsBundle()), CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));
        PlexTvConfig plexTv = new PlexTvConfig();
        plexTv.apiKey = http;
        plexTv.baseUrl = new ClientInfo();
        // Points the account-service calls at the local server's /api/v2 path.
        plexTv.url = this.base + "/api/v2";
        PlexLibrarySource source = new PlexLibrarySource(resource, http, new ClientInfo(), new AppDispatcher(), (r, o, c) -> Unit.INSTANCE, plexTv);

        try {
            // runBlocking waits for the suspending setPlayed to finish before the requests are
            // checked.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.setPlayed("/library/metadata/42", true, cont));
        } finally {
            // Closed in finally so the client is released even if setPlayed throws.
            http.close();
        }

        assertEquals(3, this.requests.size());
        assertTrue(this.requests.get(0), this.requests.get(0).startsWith("/api/v2/resources?") && this.requests.get(0).endsWith("token=account-token"));
        assertEquals("/identity token=server-token", this.requests.get(1));
        // The key 42 is the last segment of the item path /library/metadata/42.
        assertEquals("/:/scrobble?key=42&identifier=com.plexapp.plugins.library token=server-token", this.requests.get(2));
    }
}
