// Another name of kotlin.collections.AbstractList: a read-only list that supplies getSize() and get().
package unnamed;

public abstract class BaseList extends kotlin.collections.AbstractList {
    protected BaseList(int unused) {
        super();
    }
}
