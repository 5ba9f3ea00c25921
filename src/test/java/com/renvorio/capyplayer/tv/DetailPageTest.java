package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.focusNode;
import static com.renvorio.capyplayer.tv.Tv.openDetail;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.startOn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * J23, J18, J25, J24: the item detail page from the start: it opens on Play over the item's backdrop, lists the item as
 * recently viewed in the nav bar (without taking it out of continue watching), and Back returns to the tab it was opened
 * from; a series' page shows its critics' score and its season covers, the shown season's episodes, one of which can be
 * chosen, its actions and sources shown, and played; Back on a panel of the page's More closes the panel; a version chosen in
 * its Video panel is played (J26).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {

    @Test
    public void theDetailOpensOnPlayAndIsListedAsRecentlyViewed() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = openDetail(emby, "Big Buck Bunny");
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Big Buck Bunny") && shown.contains("[focused] Play"));
            // Opening a detail leaves continue watching as it is (HideFromResume takes an item out of it).
            assertFalse(emby.requests.toString(), emby.requests.toString().contains("HideFromResume"));
            // J23: the page's backdrop is the item's fanart, asked of its server.
            assertTrue(emby.requests.toString(), Tv.await(() -> emby.requests.toString().contains("/Items/m1/Images/Backdrop")));
            // Back to the list, Back to the home (its Movies card focused, issue 102): the bar lists the item after Search (J18),
            // and its chip opens it again.
            press(activity, KeyEvent.KEYCODE_BACK);
            press(activity, KeyEvent.KEYCODE_BACK);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Movies") && shown.contains("Search\nBig Buck Bunny\nSettings"));
            assertTrue(focusNode(activity, "Home"));
            shadowOf(Looper.getMainLooper()).idle();
            keys(activity, "RIGHT", "RIGHT", "RIGHT");
            assertTrue(screenText(activity), screenText(activity).contains("Search\n[focused] Big Buck Bunny\nSettings"));
            keys(activity, "CENTER");
            shown = waitFor(activity, "[focused] Play\nFavorite\nMark played");
            assertTrue(shown, shown.contains("[focused] Play\nFavorite\nMark played"));
            // Issue 89: six more titles, wider than the screen: the bar stays at the top and scrolls to the focused chip; Right
            // reaches the Source button, shown whole, whose picker opens.
            emby.movies = 6;
            // Back from it focuses its chip again (issue 95).
            keys(activity, "BACK");
            shown = waitFor(activity, "Search\n[focused] Big Buck Bunny\nSettings");
            assertTrue(shown, shown.contains("Search\n[focused] Big Buck Bunny\nSettings"));
            keys(activity, "DOWN");
            assertTrue(focusNode(activity, "Movies"));
            shadowOf(Looper.getMainLooper()).idle();
            keys(activity, "CENTER");
            for (int i = 1; i <= 6; i++) {
                waitFor(activity, "Movie " + i);
                assertTrue(focusNode(activity, "Movie " + i));
                shadowOf(Looper.getMainLooper()).idle();
                keys(activity, "CENTER");
                waitFor(activity, "[focused] Play");
                keys(activity, "BACK");
            }
            keys(activity, "BACK");
            assertTrue(Tv.boundsOf(activity, "Home").toString(), Tv.boundsOf(activity, "Home").top < 20);
            for (int i = 0; i < 12 && !Tv.focusedLine(activity).contains("Source"); i++) {
                keys(activity, "RIGHT");
            }
            android.graphics.Rect source = Tv.boundsOf(activity, "Source \u00b7 Den");
            assertTrue(screenText(activity) + source, Tv.focusedLine(activity).contains("Source") && source.top < 20 && source.right <= 960);
            keys(activity, "CENTER");
            assertTrue(screenText(activity), waitFor(activity, "Select source").contains("Select source"));
            // Issue 95: Recommendations picked, the Source chip, relabelled wider, has the focus and shows whole.
            waitFor(activity, "[focused] \u2713 Den");
            keys(activity, "UP", "CENTER");
            assertTrue(screenText(activity), Tv.await(() -> Tv.focusedLine(activity).contains("Source \u00b7 Recommendations")));
            assertTrue(screenText(activity), Tv.await(() -> {
                try {
                    return Tv.boundsOf(activity, "Source \u00b7 Recommendations").right <= 960;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }));
        }
    }

    @Test
    public void backFromAPersonOfTheCastFocusesTheirCardAgain() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = openDetail(emby, "Big Buck Bunny");
            // J16: a person of the cast opens her page, whose first film takes the focus; Back focuses her card again.
            assertTrue(focusNode(activity, "Ada Vance \u00b7 Keeper"));
            shadowOf(Looper.getMainLooper()).idle();
            keys(activity, "CENTER");
            String shown = waitFor(activity, "[focused] The Quiet Harbor");
            assertTrue(shown, shown.contains("An actress from the coast.\n") && shown.contains("[focused] The Quiet Harbor"));
            keys(activity, "BACK");
            waitFor(activity, "Mark played");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Ada Vance \u00b7 Keeper"));
        }
    }

    @Test
    public void backFromADetailOpenedOnTheSearchTabReturnsToIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = start(emby);
            // The Search tab, its server as the source (under the type button, the query field and TMDB), then back up
            // to the query field: "avatar" finds m1, which opens its detail.
            keys(activity, "RIGHT", "RIGHT", "CENTER", "DOWN");
            for (int i = 0; i < 8 && !screenText(activity).contains("[focused] Den"); i++) {
                keys(activity, "DOWN");
            }
            keys(activity, "CENTER");
            for (int i = 0; i < 8 && !screenText(activity).contains("Sources: 1\n[focused] Search\n"); i++) {
                keys(activity, "UP");
            }
            keys(activity, "text:avatar", "ENTER");
            waitFor(activity, "\nAvatar\n");
            assertTrue(focusNode(activity, "Avatar"));
            shadowOf(Looper.getMainLooper()).idle();
            keys(activity, "CENTER");
            assertTrue(waitFor(activity, "[focused] Play"), screenText(activity).contains("Mark played\nMore"));
            keys(activity, "BACK");
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("Search \u00b7 Media") && shown.contains("\nAvatar\n") && !shown.contains("[focused] Home"));
        }
    }

    @Test
    public void aSeriesShowsItsEpisodesAndItsCriticsScore() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = start(emby);
            // The series s2 of the home's Latest row opens its detail: the critics' score (J24), the season covers (their
            // episode counts) and the shown season's episodes (J25), Season 1's.
            Tv.scrollDownTo(activity, "Cosmos Laundromat");
            assertTrue(focusNode(activity, "Cosmos Laundromat"));
            shadowOf(Looper.getMainLooper()).idle();
            keys(activity, "CENTER");
            waitFor(activity, "Season 1, 2 episodes\nSeason 2, 1 episodes\nSeason 1\nE1 First Cut\nE2 The Island");
            String shown = waitFor(activity, "Cosmos Laundromat\n87%\n[focused] Play");
            assertTrue(shown, shown.contains("Cosmos Laundromat\n87%\n[focused] Play") && !shown.contains("Homecoming")
                    && shown.contains("Season 1, 2 episodes\nSeason 2, 1 episodes\nSeason 1\nE1 First Cut\nE2 The Island"));
            assertTrue(emby.requests.toString(), emby.find("GET /emby/Shows/s2/Seasons").startsWith("GET")
                    && emby.find("GET /emby/Shows/s2/Episodes").startsWith("GET"));
            // Season 1's cover shows its server's poster.
            assertTrue(emby.requests.toString(), Tv.await(() -> emby.requests.toString().contains("/Items/se1/Images/Primary")));
            // Down to the season covers, on the season shown; Right: Season 2 shows its episode; Left, back to Season 1's.
            keys(activity, "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Season 1, 2 episodes\nSeason 2"));
            // Each season's episodes come from the server.
            keys(activity, "RIGHT");
            Tv.await(() -> screenText(activity).contains("[focused] Season 2, 1 episodes\nSeason 2\nE1 Homecoming") && !screenText(activity).contains("First Cut"));
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Season 2, 1 episodes\nSeason 2\nE1 Homecoming") && !shown.contains("First Cut"));
            keys(activity, "LEFT");
            shown = waitFor(activity, "[focused] Season 1, 2 episodes\nSeason 2, 1 episodes\nSeason 1\nE1 First Cut");
            assertTrue(shown, shown.contains("[focused] Season 1, 2 episodes\nSeason 2, 1 episodes\nSeason 1\nE1 First Cut"));
            // Down into the episodes (not the genres below them), Right to the second (its Play and More show), whose Play
            // takes OK; OK on the episode chooses it: the page's Play plays it.
            keys(activity, "DOWN", "RIGHT");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] E2 The Island\nPlay\nMore"));
            keys(activity, "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("E2 The Island\n[focused] Play\nMore"));
            // Play plays that episode and collapses the card's Play and More; the focus goes back to the card.
            keys(activity, "CENTER");
            assertTrue("no player started", started(activity).contains("\"ep2\""));
            assertTrue(screenText(activity), screenText(activity).contains("[focused] E2 The Island") && !screenText(activity).contains("E2 The Island\nPlay"));
            keys(activity, "CENTER", "UP", "UP");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Play"));
            // More › Episode 2 actions shows the chosen episode's actions in the strip; More › Sources lists the episode's own
            // copy (its server, its version), and Back closes it with the focus on More again.
            keys(activity, "RIGHT", "RIGHT", "RIGHT", "CENTER", "UP");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Episode 2 actions\nSources"));
            keys(activity, "CENTER");
            assertTrue(screenText(activity), screenText(activity).contains("E2 The Island\nPlay\nMore"));
            keys(activity, "DOWN", "CENTER");
            shown = waitFor(activity, "Sources\nDen\n[focused] 720p");
            assertTrue(shown, shown.contains("Sources\nDen\n[focused] 720p"));
            keys(activity, "BACK", "LEFT", "LEFT", "LEFT");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Play"));
            keys(activity, "CENTER");
            assertTrue("no player started", started(activity).contains("\"ep2\""));
        }
    }

    @Test
    public void markPlayedOnTheDetailPageMarksTheItemAtItsServer() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            // J29: right of Play, past Favorite: Mark played marks m1 played at its server, then Mark unplayed takes it back.
            MainActivity activity = openDetail(emby, "Big Buck Bunny");
            keys(activity, "RIGHT", "RIGHT");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Mark played"));
            keys(activity, "CENTER");
            String shown = waitFor(activity, "Mark unplayed");
            assertTrue(shown, shown.contains("[focused] Mark unplayed"));
            assertTrue(emby.requests.toString(), emby.find("POST /emby/Users/u1/PlayedItems/m1 signed").startsWith("POST"));
            keys(activity, "CENTER");
            shown = waitFor(activity, "Mark played");
            assertTrue(shown, shown.contains("[focused] Mark played"));
            assertTrue(emby.requests.toString(), emby.find("DELETE /emby/Users/u1/PlayedItems/m1 signed").startsWith("DELETE"));
        }
    }

    @Test
    public void backOnAPanelOfMoreClosesThePanelAndNotThePage() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            // The hero's m3, in two versions: More's Video panel takes the focus to its first version; Back closes it, and the
            // page's More has the focus again.
            MainActivity activity = start(emby);
            waitFor(activity, "Tears of Steel\nPlay\n");
            keys(activity, "DOWN", "CENTER");
            waitFor(activity, "[focused] Play");
            keys(activity, "RIGHT", "RIGHT", "RIGHT", "CENTER");
            focus(activity, "Video");
            keys(activity, "CENTER");
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] 1080p"));
            keys(activity, "BACK");
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Mark played\n[focused] More") && !shown.contains("[focused] 1080p"));
            // J26: the 4K version chosen there closes the panel, More focused again, and the page's Play plays that version.
            keys(activity, "CENTER");
            focus(activity, "Video");
            keys(activity, "CENTER", "DOWN", "CENTER");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screenText(activity), screenText(activity).contains("Mark played\n[focused] More"));
            keys(activity, "LEFT", "LEFT", "LEFT", "CENTER");
            String request = started(activity);
            assertTrue("player started with " + request, request.contains("\"mediaSourceId\":\"ms2\""));
        }
    }

    @Test
    public void mediaInformationShowsTheSourcesVideo() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            // J27: More (right of Mark played) opens the page's menu; its Media information shows m1's source's video.
            MainActivity activity = openDetail(emby, "Big Buck Bunny");
            keys(activity, "RIGHT", "RIGHT", "RIGHT", "CENTER");
            // The menu (the options list, J25) takes the focus to its first row.
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Sources\nVideo\nPlayback kernel\nMedia information"));
            // Its Playback kernel opens its panel (the page handed it no kernel state: it threw), whose Close brings More back.
            keys(activity, "DOWN", "DOWN", "CENTER");
            assertTrue(screenText(activity), screenText(activity).contains("Playback kernel\n[focused] Close"));
            keys(activity, "CENTER", "CENTER");
            // Issue 84: the menu and its Media information panel hold the focus (Up past the first row, Down past the last
            // stay in them), and the panel opens on its first control.
            keys(activity, "UP", "DOWN", "DOWN", "DOWN", "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Media information"));
            keys(activity, "CENTER");
            String shown = screenText(activity);
            assertTrue(shown, shown.contains("1920\u00d71080 \u00b7 H264") && shown.contains("[focused] More information"));
            keys(activity, "DOWN", "DOWN");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Close"));
            // More information lists the source's tracks: each kind, its title and its codec line.
            focus(activity, "More information");
            keys(activity, "CENTER");
            shown = waitFor(activity, "Subtitle");
            assertTrue(shown, shown.contains("Media information\nVideo\n(H264)\nH264 \u00b7 1920\u00d71080\nAudio\neng (AAC)\nAAC \u00b7 2 ch \u00b7 eng\n"
                    + "Subtitle\nfre (SRT)\nSRT \u00b7 fre\n"));
            // Issue 96: longer than the screen, the sheet opens at its top; Down on its Close scrolls it on to its last track.
            int bottom = activity.getWindow().getDecorView().getHeight();
            assertTrue(shown, Tv.boundsOf(activity, "H264 \u00b7 1920\u00d71080").top >= 0 && Tv.boundsOf(activity, "SRT \u00b7 spa").bottom > bottom);
            for (int i = 0; i < 5 && Tv.boundsOf(activity, "SRT \u00b7 spa").bottom > bottom; i++) {
                keys(activity, "DOWN");
            }
            assertTrue(screenText(activity), Tv.boundsOf(activity, "SRT \u00b7 spa").bottom <= bottom && Tv.focusedLine(activity).contains("Close"));
            // The sheet's footer: its Close, which takes the focus when it opens and keeps it (issue 90: Down stays), closes it;
            // so does Back, and either gives the focus back to More information.
            keys(activity, "DOWN", "CENTER");
            shown = screenText(activity);
            assertTrue(shown, !shown.contains("SRT") && shown.contains("[focused] More information"));
            keys(activity, "CENTER", "BACK");
            shown = screenText(activity);
            assertTrue(shown, !shown.contains("SRT") && shown.contains("[focused] More information"));
        }
    }

    @Test
    public void mediaInformationOfASourceWithoutTracksSaysSo() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            // J27: m2 "Sintel" comes with no source: its media information page tells that the source gave no tracks.
            MainActivity activity = openDetail(emby, "Sintel");
            for (int i = 0; i < 6 && !Tv.focusedLine(activity).contains("More"); i++) {
                keys(activity, "RIGHT");
            }
            keys(activity, "CENTER");
            focus(activity, "Media information");
            keys(activity, "CENTER");
            focus(activity, "More information");
            keys(activity, "CENTER");
            String shown = waitFor(activity, "Source did not provide track information");
            assertTrue(shown, shown.contains("Media information\nSource did not provide track information"));
        }
    }

    /** Starts the app with FakeEmby's server e1 in use. */
    private static MainActivity start(FakeEmby emby) throws Exception {
        MainActivity activity = startOn(emby);
        waitFor(activity, "My media");
        return activity;
    }

    /** The request of the player the activity started (waited for up to 10 s), "" for none. */
    private static String started(MainActivity activity) throws InterruptedException {
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        return started == null ? "" : started.getStringExtra("request");
    }

    private static void keys(MainActivity activity, String... keys) {
        for (String k : keys) {
            if (k.startsWith("text:")) {
                for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(k.substring(5).toCharArray())) {
                    activity.dispatchKeyEvent(event);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } else {
                boolean dpad = k.equals("UP") || k.equals("DOWN") || k.equals("LEFT") || k.equals("RIGHT") || k.equals("CENTER");
                press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + (dpad ? "DPAD_" : "") + k));
            }
        }
    }
}
