// Another name of kotlin.collections.IntIterator: an iterator over ints without boxing.
package unnamed;

public abstract class p23 extends IntValueIterator {
}
