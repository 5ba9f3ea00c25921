/*
 * Serves a badge pack from a local HTTP server, runs BadgePackFetcher to completion with
 * runBlocking, and checks the pack it returns, publishes to its StarredState and stores in its
 * BadgeRepository. Each test gets a fresh server on a free loopback port before it runs, stopped
 * again after.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The badge import dialog's fetch (BadgePackFetcher): a pack's JSON from a server on this machine becomes a stored pack. */
public class BadgePackImportTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/pack.json", exchange -> {
            // Two rules, the second with the unbalanced regex "(", so the fetch has an invalid
            // rule to drop.
            byte[] body = "{\"rules\":[{\"name\":\"4K\",\"pattern\":\"2160p\"},{\"name\":\"broken\",\"pattern\":\"(\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
        this.base = "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        this.server.stop(0);
    }

    @Test
    public void fetchedPackIsParsedStoredAndPublished() throws Exception {
        BadgeRepository repository = new BadgeRepository();
        StarredState sink = new StarredState();
        // The progress callback ignores its values; sink receives the finished pack.
        BadgePackFetcher fetcher = new BadgePackFetcher(this.base + "/pack.json", null, repository, (pack, progress) -> Unit.INSTANCE, sink);
        // The fetcher is itself the suspend block handed to runBlocking, which returns what it
        // produces.
        BadgePack pack = (BadgePack) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) fetcher);
        // A pack's id is the URL it was fetched from.
        assertEquals(this.base + "/pack.json", pack.getId());
        assertEquals(1, pack.rules.size());
        assertEquals("2160p", pack.rules.get(0).pattern);
        // The broken rule is left out of rules and named in invalidRuleNames instead.
        assertEquals(java.util.Collections.singletonList("broken"), pack.invalidRuleNames);
        assertSame(pack, sink.value);
        assertEquals(java.util.Collections.singletonList(pack), repository.packs);
    }
}
