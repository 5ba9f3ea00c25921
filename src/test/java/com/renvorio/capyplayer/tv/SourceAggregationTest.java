package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.stub.PlexServer;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.CacheRequest;
import unnamed.Finisher;
import unnamed.IdSource;
import unnamed.MediaServerResource;
import unnamed.PlexPin;
import unnamed.ServerType;

/**
 * J26: an item's detail lists the same title on the other servers (found by its provider id), Emby's or Plex's, and its
 * sources panel plays the version chosen from the server that has it.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceAggregationTest {
    /** The Plex stand-in over a folder holding m1's title; the app's HTTP client takes the JVM's proxy when it starts, so it comes first. */
    private static PlexServer plex;

    @BeforeClass
    public static void startPlex() throws Exception {
        File folder = Files.createTempDirectory("Loft").toFile();
        Files.write(new File(folder, "Big Buck Bunny.mp4").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(folder, "Big Buck Bunny.nfo").toPath(),
                "<movie><title>Big Buck Bunny</title><uniqueid type=\"imdb\">tt0000001</uniqueid></movie>".getBytes());
        plex = new PlexServer(folder, false, 0);
    }

    @AfterClass
    public static void stopPlex() {
        plex.close();
    }

    @Test
    public void theSourcesListEachServerAndPlayFromTheOneChosen() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(attic.resource("e2", "Attic"), c));
            // m1 from Den's My media › Movies.
            MainActivity activity = Tv.openDetail(den, "Big Buck Bunny");
            // The page's sources, each server's card (J32: its version's video information, as no badges are on): Den's m1,
            // and Attic's, found by its IMDb id.
            String sources = "Emby\nDen\n1920\u00d71080 \u00b7 H264 \u00b7 (H264)\n1080p\nEmby\nAttic\n";
            String shown = waitFor(activity, sources);
            assertTrue(shown, shown.contains(sources));

            // More › Sources: each server with its version; Attic's is chosen and played.
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Sources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The panel opens on its first row, Den's version, and holds the D-pad: Down goes to Attic's.
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Sources\nDen\n[focused] 1080p\nAttic\n1080p\n"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Attic\n[focused] 1080p"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The chosen source's actions open on Play.
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Sources\n[focused] Play\nBack"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent started = null;
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started: " + screenText(activity), started);
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Finisher.class), started).setup();
            String asked = attic.find("POST /emby/Items/m1/PlaybackInfo");
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !asked.startsWith("POST"); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                asked = attic.find("POST /emby/Items/m1/PlaybackInfo");
            }
            assertTrue(asked, asked.startsWith("POST"));
            assertTrue(den.requests.toString(), !den.requests.toString().contains("PlaybackInfo"));
        }
    }

    /** J26 on Plex: a Plex server finds the title by its provider id (its hub search for the guid), so its copy is a source too. */
    @Test
    public void theSourcesListTheTitleOnAPlexServer() throws Exception {
        try (FakeEmby den = new FakeEmby()) {
            // The Plex account signed in (its PIN approved) and its server saved, as the resource form does.
            AppContainer container = AppRun.container();
            CacheRequest account = container.getMediaRepository().clientCache.plexAccount();
            PlexPin pin = (PlexPin) AppRun.await((scope, c) -> account.createPin(c));
            plex.approve();
            String token = (String) AppRun.await((scope, c) -> account.awaitAuthToken(pin, c));
            unnamed.PlexServer server = (unnamed.PlexServer) ((List<?>) AppRun.await((scope, c) -> account.listServers(token, c))).get(0);
            MediaServerResource loft = new MediaServerResource("p1", "Loft", ServerType.PLEX, "media_server", 0L, null, "", 32400, false,
                    null, null, null, token, null, new ArrayList(), new ArrayList(), false, false, null, null, 0, null, false, true, false,
                    false, IdSource.EXTERNAL_ID, false, new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
            loft.clientIdentifier = server.getClientIdentifier();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(loft, c));
            MainActivity activity = Tv.openDetail(den, "Big Buck Bunny");
            Tv.await(() -> screenText(activity).contains("Emby\nDen\n") && screenText(activity).contains("Plex\nLoft\n"));
            String shown = screenText(activity);
            assertTrue(shown + plex.requests, shown.contains("Emby\nDen\n") && shown.contains("Plex\nLoft\n"));
        }
    }
}
