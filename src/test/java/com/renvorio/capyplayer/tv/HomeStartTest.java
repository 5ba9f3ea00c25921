package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.renvorio.capyplayer.tv.player.activity.ExoActivity;
import com.renvorio.capyplayer.tv.stub.ChartServer;
import com.renvorio.capyplayer.tv.stub.TmdbServer;
import unnamed.AllSourcesKey;
import unnamed.AppContainer;
import unnamed.ConnectedSource;
import unnamed.HomeState;
import unnamed.HomeViewModel;
import unnamed.SettingsState;

/**
 * J10, J3: with no server the home's first load runs; confirming a focused tab opens its page; on a
 * TV host, Back on the bar asks for a second press before it exits. J10: a server's home shows its hero (the carousel's
 * item, under the bar), whose pages Right and Left turn. J10, J12: a server's home shows its rows with
 * their cards (continue watching among them), each asking the server for its item's image; the D-pad moves onto the cards, and the centre key opens one, or, with
 * "Play from continue watching" on, plays a continue-watching card.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void withNoServerTheHomeLoadsAllSources() throws Exception {
        HomeViewModel home = new HomeViewModel(AppRun.container());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The load reads the sources on the app's threads.
        Tv.await(() -> !((HomeState) home.uiState.getValue()).loading);
        HomeState state = (HomeState) home.uiState.getValue();
        assertSame(state.toString(), AllSourcesKey.INSTANCE, state.source);
        assertFalse(state.toString(), state.loading);
    }

    /**
     * Issue 94: with the focus on Next up's Pilot and the home list back at its top (Pilot out of view below), Down reaches
     * Latest under it, as a lazy list's beyond-bounds layout composes the item past the focused one.
     */
    @Test
    public void downFromAFocusedRowOutOfViewReachesTheRowUnderIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            Tv.scrollDownTo(activity, "Cosmos Laundromat");
            assertTrue(Tv.await(() -> Tv.focusNode(activity, "Pilot")));
            // the home list, once all five of its items (the hero and four rows) are in
            unnamed.pd3[] found = new unnamed.pd3[1];
            assertTrue(Tv.await(() -> {
                try {
                    found[0] = EpisodesPageTest.find(activity.getWindow().getDecorView(), unnamed.pd3.class, s -> s.j().totalItemsCount == 5);
                    return true;
                } catch (AssertionError | IllegalAccessException e) {
                    return false;
                }
            }));
            unnamed.pd3 list = found[0];
            list.l(0, 0);
            Tv.await(() -> list.j().firstVisibleItemIndex == 0 && screenText(activity).contains("[focused] Pilot"));
            shadowOf(Looper.getMainLooper()).idle();
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            String shown = waitFor(activity, "[focused] Tears of Steel");
            assertTrue(shown, shown.contains("[focused] Tears of Steel"));
        }
    }

    /**
     * Issue 102: after each source switch the home shows from its top, though both homes' Continue watching start with the
     * same card: Down from the bar reaches Den's hero, or the merged Continue watching of Recommendations.
     */
    @Test
    public void aSourceSwitchShowsTheHomeFromItsTop() throws Exception {
        try (FakeEmby den = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den.resource("e1", "Den"), c));
            MainActivity activity = Tv.start();
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            for (String source : new String[] {"Den", "Recommendations", "Den"}) {
                // the bar's Source chip opens Select source, on the source in use: Recommendations, then Den
                for (int i = 0; i < 8 && !Tv.focusedLine(activity).contains("Source"); i++) {
                    press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
                }
                press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
                press(activity, source.equals("Den") ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
                press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
                String first = source.equals("Den") ? "Play" : "Continue watching";
                assertTrue(screenText(activity), Tv.await(() -> screenText(activity).contains("Continue watching\nBig Buck Bunny")
                        && screenText(activity).contains("[focused] Source \u00b7 " + source) && below(activity, first, "Home")));
            }
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), Tv.focusedLine(activity).contains("View details for Tears of Steel"));
        }
    }

    /**
     * Issue 108 (1): after a play (the home's content has had the focus) the first switch to Recommendations shows the home from
     * its top too: its merged Continue watching, synced after its other rows, lies under the bar, and Down from the Source chip enters it.
     */
    @Test
    public void afterAPlayTheFirstSwitchToRecommendationsShowsTheHomeFromItsTop() throws Exception {
        // the discovery rows from their stand-ins (as -Dstart.meta), in before the merged Continue watching
        try (FakeEmby den = new FakeEmby(); ChartServer charts = new ChartServer(TmdbServer.TITLES); TmdbServer tmdb = new TmdbServer(TmdbServer.TITLES, "tmdb-token")) {
            AppContainer container = AppRun.container();
            android.app.ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
            org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            MainActivity activity = main.get();
            // the start's home (Recommendations), then Den added and in use, nothing to resume on it yet
            waitFor(activity, "River Days");
            den.resumed = null;
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den.resource("e1", "Den"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            waitFor(activity, "Tears of Steel\nPlay");
            // the hero's Play, Back from its player to the home (its Play focused), Up to the bar
            playFromTheHeroAndBack(activity, main);
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            for (int i = 0; i < 8 && !Tv.focusedLine(activity).contains("Source"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            // the played movie now to resume (FakeEmby keeps no plays), answered once the other rows show: the merged Continue watching comes last
            den.resumed = "Big Buck Bunny";
            den.resumeHeld = new java.util.concurrent.CountDownLatch(1);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "River Days");
            den.resumeHeld.countDown();
            assertTrue(screenText(activity), Tv.await(() -> screenText(activity).contains("Continue watching\nBig Buck Bunny")
                    && screenText(activity).contains("[focused] Source \u00b7 Recommendations") && below(activity, "Continue watching", "Home")));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            // the focus in the Continue watching row, above Popular TV (the bar's chips are listed after the rows)
            assertTrue(screenText(activity), screenText(activity).split("Popular TV")[0].contains("[focused]"));
        }
    }

    /** Issue 102: Back from the page of a Latest card the row has scrolled to (its 10th) gives that card the focus again. */
    @Test
    public void backToACardFarAlongItsRowFocusesIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            for (int i = 1; i <= 8; i++) {
                emby.latest += ",{\"Id\":\"c" + i + "\",\"Name\":\"Clip " + i + "\",\"Type\":\"Movie\"}";
            }
            MainActivity activity = startOn(emby);
            waitFor(activity, "Pilot");
            waitFor(activity, "Cosmos Laundromat");
            // Down into Latest (on whichever card lies under the focus), then Left to its first card and Right to its 10th
            Tv.scrollDownTo(activity, "Latest\n");
            for (int i = 0; i < 6 && !Tv.focusedLine(activity).matches("\\[focused\\] (Tears of Steel|Cosmos Laundromat|Clip \\d)"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            for (int i = 0; i < 10 && !Tv.focusedLine(activity).equals("[focused] Tears of Steel"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            }
            for (int i = 0; i < 9; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Clip 8"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Play");
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), Tv.await(() -> Tv.focusedLine(activity).contains("Clip 8")));
        }
    }

    /** Issue 117: Back from the page of the Recommendations' merged Continue watching's first card (no hero above) gives it the focus again. */
    @Test
    public void backToTheMergedContinueWatchingsFirstCardFocusesIt() throws Exception {
        try (FakeEmby den = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den.resource("e1", "Den"), c));
            MainActivity activity = Tv.start();
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Big Buck Bunny"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Play");
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), Tv.await(() -> Tv.focusedLine(activity).contains("Big Buck Bunny")));
        }
    }

    /** Issue 102: Back from the library a My media card (Movies) opened gives that card the focus again. */
    @Test
    public void backToAMyMediaCardFocusesIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            // the home's rows all in (My media among them) before Down walks to it
            waitFor(activity, "My media\nMovies");
            waitFor(activity, "Latest\nTears of Steel");
            Tv.scrollDownTo(activity, "[focused] Movies");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "2 items");
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), Tv.await(() -> Tv.focusedLine(activity).equals("[focused] Movies")));
        }
    }

    /** Issue 102: Back from the player the hero's Play started (the main activity restarts) gives that Play the focus again. */
    @Test
    public void backFromTheHerosPlayerFocusesItsPlay() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            // Tv.startOn's start, with the main activity's controller kept for its restart
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            android.app.ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
            org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            MainActivity activity = main.get();
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            playFromTheHeroAndBack(activity, main);
        }
    }

    /** The hero's Play, its player route's Play (over the versions), which starts the player; Back: the hero's Play has the focus. */
    private static void playFromTheHeroAndBack(MainActivity activity, org.robolectric.android.controller.ActivityController<MainActivity> main) throws Exception {
        // the hero once the home's Latest row (loaded after Continue watching) has given it its item
        assertTrue(screenText(activity), Tv.await(() -> screenText(activity).replace("[focused] ", "").contains("Tears of Steel\nPlay")));
        Tv.focus(activity, "] Play");
        assertTrue(screenText(activity), screenText(activity).contains("Tears of Steel\n[focused] Play"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "1080p");
        Tv.focus(activity, "Play");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), Tv.await(() -> shadowOf(activity).getNextStartedActivity() != null));
        main.pause().stop().restart().resume().windowFocusChanged(true);
        assertTrue(screenText(activity), Tv.await(() -> screenText(activity).contains("Tears of Steel\n[focused] Play")));
    }

    private static boolean below(MainActivity activity, String text, String above) {
        try {
            return Tv.boundsOf(activity, text).top >= Tv.boundsOf(activity, above).bottom;
        } catch (ReflectiveOperationException | RuntimeException | AssertionError notShown) {
            return false;
        }
    }

    @Test
    public void choosingAServerLoadsItsHome() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            HomeViewModel home = new HomeViewModel(container);
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            HomeState state = (HomeState) home.uiState.getValue();
            // the server answers on its own thread: let the main looper run until the load ends
            for (int i = 0; i < 200 && (state.loading || !state.source.equals(new ConnectedSource("e1"))); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                state = (HomeState) home.uiState.getValue();
            }
            assertEquals(state.toString(), new ConnectedSource("e1"), state.source);
            assertFalse(state.toString(), state.loading);
        }
    }

    @Test
    public void theDpadMovesOntoTheRowsCardsAndTheCentreKeyOpensOne() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);

            // J12, J10: the server's rows with their cards: continue watching (Items/Resume), My media, next up, latest
            String shown = waitFor(activity, "Movies");
            shown = waitFor(activity, "Pilot");
            // the rows load one by one: continue watching may come last
            shown = waitFor(activity, "Continue watching\nBig Buck Bunny");
            shown = waitFor(activity, "Tears of Steel\nPlay\n");
            assertTrue(shown, shown.contains("Continue watching\nBig Buck Bunny") && shown.contains("Next up\nPilot")
                    && !shown.contains("Invalid item list"));
            // a card shows its item's image: the continue-watching card asks the server for item9's primary image
            assertTrue(emby.requests.toString(), Tv.await(() -> emby.requests.toString().contains("/Items/item9/Images/Primary")));
            // Down from the bar lands on the hero, then past its Play on the first card of the first row, Down again on the
            // library card below it
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Big Buck Bunny"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Movies"));
            // the library card shows its image at the card's landscape ratio, its label under it
            android.graphics.Rect card = Tv.boundsOf(activity, "Movies");
            assertTrue(String.valueOf(card), card != null && card.height() > card.width() * 9 / 16);
            // latest lies below the screen, under next up: Down twice brings its first card, Up twice goes back
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("Latest\n[focused] Tears of Steel"));
            // the centre key opens the card's page; Back gives the focus to that card again, its row in view
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Play");
            press(activity, KeyEvent.KEYCODE_BACK);
            shown = waitFor(activity, "Latest\n[focused] Tears of Steel");
            assertTrue(shown, shown.contains("Latest\n[focused] Tears of Steel"));
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Movies"));
            // the centre key opens the library as its media list
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Sintel");
            assertTrue(shown, shown.contains("2 items"));
        }
    }

    @Test
    public void theHeroShowsTheCarouselsItemAndRightTurnsItsPage() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            unnamed.PosterUiKt.imageLoader = null;
            MainActivity activity = startOn(emby);
            // J10: the carousel holds the server's latest items (Items/Latest): its page shows the first, with Play
            String shown = waitFor(activity, "Tears of Steel\nPlay\n");
            assertTrue(shown, shown.startsWith("View details for Tears of Steel\nTears of Steel\nPlay\n"));
            // behind it, the hero row (HeroRowContent) keeps the item's backdrop (this server gives it no image)
            assertTrue(Tv.await(() -> unnamed.PosterUiKt.imageLoader != null));
            assertEquals("Tears of Steel", ((unnamed.LoginState) unnamed.PosterUiKt.imageLoader.state).item.title);
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            // Down from the bar lands on the carousel's page; Right turns to the next page, Left back
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).startsWith("[focused] View details for Tears of Steel\nTears of Steel\nPlay\n"));
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(screenText(activity), screenText(activity).startsWith("[focused] View details for Cosmos Laundromat\nCosmos Laundromat\nPlay\n"));
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            assertTrue(screenText(activity), screenText(activity).startsWith("[focused] View details for Tears of Steel\nTears of Steel\nPlay\n"));
            // OK on a page opens its item's details: the series s2, with its season
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Season 1");
            assertTrue(shown, emby.requests.toString().contains("/Items/s2"));
        }
    }

    @Test
    public void theHerosPlayOpensThePlayerRouteOfItsItem() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            waitFor(activity, "Tears of Steel\nPlay\n");
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            // Down from the bar to the page, Down again to its Play, whose OK hands the page's item to the home's play
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Play"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // the route shows its item's sources screen (the home's rows are gone)
            String shown = waitFor(activity, "Tears of Steel\nPlay\n");
            assertFalse(shown, shown.contains("Continue watching"));
            // J26/J33: its two versions under Play; OK on the 4K one chooses it
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), screenText(activity).contains("Play\n1080p\n[focused] \u2713 4K\n"));
            // Up to its Play, whose OK starts the player on m3's 4K version and closes the route (the home shows again)
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull("no player started: " + screenText(activity), started);
            assertEquals(ExoActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(started.getStringExtra("request"), started.getStringExtra("request").contains("m3")
                    && started.getStringExtra("request").contains("ms2"));
            assertTrue(screenText(activity), screenText(activity).contains("Continue watching"));
        }
    }

    /** Issue 96: the hero's Play on a series plays the episode its page's Play would: its next up (ep2), from 9 s. */
    @Test
    public void theHerosPlayOnASeriesPlaysItsNextUp() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            emby.seriesNextUp = true;
            MainActivity activity = startOn(emby);
            waitFor(activity, "Tears of Steel\nPlay\n");
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), screenText(activity).contains("Cosmos Laundromat\n[focused] Play"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Cosmos Laundromat\nPlay");
            Tv.focus(activity, "Play");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent[] started = new Intent[1];
            Tv.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertNotNull("no player started: " + screenText(activity), started[0]);
            String request = started[0].getStringExtra("request");
            assertTrue(request, request.contains("\"itemId\":\"ep2\"") && request.contains("\"startPosition\":9000"));
        }
    }

    @Test
    public void thePlayerRouteSaysWhyItsItemCouldNotBeRead() throws Exception {
        FakeEmby emby = new FakeEmby();
        MainActivity activity = startOn(emby);
        waitFor(activity, "Tears of Steel\nPlay\n");
        waitFor(activity, "Continue watching\nBig Buck Bunny");
        // the server is gone when the hero's Play opens the route: it shows why its item can't be read, and Retry
        emby.close();
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = waitFor(activity, "Unable to load: ");
        assertTrue(shown, shown.contains("Retry") && !shown.contains("Loading"));
    }

    @Test
    public void withPlayFromContinueWatchingTheCentreKeyPlaysAContinueWatchingCard() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            // the playback setting "Play from continue watching"
            AppRun.await((scope, c) -> container.host.applyTvEdit(
                    settings -> SettingsState.copy((SettingsState) settings, null, false, null, true, false, 0, null, null, 247), c));
            MainActivity activity = Tv.start();
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            Tv.scrollDownTo(activity, "[focused] Big Buck Bunny");

            // J12: the centre key starts the player on item9 where it was left (Items/Resume: 300 s), not its details
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Intent started = null;
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(10);
            }
            assertNotNull("no player started: " + screenText(activity), started);
            assertEquals(ExoActivity.class.getName(), started.getComponent().getClassName());
            String request = started.getStringExtra("request");
            assertTrue(request, request.contains("item9") && request.contains("300000"));
            assertFalse(screenText(activity), screenText(activity).contains("Mark played"));
        }
    }

    @Test
    public void confirmingAFocusedTabOpensItsPage() {
        // on a TV host (out of touch mode) the bar's Home has the focus at start; Right goes on to Favorites
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertFalse(screenText(activity).contains("No favorites yet"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("No favorites yet") && shown.contains("[focused] Favorites"));
    }

    @Test
    public void backOnTheBarAsksForASecondPressBeforeExiting() {
        // A TV: its window is out of touch mode, and its views are told when the window has focus.
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Home"));

        press(activity, KeyEvent.KEYCODE_BACK);
        String shown = screenText(activity);
        assertFalse(activity.isFinishing());
        assertTrue(shown, shown.contains("Press Back again to exit app"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    /**
     * J95: a home shown once is kept as a snapshot (in the app's cache, home_snapshots); the app's next start shows it
     * while the server is gone, with each row's failed refresh under its cached cards.
     */
    @Test
    public void aSecondStartShowsTheStoredHomeSnapshot() throws Exception {
        FakeEmby emby = new FakeEmby();
        MainActivity activity = startOn(emby);
        waitFor(activity, "Continue watching\nBig Buck Bunny");
        java.io.File dir = new java.io.File(activity.getCacheDir(), "home_snapshots");
        assertTrue(java.util.Arrays.toString(dir.list()), Tv.await(() -> dir.list().length == 1 && dir.list()[0].endsWith(".json")));
        String stored = new String(java.nio.file.Files.readAllBytes(dir.listFiles()[0].toPath()));
        assertTrue(stored, stored.contains("Pilot") && stored.contains("Tears of Steel"));
        emby.close();
        activity.finish();
        // The next start is a new application, whose container reads the stored snapshot (its start waits 200 ms for it,
        // which a test's clock passes sooner).
        CapyApplication app = new CapyApplication();
        shadowOf(app).callAttach(activity.getApplication().getBaseContext());
        org.robolectric.RuntimeEnvironment.application = app;
        app.onCreate();
        AppContainer next = AppRun.container();
        assertTrue(Tv.await(() -> !next.getResourceCache().getEntries().isEmpty()));
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        String shown = waitFor(second, "Failed to connect");
        // the rows and the hero (the latest items) as stored; next up and latest lie below the screen, under the library card
        assertTrue(shown, shown.contains("Continue watching\nBig Buck Bunny") && shown.contains("Tears of Steel\nPlay"));
    }

    /**
     * Issue 94: a row whose cards come in (Next up, answered late) while its View all has the focus keeps the focus there:
     * the home list keys a row by its section, not by its first card, so the row's item stays.
     */
    @Test
    public void aRowLoadingUnderTheFocusKeepsIt() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            emby.nextUpHeld = new java.util.concurrent.CountDownLatch(1);
            MainActivity activity = startOn(emby);
            Tv.scrollDownTo(activity, "Next up\n[focused] View all");
            emby.nextUpHeld.countDown();
            String shown = waitFor(activity, "Next up\nPilot\n[focused] View all");
            assertTrue(shown, shown.contains("Next up\nPilot\n[focused] View all"));
        }
    }
}
