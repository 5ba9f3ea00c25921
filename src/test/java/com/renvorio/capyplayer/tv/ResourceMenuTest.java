package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.renvorio.capyplayer.tv.stub.EmbyServer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.serialization.json.JsonObject;
import unnamed.AppContainer;
import unnamed.IdSource;
import unnamed.MediaServerResource;
import unnamed.RouteInfo;
import unnamed.ServerType;

/**
 * The resource list's item menu (ServerResourceContent), reached from the start through Settings › Resources.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceMenuTest {

    /**
     * J74: the list takes the focus on entering (its Add); Back closes the menu (from its delete confirm, the confirm alone); Move
     * down puts the first server after the second; Hide with no local PIN says why; Delete, confirmed, removes it from the list
     * and the store, the focus going back to Add.
     */
    @Test
    public void theMenuMovesAndDeletesAResource() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            MediaServerResource first = emby.resource("r1");
            MediaServerResource attic = new MediaServerResource("r2", "Attic", ServerType.EMBY, "media_server", 0L, null, "127.0.0.1",
                    first.port, false, null, "user", "secret", null, null, new ArrayList(), new ArrayList(), false, false, null, null, 0,
                    null, false, true, false, true, IdSource.EXTERNAL_ID, false, new ArrayList(), new JsonObject(Collections.emptyMap()),
                    new ArrayList());
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(first, c));
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(attic, c));
            MainActivity activity = openResources();
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Add\nHidden space"));
            assertTrue(screenText(activity), screenText(activity).indexOf("Emby\nDen\nMain route") < screenText(activity).indexOf("Emby\nAttic\nMain route"));

            focus(activity, "Den\nMain route");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Back closes the menu, back on its row, whose centre key opens it again.
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Den\nMain route") && !screenText(activity).contains("Move down"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Move down");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, () -> names(container).equals("Attic,Den"));
            // The menu closes onto the moved row.
            String shown = screenText(activity);
            assertTrue(shown, shown.indexOf("Emby\nAttic\nMain route") < shown.indexOf("Emby\n[focused] Den\nMain route"));

            focus(activity, "Den\nMain route");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Hide");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, () -> screenText(activity).contains("Unlock the local PIN before changing hidden visibility"));
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Den\nMain route"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Delete");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Back closes the confirm alone: the menu stays on its Delete row, whose centre key asks again.
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), !screenText(activity).contains("Delete this resource?") && screenText(activity).contains("[focused] Delete"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The confirm takes the focus, on its Delete.
            assertTrue(screenText(activity), screenText(activity).contains("Delete this resource?\n[focused] Delete"));
            // A dialog centred on the screen (issue 109), clear of the menu's Use this resource, not at the menu's top over it.
            android.graphics.Rect question = Tv.boundsOf(activity, "Delete this resource?");
            assertTrue(question.toString(), Math.abs(question.centerX() - activity.getWindow().getDecorView().getWidth() / 2) <= 2
                    && !android.graphics.Rect.intersects(question, Tv.boundsOf(activity, "Use this resource")));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, () -> names(container).equals("Attic"));
            assertTrue(screenText(activity), !screenText(activity).contains("Emby\nDen\nMain route") && screenText(activity).contains("Emby\nAttic\nMain route")
                    && screenText(activity).contains("[focused] Add\n"));
        }
    }

    /**
     * J76: Change server password changes the password on the Emby server (the stand-in of the start, user "user" with "secret"),
     * so that a sign-in needs the new one, and keeps it in the resource.
     */
    @Test
    public void changingTheServerPasswordSendsItAndKeepsIt() throws Exception {
        try (EmbyServer emby = new EmbyServer(Files.createTempDirectory("media").toFile(), "user", "secret", 0)) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(FakeEmby.resource("pw1", ServerType.EMBY, "127.0.0.1", emby.port()), c));
            MainActivity activity = openResources();
            focus(activity, "Den\nMain route");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Change server password");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The dialog takes the focus on its first field (issue 84): the new password, then its confirmation.
            type(activity, "n3w");
            assertTrue(screenText(activity), screenText(activity).contains("New password\n[focused] \u2022\u2022\u2022"));
            // The dialog stands centred on the screen over the list (issue 109), clear of its Add component, not under the list.
            android.graphics.Rect field = Tv.boundsOf(activity, "\u2022\u2022\u2022");
            assertTrue(field.toString(), Math.abs(field.centerX() - activity.getWindow().getDecorView().getWidth() / 2) <= 2
                    && !android.graphics.Rect.intersects(field, Tv.boundsOf(activity, "Add component")));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "n3w");
            assertTrue(screenText(activity), screenText(activity).contains("New password\n\u2022\u2022\u2022\nConfirm password\n[focused] \u2022\u2022\u2022"));
            // Save and Cancel side by side: Right from Save reaches Cancel; the D-pad stays in the dialog.
            focus(activity, "Cancel");
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("Save\n[focused] Cancel"));
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, () -> screenText(activity).contains("Password updated"));
            assertEquals(401, signIn(emby, "secret"));
            assertEquals(200, signIn(emby, "n3w"));
            List<MediaServerResource> stored = container.getMediaRepository().resources.getValue();
            assertEquals("n3w", stored.get(0).getPassword());
        }
    }

    /** J75: the menu's Routes lists the main route (in use) and the backup routes; choosing one connects the resource through it. */
    @Test
    public void theRoutesDialogConnectsThroughTheChosenRoute() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            MediaServerResource den = emby.resource("rt1");
            den.routes.add(new RouteInfo("b1", "Porch", "127.0.0.1", den.port, false, false, "", false));
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den, c));
            MainActivity activity = openResources();
            focus(activity, "Den\n");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Routes");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String address = "http://127.0.0.1:" + den.port;
            assertTrue(screenText(activity), screenText(activity).contains("Routes\nDen\n[focused] " + address + ", Main route, Direct, \u2713\n" + address + ", Porch, Direct"));
            focus(activity, address + ", Porch");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, () -> "Porch".equals(container.getMediaRepository().resources.getValue().get(0).getActiveRoute()));
            assertTrue(screenText(activity), screenText(activity).contains("[focused] " + address + ", Porch, Direct, \u2713"));
        }
    }

    /**
     * J77: the server's card tells it is online, when it was last reached and counts its movies, series and episodes (Items/Counts); a Plex server's card,
     * which has no counts to load, does not stay connecting.
     */
    @Test
    public void theResourceCardShowsTheServersStatusAndCounts() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("st1"), c));
            MediaServerResource plex = new MediaServerResource("st2", "Attic", ServerType.PLEX, "media_server", 0L, null, "127.0.0.1", 9, false,
                    null, "user", "secret", null, null, new ArrayList(), new ArrayList(), false, false, null, null, 0, null, false, true, false,
                    true, IdSource.EXTERNAL_ID, false, new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
            AppRun.await((scope, c) -> container.getMediaRepository().updateResource(plex, c));
            MainActivity activity = openResources();
            // The counts reach the server (signed in), which the card then tells as its last access.
            waitFor(activity, () -> screenText(activity).contains("Emby\nDen\nMain route\nOnline\nJust now\nMovies 3")
                    && screenText(activity).contains("Plex\nAttic\nMain route\nOnline") && !screenText(activity).contains("Connecting"));
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Emby\nDen\nMain route\nOnline\nJust now\nMovies 3") && shown.contains("Series 1")
                    && shown.contains("Episodes 12") && shown.contains("Plex\nAttic\nMain route\nOnline") && !shown.contains("Connecting"));
        }
    }

    /**
     * Issue 116: Resource settings › Matching method opens one row a method on the current one, a dialog over the page (issue 123);
     * Close keeps it; a pick is named by the row, which takes the focus back, and Save keeps it for the page opened again.
     */
    @Test
    public void theMatchingMethodIsPickedAndSaved() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("mm1"), c));
            MainActivity activity = openResources();
            openResourceSettings(activity);
            // The method is chosen for a resource in the aggregation, which this one joins first.
            for (String row : new String[] {"Include in aggregation", "Matching method, External IDs"}) {
                focus(activity, row);
                press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            }
            assertTrue(screenText(activity), screenText(activity).contains("Matching method\n[focused] External IDs\nName\nClose"));
            // A dialog centred on the screen's height (issue 123), on its own surface: its Close clear of the row that opened it and of
            // Save, not laid over them.
            android.graphics.Rect title = Tv.boundsOf(activity, "Matching method"), close = Tv.boundsOf(activity, "Close");
            assertTrue(title + " " + close, Math.abs((title.top + close.bottom) / 2 - activity.getWindow().getDecorView().getHeight() / 2) <= 2
                    && !android.graphics.Rect.intersects(close, Tv.boundsOf(activity, "Matching method, External IDs"))
                    && !android.graphics.Rect.intersects(close, Tv.boundsOf(activity, "Save")));
            focus(activity, "Close");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Matching method, External IDs"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Name\nClose");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Matching method, Name"));
            focus(activity, "Cancel");
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, () -> container.getMediaRepository().resources.getValue().get(0).getIdSource() == IdSource.NAME);
            openResourceSettings(activity);
            assertTrue(screenText(activity), screenText(activity).contains("Matching method, Name"));
        }
    }

    /** Issue 123: Back in the Matching method dialog closes only the dialog, the method unchanged and its row focused. */
    @Test
    public void backInTheMatchingMethodDialogClosesOnlyIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("mm2"), c));
            MainActivity activity = openResources();
            openResourceSettings(activity);
            for (String row : new String[] {"Include in aggregation", "Matching method, External IDs"}) {
                focus(activity, row);
                press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            }
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Matching method, External IDs")
                    && !screenText(activity).contains("\nName\nClose"));
        }
    }

    /**
     * Issue 127: Resource settings opened again after a Save (which drops the server's client), on a home whose source is not the
     * server, lists its libraries under Home sections, the one switched off still off; Back leaves the page for Resources, on the card.
     */
    @Test
    public void aLibrarySwitchedOffStaysOffAfterASaveAndBackLeavesThePage() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("hs1"), c));
            MainActivity activity = openResources();
            openResourceSettings(activity);
            waitFor(activity, () -> screenText(activity).contains("My media\nMovies"));
            focus(activity, "Movies");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Cancel");
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, () -> screenText(activity).contains("[focused] Den\nMain route"));
            assertFalse(container.getMediaRepository().resources.getValue().get(0).hasSetting("lib1"));
            openResourceSettings(activity);
            waitFor(activity, () -> screenText(activity).contains("My media\nMovies"));
            press(activity, KeyEvent.KEYCODE_BACK);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Den\nMain route"));
            assertFalse(screenText(activity), screenText(activity).contains("Show focus carousel"));
        }
    }

    /** Den's menu › Resource settings, once the page has loaded the resource. */
    private static void openResourceSettings(MainActivity activity) throws InterruptedException {
        for (String row : new String[] {"Den\nMain route", "Resource settings"}) {
            focus(activity, row);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        }
        waitFor(activity, () -> screenText(activity).contains("[focused] Show focus carousel"));
    }

    /** The status of a sign-in as user "user" with password on the Emby stand-in. */
    private static int signIn(EmbyServer emby, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(emby.address() + "/Users/AuthenticateByName").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(("{\"Username\":\"user\",\"Pw\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        return connection.getResponseCode();
    }

    private static String names(AppContainer container) {
        return container.getMediaRepository().resources.getValue().stream().map(r -> r.name).collect(Collectors.joining(","));
    }

    /** The main screen on a TV host, then its bar's Settings and the settings' Resources. */
    private static MainActivity openResources() {
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Resources");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return activity;
    }

    /** Moves the focus down (then up) until the focused line starts with label. */
    private static void focus(MainActivity activity, String label) {
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP}) {
            for (int i = 0; i < 16 && !screenText(activity).contains("[focused] " + label); i++) {
                press(activity, code);
            }
        }
        assertTrue(screenText(activity), screenText(activity).contains("[focused] " + label));
    }

    private static void waitFor(MainActivity activity, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(screenText(activity), done.getAsBoolean());
    }
}
