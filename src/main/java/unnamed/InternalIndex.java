/*
 * A NodeUpdater wrapping one int index, with equals, hashCode and toString derived from that index
 * alone. Two instances with the same index are therefore interchangeable as map or set keys.
 */
package unnamed;

public final class InternalIndex extends NodeUpdater {

    public InternalIndex(final int index) {
        this.index = index;
    }

    public final int index;

	@Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalIndex)) {
            return false;
        }
        final InternalIndex internalIndex = (InternalIndex)o;
        return this.index == internalIndex.index;
    }

	@Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

	@Override
    public final String toString() {
        return StringBuilders.concat("Internal(index=", this.index, ")");
    }
}
