// Stands in for the base of Kotlin's growable primitive arrays (kotlin.jvm.internal.PrimitiveSpreadBuilder's
// kind): a size, a copy as an array, and room made on demand.
package unnamed;

public abstract class PrimitiveBuffer {
    public abstract int size();

    public abstract Object toArray();

    public abstract void ensureCapacity(int sizeNeeded);
}
