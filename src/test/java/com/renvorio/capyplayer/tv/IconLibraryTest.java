package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;

/**
 * J78: a server's Icon settings (Settings › Resources › its menu) install an icon pack from the URL of its JSON on a pack
 * host of this machine, list its icons, pick one for the resource (Save stores it as the resource's image) and remove the
 * pack.
 */
@RunWith(RobolectricTestRunner.class)
public class IconLibraryTest {

    /** Focuses the shown line with this text and presses the D-pad centre on it. */
    private static void select(MainActivity activity, String text) {
        assertTrue(screenText(activity), Tv.focusNode(activity, text));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    @Test
    public void aPackIsInstalledPickedFromAndRemoved() throws Exception {
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.start();
        String base = "http://127.0.0.1:" + host.getAddress().getPort();
        String icon = base + "/img/shows.png";
        host.createContext("/packs/icons.json", exchange -> {
            byte[] body = ("{\"name\":\"Capy Icons\",\"description\":\"Round icons\",\"icons\":[{\"name\":\"Movies\",\"url\":\""
                    + base + "/img/movies.png\"},{\"name\":\"Shows\",\"url\":\"" + icon + "\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("ic1"), c));
            MainActivity activity = openSettings();
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Den · Emby");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Icon settings");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Choose from icon libraries (0)");
            select(activity, "Choose from icon libraries (0)");
            select(activity, "Install icon library");
            waitFor(activity, "Icon pack URL");
            type(activity, base + "/packs/icons.json");
            select(activity, "OK");
            String shown = waitFor(activity, "Remove Capy Icons");
            assertTrue(shown, shown.contains("Choose from icon libraries (1)") && shown.contains("Icon library operation completed"));
            select(activity, "Capy Icons");
            shown = waitFor(activity, "Shows");
            assertTrue(shown, shown.contains("Capy Icons\nMovies\nShows"));
            select(activity, "Shows");
            assertTrue(screenText(activity), waitFor(activity, icon).contains(icon));
            select(activity, "Choose from icon libraries (1)");
            select(activity, "Remove Capy Icons");
            select(activity, "Remove");
            shown = waitFor(activity, "Choose from icon libraries (0)");
            assertTrue(shown, shown.contains("Choose from icon libraries (0)") && !shown.contains("Capy Icons"));
            select(activity, "Close");
            select(activity, "Save");
            waitFor(activity, "Movies 3");
            assertEquals(icon, container.getMediaRepository().resources.getValue().get(0).accessKey);
        } finally {
            host.stop(0);
        }
    }
}
