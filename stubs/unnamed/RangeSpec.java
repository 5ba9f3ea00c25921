// Stands in for Media3's DASH RangedUri: a byte range of a resource named relative to a base URL.
package unnamed;

public final class RangeSpec {
    public final long start;
    /** -1 when the range runs to the end of the resource. */
    public final long length;
    public final String referenceUri;

    public RangeSpec(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }
}
