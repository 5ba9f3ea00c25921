/*
 * Applies the update lambdas of settings screens to stored state objects and checks which fields
 * come from the choice and which are kept from the current state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

/** The settings screens' changes: what each writes into the stored state and what it keeps. */
public class SettingsChangesTest {

    @Test
    public void lowPerformanceModeCopiesItsSwitchesAndKeepsTheRest() {
        SettingsState chosen = new SettingsState(DisplayMode2.PORTRAIT, true, "en", false, true, 90, null, null);
        SettingsState current = new SettingsState(DisplayMode2.PORTRAIT, false, "zh", true, false, 120, new JsonObject(EmptyMap.INSTANCE), "w");

        // With 0 only lowPerformance comes from chosen; language, card scale and the other fields
        // stay as in current.
        SettingsState onlySwitch = (SettingsState) new SourceConfigAction(chosen, 0).invoke(current);
        assertTrue(onlySwitch.lowPerformance);
        assertFalse(onlySwitch.disableAnimations);
        assertEquals("zh", onlySwitch.language);
        assertEquals(120, onlySwitch.cardScale);
        assertTrue(onlySwitch.continueWatchingDirectPlay);

        // With 1 disableAnimations is copied too, while homeWidget still comes from current.
        SettingsState withAnimations = (SettingsState) new SourceConfigAction(chosen, 1).invoke(current);
        assertTrue(withAnimations.lowPerformance);
        assertTrue(withAnimations.disableAnimations);
        assertEquals("w", withAnimations.homeWidget);
    }

    @Test
    public void matchingMethodIsWrittenOnlyWhenItChanges() {
        MediaServerResource resource = new MediaServerResource("r1", "Home", ServerType.EMBY, 5L, "media.local", 8920, "key", "s", 0);
        assertEquals(IdSource.EXTERNAL_ID, resource.idSource);

        // The same id source as the resource, with 0, gives null: nothing is written.
        assertNull(new ModeCallback(IdSource.EXTERNAL_ID, 0).invoke(resource));

        MediaServerResource byName = (MediaServerResource) new ModeCallback(IdSource.NAME, 0).invoke(resource);
        assertEquals(IdSource.NAME, byName.idSource);
        assertEquals("r1", byName.id);
        assertEquals("media.local", byName.address);
        assertEquals(8920, byName.port);
        // Only idSource changes; routes is the same list instance, not a copy.
        assertSame(resource.routes, byName.routes);

        // With 1 a new resource comes back even though the id source is unchanged.
        MediaServerResource always = (MediaServerResource) new ModeCallback(IdSource.EXTERNAL_ID, 1).invoke(resource);
        assertEquals(IdSource.EXTERNAL_ID, always.idSource);
        assertEquals("Home", always.name);
    }
}
