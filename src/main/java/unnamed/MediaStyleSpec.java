/*
 * An abstract base that holds a range style plus start and end offsets. resolve returns the stored
 * style whatever representation it is given, and subclasses must supply copy().
 */
package unnamed;

public abstract class MediaStyleSpec {
    public final RangeSpec style;
    public final long startOffset;
    public final long endOffset;

    public MediaStyleSpec(
            RangeSpec style,
            long startOffset,
            long endOffset) {
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public RangeSpec resolve(DashRepresentation fmt) {
        return style;
    }

    public abstract MediaStyleSpec copy();
}
