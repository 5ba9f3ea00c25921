/*
 * Each test stores Emby resources in the app's repository, opens Settings › Resources and reads
 * the cards' screen text to check which route each card names. The first stores three resources at
 * once and checks three cases: a named active backup route, a blank-named one, and none active.
 * The second picks a backup route on a card's Routes page, then returns to the list to see that
 * route named on the card.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.IdSource;
import unnamed.MediaServerResource;
import unnamed.ResourceRepository;
import unnamed.RouteInfo;
import unnamed.ServerType;

/** J75: a resource's card in Settings › Resources names the route it connects by. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCardTest {
    /** A backup route shows by its name, one with no name as "Backup route"; the main route as "Main route". */
    @Test
    public void eachCardNamesItsRoute() throws Exception {
        ResourceRepository resources = AppRun.container().getMediaRepository();
        // Attic's activeRoute equals its route's name; Porch's route name and activeRoute are a
        // single space, so its card shows "Backup route"; Main has a null activeRoute and connects
        // by its main route.
        for (MediaServerResource resource : List.of(resource("a1", "Attic", "Attic room", "Attic room", 7), resource("p1", "Porch", " ", " ", 7),
                resource("m1", "Main", "Cellar", null, 7))) {
            // Each update is awaited before Settings opens, so all three resources are stored when
            // the list first shows.
            AppRun.await((scope, c) -> resources.updateResource(resource, c));
        }
        MainActivity activity = Tv.openSettings();
        Tv.focus(activity, "Resources");
        Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // Waiting for "Main route", the Main card's text, lets the list render before its text is
        // checked.
        String shown = Tv.waitFor(activity, "Main route");
        assertTrue(shown, shown.contains("Emby\nAttic\nAttic room") && shown.contains("Emby\nPorch\nBackup route")
                && shown.contains("Emby\nMain\nMain route"));
    }

    /** Issue 109 (2): a backup route picked in the card's Routes names the card's route. */
    @Test
    public void aPickedBackupRouteNamesTheCard() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            ResourceRepository resources = AppRun.container().getMediaRepository();
            // The backup route points at FakeEmby's probe port so it can be reached; with a null
            // activeRoute the card starts on its main route.
            MediaServerResource resource = resource("c1", "Canal", "Canal Path", null, emby.resource("probe").port);
            AppRun.await((scope, c) -> resources.updateResource(resource, c));
            MainActivity activity = Tv.openSettings();
            Tv.focus(activity, "Resources");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.waitFor(activity, "Main route");
            Tv.focus(activity, "] Canal");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Routes");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            Tv.focus(activity, "Canal Path, Direct");
            Tv.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            // Waiting for Online lets the picked route's check finish before Back leaves the
            // Routes page.
            Tv.waitFor(activity, "Online");
            Tv.press(activity, KeyEvent.KEYCODE_BACK);
            // The first Back leaves Routes, the second leaves the card's page for the resources
            // list.
            Tv.press(activity, KeyEvent.KEYCODE_BACK);
            String shown = Tv.screenText(activity);
            // The card now shows the picked backup route's name in place of Main route, with its
            // status.
            assertTrue(shown, shown.contains("Emby\n[focused] Canal\nCanal Path\nOnline"));
        }
    }

    /** An Emby resource on a closed port with one backup route (named routeName, on routePort), connecting by activeRoute (a route's name). */
    private static MediaServerResource resource(String id, String name, String routeName, String activeRoute, int routePort) {
        List routes = new ArrayList(List.of(new RouteInfo("b1", routeName, "127.0.0.1", routePort, false, false, "", false)));
        return new MediaServerResource(id, name, ServerType.EMBY, "media_server", 0L, null, "127.0.0.1", 9, false, null, "user", "secret", null, null,
                routes, new ArrayList(), false, false, activeRoute, null, 0, null, false, true, false, true, IdSource.EXTERNAL_ID, false,
                new ArrayList(), new JsonObject(Collections.emptyMap()), new ArrayList());
    }
}
