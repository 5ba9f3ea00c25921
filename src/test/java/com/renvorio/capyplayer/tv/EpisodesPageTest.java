package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.startOn;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.IdentityHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: the episodes route (EpisodesRoute, the graph's episodes page, EpisodeListContent), which an episode card's More on
 * its series' detail page opens on that episode's actions (EpisodeScreen): the season chips over the shown season's
 * episodes; choosing another chip shows that season's, whose Play starts the player. Back returns to the series' page on
 * that episode's season and card.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodesPageTest {

    @Test
    public void theSeasonChipsSwitchTheEpisodesShown() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            // The series' page: its title over its critics' score, on Play (the home's hero has a Play too).
            String page = openTheSeries(activity);
            assertTrue(page, page.contains("Cosmos Laundromat\n87%\n[focused] Play"));
            // An episode card's More (openEpisodeActions) opens the episodes route on that episode, on its actions.
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] E2 The Island\nPlay\nMore"));
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(activity, "Episodes\nSeason 1\nSeason 2\nS1E1 First Cut\n\u25b6 S1E2 The Island");
            assertTrue(shown, shown.contains("The sheep wakes up alone.\n[focused] Play\nAdd to favorites\nMark played\nMedia information")
                    && !shown.contains("Homecoming"));
            // Its actions draw as the app's action buttons: the focused one marked (Play's pixels change as the focus leaves it).
            android.graphics.Rect play = Tv.boundsOf(activity, "Play");
            int[] focusedPlay = pixels(activity, play);
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(play.toString(), !java.util.Arrays.equals(focusedPlay, pixels(activity, play)));
            // Its Favorite and Mark played mark that episode alone at its server; Media information shows its tracks.
            keys(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Unfavorite");
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Unfavorite\n[focused] Mark unplayed");
            assertTrue(emby.requests.toString(), shown.contains("Unfavorite\n[focused] Mark unplayed")
                    && emby.find("POST /emby/Users/u1/FavoriteItems/ep2").startsWith("POST") && emby.find("POST /emby/Users/u1/PlayedItems/ep2").startsWith("POST")
                    && !emby.requests.toString().matches("(?s).*(FavoriteItems|PlayedItems)/(s2|ep1|ep3).*"));
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("Media information\nVideo") && Tv.focusedLine(activity).contains("Close"));
            // The panel is a dialog that draws all its tracks (its subtitle's line on the picture) and holds the D-pad.
            android.graphics.Rect subtitle = Tv.boundsOf(activity, "SRT \u00b7 fre");
            assertTrue(String.valueOf(subtitle), java.util.Arrays.stream(pixels(activity, subtitle)).distinct().count() > 1);
            // Its tracks scroll above its Close (issue 104): Downs on Close scroll them on to the last, Close still under it.
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
            android.graphics.Rect close = Tv.boundsOf(activity, "Close");
            assertTrue(screenText(activity), close != null && close.top >= Tv.boundsOf(activity, "SRT \u00b7 spa").bottom
                    && close.bottom <= activity.getWindow().getDecorView().getHeight() && Tv.focusedLine(activity).contains("Close"));
            keys(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Media information"));
            assertTrue(focusNode(activity, "Season 2"));
            shadowOf(Looper.getMainLooper()).idle();
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The season's episodes come from the server.
            Tv.await(() -> screenText(activity).contains("Season 2\n\u25b6 S2E1 Homecoming") && !screenText(activity).contains("First Cut"));
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Season 2\n\u25b6 S2E1 Homecoming") && !shown.contains("First Cut"));
            // The chosen episode's Play starts the player on it, as the detail page's Play does.
            assertTrue(focusNode(activity, "Play"));
            shadowOf(Looper.getMainLooper()).idle();
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            android.content.Intent started = shadowOf(activity).getNextStartedActivity();
            assertTrue(String.valueOf(started), started != null && started.getComponent().getClassName().endsWith("ExoActivity"));
        }
    }

    @Test
    public void backFromTheEpisodesPageReturnsToTheEpisodesCard() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            openTheSeries(activity);
            // Season 2's card's More opens the episodes page on its episode; Back (which loads the series' page afresh)
            // returns to that season, the card focused.
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("Season 2\n[focused] E1 Homecoming\nPlay\nMore"));
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "\u25b6 S2E1 Homecoming");
            keys(activity, KeyEvent.KEYCODE_BACK);
            String shown = waitFor(activity, "[focused] E1 Homecoming");
            assertTrue(shown, shown.contains("Season 2\n[focused] E1 Homecoming\nPlay\nMore"));
        }
    }

    @Test
    public void okOnTheCardItsPlayLeftFocusedShowsItsPlayAndMoreAgain() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            openTheSeries(activity);
            // E2's Play closes its Play and More, the card keeping the focus (issue 108, 2): OK on it shows them again.
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN,
                    KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] E2 The Island\n") && !screenText(activity).contains("Island\nPlay"));
            keys(activity, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("E2 The Island\n[focused] Play\nMore"));
        }
    }

    /**
     * Issue 118 (2): once the last episode is marked played (the Emby stand-in has no next up then), the series' page shows the
     * sources of the episode its Play plays (the first), in its Sources card and in More › Sources.
     */
    @Test
    public void aFullyPlayedSeriesShowsTheSourcesItsPlayPlays() throws Exception {
        java.io.File season = new java.io.File(java.nio.file.Files.createTempDirectory("media").toFile(), "Orbit/Season 1");
        season.mkdirs();
        java.nio.file.Files.write(new java.io.File(season.getParentFile(), "tvshow.nfo").toPath(), "<tvshow><title>Orbit</title></tvshow>".getBytes());
        for (int e = 1; e <= 2; e++) {
            java.nio.file.Files.write(new java.io.File(season, "Orbit S01E0" + e + ".mkv").toPath(), new byte[] {1});
            java.nio.file.Files.write(new java.io.File(season, "Orbit S01E0" + e + ".nfo").toPath(), ("<episodedetails><title>Launch " + e + "</title></episodedetails>").getBytes());
        }
        try (com.renvorio.capyplayer.tv.stub.EmbyServer server = new com.renvorio.capyplayer.tv.stub.EmbyServer(season.getParentFile().getParentFile(), "user", "secret", 0)) {
            unnamed.AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(FakeEmby.resource("e1", unnamed.ServerType.EMBY, "127.0.0.1", server.port()), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            MainActivity activity = Tv.start();
            waitFor(activity, "View details for Orbit");
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] View details for Orbit"));
            keys(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "E2 Launch 2");
            // E2's More › Mark played, then Back to the series' page.
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Play");
            keys(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Mark unplayed");
            keys(activity, KeyEvent.KEYCODE_BACK);
            String shown = waitFor(activity, "Sources\nEmby");
            assertTrue(shown, shown.contains("Orbit S01E01 (0 MB)"));
            // Up to the page's Play, Right to its More, More › Sources.
            for (int i = 0; i < 4 && !Tv.focusedLine(activity).equals("[focused] Play"); i++) keys(activity, KeyEvent.KEYCODE_DPAD_UP);
            keys(activity, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Sources");
            keys(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Orbit S01E01 (0 MB)\nClose"));
        }
    }

    /** From the home, OK on the series Cosmos Laundromat: its page, once its episodes show. */
    private static String openTheSeries(MainActivity activity) throws Exception {
        waitFor(activity, "My media");
        Tv.scrollDownTo(activity, "Cosmos Laundromat");
        assertTrue(focusNode(activity, "Cosmos Laundromat"));
        shadowOf(Looper.getMainLooper()).idle();
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return waitFor(activity, "E2 The Island");
    }

    /** The screen's pixels inside bounds (those on the screen), as drawn now. */
    private static int[] pixels(MainActivity activity, android.graphics.Rect bounds) {
        android.view.View screen = activity.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        android.graphics.Rect shown = new android.graphics.Rect(bounds);
        assertTrue(bounds.toString(), shown.intersect(0, 0, shot.getWidth(), shot.getHeight()));
        int[] pixels = new int[shown.width() * shown.height()];
        shot.getPixels(pixels, 0, shown.width(), shown.left, shown.top, shown.width(), shown.height());
        return pixels;
    }

    private static void keys(MainActivity activity, int... codes) {
        for (int code : codes) {
            shadowOf(Looper.getMainLooper()).idle();
            press(activity, code);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first object of type that is wanted, reachable from root through fields and arrays (the composition holds the navigation). */
    static <T> T find(Object root, Class<T> type, java.util.function.Predicate<T> wanted) throws IllegalAccessException {
        IdentityHashMap<Object, Boolean> seen = new IdentityHashMap<>();
        ArrayDeque<Object> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty() && seen.size() < 500_000) {
            Object o = queue.poll();
            if (type.isInstance(o) && wanted.test(type.cast(o))) {
                return type.cast(o);
            }
            if (seen.put(o, true) != null) {
                continue;
            }
            Class<?> c = o.getClass();
            if (c.isArray()) {
                if (!c.getComponentType().isPrimitive()) {
                    for (int i = 0; i < Array.getLength(o); i++) {
                        Object e = Array.get(o, i);
                        if (e != null) {
                            queue.add(e);
                        }
                    }
                }
                continue;
            }
            for (; c != null && !c.getName().startsWith("java.lang."); c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
                        continue;
                    }
                    try {
                        f.setAccessible(true);
                    } catch (RuntimeException e) {
                        continue;
                    }
                    Object v = f.get(o);
                    if (v != null) {
                        queue.add(v);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getName() + " reachable");
    }
}
