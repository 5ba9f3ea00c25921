/*
 * Exercises LimitedIterable, a drop or a take over a LazyIterable chosen by its third argument (0
 * drops and 1 takes, as these tests use it), and how further drop and take calls fold into one
 * object instead of nesting. toList drains any Sequence into a list for comparison. Later tests
 * cover the negative-count check, the standard library's take and drop, the three IterableWrapper
 * kinds, and the reflective Throwable suppression methods.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class KotlinFunctionsTest {
    private static LazyIterable numbers(Integer... values) {
        List<Integer> list = Arrays.asList(values);
        // The method reference hands out a new iterator on each call, so every pass over the
        // result starts again from the first element.
        return list::iterator;
    }

    private static List<Object> toList(Sequence sequence) {
        List<Object> result = new ArrayList<>();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            result.add(it.next());
        }
        return result;
    }

    @Test
    public void dropAndTakeFoldIntoOneSequence() {
        LimitedIterable dropped = new LimitedIterable(numbers(1, 2, 3, 4, 5, 6), 1, 0);
        assertEquals(Arrays.asList(2, 3, 4, 5, 6), toList(dropped));

        // Two drops add up to 1 + 2 = 3 over the same source, so 4, 5 and 6 remain.
        LazyIterable droppedTwice = dropped.drop(2);
        assertTrue(droppedTwice instanceof LimitedIterable);
        assertSame(((LimitedIterable) droppedTwice).source, dropped.source);
        assertEquals(Arrays.asList(4, 5, 6), toList(droppedTwice));

        // A take after a drop becomes a SubIterable window that starts at index 1 and is 3 long:
        // 2, 3, 4.
        LazyIterable window = dropped.take(3);
        assertTrue(window instanceof SubIterable);
        assertEquals(Arrays.asList(2, 3, 4), toList(window));

        LimitedIterable taken = new LimitedIterable(numbers(1, 2, 3, 4), 3, 1);
        assertEquals(Arrays.asList(1, 2, 3), toList(taken));
        // Taking 5 from something already limited to 3 changes nothing, so the same object comes
        // back.
        assertSame(taken, taken.take(5));
        assertEquals(Arrays.asList(1, 2), toList(taken.take(2)));
        // A drop of 1 after a take of 3 yields the elements at indices 1 and 2.
        assertEquals(Arrays.asList(2, 3), toList(taken.drop(1)));
        // Dropping all 3 elements of a 3-element take leaves nothing, returned as the shared empty
        // instance.
        assertSame(EmptyIterable.INSTANCE, taken.drop(3));
    }

    @Test
    public void anOverflowingOffsetWrapsInsteadOfMerging() {
        LimitedIterable dropped = new LimitedIterable(numbers(1, 2, 3), 2, 0);
        // 2 + Integer.MAX_VALUE overflows int, so rather than merging the counts the new object
        // wraps the first drop as its source; three elements with a huge drop leave none.
        LazyIterable wrapped = dropped.drop(Integer.MAX_VALUE);
        assertSame(dropped, ((LimitedIterable) wrapped).source);
        assertEquals(new ArrayList<>(), toList(wrapped));
    }

    @Test
    public void aNegativeCountIsRefused() {
        // Both kinds, 0 and 1, reject a negative count in the constructor with the same message.
        for (int kind = 0; kind < 2; kind++) {
            try {
                new LimitedIterable(numbers(1), -1, kind);
                fail("kind " + kind);
            } catch (IllegalArgumentException expected) {
                assertEquals("count must be non-negative, but was -1.", expected.getMessage());
            }
        }
    }

    @Test
    public void stdlibTakeAndDropUseTheFoldedForms() {
        LimitedIterable taken = new LimitedIterable(numbers(1, 2, 3, 4), 3, 1);
        // take 2 of the 3-element take gives 1 and 2, and drop 1 then leaves 2.
        assertEquals(Arrays.asList(2), toList(SequencesKt.drop(SequencesKt.take(taken, 2), 1)));
    }

    @Test
    public void wrapperKindsMapFilterAndKeepNonNullResults() {
        Callback twice = value -> (Integer) value * 2;
        Callback even = value -> (Integer) value % 2 == 0;
        Callback evenHalf = value -> (Integer) value % 2 == 0 ? (Integer) value / 2 : null;
        LazyIterable source = numbers(1, 2, 3, 4);
        // The third argument picks the kind: 0 maps every element, 1 keeps those the callback
        // accepts, 2 maps and leaves out null results.
        assertEquals(Arrays.asList(2, 4, 6, 8), toList(new IterableWrapper(source, twice, 0)));
        assertEquals(Arrays.asList(2, 4), toList(new IterableWrapper(source, even, 1)));
        // evenHalf turns 2 into 1 and 4 into 2, and odd values into null, which kind 2 skips.
        assertEquals(Arrays.asList(1, 2), toList(new IterableWrapper(source, evenHalf, 2)));
    }

    @Test
    public void throwableSuppressionFindsBothMethods() throws Exception {
        assertNotNull(ThrowableSuppression.addSuppressedMethod);
        Throwable main = new Throwable("main");
        Throwable other = new Throwable("other");
        // Both fields are Method objects, so addSuppressed is invoked with main as receiver;
        // getSuppressed returns main's array, whose first entry must be other.
        ThrowableSuppression.addSuppressedMethod.invoke(main, other);
        Object suppressed = ThrowableSuppression.getSuppressedMethod.invoke(main);
        assertSame(other, ((Throwable[]) suppressed)[0]);
    }
}
