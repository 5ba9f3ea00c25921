package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.ConnectedSource;
import unnamed.IdSource;
import unnamed.MediaIdentity;
import unnamed.MediaServerResource;
import unnamed.ServerType;

/** J72/J29 on Emby: adding a server signs in to it, and marking an item played there sends it with the session's token. */
@RunWith(RobolectricTestRunner.class)
public class EmbyServerTest {
    @Test
    public void addedServerSignsInAndMarksPlayed() throws Exception {
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean signed = "tok".equals(exchange.getRequestHeaders().getFirst("X-Emby-Token"));
            requests.add(exchange.getRequestMethod() + " " + path + (signed ? " signed" : ""));
            String body = path.endsWith("/AuthenticateByName") ? "{\"AccessToken\":\"tok\",\"User\":{\"Id\":\"u1\"}}"
                    : path.endsWith("/System/Info/Public") ? "{\"ServerName\":\"Den\",\"Id\":\"srv\"}" : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            AppContainer container = AppRun.container();
            MediaServerResource resource = new MediaServerResource("e1", "Den", ServerType.EMBY, "media_server", 0L, null, "127.0.0.1",
                    server.getAddress().getPort(), false, null, "user", "secret", null, null, new ArrayList(), new ArrayList(), false, false,
                    null, null, 0, null, false, true, false, true, IdSource.EXTERNAL_ID, false, new ArrayList(),
                    new JsonObject(Collections.emptyMap()), new ArrayList());
            assertEquals("e1", AppRun.await((scope, c) -> container.getMediaRepository().saveResource(resource, c)));
            AppRun.await((scope, c) -> container.getLibraryManager().setCompleted(
                    new MediaIdentity(new ConnectedSource("e1"), "item9", ContentKind.MOVIE), true, c));
        } finally {
            server.stop(0);
        }
        assertTrue(requests.toString(), requests.contains("POST /emby/Users/AuthenticateByName"));
        assertEquals(requests.toString(), "POST /emby/Users/u1/PlayedItems/item9 signed", requests.get(requests.size() - 1));
    }
}
