/*
 * Supplies a long by reading the wrapped DataSource, passing the inverted flag fixed at
 * construction to every read.
 */
package unnamed;

public final class FlaggedLongSource implements LongProvider {
    public final DataSource source;
    public final boolean inverted;

    public FlaggedLongSource(DataSource source, boolean inverted) {
        this.source = source;
        this.inverted = inverted;
    }

    @Override
    public final long getValue() {
        return source.read(inverted);
    }
}
