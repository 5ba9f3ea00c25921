package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.renvorio.capyplayer.tv.player.activity.MpvActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppContainer;
import unnamed.IdSource;
import unnamed.LoadState;
import unnamed.MediaServerResource;
import unnamed.PlaybackController;
import unnamed.PlaybackEvent;
import unnamed.SearchOptions;
import unnamed.ServerType;
import unnamed.Timeline;
import unnamed.TrackAuto;

/**
 * J33/J46 on Emby: starting playback opens the chosen engine's player on a session, the session
 * resolves the item's stream from the server, and the player's start is reported to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackSessionTest {
    @Test
    public void launchResolvesTheStreamAndReportsTheStart() throws Exception {
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(sent);
            requests.add(exchange.getRequestMethod() + " " + path + " " + sent.toString(StandardCharsets.UTF_8));
            String body = path.endsWith("/AuthenticateByName") ? "{\"AccessToken\":\"tok\",\"User\":{\"Id\":\"u1\"}}"
                    : path.endsWith("/PlaybackInfo") ? "{\"PlaySessionId\":\"ps1\",\"MediaSources\":[{\"Id\":\"ms1\",\"Name\":\"1080p\",\"Container\":\"mkv\",\"MediaStreams\":[]}]}"
                    : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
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
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(resource, c));
            Timeline item = new Timeline("e1", "item9", null, null, null, null, null, null, null, 0L, null, null, null,
                    TrackAuto.INSTANCE, TrackAuto.INSTANCE);

            // The app's screens start playback from their activity.
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            container.getUiHost().launch(screen, new LoadState(item, "mpv"));
            Intent started = null;
            for (int i = 0; i < 500 && started == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started", started);
            assertEquals(MpvActivity.class.getName(), started.getComponent().getClassName());

            ActivityController<MpvActivity> player = Robolectric.buildActivity(MpvActivity.class, started).create();
            SearchOptions stream = null;
            for (int i = 0; i < 1000 && stream == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                PlaybackController session = player.get().controller;
                stream = session == null ? null : (SearchOptions) session.getResolved().getValue();
                Thread.sleep(10);
            }
            assertNotNull("the stream was not resolved: " + (player.get().controller == null ? "no session" : player.get().controller.getError().getValue()) + requests, stream);
            assertTrue(stream.url, stream.url.contains("/Videos/item9/stream.mkv") && stream.url.contains("MediaSourceId=ms1"));

            player.get().controller.report(PlaybackEvent.START, false, null);
            for (int i = 0; i < 500 && requests.stream().noneMatch(r -> r.startsWith("POST /emby/Sessions/Playing ")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            server.stop(0);
        }
        String report = requests.stream().filter(r -> r.startsWith("POST /emby/Sessions/Playing ")).findFirst().orElse(requests.toString());
        assertTrue(report, report.contains("\"PlaySessionId\":\"ps1\"") && report.contains("\"MediaSourceId\":\"ms1\""));
    }
}
