// Stands in for Media3's LongArrayQueue: a double-ended queue of longs, here java.util.ArrayDeque itself.
package unnamed;

import java.util.ArrayDeque;

public final class LongDeque extends ArrayDeque<Long> {
}
