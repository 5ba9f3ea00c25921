// Stands in for Compose's AlignmentLineProvider.Value: aligns children by an alignment line (key) they report.
package unnamed;

public final class AlignmentRef {
    public final AlignmentLine key;

    public AlignmentRef(AlignmentLine key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentRef && ((AlignmentRef) o).key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
