package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.type;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.os.Looper;
import android.view.KeyEvent;
import com.renvorio.capyplayer.tv.stub.PackHost;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;
import unnamed.Component;
import unnamed.ComponentManager;
import unnamed.SingleComponentState;

/**
 * J79, J81: from the start, Settings › Resources › Add component opens the install sheet; the address of a component
 * script on the pack host stand-in (PackHost) and Preview show its metadata (the script read in the script engine), Install stores it,
 * and the resources screen then lists it, also after the app starts again (J80).
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentInstallTest {
    @Test
    public void previewAndInstallAComponentFromItsAddress() throws Exception {
        try (PackHost server = new PackHost(PackHost.DATA, 0)) {
            ActivityThread.currentActivityThread().getInstrumentation().setInTouchMode(false);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            MainActivity activity = controller.get();
            AppContainer container = AppRun.container();
            for (int i = 0; i < 3; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Add component");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Back from the install sheet focuses Add component again.
            await(activity, s -> s.contains("Component address"));
            press(activity, KeyEvent.KEYCODE_BACK);
            await(activity, s -> s.contains("[focused] Add component"));
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = screenText(activity);
            System.out.println("== install\n" + shown);
            assertTrue(shown, shown.contains("Component address") && shown.contains("Preview"));

            String url = server.address() + "/components/demo.js";
            type(activity, url);
            focus(activity, "Preview");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = await(activity, s -> s.contains("Demo Component 1.2.0"));
            System.out.println("== preview\n" + shown);
            // Preview, drawn anew as the preview's secondary action, keeps the focus.
            assertTrue(shown, shown.contains("Tester") && shown.contains("Lists the latest items") && shown.contains("[focused] Preview"));
            assertTrue(container.getNavigationController().componentApi.getManager().getComponentsState().getValue().isEmpty());

            focus(activity, "Install");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // The result dialog's focus group takes the focus on its Done (the Install focused before is gone).
            shown = await(activity, s -> s.contains("was added to Resources.\n[focused] Done"));
            List<Component> installed = container.getNavigationController().componentApi.getManager().getComponentsState().getValue();
            assertEquals(1, installed.size());
            assertEquals("demo.component", installed.get(0).id);
            assertEquals(url, installed.get(0).sourceUrl);

            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Issue 84: Done gives the focus to the component installed, its row in the list.
            shown = await(activity, s -> s.contains("Components\n[focused] Demo Component\nComponent"));
            // With a component and no resource: the components' title over its card, and no "No resources yet".
            assertTrue(shown, shown.contains("Components\n[focused] Demo Component") && shown.contains("Add component") && !shown.contains("Component address")
                    && !shown.contains("No resources yet"));

            // J80: the app starts again (a new container over the same stores) and the list still shows the component.
            controller.pause().stop().destroy();
            CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
            BuildersKt.launch(app.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> app.initializeDatabase(null, c));
            for (long deadline = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < deadline
                    && !(app.appState.getValue() instanceof CapyApplication.ReadyState && ((CapyApplication.ReadyState) app.appState.getValue()).container != container); ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            AppContainer restarted = AppRun.container();
            assertTrue(restarted != container);
            activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The component's own tab now stands before Settings.
            for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Settings"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = await(activity, s -> s.contains("Demo Component\nComponent"));
            assertEquals(1, restarted.getNavigationController().componentApi.getManager().getComponentsState().getValue().size());
        }
    }

    /**
     * J80: a component's actions (OK on its card in Settings › Resources): Move down puts it after the next component, Update
     * keeps the focus on its row, and Delete asks first (its dialog takes the focus), then removes it.
     */
    @Test
    public void aComponentMovesUpdatesAndIsDeletedFromItsActions() throws Exception {
        File folder = Files.createTempDirectory("packs").toFile();
        new File(folder, "components").mkdirs();
        for (String name : new String[] {"Alpha", "Beta"}) {
            Files.writeString(new File(folder, "components/" + name + ".js").toPath(), "var WidgetMetadata = {id: '" + name + "', title: '" + name
                    + " Widget', version: '1.0.0', modules: [{title: 'Latest', functionName: 'load', params: []}]};\nfunction load(p) { return []; }");
        }
        try (PackHost server = new PackHost(folder, 0)) {
            ComponentManager manager = AppRun.container().getNavigationController().componentApi.getManager();
            for (String name : new String[] {"Alpha", "Beta"}) {
                SingleComponentState preview = (SingleComponentState) AppRun.await((scope, c) -> manager.installFromUrl(server.address() + "/components/" + name + ".js", c));
                AppRun.await((scope, c) -> manager.installComponent(preview.component, false, c));
            }
            // The components' own tabs stand before Settings.
            MainActivity activity = Tv.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (int i = 0; i < 6 && !screenText(activity).contains("[focused] Settings"); i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Alpha Widget");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Move down");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(activity, s -> s.contains("2 / 2"));
            assertEquals("Beta,Alpha", manager.getComponentsState().getValue().stream().map(c -> c.id).collect(Collectors.joining(",")));
            Tv.focus(activity, "Update");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(activity, s -> s.contains("Component updated"));
            assertTrue(screenText(activity), screenText(activity).contains("[focused] Update"));
            Tv.focus(activity, "Delete");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(activity, s -> s.contains("Delete component \"Alpha Widget\"?\n[focused] Delete"));
            // It stands centred on the screen as a dialog does, clear of the menu's title and Enabled (issue 109), not as a box at the
            // screen's corner over them.
            android.graphics.Rect question = Tv.boundsOf(activity, "Delete component \"Alpha Widget\"?");
            assertTrue(question.toString(), Math.abs(question.centerX() - activity.getWindow().getDecorView().getWidth() / 2) <= 2
                    && !android.graphics.Rect.intersects(question, Tv.boundsOf(activity, "Alpha Widget 1.0.0"))
                    && !android.graphics.Rect.intersects(question, Tv.boundsOf(activity, "Enabled")));
            // Right reaches Cancel beside it, and no further (issue 84).
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(screenText(activity), screenText(activity).contains("Delete\n[focused] Cancel"));
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            await(activity, s -> !s.contains("Alpha Widget"));
            assertEquals("Beta", manager.getComponentsState().getValue().stream().map(c -> c.id).collect(Collectors.joining(",")));
        }
    }

    /**
     * J80: the phone assistant's GET /api/v1/components/{id}/logs of an installed component whose logs the DELETE route just
     * cleared answers an empty list, and does not wait for a log entry that may never come.
     */
    @Test
    public void clearedLogsOfAnInstalledComponentAreAnEmptyList() throws Exception {
        File folder = Files.createTempDirectory("packs").toFile();
        new File(folder, "components").mkdirs();
        Files.writeString(new File(folder, "components/Alpha.js").toPath(), "var WidgetMetadata = {id: 'Alpha', title: 'Alpha Widget',"
                + " version: '1.0.0', modules: [{title: 'Latest', functionName: 'load', params: []}]};\nfunction load(p) { return []; }");
        try (PackHost server = new PackHost(folder, 0)) {
            unnamed.ComponentApi api = AppRun.container().getNavigationController().componentApi;
            SingleComponentState preview = (SingleComponentState) AppRun.await((scope, c) -> api.getManager().installFromUrl(server.address() + "/components/Alpha.js", c));
            AppRun.await((scope, c) -> api.getManager().installComponent(preview.component, false, c));
            kotlinx.serialization.json.JsonObject none = new kotlinx.serialization.json.JsonObject(java.util.Map.of());
            assertEquals("{\"cleared\":true}", String.valueOf(AppRun.await((scope, c) -> api.handleRequest("DELETE", "/api/v1/components/Alpha/logs", none, c))));
            assertEquals("{\"logs\":[]}", String.valueOf(AppRun.await((scope, c) -> api.handleRequest("GET", "/api/v1/components/Alpha/logs", none, c))));
        }
    }

    /** Turns the main looper (the app works on its own threads meanwhile) until the screen shows what is awaited. */
    private static String await(MainActivity activity, Predicate<String> shows) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < deadline && !shows.test(screenText(activity)); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        String shown = screenText(activity);
        assertTrue(shown, shows.test(shown));
        return shown;
    }

    private static void focus(MainActivity activity, String label) {
        for (int i = 0; i < 12 && !screenText(activity).contains("[focused] " + label); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        String shown = screenText(activity);
        assertTrue(shown, shown.contains("[focused] " + label));
    }
}
