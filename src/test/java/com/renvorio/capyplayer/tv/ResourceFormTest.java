package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.MediaServerResource;

/**
 * J72, J74, J75: from the start, Settings › Resources opens the resources screen (the sources route), which lists no
 * resource yet; its toolbar's Add opens the server form, and the address, username and password typed for an Emby
 * server (FakeEmby) and Save probe the server and store it, after which the list shows it. On the way, the form's
 * backup routes open its route list (RouteSelectContent), where Add backup route's editor adds a route that the saved
 * server keeps, Discover server routes lists the server's own routes (an answer that is no JSON shows in the form), and
 * Back (as Done) comes back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceFormTest {

    @Test
    public void addingAnEmbyServerStoresItAndListsIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppContainer container = AppRun.container();
            // The bar's Settings (after Home, Favorites and Search), then its Resources category.
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Settings"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(activity);
            System.out.println("== resources\n" + shown);
            // Neither resources nor components: the empty line, and no components' title.
            assertTrue(shown, shown.contains("Refresh status") && shown.contains("No resources yet") && !shown.contains("Components"));

            focus(activity, "Add");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Server address") && shown.contains("Username") && shown.contains("Save"));

            // The form opens on its address field; the fields under it follow one a DPAD_DOWN.
            int port = emby.resource("probe").port;
            type(activity, "http://127.0.0.1:" + port);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "user");
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "secret");
            shown = screenText(activity);
            assertTrue(shown, shown.contains("http://127.0.0.1:" + port + "\nUsername\nuser\nPassword\n") && shown.contains("\u2022\u2022\u2022\u2022\u2022\u2022\n"));
            // J75: the form's backup routes open the route list (the main route in use, automatic failover); Done goes back.
            focus(activity, "Connection options");
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Backup routes"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(activity);
            System.out.println("== routes\n" + shown);
            assertTrue(shown, shown.contains("Main route") && shown.contains("Automatic failover") && !shown.contains("Username"));
            // The main route is the address typed in the form, not a prompt to type one.
            assertTrue(shown, shown.contains("Main route\nhttp://127.0.0.1:" + port + "\n") && !shown.contains("Enter the server address"));
            // Add backup route opens the route editor; its name and address, saved, list the route under the main one.
            focus(activity, "Add backup route");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("Route name\nFull address"));
            // Back closes the editor alone, back to the routes.
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), screenText(activity).contains("Automatic failover") && !screenText(activity).contains("Route name"));
            focus(activity, "Add backup route");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "Attic room");
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "http://127.0.0.1:9");
            focus(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Attic room\nhttp://127.0.0.1:9\nEdit") && shown.contains("Done"));
            // Discover server routes lists the route the server's route extension names in a row of its own.
            emby.domains = "[{\"name\":\"Porch\",\"url\":\"http://127.0.0.1:7\"}]";
            focus(activity, "Discover server routes");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> screenText(activity).contains("Porch\n"));
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Porch\nhttp://127.0.0.1:7\nEdit"));
            // An extension that answers no JSON: the form says so (the app goes on), and the routes found stay.
            emby.domains = "[";
            focus(activity, "Discover server routes");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Back closes the routes alone, as Done does: the form keeps the routes added (saved below).
            press(activity, KeyEvent.KEYCODE_BACK);
            shown = Tv.waitFor(activity, "Unexpected JSON");
            assertTrue(shown, shown.contains("Unexpected JSON") && shown.contains("Username") && shown.contains("Save"));
            // Save and Cancel stand side by side under the form's rows.
            focus(activity, "Cancel");
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Save"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Save signs in and probes the server on the app's threads: the main looper turns meanwhile.
            for (long deadline = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < deadline
                    && (container.getMediaRepository().resources.getValue().isEmpty() || screenText(activity).contains("Save")); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

            List<MediaServerResource> stored = container.getMediaRepository().resources.getValue();
            assertEquals(stored.toString(), 1, stored.size());
            assertEquals("127.0.0.1", stored.get(0).address);
            assertEquals(port, stored.get(0).port);
            assertEquals("[Attic room 127.0.0.1:9, Porch 127.0.0.1:7]", stored.get(0).routes.stream().map(r -> r.name + " " + r.host + ":" + r.port).toList().toString());
            assertTrue(emby.requests.toString(), emby.requests.stream().anyMatch(r -> r.startsWith("GET /System/Info/Public")));
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Emby\n") && shown.contains("\nMain route") && !shown.contains("No resources yet"));
        }
    }

    /**
     * Save on a server that can't be reached: the form says why, says Connecting… no more (busy ends) and stores nothing;
     * Save, disabled while connecting, keeps the focus throughout. Back then returns to the list.
     */
    @Test
    public void aSaveThatFailsShowsWhyInTheForm() throws Exception {
        MainActivity activity = Tv.openSettings();
        focus(activity, "Resources");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Add");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        type(activity, "http://127.0.0.1:9");
        focus(activity, "Cancel");
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = Tv.waitFor(activity, "Failed to connect");
        assertTrue(shown, !shown.contains("Connecting") && shown.contains("[focused] Save")
                && AppRun.container().getMediaRepository().resources.getValue().isEmpty());
        // Back leaves the form for the resources list, as Cancel does.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Add\nHidden space") && !screenText(activity).contains("Server address"));
    }

    /** Moves the focus down until the row labelled label has it. */
    private static void focus(MainActivity activity, String label) {
        for (int i = 0; i < 12 && !screenText(activity).contains("[focused] " + label); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] " + label));
    }
}
