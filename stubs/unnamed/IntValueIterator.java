// Another name of kotlin.collections.IntIterator (see p23).
package unnamed;

public abstract class IntValueIterator extends kotlin.collections.IntIterator {
}
