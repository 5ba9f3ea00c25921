package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.Component;
import unnamed.ComponentManager;
import unnamed.ExoPlaybackEngine;
import unnamed.HomeSectionInfo;
import unnamed.LogLevel;
import unnamed.Finisher;
import unnamed.PlaylistItem;
import unnamed.WidgetHomeCarousel;
import unnamed.WidgetHomeConfig;

/**
 * J20, J81 (J37 below): an installed component chosen in the navigation bar is what the home browses: its home section runs the
 * component's script (an async function awaiting the Widget API's http, as component scripts are written) and the
 * items it fetched show as the section's row; the centre key on one opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentHomeTest {
    /** The list a site serves, which the component's script fetches through the Widget API. */
    static final String PICKS = "[{\"id\": \"p1\", \"type\": \"url\", \"title\": \"Alpha Voyage\", \"link\": \"alpha\", \"description\": \"A ship sails north.\"},"
            + " {\"id\": \"p2\", \"type\": \"url\", \"title\": \"Beta Harbour\"}]";

    private HttpServer site;

    @Before
    public void startSite() throws Exception {
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/picks", exchange -> {
            byte[] body = PICKS.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        site.start();
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    /**
     * The component: one home section, whose async function awaits the site's list (Widget.http.get), and a stream
     * module that turns an item's link into the site's address of its video.
     */
    private String script() {
        String site = "http://127.0.0.1:" + this.site.getAddress().getPort();
        return "var WidgetMetadata = {id: 'demo.home', title: 'Demo Home', version: '1.0.0', icon: '" + site + "/icon.png',"
                + " modules: [{id: 'picks', title: 'Weekly picks', functionName: 'loadPicks', params: []},"
                + " {id: 'play', title: 'Play', type: 'stream', functionName: 'loadStream', params: [{name: 'link', type: 'input'}]}]};\n"
                + "async function loadPicks(params) {\n"
                + "  const res = await Widget.http.get('" + site + "/picks');\n"
                + "  console.log('picks fetched: ' + res.data.length);\n"
                + "  return res.data;\n"
                + "}\n"
                + "async function loadStream(params) {\n"
                + "  return [{title: 'Main', url: '" + site + "/video/' + params.link + '.mp4'}];\n"
                + "}\n";
    }

    @Test
    public void aChosenComponentsHomeSectionShowsItsItems() throws Exception {
        openAlphaVoyage();
    }

    /**
     * J37: Play on the component item's detail page starts the player, whose play session resolves the address
     * through the component's stream module (binder "widget:"); the engine opens the address the script gives, and
     * the player shows the item's title.
     */
    @Test
    public void playOnAComponentItemPlaysTheAddressItsScriptGives() throws Exception {
        MainActivity activity = openAlphaVoyage();
        waitFor(activity, "[focused] Play");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent started = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && started == null; ) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull("no player started: " + screenText(activity), started);
        Finisher player = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Finisher.class), started)
                .setup().get();
        String url = "http://127.0.0.1:" + site.getAddress().getPort() + "/video/alpha.mp4";
        String path = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !url.equals(path); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            ExoPlaybackEngine engine = player.controller == null ? null : (ExoPlaybackEngine) player.controller.player;
            path = engine == null || engine.player == null || engine.playlist.isEmpty() ? null : ((PlaylistItem) engine.playlist.get(0)).url;
        }
        assertEquals(url, path);
        String shown = PlaybackControlsTest.screenText(player);
        assertTrue(shown, shown.startsWith("Alpha Voyage"));
    }

    /** From the start: the component chosen in the bar, its row's first card opened; the detail page. */
    private MainActivity openAlphaVoyage() throws Exception {
        install(AppRun.container());
        MainActivity activity = Tv.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bar offers the component as a source after Home, Favorites and Search.
        for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Demo Home"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = waitFor(activity, "Beta Harbour");
        assertTrue(shown, shown.contains("Weekly picks") && shown.contains("Alpha Voyage") && shown.contains("Beta Harbour"));

        // Back to the Home tab, then down onto the row's first card.
        for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Home"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(screenText(activity), screenText(activity).contains("[focused] Alpha Voyage"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "A ship sails north.");
        assertTrue(shown, shown.contains("A ship sails north."));
        return activity;
    }

    /**
     * J20: with the component's carousel switched on in its home settings (ComponentManager.activate, as its settings
     * page and the phone assistant's component routes store it), the carousel's data source gives the home its hero.
     */
    @Test
    public void aComponentsCarouselIsItsHomesHero() throws Exception {
        AppContainer container = AppRun.container();
        ComponentManager manager = install(container);
        WidgetHomeConfig runtime = manager.getRuntime("demo.home");
        WidgetHomeCarousel carousel = new WidgetHomeCarousel(new JsonObject(Collections.emptyMap()), runtime.sections.get(0).dataSourceId, true);
        AppRun.await((scope, c) -> manager.activate("demo.home", new WidgetHomeConfig(carousel, runtime.sections, (String) null), c));
        container.selectionModule.selectSource("demo.home");

        MainActivity activity = Tv.start();
        String shown = waitFor(activity, "Play");
        assertTrue(shown, shown.contains("Alpha Voyage\nPlay"));
    }

    /**
     * J80: from the start, Settings › Resources lists the component; its row opens its actions (navigation.ComponentActions:
     * ModuleSettingsContent's rows), whose Home settings open its home settings (navigation.ComponentHome). The carousel
     * switched off there and saved, the component's home (the main screen still running) shows its section without the hero.
     */
    @Test
    public void aComponentsHomeSettingsChangeItsHome() throws Exception {
        AppContainer container = AppRun.container();
        ComponentManager manager = install(container);
        WidgetHomeConfig runtime = manager.getRuntime("demo.home");
        WidgetHomeCarousel carousel = new WidgetHomeCarousel(new JsonObject(Collections.emptyMap()), runtime.sections.get(0).dataSourceId, true);
        AppRun.await((scope, c) -> manager.activate("demo.home", new WidgetHomeConfig(carousel, runtime.sections, (String) null), c));
        container.selectionModule.selectSource("demo.home");
        MainActivity activity = Tv.start();
        String shown = waitFor(activity, "Alpha Voyage\nPlay");
        assertTrue(shown, shown.contains("Alpha Voyage\nPlay"));
        shown = openHomeSettings(activity);
        assertTrue(shown, shown.contains("Weekly picks") && shown.contains("Save"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Down to the actions row under the list (Down lands on Cancel, beneath the list's middle), then left to Save.
        Tv.focus(activity, "Cancel");
        press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Save"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.await(() -> !manager.getRuntime("demo.home").carousel.enabled);
        assertTrue(screenText(activity), !manager.getRuntime("demo.home").carousel.enabled);
        // Back gives the focus back to the row each page was opened from: the actions' Home settings, the resources'
        // component row, then Settings' Resources.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Home settings"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("] Demo Home"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("] Resources"));
        // Back on the running main screen, the home follows the saved settings: its section, no hero.
        for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Home\n"); i++) {
            press(activity, KeyEvent.KEYCODE_BACK);
        }
        shown = waitFor(activity, "Weekly picks\nAlpha Voyage");
        assertTrue(shown, shown.startsWith("Weekly picks\nAlpha Voyage") && !shown.contains("Play"));
    }

    /**
     * J80: in the component's home settings, a section's row opens its dialog (ItemMenuContent: Edit, Move up, Move down,
     * Delete); Move down puts it after the next section, Delete takes that one away, and once saved the home shows the
     * sections in the saved order.
     */
    @Test
    public void aSectionMovedAndDeletedInTheHomeSettingsShowsSoOnTheHome() throws Exception {
        AppContainer container = AppRun.container();
        ComponentManager manager = install(container);
        WidgetHomeConfig runtime = manager.getRuntime("demo.home");
        HomeSectionInfo first = (HomeSectionInfo) runtime.sections.get(0);
        List<Object> sections = Arrays.asList(first, new HomeSectionInfo("second", first.dataSourceId, first.params, "Second picks"),
                new HomeSectionInfo("third", first.dataSourceId, first.params, "Third picks"));
        AppRun.await((scope, c) -> manager.activate("demo.home", new WidgetHomeConfig(runtime.carousel, sections, (String) null), c));
        container.selectionModule.selectSource("demo.home");
        MainActivity activity = Tv.start();
        waitFor(activity, "Third picks");
        openHomeSettings(activity);
        Tv.focus(activity, "Weekly picks, Weekly picks");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = waitFor(activity, "Move down");
        assertTrue(shown, shown.contains("[focused] Edit") && shown.contains("Move up") && shown.contains("Delete"));
        // Back closes the dialog and gives the focus back to the section's row, whose centre key opens it again.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Weekly picks, Weekly picks") && !screenText(activity).contains("Move down"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Move down");
        // Edit opens the section's editor (its data source, title and actions).
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "Edit section");
        assertTrue(shown, shown.contains("[focused] Data source, Weekly picks\nTitle\nWeekly picks\nSave\nCancel"));
        // Save, or Back, closes it and gives the focus back to the section's row.
        Tv.focus(activity, "Save");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), !screenText(activity).contains("Edit section") && Tv.focusedLine(activity).contains("Weekly picks, Weekly picks"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Move down");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Edit section");
        // OK on its data source opens the data source picker on the source in use; Back closes it.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), screenText(activity).contains("Data source\n[focused] Weekly picks\nPlay"));
        // Issue 103: in the editor's place, on the screen (under the editor, below its Save and Cancel, it was off it).
        android.graphics.Rect play = Tv.boundsOf(activity, "Play");
        assertTrue(String.valueOf(play), !play.isEmpty() && play.bottom <= activity.getWindow().getDecorView().getHeight());
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Data source, Weekly picks") && !screenText(activity).contains("Play"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), !screenText(activity).contains("Edit section") && Tv.focusedLine(activity).contains("Weekly picks, Weekly picks"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Move down");
        assertTrue(Tv.focusNode(activity, "Move down"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(screenText(activity), Tv.focusNode(activity, "Third picks, Weekly picks"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Move down");
        assertTrue(Tv.focusNode(activity, "Delete"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(Tv.focusNode(activity, "Save"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.await(() -> !(manager.getRuntime("demo.home").sections.size() == 3));
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        shown = waitFor(again, "Weekly picks");
        assertTrue(shown, shown.indexOf("Second picks") < shown.indexOf("Weekly picks") && !shown.contains("Third picks"));
    }

    /**
     * J80, J78: the component's actions' Icon settings open its icon settings (route navigation.ComponentIcon): its
     * custom image and icon libraries, Use default icon, which drops the component's stored icon, and Back, which
     * returns to the actions.
     */
    @Test
    public void aComponentsIconSettingsOpenFromItsActions() throws Exception {
        ComponentManager manager = install(AppRun.container());
        WidgetHomeConfig runtime = manager.getRuntime("demo.home");
        String icon = "http://127.0.0.1:" + site.getAddress().getPort() + "/icon.png";
        AppRun.await((scope, c) -> manager.activate("demo.home", new WidgetHomeConfig(runtime.carousel, runtime.sections, icon), c));
        MainActivity activity = Tv.start();
        waitFor(activity, "[focused] Home");
        // Issue 97: its Delete names the component, not the icon's address; Back closes the confirm.
        openHomeSettings(activity, "Delete");
        String shown = waitFor(activity, "Delete component \"");
        assertTrue(shown, shown.contains("Delete component \"Demo Home\"?"));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), Tv.focusNode(activity, "Icon settings"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "Use default icon");
        assertTrue(shown, shown.contains("Icon settings") && shown.contains("Demo Home") && shown.contains("Back"));
        assertEquals(icon, manager.getRuntime("demo.home").iconUrl);
        assertTrue(shown, Tv.focusNode(activity, "Use default icon"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && manager.getRuntime("demo.home").iconUrl != null; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(null, manager.getRuntime("demo.home").iconUrl);
        assertTrue(shown, Tv.focusNode(activity, "Back"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "Home settings");
        assertTrue(shown, shown.contains("Logs") && !shown.contains("Use default icon"));
    }

    /**
     * J80: the component actions' Logs open its logs dialog, whose body (LogScreen) shows the line its script wrote while
     * its home loaded, in the log pane the dialog focuses: Down scrolls it to its end, then goes on to its buttons; Clear
     * logs asks, then empties the log; Back closes the dialog.
     */
    @Test
    public void aComponentsLogsShowWhatItsScriptWrote() throws Exception {
        AppContainer container = AppRun.container();
        ComponentManager manager = install(container);
        container.selectionModule.selectSource("demo.home");
        MainActivity activity = Tv.start();
        waitFor(activity, "Alpha Voyage");
        for (int i = 0; i < 40; i++) {
            manager.getNotifier().addLog("demo.home", LogLevel.INFO, "line " + i, null);
        }
        openHomeSettings(activity, "Logs");
        String shown = waitFor(activity, "picks fetched: 2");
        assertTrue(shown, shown.contains("Demo Home · Logs") && shown.contains("Logs live only for this run") && !shown.contains("Top"));
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(screenText(activity), screenText(activity).contains("Top") && Tv.focusedLine(activity).isEmpty());
        for (int i = 0; i < 12 && Tv.focusedLine(activity).isEmpty(); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Scan to download"));
        Tv.focus(activity, "Clear logs");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.focus(activity, "Confirm");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "No logs yet");
        assertTrue(shown, !shown.contains("picks fetched"));
        press(activity, KeyEvent.KEYCODE_BACK);
        shown = waitFor(activity, "Home settings");
        assertTrue(shown, !shown.contains("No logs yet"));
    }

    /**
     * J80: Restore default sections asks first, its confirm sheet in the page's place (under the page it lay below the
     * screen, and Right left it for the page's rows); Confirm brings the page back, on Add section.
     */
    @Test
    public void restoreDefaultSectionsAsksInThePagesPlace() throws Exception {
        AppContainer container = AppRun.container();
        install(container);
        container.selectionModule.selectSource("demo.home");
        MainActivity activity = Tv.start();
        waitFor(activity, "Alpha Voyage");
        openHomeSettings(activity);
        Tv.focus(activity, "Restore default sections");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] Cancel\nConfirm") && !shown.contains("Show carousel"));
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(screenText(activity), Tv.focusedLine(activity).contains("Confirm"));
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        shown = waitFor(activity, "Show carousel");
        assertTrue(shown, !shown.contains("Confirm") && Tv.focusedLine(activity).contains("Add section"));
        // Issue 97: Add section's editor stands on the sheets' surface: the page's rows under it do not show through.
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Choose a data source");
        android.graphics.Rect row = Tv.boundsOf(activity, "Restore default sections");
        android.view.View screen = activity.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        int light = 0;
        for (int x = row.left; x < row.right; x++) {
            light = Math.max(light, shot.getPixel(x, row.centerY()) & 0xff);
        }
        assertTrue("brightness under the editor " + light, light < 100);
    }

    /** Issue 113: a component whose home has a short row (3 cards) and a long one (13 cards, then View all). */
    private static final String TIDE = "var WidgetMetadata = {id: 'tide.home', title: 'Tide Home', version: '1.0.0', modules: ["
            + "{id: 'harbor', title: 'Harbor picks', functionName: 'harbor', params: []}, {id: 'tide', title: 'Long tide', functionName: 'tide', params: []}]};\n"
            + "function list(name, count) { var items = []; for (var i = 1; i <= count; i++) items.push({id: name + i, type: 'url', title: name + (i < 10 ? ' 0' : ' ') + i}); return items; }\n"
            + "function harbor(params) { return list('Harbor Ledger', 3); }\n"
            + "function tide(params) { return list('Tide Ledger', 13); }\n";

    /** Issue 113 (1): at the first pick of the component, its long row (shown first without cards, its View all alone) shows from its first card. */
    @Test
    public void aLongRowShowsFromItsFirstCardAtTheFirstPick() throws Exception {
        MainActivity activity = pickTide();
        String shown = waitFor(activity, "Long tide\nTide Ledger");
        assertTrue(shown, shown.contains("Long tide\nTide Ledger 01\n"));
    }

    /** Issue 113 (2): Back from the long row's View all (the list it opened) gives that View all the focus again, and shows it. */
    @Test
    public void backFromALongRowsViewAllFocusesIt() throws Exception {
        MainActivity activity = pickTide();
        waitFor(activity, "Long tide\nTide Ledger");
        Tv.focus(activity, "Tide Ledger");
        for (int i = 0; i < 16 && !Tv.focusedLine(activity).contains("View all"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "13 loaded");
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(screenText(activity), Tv.await(() -> Tv.focusedLine(activity).equals("[focused] View all")));
        // And shown: the row stays scrolled to its end, View all on the screen.
        android.graphics.Rect viewAll = Tv.boundsOf(activity, "View all");
        assertTrue(String.valueOf(viewAll), viewAll.left >= 0 && viewAll.right <= activity.getWindow().getDecorView().getWidth());
    }

    /** From the start: the component of TIDE installed, then Select source › Tide Home. */
    private MainActivity pickTide() throws Exception {
        ComponentManager manager = AppRun.container().getNavigationController().componentApi.getManager();
        Component component = (Component) AppRun.await((scope, c) -> manager.getCatalogParser().moduleId(TIDE, "file:///tide-home.js", c));
        AppRun.await((scope, c) -> manager.installComponent(component, false, c));
        MainActivity activity = Tv.start();
        waitFor(activity, "[focused] Home");
        for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Source"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Select source");
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        return activity;
    }

    /** From the home: Settings › Resources › the component's row (its actions) › Home settings; the screen then. */
    private String openHomeSettings(MainActivity activity) throws Exception {
        openHomeSettings(activity, "Home settings");
        return waitFor(activity, "[focused] Show carousel");
    }

    /** From the home: Settings › Resources › the component's row (its actions) › the action row labelled action. */
    private void openHomeSettings(MainActivity activity, String action) throws Exception {
        for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Settings"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Tv.focus(activity, "Resources");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Demo Home\nComponent");
        Tv.focus(activity, "Demo Home");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = waitFor(activity, "Home settings");
        assertTrue(shown, shown.contains("[focused] Use") && shown.contains("Logs") && shown.contains("Hide") && shown.contains("Delete"));
        Tv.focus(activity, action);
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** Installs the component (its script read as the install sheet reads one); the container's manager. */
    private ComponentManager install(AppContainer container) throws Exception {
        ComponentManager manager = container.getNavigationController().componentApi.getManager();
        Component component = (Component) AppRun.await((scope, c) -> manager.getCatalogParser().moduleId(script(), "file:///demo-home.js", c));
        AppRun.await((scope, c) -> manager.installComponent(component, false, c));
        return manager;
    }
}
