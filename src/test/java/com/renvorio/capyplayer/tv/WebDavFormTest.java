package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J85: from the start, Settings > Backup and sync > WebDAV sync and backups > Connection and sync settings opens the
 * WebDAV form (URL, user, password, directory, sync settings) in place of the page's rows, from the saved
 * configuration (the default directory); Back closes it onto the configuration row again.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDavFormTest {

    @Test
    public void theConfigurationRowOpensTheWebDavForm() throws Exception {
        MainActivity activity = openSettings();
        focus(activity, "[focused] Backup and sync");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "WebDAV sync and backups");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Connection and sync settings");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = screenText(activity);
        System.out.println("== form\n" + shown);
        assertTrue(shown, shown.contains("WebDAV URL") && shown.contains("Backup directory\n/CapyPlayer/") && !shown.contains("Connection and sync settings"));

        // The form opens on its URL field; the user and password fields follow one a DPAD_DOWN.
        type(activity, "http://127.0.0.1:1/dav/");
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        type(activity, "user");
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        type(activity, "secret");
        shown = screenText(activity);
        System.out.println("== typed\n" + shown);
        assertTrue(shown, shown.contains("WebDAV URL\nhttp://127.0.0.1:1/dav/\nUsername\nuser\n") && shown.contains("\u2022\u2022\u2022\u2022\u2022\u2022\n"));

        // Under the note, the switch that clears the saved password takes the focus next.
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(screenText(activity), focusedLine(activity).contains("Clear saved password and disable WebDAV"));

        press(activity, KeyEvent.KEYCODE_BACK);
        shown = screenText(activity);
        assertTrue(shown, focusedLine(activity).contains("Connection and sync settings") && !shown.contains("WebDAV URL"));
    }

    /**
     * J85: the form's Test connection reaches the typed WebDAV server (a PROPFIND with the typed account) and says so;
     * Validate and save stores the configuration, which the form shows when it opens again.
     */
    @Test
    public void testConnectionAndSaveReachTheServer() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dav/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] reply = "<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\"/>".getBytes();
            exchange.sendResponseHeaders(exchange.getRequestMethod().equals("PROPFIND") ? 207 : 201, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/dav/";
            MainActivity activity = openSettings();
            focus(activity, "[focused] Backup and sync");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            focus(activity, "WebDAV sync and backups");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Connection and sync settings");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            type(activity, url);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "user");
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            type(activity, "secret");
            for (int i = 0; i < 6; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            focus(activity, "Test connection");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(activity, "WebDAV connection test succeeded");
            System.out.println("== tested\n" + shown + "\n" + requests);
            assertTrue(shown + requests, shown.contains("WebDAV connection test succeeded")
                    && requests.contains("PROPFIND /dav/CapyPlayer/ Basic dXNlcjpzZWNyZXQ="));

            // The buttons were disabled while the test ran (the backup manager busy), so the focus left them.
            focus(activity, "Validate and save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "configuration saved");
            assertTrue(shown, shown.contains("WebDAV connected; configuration saved"));

            press(activity, KeyEvent.KEYCODE_BACK);
            focus(activity, "Connection and sync settings");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The page reads the configuration through the settings store's flow, which follows the save on the app's threads.
            shown = waitFor(activity, "WebDAV URL\n" + url + "\nUsername\nuser\n");
            assertTrue(shown, shown.contains("WebDAV URL\n" + url + "\nUsername\nuser\n"));
        } finally {
            server.stop(0);
        }
    }
}
