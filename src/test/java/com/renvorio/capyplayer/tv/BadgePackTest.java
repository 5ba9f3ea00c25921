package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.stub.PackHost;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.BadgeMatcher;
import unnamed.BadgePack;
import unnamed.BadgePackRecord;
import unnamed.BadgeRule;
import unnamed.BadgeServiceConnection;

/**
 * J91: Settings › Display › Badges › Import badge pack loads a pack by its address from the pack host
 * stand-in (PackHost) (its JSON and the images its rules name) and previews its valid and skipped rules and the download of
 * its images; Match preview shows the rules the media facts match, Save lists the pack on the badge page (the
 * dialog closing does not end the app), and its Delete, confirmed, takes it off.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgePackTest {

    @Test
    public void aPackIsPreviewed() throws Exception {
        try (PackHost host = new PackHost(PackHost.DATA, 0)) {
            String url = host.address() + "/badges/pack.json";
            MainActivity activity = openBadges();
            focus(activity, "Import badge pack");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(activity, "Badge JSON / BetterFormatter URL");
            System.out.println("== dialog\n" + shown);

            // The dialog opens on its address field and holds the D-pad: Up stays inside it.
            type(activity, url);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] " + url));
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            shown = screenText(activity);
            assertTrue(shown, shown.indexOf("[focused]") > shown.indexOf("Close\nImport badge pack"));
            focus(activity, "Load preview");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Badge images ready 2 / 2");
            System.out.println("== preview\n" + shown);
            assertTrue(shown, shown.contains("Valid rules \u00b7 2") && shown.contains("Skipped invalid rules: broken")
                    && shown.contains("Badge images ready 2 / 2"));

            focus(activity, "Match preview");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "4K \u00b7 HDR");
            assertTrue(shown, shown.contains("4K \u00b7 HDR"));

            // Save lists the pack on the badge page; its Delete, confirmed, takes it off.
            focus(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Delete badge pack");
            System.out.println("== saved\n" + shown);
            assertTrue(shown, shown.contains(url) && !shown.contains("Saving badge pack"));
            // The pack selected (its preview shows under it), then its Delete.
            focus(activity, url);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Selected pack preview");
            focus(activity, "Delete badge pack");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Issue 84: the confirm stands over the page, takes the focus on its Cancel and holds it: Up leaves it on Cancel.
            waitFor(activity, "[focused] Cancel");
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Cancel"));
            // Cancel closes it with the focus back on Delete badge pack (the page is a sheet too, the confirm one over it).
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), waitFor(activity, "[focused] Delete badge pack").contains("[focused] Delete badge pack"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Cancel");
            focus(activity, "Confirm");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Import a badge pack to enable badges.");
            assertTrue(shown, shown.contains("Import a badge pack to enable badges.") && !shown.contains(url));
        }
    }

    /**
     * J90: the phone previews a pack over the running assistant (POST /api/v1/imports/badges/preview, then its state
     * until the images are ready) and saves it (POST /api/v1/imports/badges/save); the imports list and the TV's
     * badge page then show it.
     */
    @Test
    public void aPackPreviewedAndSavedFromThePhoneIsListed() throws Exception {
        try (PackHost host = new PackHost(PackHost.DATA, 0)) {
            String url = host.address() + "/badges/pack.json";
            MainActivity activity = openSettings();
            focus(activity, "[focused] Services and accounts");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Open and scan to use");
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            for (int i = 0; i < 8 && !screenText(activity).contains("[focused] Phone setup assistant"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_UP);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Matcher link = Pattern.compile("http://[^/\\s]+:(\\d+)/([0-9a-f]{48})/").matcher(waitFor(activity, "http://"));
            assertTrue(screenText(activity), link.find());
            String imports = "http://127.0.0.1:" + link.group(1) + "/" + link.group(2) + "/api/v1/imports";

            String preview = call(imports + "/badges/preview", "{\"url\":\"" + url + "\"}");
            Matcher id = Pattern.compile("\"previewId\":\"([^\"]+)\"").matcher(preview);
            assertTrue(preview, preview.startsWith("200 ") && id.find());
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !preview.contains("\"ready\":true"); ) {
                Thread.sleep(20);
                preview = call(imports + "/badges/preview/" + id.group(1), null);
            }
            assertTrue(preview, preview.contains("\"ruleCount\":2") && preview.contains("\"invalidRuleNames\":[\"broken\"]")
                    && preview.contains("\"ready\":true"));
            String saved = call(imports + "/badges/save", "{\"previewId\":\"" + id.group(1) + "\"}");
            assertTrue(saved, saved.equals("200 {\"saved\":true}"));
            String listed = call(imports, null);
            assertTrue(listed, listed.contains("\"url\":\"" + url + "\",\"ruleCount\":2"));

            activity = openSettings();
            focus(activity, "] Display");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            focus(activity, "Badges");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), waitFor(activity, "Delete badge pack").contains(url));
        }
    }

    /**
     * J91, J32: a saved pack, selected, with badges on, shows the badge its rule gives (matched in the bound
     * BadgeMatchService) for a version's media facts on the detail page's source card and its sources panel (Den's 1080p);
     * with Enable badges turned off the version shows none.
     */
    @Test
    public void aSelectedPacksBadgeShowsOnAVersionUntilBadgesAreTurnedOff() throws Exception {
        AppRun.badgeMatchService();
        try (PackHost host = new PackHost(PackHost.DATA, 0); FakeEmby emby = new FakeEmby()) {
            String url = host.address() + "/badges/hd.json";
            MainActivity activity = openBadges();
            focus(activity, "Import badge pack");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Badge JSON / BetterFormatter URL");
            type(activity, url);
            focus(activity, "Load preview");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Badge images ready 1 / 1");
            focus(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Delete badge pack");
            // J32: with badges off, Den's card shows its version's video information, and keeps it when the badge state changes.
            MainActivity detail = Tv.openDetail(emby, "Big Buck Bunny");
            String info = "Emby\nDen\n1920\u00d71080 \u00b7 H264 \u00b7 (H264)\n1080p";
            waitFor(detail, info);
            focus(activity, url);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Selected pack preview");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screenText(detail), screenText(detail).contains(info));
            focus(activity, "Enable badges");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            System.out.println("== badges on\n" + screenText(activity));

            // J32: the page's source card of Den shows its version's badge, as the Sources panel does.
            String page = waitFor(detail, "Den\nFullHD");
            assertTrue(page, page.contains("Emby\nDen\nFullHD\n1080p"));
            String shown = sourcesOf(detail);
            assertTrue(shown, shown.contains("Den\n[focused] 1080p\nFullHD\nClose"));

            // Enable badges turned off (on the badge page, still open behind): the open panel's version no longer shows it.
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Enable badges"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.await(() -> !screenText(detail).contains("FullHD"));
            shown = screenText(detail);
            assertTrue(shown, shown.contains("Den\n[focused] 1080p\nClose") && !shown.contains("FullHD"));
        }
    }

    /**
     * Issue 107: IDLE_MS after a match the matcher unbinds its connection once (the host answers each unbind with
     * onServiceDisconnected, whose reset unbound again, for ever, the main looper never idle), and the next match binds again.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theIdleUnbindUnbindsOnceAndTheNextMatchBindsAgain() throws Exception {
        AppRun.badgeMatchService();
        android.app.Application app = RuntimeEnvironment.getApplication();
        BadgeMatcher matcher = new BadgeMatcher(app, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
        BadgePack pack = new BadgePack(new BadgePackRecord("pack", "{}", Collections.emptyMap()), List.of(new BadgeRule("4K", "2160p")), List.of());
        AppRun.Call match = (scope, c) -> matcher.match("Big Movie 2160p", pack, c);
        assertEquals("4K", ((List<BadgeRule>) AppRun.await(match)).get(0).name);
        BadgeServiceConnection first = matcher.connection;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(BadgeMatcher.IDLE_MS));
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertEquals(1, Collections.frequency(shadowOf(app).getUnboundServiceConnections(), first));
        assertTrue(matcher.connection == null);
        assertEquals("4K", ((List<BadgeRule>) AppRun.await(match)).get(0).name);
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(matcher.connection) && matcher.connection != first);
    }

    /** Settings › Display › Badges. */
    private static MainActivity openBadges() throws Exception {
        MainActivity activity = openSettings();
        focus(activity, "] Display");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        focus(activity, "Badges");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return activity;
    }

    /** The detail's More › Sources panel; the screen once it shows. */
    private static String sourcesOf(MainActivity activity) throws Exception {
        waitFor(activity, "Den\n");
        for (int i = 0; i < 3; i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        focus(activity, "Sources");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.await(() -> screenText(activity).contains("FullHD"));
        String shown = screenText(activity);
        System.out.println("== sources\n" + shown);
        return shown;
    }

    /** A GET (json null) or a POST of json to the assistant, the main looper turning meanwhile; the status and body. */
    private static String call(String url, String json) throws Exception {
        FutureTask<String> sent = new FutureTask<>(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (json != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
                return status + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        });
        new Thread(sent).start();
        for (int i = 0; i < 500 && !sent.isDone(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sent.get();
    }
}
