// Another name of kotlin.collections.AbstractMutableSet: a mutable set that supplies getSize().
package unnamed;

public abstract class BaseMutableSet extends kotlin.collections.AbstractMutableSet {
    protected BaseMutableSet(int unused) {
        super();
    }
}
