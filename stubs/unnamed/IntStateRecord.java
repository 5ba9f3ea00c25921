// Stands in for Compose's int state record under the name IntStateRecord: the int an IntStateHolder keeps in its mutable state.
package unnamed;

public final class IntStateRecord {
    public final int value;

    public IntStateRecord(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntStateRecord && ((IntStateRecord) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
