/*
 * Drives the app's WebDAV configuration sync against a small HTTP server on the loopback address
 * that records the If-None-Match header of each PUT of the configuration file, so each test can
 * count uploads and see how they were sent. enable writes the server URL, account and on switch
 * into the app's DataStore before a sync can use them, and server builds the recording server,
 * which each test stops in finally. A sync is reached in one of three ways: directly through the
 * sync manager's backup operation, through a restore held back by an open player session, or
 * through the backup page's Sync now row.
 */
package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openWebDavSync;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContainer;
import unnamed.ConfigSyncTask;
import unnamed.LoadState;
import unnamed.PlaybackController;
import unnamed.PlayerBackend;
import unnamed.Timeline;
import unnamed.TrackAuto;
import unnamed.WebDavSyncManager;

/**
 * J86: "Sync now" uploads the configuration to a WebDAV server once, and a second run with nothing changed uploads nothing;
 * a restore deferred during playback runs once the player closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDavConfigSyncTest {
    @Test
    public void syncUploadsOnceWhileNothingChanges() throws Exception {
        // Synchronized because the server's handler thread appends while the test thread reads.
        List<String> puts = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = server(puts);
        try {
            AppContainer container = AppRun.container();
            WebDavSyncManager sync = container.getLibraryScanner();
            enable(container, "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/");
            for (int i = 0; i < 2; i++) {
                // Each pass is awaited to its end before the next starts, so the second run sees
                // the ETag the first PUT left on the server.
                AppRun.await((scope, c) -> sync.runBackupOperation(cc -> new ConfigSyncTask(null, sync).invokeSuspend(cc), c));
            }
        } finally {
            server.stop(0);
        }
        // A single entry means the second run sent no PUT, and its value "*" shows the one upload
        // went out as If-None-Match: *, a create-only write.
        assertEquals(Collections.singletonList("*"), puts);
    }

    /** J86: a restore deferred while a player session is open runs once the player closes (its session is released). */
    @Test
    public void aRestoreDeferredDuringPlaybackRunsOnceThePlayerCloses() throws Exception {
        List<String> puts = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = server(puts);
        try {
            // The app is in the foreground (its sync manager is active).
            Tv.start();
            AppContainer container = AppRun.container();
            enable(container, "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/");
            Timeline item = new Timeline("e1", "item9", null, null, null, null, null, null, null, 0L, null, null, null, TrackAuto.INSTANCE,
                    TrackAuto.INSTANCE);
            // The open player session obtained through the UI host is what holds the following
            // restore back.
            PlaybackController session = (PlaybackController) AppRun.await((scope, c) -> container.getUiHost()
                    .obtainSession("s1", new LoadState(item, "exo"), PlayerBackend.EXO, c));
            container.getLibraryScanner().beginRestore();
            // Tv.await is expected to give up here: no PUT may reach the server while the session
            // is still open.
            assertFalse(Tv.await(() -> !puts.isEmpty()));
            // Releasing the session ends it, which lets the deferred restore go ahead and upload
            // once.
            session.release();
            assertTrue(Tv.await(() -> !puts.isEmpty()));
            assertEquals(Collections.singletonList("*"), puts);
        } finally {
            server.stop(0);
        }
    }

    /** J86 from the start: with WebDAV configured and automatic sync on, the backup page's Sync now uploads the configuration. */
    @Test
    public void syncNowOnTheBackupPageUploads() throws Exception {
        List<String> puts = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = server(puts);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
            MainActivity activity = openWebDavSync(url);
            focus(activity, "Sync now");
            // Counting from the size before the press keeps any earlier upload out of the check.
            int before = puts.size();
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The upload runs in the background.
            Tv.await(() -> puts.size() != before);
            // Exactly one new PUT, and it carried an If-None-Match header.
            assertTrue(screenText(activity) + puts, puts.size() == before + 1 && puts.get(before) != null);
        } finally {
            server.stop(0);
        }
    }

    /** With WebDAV configured and on but automatic sync off, the backup page's Sync now still uploads the configuration. */
    @Test
    public void syncNowUploadsWithAutomaticSyncOff() throws Exception {
        List<String> puts = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = server(puts);
        try {
            // enable sets no automatic-sync key, so the upload checked below comes from the Sync
            // now press.
            enable(AppRun.container(), "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/");
            MainActivity activity = Tv.openSettings();
            focus(activity, "[focused] Backup and sync");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            focus(activity, "WebDAV sync and backups");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Sync now");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // A size of exactly 1 from a fresh list means nothing was uploaded before the press.
            assertTrue(screenText(activity), Tv.await(() -> puts.size() == 1));
        } finally {
            server.stop(0);
        }
    }

    /** Sets the WebDAV server at url (user/secret) in the app's settings and turns WebDAV on. */
    private static void enable(AppContainer container, String url) throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        // Awaiting the edit has the four values saved before the caller starts a sync; the key
        // names have to match the ones the app reads.
        AppRun.await((scope, c) -> PreferencesKt.edit(app.getDataStore(), (prefs, cc) -> {
            prefs.set(PreferencesKeys.stringKey("webdav_url"), url);
            prefs.set(PreferencesKeys.stringKey("webdav_username"), "user");
            prefs.set(PreferencesKeys.stringKey("webdav_password"), "secret");
            prefs.set(PreferencesKeys.booleanKey("webdav_enabled"), true);
            return Unit.INSTANCE;
        }, c));
    }

    /** A WebDAV server holding the configuration file: each PUT's If-None-Match goes into puts, and a PUT gives a new ETag. */
    private static HttpServer server(List<String> puts) throws java.io.IOException {
        // A one-slot array so the handler lambda can replace the stored file; it stays null until
        // the first PUT.
        byte[][] stored = new byte[1][];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dav/", exchange -> {
            String method = exchange.getRequestMethod();
            // Only this exact path is the configuration file; any other path under /dav/, such as
            // a directory PROPFIND, falls through to an empty 207 reply.
            boolean file = exchange.getRequestURI().getPath().equals("/dav/CapyPlayer/capyplayer_config.json");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The request body is read in full before replying, so a PUT's bytes are at hand to
            // store.
            exchange.getRequestBody().transferTo(body);
            int code = 207;
            long length = -1;
            if (file && method.equals("PUT")) {
                puts.add(exchange.getRequestHeaders().getFirst("If-None-Match"));
                stored[0] = body.toByteArray();
                // The ETag follows the PUT count: the first upload is tagged "v1", a second would
                // be "v2".
                exchange.getResponseHeaders().add("ETag", "\"v" + puts.size() + "\"");
                code = 201;
            } else if (file) {
                // Before any PUT the file is missing and gets 404; afterwards a GET or HEAD gets
                // 200 with the current ETag.
                code = stored[0] == null ? 404 : 200;
                if (stored[0] != null) {
                    exchange.getResponseHeaders().add("ETag", "\"v" + puts.size() + "\"");
                    // Only GET returns the stored bytes; a length of -1 tells HttpServer to send
                    // no body at all, as for a HEAD.
                    length = method.equals("GET") ? stored[0].length : -1;
                }
            }
            exchange.sendResponseHeaders(code, length);
            if (length > 0) {
                exchange.getResponseBody().write(stored[0]);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
