/*
 * Checks several text pieces one at a time. Typography.defaults builds a type scale from token
 * groups, and TextLineBoundaries finds line segments for accessibility. FinishComposingTextCommand
 * ends a composing region in an EditBuffer. An ImageNodeElement updates an existing
 * ImageNodeState's text and substitution. BoundsMapper decides whether a position falls on
 * laid-out text. The last test lays out real text with Android's TextPaint under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first commit's text code: the type scale its tokens make, line segments for accessibility,
 * and edits of a composing region.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeUiTextTest {

    @Test
    public void typeScaleTakesEachStyleFromItsTokenGroup() {
        z37 typography = Typography.defaults();
        // Sizes built from integer and decimal tokens must compare equal to units made with spInt
        // and sp.
        assertEquals(TextUnits.spInt(14), typography.bodyMedium.getFontSize());
        assertEquals(TextUnits.sp(20.0), typography.bodyMedium.getLineHeight());
        assertEquals(FontWeight.NORMAL, typography.bodyMedium.getFontWeight());
        assertEquals(FontFamilies.SANS_SERIF, typography.bodyMedium.getFontFamily());
        // Labels switch to the medium weight; the title after them goes back to the regular one.
        assertEquals(FontWeight.MEDIUM, typography.labelLarge.getFontWeight());
        assertEquals(FontWeight.NORMAL, typography.titleLarge.getFontWeight());
        // The large display style's tracking is the 0.2 sp token negated, still in sp.
        assertEquals(TextUnits.sp(-0.2f), typography.displayLarge.getLetterSpacing());
        assertEquals(TextUnits.spInt(57), typography.a.getFontSize());
    }

    @Test
    public void lineSegmentsSkipNewlinesBothWays() {
        TextLineBoundaries lines = new TextLineBoundaries();
        // In "ab\n\ncd" the offsets run a=0, b=1, newlines at 2 and 3, c=4, d=5, length 6. The
        // segments are [0,2] and [4,6], and the empty line between the two newlines gives none.
        lines.initialize("ab\n\ncd");
        assertArrayEquals(new int[]{0, 2}, lines.following(0));
        // Starting from 2, the newlines at 2 and 3 are skipped and the next segment is [4,6]; at
        // 6, the end, there is nothing after.
        assertArrayEquals(new int[]{4, 6}, lines.following(2));
        assertNull(lines.following(6));
        assertArrayEquals(new int[]{4, 6}, lines.preceding(6));
        // Going back from 4 skips the newlines to reach [0,2]; at 0 there is nothing before.
        assertArrayEquals(new int[]{0, 2}, lines.preceding(4));
        assertNull(lines.preceding(0));
    }

    @Test
    public void finishingCompositionKeepsTextAndSelection() {
        // The cursor is at 5, the end of "hello", with an empty selection.
        EditBuffer buffer = new EditBuffer("hello", 5, 5);
        buffer.setComposition(0, 5);
        new FinishComposingTextCommand().applyTo(buffer);
        // Finishing sets both composition ends to -1 and leaves the text and cursor as they were.
        assertEquals(-1, buffer.compositionStart);
        assertEquals(-1, buffer.compositionEnd);
        assertEquals("hello", buffer.toString());
        assertEquals(5, buffer.getCursor());
    }
    @Test
    public void textNodeKeepsItsSubstitutionUnlessTheTextChanges() {
        ImageNodeElement first = new ImageNodeElement(new LinkedText("Movie", null), TextStyle.Default, FontFamilyResolver.PLATFORM,
                null, 1, true, Integer.MAX_VALUE, 1, null, null, null);
        // getState creates the node from the first element, with "Movie" as its text.
        ImageNodeState node = (ImageNodeState) first.getState();
        TextSubstitution shown = new TextSubstitution(node.linkedText, new LinkedText("Film", null));
        // A substitution showing "Film" for "Movie" is set by hand so the updates below can show
        // whether it survives.
        node.substitution = shown;
        // Only the annotations change: the new text is taken and the substitution stays.
        LinkedText annotated = new LinkedText("Movie", java.util.Collections.singletonList("bold"));
        // setState applies this element to the existing node. The text is still "Movie" but now
        // carries an annotation.
        new ImageNodeElement(annotated, TextStyle.Default, FontFamilyResolver.PLATFORM, null, 1, true, Integer.MAX_VALUE, 1, null, null,
                null).setState(node);
        assertEquals(annotated, node.linkedText);
        assertEquals(shown, node.substitution);
        // Another text clears it.
        new ImageNodeElement(new LinkedText("Series", null), TextStyle.Default, FontFamilyResolver.PLATFORM, null, 1, true,
                Integer.MAX_VALUE, 1, null, null, null).setState(node);
        assertEquals("Series", node.linkedText.text);
        assertNull(node.substitution);
    }

    @Test
    public void aPositionIsOnTheTextWhenItLiesBetweenItsLineEnds() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(16f);
        TextLayoutBlock block = new TextLayoutBlock("Hello world", paint, 500, Layout.Alignment.ALIGN_NORMAL, false, Integer.MAX_VALUE,
                false);
        TextLayoutInfo info = new TextLayoutInfo(new LinkedText("Hello world"), null, 0L, LayoutDirection.Ltr, block,
                (500L << 32) | block.getHeight());
        // The field is shown at the window's origin, 500 by 100.
        SampleClock field = new SampleClock() {
            public SampleClock getOther() { return null; }
            public long resolveOffset(SampleClock other, long offset) { return offset; }
            public long toAbsolute(long relativeTime) { return relativeTime; }
            public long resolveLength(SampleClock other, long length) { return length; }
            public FloatRectData createSlice(SampleClock other, boolean enable) { return new FloatRectData(0f, 0f, 500f, 100f); }
            public long toRelative(long absoluteTime) { return absoluteTime; }
            public long scale(long value) { return value; }
            public void applyGain(float[] buffer) { }
            public void mixInto(SampleClock other, float[] buffer) { }
            public long getPosition() { return 0L; }
            public boolean isEnabled() { return true; }
            public long shift(long delta) { return delta; }
            public long advance(long delta) { return delta; }
        };
        BoundsMapper mapper = new BoundsMapper(info, field);
        mapper.startPoint = field;
        float lineRight = block.getLineRight(0);
        // Past the first line's height but before its end, and then past its end.
        assertTrue(block.getLineBottom(0) < lineRight - 10f);
        // A y of 5 lies inside the first line, so only x decides each result.
        assertTrue(mapper.isWithinBounds(position(lineRight - 10f, 5f)));
        assertFalse(mapper.isWithinBounds(position(lineRight + 10f, 5f)));
    }

    private static long position(float x, float y) {
        // x's bits fill the high half and y's the low half. y is masked to 32 bits so a negative
        // y, such as -1f, cannot sign-extend over x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
