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
import com.renvorio.capyplayer.tv.stub.PackHost;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.Component;
import unnamed.ComponentManager;

/**
 * J78: a server's Icon settings (Settings › Resources › its menu) install an icon pack from the URL of its JSON on the pack
 * host stand-in (PackHost), list its icons, pick one for the resource (Save stores it as the resource's image) and remove the
 * pack.
 */
@RunWith(RobolectricTestRunner.class)
public class IconLibraryTest {

    /** Focuses the shown line with this text and presses the D-pad centre on it. */
    private static void select(MainActivity activity, String text) {
        assertTrue(screenText(activity), Tv.focusNode(activity, text));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Whether the screen shows a pixel of this colour (each of the pack's icons is of one colour). */
    private static boolean drawn(MainActivity activity, int colour) {
        android.view.View screen = activity.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        return java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel == colour);
    }

    @Test
    public void aPackIsInstalledPickedFromAndRemoved() throws Exception {
        try (PackHost host = new PackHost(PackHost.DATA, 0); FakeEmby emby = new FakeEmby()) {
            String base = host.address();
            String icon = base + "/icons/shows.png";
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("ic1"), c));
            MainActivity activity = openSettings();
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "] Den");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Icon settings");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Choose from icon libraries (0)");
            // Back leaves the Icon settings page alone, back on the resource's row in Resources; it is opened again.
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Den") && !screenText(activity).contains("Choose from icon"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            select(activity, "Icon settings");
            waitFor(activity, "Choose from icon libraries (0)");
            select(activity, "Choose from icon libraries (0)");
            // Issue 84: the icon-library dialog and the icon picker take the focus when they open, and hold it.
            waitFor(activity, "[focused] Install icon library");
            select(activity, "Install icon library");
            waitFor(activity, "Icon pack URL");
            type(activity, base + "/icons/icons.json");
            select(activity, "OK");
            // The installed pack's list and the operation's state come apart.
            Tv.await(() -> screenText(activity).contains("Remove Capy Icons") && screenText(activity).contains("Choose from icon libraries (1)")
                    && screenText(activity).contains("Icon library operation completed"));
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Choose from icon libraries (1)") && shown.contains("Icon library operation completed"));
            select(activity, "Capy Icons");
            shown = waitFor(activity, "Shows");
            assertTrue(shown, shown.contains("Capy Icons\n[focused] Movies\nShows"));
            // Back leaves the picker for the library list (not the page behind), then the pack is opened again.
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), screenText(activity).contains("Icon libraries\n[focused] Capy Icons"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(screenText(activity), screenText(activity).contains("Movies\n[focused] Shows"));
            select(activity, "Shows");
            // The picked icon closes the libraries, the focus back on the row that opened them (its count changed meanwhile).
            assertTrue(screenText(activity), waitFor(activity, icon).contains("[focused] Choose from icon libraries (1)"));
            // Issue 97: the page's preview draws the pick (blue) before Save.
            assertTrue(Tv.await(() -> drawn(activity, 0xff3c78c8)));
            // Issue 103: Clear custom image keeps the focus (it went nowhere, the next key to Cancel); the next pick's on its row.
            select(activity, "Clear custom image");
            Tv.await(() -> !screenText(activity).contains(icon));
            assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Clear custom image"));
            select(activity, "Choose from icon libraries (1)");
            select(activity, "Capy Icons");
            select(activity, "Shows");
            assertTrue(screenText(activity), waitFor(activity, icon).contains("[focused] Choose from icon libraries (1)"));
            select(activity, "Choose from icon libraries (1)");
            select(activity, "Remove Capy Icons");
            select(activity, "Remove");
            shown = waitFor(activity, "Choose from icon libraries (0)");
            assertTrue(shown, shown.contains("Choose from icon libraries (0)") && !shown.contains("Capy Icons"));
            select(activity, "Close");
            select(activity, "Save");
            waitFor(activity, "Movies 3");
            // The resource is saved on the app's threads.
            Tv.await(() -> icon.equals(container.getMediaRepository().resources.getValue().get(0).accessKey));
            assertEquals(icon, container.getMediaRepository().resources.getValue().get(0).accessKey);
            // Its card draws the picked icon (blue), loaded from the pack host as posters are (issue 91).
            assertTrue(host.find("GET "), Tv.await(() -> drawn(activity, 0xff3c78c8)));
            // Issue 97: the bar's Select source names the server beside its icon, not the icon's address.
            press(activity, KeyEvent.KEYCODE_BACK);
            press(activity, KeyEvent.KEYCODE_BACK);
            for (int i = 0; i < 8 && !Tv.focusedLine(activity).contains("Source \u00b7 "); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Select source");
            assertTrue(shown, shown.contains("Den\n") && !shown.contains(icon));
        }
    }

    /** Issue 117 (4): an address refused in the install dialog (no scheme), then the pack's in the same dialog: once installed, a row of the sheet has the focus. */
    @Test
    public void anInstallAfterARefusedAddressFocusesTheSheet() throws Exception {
        try (PackHost host = new PackHost(PackHost.DATA, 0); FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("ic3"), c));
            MainActivity activity = openSettings();
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "] Den");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            select(activity, "Icon settings");
            waitFor(activity, "Choose from icon libraries (0)");
            select(activity, "Choose from icon libraries (0)");
            select(activity, "Install icon library");
            waitFor(activity, "Icon pack URL");
            type(activity, "x");
            select(activity, "OK");
            waitFor(activity, "Enter a valid HTTP");
            assertTrue(Tv.focusNode(activity, "x"));
            press(activity, KeyEvent.KEYCODE_DEL);
            type(activity, host.address() + "/icons/icons.json");
            select(activity, "OK");
            Tv.await(() -> screenText(activity).contains("Icon library operation completed") && !Tv.focusedLine(activity).isEmpty());
            assertTrue(screenText(activity), Tv.focusedLine(activity).matches("\\[focused\\] (Capy Icons|Remove Capy Icons|Install icon library|Close)"));
        }
    }

    /** Issue 109 (3): the page's "Image failed to load" follows the load: an address that gives 404, then one that loads. */
    @Test
    public void theLoadFailureGoesOnceAnImageLoads() throws Exception {
        try (PackHost host = new PackHost(PackHost.DATA, 0); FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("ic2"), c));
            MainActivity activity = openSettings();
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "] Den");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            select(activity, "Icon settings");
            waitFor(activity, "Enter image URL");
            select(activity, "Enter image URL");
            waitFor(activity, "Image URL");
            type(activity, host.address() + "/icons/shows.pngx");
            select(activity, "OK");
            waitFor(activity, "Image failed to load");
            select(activity, "Enter image URL");
            waitFor(activity, "Image URL");
            press(activity, KeyEvent.KEYCODE_MOVE_END);
            press(activity, KeyEvent.KEYCODE_DEL);
            select(activity, "OK");
            assertTrue(Tv.await(() -> drawn(activity, 0xff3c78c8)));
            assertTrue(screenText(activity), Tv.await(() -> !screenText(activity).contains("Image failed to load")));
        }
    }

    /** Issue 109 (4): a component's Icon settings preview the icon entered (as a resource's do), Use default icon and Back spaced. */
    @Test
    public void aComponentsIconSettingsPreviewTheIcon() throws Exception {
        try (PackHost host = new PackHost(PackHost.DATA, 0)) {
            String url = host.address() + "/components/demo.js";
            String script = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            ComponentManager manager = AppRun.container().getNavigationController().componentApi.getManager();
            Component component = (Component) AppRun.await((scope, c) -> manager.getCatalogParser().moduleId(script, url, c));
            MainActivity activity = openSettings();
            AppRun.await((scope, c) -> manager.installComponent(component, false, c));
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Demo Component");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            select(activity, "Icon settings");
            select(activity, "Enter image URL");
            waitFor(activity, "Image URL");
            type(activity, host.address() + "/icons/shows.png");
            select(activity, "OK");
            assertTrue(screenText(activity), Tv.await(() -> drawn(activity, 0xff3c78c8)));
            assertTrue(Tv.boundsOf(activity, "Back").left > Tv.boundsOf(activity, "Use default icon").right);
        }
    }
}
