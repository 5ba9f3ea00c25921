// Stands in for Media3's PositionHolder: where an extractor asks the caller to continue reading after a seek.
package unnamed;

public final class PositionHolder {
    public long position;
}
