package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.startOn;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;


/**
 * J12: the menu key on a continue-watching card opens the item's options dialog; its Remove from continue watching
 * hides the item from the server's resume list (HideFromResume), and the home's row no longer shows it. The home of
 * all sources merges the continue watching of every server in one row.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingRemoveTest {

    @Test
    public void theMenuKeyOnAContinueWatchingCardRemovesItFromContinueWatching() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            MainActivity activity = startOn(emby);
            waitFor(activity, "Movies");
            waitFor(activity, "Pilot");
            waitFor(activity, "Continue watching\nBig Buck Bunny");
            // the hero and its Play lie between the bar and the first row
            Tv.scrollDownTo(activity, "[focused] Big Buck Bunny");

            press(activity, KeyEvent.KEYCODE_MENU);
            String shown = waitFor(activity, "Remove from continue watching");
            assertTrue(shown, shown.contains("[focused] View details"));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            shown = screenText(activity);
            assertTrue(shown, shown.contains("[focused] Remove from continue watching"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && (!emby.requests.toString().contains("HideFromResume")
                    || screenText(activity).contains("Continue watching\nBig Buck Bunny")); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            assertTrue(emby.requests.toString(), emby.requests.toString().contains("POST /emby/Users/u1/Items/item9/HideFromResume"));
            shown = screenText(activity);
            assertFalse(shown, shown.contains("Continue watching\nBig Buck Bunny") || shown.contains("Remove from continue watching"));
            // the row now in its place (My media) has the focus the removed card had
            assertTrue(shown, Tv.await(() -> Tv.focusedLine(activity).equals("[focused] Movies")));
        }
    }

    /**
     * J12: with no server chosen, the home of all sources shows one continue-watching row, synced from every server; each
     * load of that home syncs it again; its View all lists the continue watching of every server (the aggregate route).
     */
    @Test
    public void theRowOfAllSourcesHoldsTheItemsOfEveryServer() throws Exception {
        try (FakeEmby den = new FakeEmby(); FakeEmby attic = new FakeEmby()) {
            attic.resumed = null;
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den.resource("e1", "Den"), c));
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(attic.resource("e2", "Attic"), c));
            MainActivity activity = Tv.start();
            assertTrue(screenText(activity), Tv.await(() -> screenText(activity).contains("Continue watching\nBig Buck Bunny\nView all")));
            // a movie watched on Attic meanwhile: Den picked as the source, then Recommendations again, whose load syncs the row
            attic.resumed = "Sintel";
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            waitFor(activity, "Source \u00b7 Den");
            AppRun.await((scope, c) -> container.getMediaRepository().select(null, c));
            // Den's movie and Attic's, in one row (whichever was watched last first)
            String both = "(Big Buck Bunny\nSintel|Sintel\nBig Buck Bunny)";
            boolean merged = Tv.await(() -> screenText(activity).matches("(?s).*Continue watching\n" + both + "\nView all.*"));
            assertTrue(screenText(activity), merged);
            assertTrue(Tv.focusNode(activity, "View all"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(screenText(activity), Tv.await(() -> screenText(activity).matches("(?s).*Continue watching\n\\[focused\\] " + both + ".*")));
            // Back gives the focus to the View all that opened the page
            press(activity, KeyEvent.KEYCODE_BACK);
            assertTrue(screenText(activity), Tv.await(() -> screenText(activity).matches("(?s).*Continue watching\n" + both + "\n\\[focused\\] View all.*")));
        }
    }

    /**
     * Issue 95: with Recommendations picked again, the row, synced after the home's other rows (Resume held), comes above
     * them while the bar has the focus: it shows whole under the bar and Down reaches it.
     */
    @Test
    public void aRowComingLateShowsWholeUnderTheBar() throws Exception {
        try (FakeEmby den = new FakeEmby()) {
            den.resumed = null;
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(den.resource("e1", "Den"), c));
            MainActivity activity = Tv.start();
            waitFor(activity, "Popular TV");
            AppRun.await((scope, c) -> container.getMediaRepository().select("e1", c));
            waitFor(activity, "Source \u00b7 Den");
            den.resumed = "Big Buck Bunny";
            den.resumeHeld = new java.util.concurrent.CountDownLatch(1);
            AppRun.await((scope, c) -> container.getMediaRepository().select(null, c));
            waitFor(activity, "Source \u00b7 Recommendations");
            waitFor(activity, "Popular TV");
            den.resumeHeld.countDown();
            assertTrue(screenText(activity), Tv.await(() -> screenText(activity).contains("Continue watching\nBig Buck Bunny")));
            assertTrue(screenText(activity), Tv.await(() -> {
                try {
                    return Tv.boundsOf(activity, "Continue watching").top >= Tv.boundsOf(activity, "Home").bottom;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }));
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Big Buck Bunny"));
        }
    }
}
