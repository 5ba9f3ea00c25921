// Stands in for Compose's MovableContentStateReference: movable content to insert (target), the composition locals it was composed under (value) and its parameter (position), under the names the composer's insert action reads them.
package unnamed;

public final class MovableContentRef {
    public final androidx.compose.runtime.MovableContent target;
    public final PersistentSetMap value;
    public final Object position;

    public MovableContentRef(androidx.compose.runtime.MovableContent target, PersistentSetMap value, Object position) {
        this.target = target;
        this.value = value;
        this.position = position;
    }
}
