/*
 * Exercises the danmaku filters and the text renderer directly, without a view. Each filter is
 * asked through matches(item, timeline, state) whether to hide an item, with reset on the timeline
 * fixing the current time. TextMatchFilter hides items whose text contains a word from seenKeys,
 * and TimedLruCache hides a repeat of a text whose first item is still on screen. The renderer is
 * measured and drawn at a given display density and text scale into a bitmap whose pixels are then
 * counted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Size;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The danmaku engine's first-commit filters (blocked words, duplicate merging) and its outlined-text renderer. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuFiltersTest {
    /**
     * Every test item is a white rolling comment lasting 4000 ms, so its screen time runs from its
     * position to position + 4000.
     */
    private static DanmakuItem item(long id, long position, String text) {
        DanmakuItem item = new DanmakuItem(new DanmakuItemData(id, position, text, DanmakuItemData.MODE_ROLLING, 25f, 0xFFFFFF));
        item.layout.duration = 4000L;
        return item;
    }

    @Test
    public void blockedWordsHideCommentsThatContainThemUnlessTheFilterIsOff() {
        boolean[] off = {false};
        // The predicate is the filter's off switch: while it returns true nothing is hidden. The
        // one-element array lets the test flip it after construction.
        TextMatchFilter filter = new TextMatchFilter(ignored -> off[0]);
        filter.seenKeys.add("spoiler");
        TimelineController2 timer = new TimelineController2();
        DanmakuState config = new DanmakuState();
        assertTrue(filter.matches(item(1, 0, "big spoiler ahead"), timer, config));
        assertFalse(filter.matches(item(2, 0, "nice scene"), timer, config));
        // Words match case by case.
        assertFalse(filter.matches(item(5, 0, "big SPOILER ahead"), timer, config));
        // The text itself is the key a word is blocked by.
        assertEquals("nice scene", filter.keyOf(item(3, 0, "nice scene").data));
        off[0] = true;
        assertFalse(filter.matches(item(4, 0, "big spoiler ahead"), timer, config));
    }

    @Test
    public void duplicateMergingShowsTheFirstCommentAndHidesItsRepeats() {
        TimedLruCache filter = new TimedLruCache();
        TimelineController2 timer = new TimelineController2();
        // At 1000 ms both the first item (on screen from 500 to 4500) and its repeat at 900 are on
        // screen.
        timer.reset(1000L);
        DanmakuState config = new DanmakuState();
        DanmakuItem first = item(1, 500, "233");
        DanmakuItem repeat = item(2, 900, "233");
        DanmakuItem other = item(3, 900, "hello");
        // A new text is shown from the frame it is first seen in.
        assertFalse(filter.matches(first, timer, config));
        // Asking again about the same item does not make it count as its own repeat.
        assertFalse(filter.matches(first, timer, config));
        // A later comment with the same text is hidden while it is on screen.
        assertTrue(filter.matches(repeat, timer, config));
        assertTrue(filter.matches(repeat, timer, config));
        // A different text gets its own entry, so it stays visible on both asks.
        assertFalse(filter.matches(other, timer, config));
        assertFalse(filter.matches(other, timer, config));
    }

    @Test
    public void duplicateMergingShowsATextAgainOnceItsFirstCommentHasLeftTheScreen() {
        TimedLruCache filter = new TimedLruCache();
        TimelineController2 timer = new TimelineController2();
        timer.reset(1000L);
        DanmakuState config = new DanmakuState();
        assertFalse(filter.matches(item(1, 500, "233"), timer, config));
        // The first comment ends at 4500; one with the same text at 10000 is new again.
        timer.reset(10000L);
        // 9800 is past 4500, so the first entry has run out and this item counts as new.
        assertFalse(filter.matches(item(2, 9800, "233"), timer, config));
    }

    @Test
    public void rendererMeasuresScaledTextAndDrawsItsOutlineUnderTheFill() {
        TextOutlineShape renderer = new TextOutlineShape(1f, 1f);
        DanmakuDisplayer displayer = new DanmakuDisplayer();
        displayer.density = 2f;
        DanmakuState config = new DanmakuState();
        DanmakuItem item = item(1, 0, "danmaku");
        Size normal = renderer.measure(item, displayer, config);
        config.textSizeScale = 2f;
        Size large = renderer.measure(item, displayer, config);
        // Doubling textSizeScale must grow both sides by more than half, which the outline alone
        // could not account for.
        assertTrue(large.getWidth() > normal.getWidth() * 1.5);
        assertTrue(large.getHeight() > normal.getHeight() * 1.5);
        // Half the outline: text size (2 - 0.6) * 25 * 2 = 70, times 0.04, halved and rounded up.
        assertEquals(2, renderer.getIntrinsicWidth(item, displayer, config));
        Bitmap bitmap = Bitmap.createBitmap(large.getWidth(), large.getHeight(), Bitmap.Config.ARGB_8888);
        renderer.draw(item, new Canvas(bitmap), displayer, config);
        int white = 0;
        int black = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                // Only fully opaque pixels are counted: white ones come from the fill and black
                // ones from the outline, while anti-aliased edge pixels fall in neither count.
                if (pixel == 0xFFFFFFFF) {
                    white++;
                } else if (pixel == 0xFF000000) {
                    black++;
                }
            }
        }
        assertTrue(white > 50);
        assertTrue(black > 50);
    }
}
