/*
 * Checks, one rule per test, the program's own range, progression, string joiner, set builder, map
 * iterator and unsigned int types against the behaviour of their Kotlin counterparts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

/** The rules of the program's copies of Kotlin's ranges and collection builders. */
public class KotlinCollectionsTest {
    @Test
    public void emptyRangesAreEqualAndOthersCompareTheirBounds() {
        assertEquals(IntRange.EMPTY, new IntRange(5, 1, 1));
        // Every empty range hashes to -1, whatever its bounds; a non-empty one combines first and
        // last, so 2..5 gives 31 * 2 + 5 = 67.
        assertEquals(-1, new IntRange(5, 1, 1).hashCode());
        assertEquals(67, new IntRange(2, 5, 1).hashCode());
        assertNotEquals(new IntRange(2, 5, 1), new IntRange(2, 6, 1));
        assertEquals("2..5", new IntRange(2, 5, 1).toString());
    }

    @Test
    public void progressionIteratorStopsAtTheLastElementReachedInWholeSteps() {
        // From 1 in steps of 3 bounded by 11: the next step after 10 would be 13, past 11, so the
        // last element is 10.
        Iterator iterator = new IntProgression(1, 11, 3).iterator();
        ArrayList values = new ArrayList();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        assertEquals(Arrays.asList(1, 4, 7, 10), values);
        try {
            ((IntProgressionIterator) iterator).nextInt();
            fail();
        } catch (NoSuchElementException expected) {
        }
        // A start of 5 above an end of 1 with a positive step is empty from the start.
        assertFalse(new IntProgressionIterator(5, 1, 1).hasNext());
    }

    @Test
    public void joinerPutsTheSeparatorOnlyBetweenItems() {
        TextJoiner joiner = new TextJoiner(",");
        ConcatAppender appender = new ConcatAppender();
        appender.accept(joiner, "a");
        appender.accept(joiner, "b");
        assertEquals("a,b", joiner.toString());
    }

    @Test
    public void setBuilderKeepsOrderSkipsRemovedSlotsAndRejectsChangesOnceBuilt() {
        SerializableMapSet set = new SerializableMapSet();
        assertTrue(set.add("a"));
        assertTrue(set.add("b"));
        // A duplicate add returns false and leaves a in its first slot, so iteration stays in
        // insertion order.
        assertFalse(set.add("a"));
        assertTrue(set.add("c"));
        assertTrue(set.remove("b"));
        assertFalse(set.remove("b"));
        // The slot freed by removing b is skipped, not returned as a gap.
        assertEquals(Arrays.asList("a", "c"), new ArrayList(set));
        // Building the backing map freezes the set; after that even adding an empty list throws.
        set.backingMap.build();
        try {
            set.addAll(new ArrayList());
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void mapIteratorFailsWhenTheMapChangesUnderneath() {
        ValueList map = new ValueList();
        map.put("a", 1);
        map.put("b", 2);
        Iterator entries = map.entrySet().iterator();
        entries.next();
        // Adding a new key changes the map, so the iterator created before it must fail on its
        // next call.
        map.put("c", 3);
        try {
            entries.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void unsignedIntOrdersAndPrintsTheUnsignedValue() {
        // -1 read as unsigned is 2^32 - 1 = 4294967295, so it compares above 1 and prints as that
        // value.
        assertTrue(new UnsignedInt(-1).compareTo(new UnsignedInt(1)) > 0);
        assertEquals("4294967295", new UnsignedInt(-1).toString());
    }
}
