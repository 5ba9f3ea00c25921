package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        lines.initialize("ab\n\ncd");
        assertArrayEquals(new int[]{0, 2}, lines.following(0));
        assertArrayEquals(new int[]{4, 6}, lines.following(2));
        assertNull(lines.following(6));
        assertArrayEquals(new int[]{4, 6}, lines.preceding(6));
        assertArrayEquals(new int[]{0, 2}, lines.preceding(4));
        assertNull(lines.preceding(0));
    }

    @Test
    public void finishingCompositionKeepsTextAndSelection() {
        EditBuffer buffer = new EditBuffer("hello", 5, 5);
        buffer.setComposition(0, 5);
        new FinishComposingTextCommand().applyTo(buffer);
        assertEquals(-1, buffer.compositionStart);
        assertEquals(-1, buffer.compositionEnd);
        assertEquals("hello", buffer.toString());
        assertEquals(5, buffer.getCursor());
    }
    @Test
    public void textNodeKeepsItsSubstitutionUnlessTheTextChanges() {
        ImageNodeElement first = new ImageNodeElement(new LinkedText("Movie", null), TextStyle.Default, FontFamilyResolver.PLATFORM,
                null, 1, true, Integer.MAX_VALUE, 1, null, null, null);
        ImageNodeState node = (ImageNodeState) first.getState();
        TextSubstitution shown = new TextSubstitution(node.linkedText, new LinkedText("Film", null));
        node.substitution = shown;
        // Only the annotations change: the new text is taken and the substitution stays.
        LinkedText annotated = new LinkedText("Movie", java.util.Collections.singletonList("bold"));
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
}
