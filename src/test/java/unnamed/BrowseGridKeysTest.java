package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * D-pad presses inside a browse grid: a press that would leave the grid sideways is consumed, so
 * focus stays on the row's edge.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseGridKeysTest {
    private static final List<String> ITEMS = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j");

    private static Object press(int keyCode, int action, int column) {
        return new DpadNavigationFilter(ITEMS, column, 4).invoke(new KeyEventHolder(new KeyEvent(action, keyCode)));
    }

    @Test
    public void sidewaysPressesAtTheGridEdgesAreConsumed() {
        assertEquals(true, press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.ACTION_DOWN, 8));
        assertEquals(false, press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.ACTION_DOWN, 9));
        assertEquals(true, press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN, 7));
        assertEquals(false, press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN, 8));
        // The last item ends the grid even in the middle of a row.
        assertEquals(true, press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN, 9));
        assertEquals(false, press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN, 8));
        // Releases are never consumed.
        assertEquals(false, press(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.ACTION_UP, 8));
    }
}
