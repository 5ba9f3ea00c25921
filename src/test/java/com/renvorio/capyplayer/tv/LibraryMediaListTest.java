package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.renvorio.capyplayer.tv.stub.EmbyServer;
import unnamed.AppContainer;
import unnamed.ServerType;


/**
 * J13: on a server's home, the "My media" row lists the server's libraries; choosing one opens the
 * library as a media list (its title, count, tabs and items, loaded from the server); its Sort panel, a side panel at the
 * screen's end, sorts it again.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryMediaListTest {

    @Test
    public void aLibraryOfMyMediaOpensAsAListOfItsItems() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);

            String shown = waitFor(activity, "My media");
            assertTrue(shown, shown.contains("Movies"));
            // Down from the bar into the home; the library's card takes focus as a pointer gives it
            // (its row is a focus target of its own, which the D-pad stops on), then the centre key opens it.
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            shown = screenText(activity);
            assertFalse(shown, shown.contains("[focused] Home"));
            assertTrue(focusNode(activity, "Movies"));
            shadowOf(Looper.getMainLooper()).idle();
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Movies"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

            shown = waitFor(activity, "Sintel");
            assertTrue(shown, shown.contains("Big Buck Bunny") && shown.contains("2 items") && shown.contains("Genres"));
            assertTrue(emby.requests.toString(), emby.find("GET /emby/Users/u1/Items ").startsWith("GET"));
            // a list entry is a media card with its image: Sintel's card asks the server for its primary image
            assertTrue(emby.requests.toString(), Tv.await(() -> emby.requests.toString().contains("/Items/m2/Images/Primary")));
            // the list's first card keeps the screen's side inset (the home rows' one), not the screen's edge
            android.graphics.Rect first = Tv.boundsOf(activity, "Sintel");
            assertTrue(String.valueOf(first), first != null && first.left >= unnamed.Dimens.screenPadding * activity.getResources().getDisplayMetrics().density / 2);
            // and so does the header over it (its title, count and tabs)
            android.graphics.Rect title = Tv.boundsOf(activity, "Movies");
            assertTrue(String.valueOf(title), title != null && title.left >= unnamed.Dimens.screenPadding * activity.getResources().getDisplayMetrics().density / 2);

            // Sort opens the list's sort panel; Name (the order kept: newest first, descending) sorts the list again.
            assertTrue(focusNode(activity, "Sort"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), focusNode(activity, "NAME"));
            // The panel is a side panel at the screen's end, over the list (its rows on the right half, the list's still shown).
            int width = activity.getWindow().getDecorView().getWidth();
            android.graphics.Rect row = Tv.boundsOf(activity, "NAME");
            assertTrue(row + " of " + width, row.left > width / 2 && screenText(activity).contains("Sintel"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The list in its new order (the focus back on a card) once the panel closed.
            assertTrue(screenText(activity), Tv.await(() -> screenText(activity).replace("[focused] ", "").contains("Sintel\nBig Buck Bunny")
                    && !screenText(activity).contains("Close")));
        }
    }

    /** J64: the default sort chosen in Settings › Display › Layout and sorting (Name; the direction kept, descending) sorts a library's list. */
    @Test
    public void aLibraryListTakesTheDefaultSort() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            waitFor(activity, "My media");
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "] Display");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            Tv.focus(activity, "Layout and sorting");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Default sort, ");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "] NAME");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            for (int i = 0; i < 4 && !screenText(activity).contains("[focused] Home"); i++) {
                press(activity, KeyEvent.KEYCODE_BACK);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(focusNode(activity, "Movies"));
            shadowOf(Looper.getMainLooper()).idle();
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(activity, "Sintel\nBig Buck Bunny");
            assertTrue(shown, shown.contains("Sintel\nBig Buck Bunny"));
        }
    }

    /**
     * J13: Back from an item's page focuses the list's card that opened it (its second card here); OK on a genre of the
     * library's Genres tab lists the genre's items in that library.
     */
    @Test
    public void backFromAnItemsPageFocusesItsCardAndAGenreListsItsItems() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = Tv.openDetail(emby, "Sintel");
            press(activity, KeyEvent.KEYCODE_BACK);
            String shown = waitFor(activity, "[focused] Sintel");
            assertTrue(shown, shown.contains("2 items") && shown.contains("[focused] Sintel"));
            for (int i = 0; i < 4 && !Tv.focusedLine(activity).contains("Genres"); i++) {
                press(activity, Tv.focusedLine(activity).contains("Media") ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_UP);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Animation");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "1 items");
            assertTrue(shown, shown.contains("1 items \u00b7 Animation\n") && shown.contains("Big Buck Bunny") && !shown.contains("Sintel"));
        }
    }

    /** J13: moving down a long list (a page of 100 of its 110 movies, six a row) loads its next page by itself, without Load more. */
    @Test
    public void movingDownALongListLoadsItsNextPage() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            emby.movies = 110;
            MainActivity activity = startOn(emby);
            Tv.openMovies(activity);
            waitFor(activity, "[focused] Movie 1\n");
            // Row 14 (Movie 85) is short of the last two rows; row 15 (Movie 91) is in them.
            for (int row = 0; row < 14; row++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            assertFalse(screenText(activity), screenText(activity).contains("Movie 101"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            String shown = waitFor(activity, "Movie 101");
            assertTrue(shown, shown.contains("[focused] Movie 91") && shown.contains("Movie 101"));
        }
    }

    /**
     * J13: each field of the Sort panel (RANDOM aside) orders a library of the Emby stand-in's four movies by their .nfo's
     * values, file sizes (bitrate: size over run time) and dates added, choosing it again the other way.
     */
    @Test
    public void eachSortOrdersTheServersMoviesBothWays() throws Exception {
        File folder = Files.createTempDirectory("media").toFile();
        // name, rating, critic rating, year (and premiered), content rating, run time (minutes), size (bytes), days since added
        String[][] movies = {{"Alpha", "6.1", "90", "2003", "NC-17", "100", "4000", "3"}, {"Bravo", "8.4", "40", "1999", "PG", "95", "1000", "1"},
                {"Charlie", "7.2", "75", "2015", "G", "50", "6000", "4"}, {"Delta", "5.0", "60", "2010", "PG-13", "240", "8000", "2"}};
        for (String[] m : movies) {
            File video = new File(folder, m[0] + ".mkv");
            Files.write(video.toPath(), new byte[Integer.parseInt(m[6])]);
            video.setLastModified(System.currentTimeMillis() - Long.parseLong(m[7]) * 86_400_000L);
            Files.writeString(new File(folder, m[0] + ".nfo").toPath(), "<movie><rating>" + m[1] + "</rating><criticrating>" + m[2] + "</criticrating><year>"
                    + m[3] + "</year><premiered>" + m[3] + "-06-01</premiered><mpaa>" + m[4] + "</mpaa><runtime>" + m[5] + "</runtime></movie>");
        }
        // the panel's fields after DATE ADDED, each with its ascending order (initials); nothing is played, so DATE PLAYED goes by name
        String[][] sorts = {{"NAME", "ABCD"}, {"RATING", "DACB"}, {"CRITIC RATING", "BDCA"}, {"YEAR", "BADC"}, {"RELEASE DATE", "BADC"},
                {"CONTENT RATING", "CBDA"}, {"DATE PLAYED", "ABCD"}, {"DURATION", "CBAD"}, {"BITRATE", "BDAC"}, {"FILE SIZE", "BACD"}, {"UPDATE DATE", "CADB"}};
        try (EmbyServer server = new EmbyServer(folder, "user", "secret", 0)) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(FakeEmby.resource("s1", ServerType.EMBY, "127.0.0.1", server.port()), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("s1", c));
            MainActivity activity = Tv.start();
            Tv.openMovies(activity);
            waitFor(activity, "Alpha");
            boolean descending = true; // the order kept: descending; a new field keeps it, the same one again turns it
            for (String[] sort : sorts) {
                for (int pick = 0; pick < 2; pick++) {
                    assertTrue(focusNode(activity, "Sort"));
                    press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
                    Tv.focus(activity, "] " + sort[0]);
                    press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
                    descending ^= pick == 1;
                    String expected = descending ? new StringBuilder(sort[1]).reverse().toString() : sort[1];
                    Tv.await(() -> !screenText(activity).contains("Close") && initials(activity).equals(expected));
                    assertEquals(sort[0] + (descending ? " descending: " : " ascending: ") + screenText(activity), expected, initials(activity));
                }
            }
        }
    }

    /** The initials of the list's cards in order ("8.4, Bravo, 1999" gives B). */
    private static String initials(MainActivity activity) {
        return Pattern.compile("(?m)^(?:\\[focused\\] )?[\\d.]+, (\\w)").matcher(screenText(activity)).results().map(r -> r.group(1)).collect(Collectors.joining());
    }
}
