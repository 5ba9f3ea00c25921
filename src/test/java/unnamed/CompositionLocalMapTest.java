/*
 * Makes locals from anonymous SharedFlowBase subclasses whose defaults come from a lambda, and
 * binds values to them with provides. The bindings are stored in PersistentSetMap. read looks a
 * local up in a map and falls back to its default when the map holds no binding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** PersistentSetMap: the map a composition's locals are kept in. */
public class CompositionLocalMapTest {
    static SharedFlowBase local(String fallback) {
        return new SharedFlowBase(() -> fallback) {
            @Override
            public Subscription createSubscription(Object value) {
                return new Subscription(this, value, value == null, null, null, null, true);
            }
        };
    }

    @Test
    public void providedValueShadowsDefaultAndEqualUpdateKeepsMap() {
        SharedFlowBase theme = local("light");
        Subscription dark = theme.provides("dark");
        PersistentSetMap map = PersistentSetMap.EMPTY.plus(theme, dark);
        assertEquals("light", theme.read(PersistentSetMap.EMPTY));
        assertEquals("dark", theme.read(map));
        assertEquals(1, map.size());
        // Adding the same binding again gives back the identical map, not a new one.
        assertSame(map, map.plus(theme, dark));
    }

    @Test
    public void keysOtherThanLocalsAreNeverFound() {
        SharedFlowBase theme = local("light");
        PersistentSetMap map = PersistentSetMap.EMPTY.plus(theme, theme.provides("dark"));
        assertTrue(map.containsKey(theme));
        // A plain string is not a local, so it is never found: get gives null and getOrDefault
        // gives the fallback.
        assertFalse(map.containsKey("theme"));
        assertNull(map.get("theme"));
        assertEquals("x", map.getOrDefault("theme", "x"));
    }
}
