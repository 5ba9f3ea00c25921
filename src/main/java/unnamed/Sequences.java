/*
 * Builds lazy sequences and drains sequences into lists or strings. generate and take return
 * lambdas that make a fresh iterator on every iteration, so each pass starts again from the seed
 * or from a new source iterator. firstOrNull, toList and join each consume one iterator at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's sequence functions (SequencesKt), merged with the collection functions of ListUtils.
 */
public abstract class Sequences extends ListUtils {
    /** The seed, then what next makes of the element before, until it gives null. */
    public static LazySequence generate(final Object seed, final Function1 next) {
        // A null seed gives the empty sequence, because null is what marks the end.
        if (seed == null) {
            return EmptyItemSequence.INSTANCE;
        }
        return () -> new Iterator() {
            private Object nextItem;
            /** -2 before the seed, -1 when the next element is to be made, 0 at the end, 1 when ready. */
            private int state = -2;

            private void calcNext() {
                // The first call yields the seed; later calls apply next to the previous element.
                // For example, seed 1 with x -> x < 3 ? x + 1 : null yields 1, 2, 3, then stops.
                nextItem = state == -2 ? seed : next.invoke(nextItem);
                state = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                // calcNext runs only from states -2 and -1, so repeated hasNext calls never
                // advance the sequence. Once state is 0, next is never invoked again.
                if (state < 0) {
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Resetting to -1 delays computing the following element until someone asks for
                // it.
                state = -1;
                return nextItem;
            }
        };
    }

    /** The first n elements. */
    public static LazySequence take(final Sequence sequence, final int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        // A count of zero returns at once and never opens the source's iterator.
        if (n == 0) {
            return EmptyItemSequence.INSTANCE;
        }
        return () -> new Iterator() {
            private int left = n;
            private final Iterator source = sequence.iterator();

            @Override
            public boolean hasNext() {
                // left is checked first, so the source is not queried past n elements.
                return left > 0 && source.hasNext();
            }

            @Override
            public Object next() {
                // If the source runs out first, source.next() does the throwing.
                if (left == 0) {
                    throw new NoSuchElementException();
                }
                left--;
                return source.next();
            }
        };
    }

    public static Object firstOrNull(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** Each element mapped by the transform. */
    public static LazySequence transform(Sequence sequence, Function1 transform) {
        return new tq1(sequence, transform, 0);
    }

    public static LazySequence withoutNulls(Sequence sequence) {
        return new FilteringSequence(sequence, false, item -> item == null);
    }

    public static List toList(Sequence sequence) {
        ArrayList list = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            list.add(iterator.next());
        }
        return optimizeReadOnlyList(list);
    }

    /** joinToString with Kotlin's defaults: the bits of defaults mark the arguments left out. */
    public static String join(Sequence sequence, CharSequence separator, Function1 transform, int defaults) {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            // A separator goes before every element after the first, so three elements get two
            // separators.
            if (++count > 1) {
                // Bit 1 set means the separator was left out, so Kotlin's default ", " is used.
                builder.append((defaults & 1) != 0 ? ", " : separator);
            }
            // Bit 32 set means the transform was left out, so null is passed instead.
            appendElement(builder, iterator.next(), (defaults & 32) != 0 ? null : transform);
        }
        return builder.toString();
    }
}
