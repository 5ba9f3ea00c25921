// Another name of kotlin.collections.AbstractCollection: a read-only collection that supplies getSize() and
// iterator().
package unnamed;

public abstract class AbstractCollectionBase extends kotlin.collections.AbstractCollection {
    protected AbstractCollectionBase() {
        super();
    }
}
