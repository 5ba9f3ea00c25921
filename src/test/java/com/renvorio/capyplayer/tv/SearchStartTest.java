package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;
import unnamed.ConfigSource;

/**
 * J21: from the start, the Search tab's page (SearchScreen) takes a typed query and searches the chosen sources,
 * showing each source's results, and keeps the searches in its history; a section's "View all" opens it as a media list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchStartTest {

    @Test
    public void aTypedQuerySearchesTheChosenSourceAndShowsItsResults() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            // A search kept from an earlier run: the page loads the stored history when it starts.
            AppRun.await((scope, c) -> new ConfigSource(RuntimeEnvironment.getApplication(), 1).saveSearchHistory(List.of("matrix"), c));
            MainActivity activity = Tv.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The Search tab: its page shows SearchScreen's header.
            keys(activity, "RIGHT", "RIGHT", "CENTER");
            // The stored history is read on the app's threads.
            String shown = waitFor(activity, "\nmatrix\n");
            assertTrue(shown, shown.contains("Search \u00b7 Media") && shown.contains("Search with your phone")
                    && shown.contains("Search history") && shown.contains("\nmatrix\n"));
            // The page lies under the bar: Down from the Search tab lands on the header's phone button, Right on its type
            // button, then come the query field and the source list (all sources, titled TMDB, then the server): the server is
            // chosen as the source.
            keys(activity, "DOWN", "RIGHT");
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Search type: Media"));
            for (int i = 0; i < 8 && !screenText(activity).contains("[focused] Den"); i++) {
                keys(activity, "DOWN");
            }
            keys(activity, "CENTER");
            shown = screenText(activity);
            assertTrue(shown, shown.contains("\u2713 Den"));
            // Back up to the query field (the chosen chip is drawn again; Up comes in from the page's foot, over the
            // history): a typed query runs on Enter, and the server's group lists its result.
            for (int i = 0; i < 8 && !screenText(activity).contains("Sources: 1\n[focused] Search\n"); i++) {
                keys(activity, "UP");
            }
            keys(activity, "text:avatar", "ENTER");
            for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline
                    && !screenText(activity).contains("\nAvatar\n"); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            shown = screenText(activity);
            System.out.println("== results\n" + shown + "\n" + emby.requests);
            assertTrue(shown, shown.contains("\nAvatar\n") && shown.contains("\nDen\n"));
            // With the query emptied, the page shows the search history it keeps.
            keys(activity, "DEL", "DEL", "DEL", "DEL", "DEL", "DEL", "ENTER");
            shown = screenText(activity);
            assertTrue(shown, shown.contains("Search history") && shown.contains("avatar") && shown.contains("\nmatrix\n")
                    && !shown.contains("Avatar"));
            // A history entry searches again; its section's "View all" opens the section as a media list (the MediaList
            // route), titled with its source and the query, its items loaded from the server.
            for (int i = 0; i < 8 && !Tv.focusedLine(activity).equals("[focused] avatar"); i++) {
                keys(activity, "DOWN");
            }
            keys(activity, "CENTER");
            waitFor(activity, "\nAvatar\n");
            // The history goes with the search: the query field, holding the entry, has the focus.
            assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] avatar") && !screenText(activity).contains("Search history"));
            assertTrue(screenText(activity), Tv.focusNode(activity, "View all"));
            keys(activity, "CENTER");
            shown = waitFor(activity, "1 items");
            assertTrue(shown, shown.contains("Den \u00b7 avatar") && shown.contains(" Avatar\n") && !shown.contains("Search history"));
        }
    }

    /**
     * J21: Down from the source chips lands on the newest search of the history (a short one, beside the chip rather than
     * under it), and Clear history empties the history, the query field taking the focus; the search type's options hold
     * the D-pad and close with Back.
     */
    @Test
    public void clearHistoryEmptiesItAndTheFieldTakesTheFocus() throws Exception {
        AppRun.await((scope, c) -> new ConfigSource(RuntimeEnvironment.getApplication(), 1).saveSearchHistory(List.of("up", "matrix reloaded"), c));
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        keys(activity, "RIGHT", "RIGHT", "CENTER");
        waitFor(activity, "\nmatrix reloaded\n");
        for (int i = 0; i < 6 && !Tv.focusedLine(activity).contains("TMDB"); i++) {
            keys(activity, "DOWN");
        }
        keys(activity, "DOWN");
        assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] up"));
        for (int i = 0; i < 3 && !Tv.focusedLine(activity).contains("Clear history"); i++) {
            keys(activity, "DOWN");
        }
        keys(activity, "CENTER");
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("No search history yet") && shown.contains("[focused] Search\n") && !shown.contains("matrix reloaded"));
        // The search type's options (Up from the field, then Right) open on the current type and hold the D-pad; Back closes
        // them onto the type button.
        keys(activity, "UP", "RIGHT", "CENTER", "UP", "LEFT");
        assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] Media") && screenText(activity).contains("\nPeople\n"));
        keys(activity, "BACK");
        assertTrue(screenText(activity), Tv.focusedLine(activity).equals("[focused] Search type: Media") && !screenText(activity).contains("\nPeople\n"));
    }

    /**
     * J21, J20 (issue 97): an installed component's search data source is one of the page's sources (its chip, from the
     * container's component manager); chosen, a typed query runs its script and its group lists what the script found.
     */
    @Test
    public void aComponentsChipSearchesThroughItsScript() throws Exception {
        unnamed.ComponentManager manager = AppRun.container().getNavigationController().componentApi.getManager();
        String script = "var WidgetMetadata = {id: 'otter', title: 'Otter Finder', version: '1.0.0', modules: [{id: 'find', title: 'Find',"
                + " type: 'search', functionName: 'find', params: [{name: 'keyword', type: 'input'}]}]};\n"
                + "function find(params) { return [{id: 'o1', type: 'url', title: 'Otter ' + params.keyword}]; }";
        unnamed.Component component = (unnamed.Component) AppRun.await((scope, c) -> manager.getCatalogParser().moduleId(script, "file:///otter.js", c));
        AppRun.await((scope, c) -> manager.installComponent(component, false, c));
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        keys(activity, "RIGHT", "RIGHT", "CENTER");
        Tv.focus(activity, "Otter Finder");
        keys(activity, "CENTER");
        Tv.focus(activity, "] Search");
        keys(activity, "text:river", "ENTER");
        String shown = waitFor(activity, "Otter river");
        assertTrue(shown, shown.contains("\u2713 Otter Finder") && shown.contains("Otter river"));
    }

    /** J21: with twenty searches in the history already, a new search is kept, first, and the oldest one goes. */
    @Test
    public void aNewSearchIsKeptFirstInAFullHistory() throws Exception {
        ConfigSource config = new ConfigSource(RuntimeEnvironment.getApplication(), 1);
        List<String> older = new java.util.ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            older.add("old" + i);
        }
        AppRun.await((scope, c) -> config.saveSearchHistory(older, c));
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        keys(activity, "RIGHT", "RIGHT", "CENTER");
        waitFor(activity, "\nold1\n");
        // Off the tab (its label is the field's too), then down to the query field.
        keys(activity, "DOWN");
        for (int i = 0; i < 6 && !Tv.focusedLine(activity).equals("[focused] Search"); i++) {
            keys(activity, "DOWN");
        }
        keys(activity, "text:avatar", "ENTER");
        List<?> history = List.of();
        for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline
                && !history.contains("avatar"); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            history = (List<?>) AppRun.await((scope, c) -> config.loadSearchHistory(c));
        }
        assertTrue(history.toString(), history.size() == 20 && history.get(0).equals("avatar") && !history.contains("old20"));
    }

    private static void keys(MainActivity activity, String... keys) {
        for (String k : keys) {
            if (k.startsWith("text:")) {
                type(activity, k.substring(5));
            } else {
                boolean dpad = k.equals("UP") || k.equals("DOWN") || k.equals("LEFT") || k.equals("RIGHT") || k.equals("CENTER");
                press(activity, KeyEvent.keyCodeFromString("KEYCODE_" + (dpad ? "DPAD_" : "") + k));
            }
            System.out.println("== " + k + "\n" + screenText(activity));
        }
    }

    private static void type(MainActivity activity, String text) {
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(event);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
