/*
 * Runs an item's detail load against a loopback HTTP server that answers each request by the end
 * of its path with canned JSON, then checks the page state it fills in. The server is started
 * first, its bound port goes into the saved resource "e1", and that resource is selected before
 * the load runs. Every request path is recorded so the test can assert which item endpoint was
 * hit. The server is stopped in the finally block even when an assertion fails.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import unnamed.AppContainer;
import unnamed.ConnectedSource;
import unnamed.DetailLoad;
import unnamed.DetailState;
import unnamed.MediaIdentity;
import unnamed.MediaItem;
import unnamed.MutableValueHolder;
import unnamed.StateUtils;
import unnamed.ServerType;

/**
 * J23: opening an item's detail page (ShowRoute's DetailScreenHost) loads the item from its server
 * into the page's state: its title and overview, which the information section shows, and its similar titles.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemDetailTest {
    /**
     * One movie's JSON, used both as the detail answer for item9 and, copied ROW times, as every
     * list answer.
     */
    private static final String ITEM = "{\"Id\":\"item9\",\"Name\":\"The Quiet Harbor\",\"Type\":\"Movie\",\"ProductionYear\":2021,"
            + "\"Overview\":\"A keeper of a lighthouse finds a letter.\",\"Genres\":[\"Drama\"]}";

    /** Items a home row gets: more than it shows, so its last card (which asks for more) is not composed. */
    private static final int ROW = 24;

    @Test
    public void openingAnItemLoadsItsDetails() throws Exception {
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        // Port 0 binds a free ephemeral port and backlog 0 takes the system default, so parallel
        // runs do not collide.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // When a request has no query string, getQuery returns null and the entry reads
            // "path?null". The startsWith check below still matches it.
            requests.add(path + "?" + exchange.getRequestURI().getQuery());
            // Suffixes are tested in order. "/emby/Users/u1/Items/item9/Similar" does not end with
            // "/Items/item9", so it falls through to the Similar branch. Paths matching nothing
            // get "{}".
            String body = path.endsWith("/AuthenticateByName") ? "{\"AccessToken\":\"tok\",\"User\":{\"Id\":\"u1\"}}"
                    : path.endsWith("/System/Info/Public") ? "{\"ServerName\":\"Den\",\"Id\":\"srv\"}"
                    : path.endsWith("/Items/item9") ? ITEM
                    : path.endsWith("/Items/item9/Similar") ? "{\"Items\":[{\"Id\":\"item8\",\"Name\":\"Still Water\",\"Type\":\"Movie\"}],\"TotalRecordCount\":1}"
                    : path.endsWith("/Items") || path.endsWith("/Latest") || path.endsWith("/Resume") || path.endsWith("/NextUp")
                    ? "{\"Items\":[" + String.join(",", Collections.nCopies(ROW, ITEM)) + "],\"TotalRecordCount\":" + ROW + "}"
                    : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the string length, so the body is sent with
            // an exact Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            AppContainer container = AppRun.container();
            // The resource points at the port the server actually bound, read back from its
            // address.
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(
                    FakeEmby.resource("e1", ServerType.EMBY, "127.0.0.1", server.getAddress().getPort()), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));

            // Opening item9's detail page runs its load (DetailScreenHost's DetailLoad) into the page's state.
            MediaIdentity item9 = new MediaIdentity(new ConnectedSource("e1"), "item9", ContentKind.MOVIE);
            // The state starts as null; the load writes its DetailState into it.
            MutableValueHolder state = (MutableValueHolder) StateUtils.mutableOf(null);
            DetailLoad load = new DetailLoad(container.getContentRepository(), item9, state);
            AppRun.await((scope, c) -> load.invoke(scope, c));
            DetailState page = (DetailState) state.getValue();
            // On a failed load, the error message becomes both the assertion message and the
            // compared value, so the failure reports it instead of throwing on a null item.
            String shown = page.error != null ? page.error.message : page.item.title + " / " + page.item.description;
            assertEquals(shown, "The Quiet Harbor / A keeper of a lighthouse finds a letter.", shown);
            assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/emby/Users/u1/Items/item9?")));
            // Its similar titles (the server's Similar of item9), which the related section lists.
            assertEquals("Still Water", ((MediaItem) page.related.get(0)).title);
        } finally {
            server.stop(0);
        }
    }
}
