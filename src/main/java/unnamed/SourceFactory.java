/*
 * Builds a new sj4 around the same bf source on each call to a; size, layout direction and density
 * are not used.
 */
package unnamed;

public final class SourceFactory implements y56 {
    public final bf source;

    public SourceFactory(bf source) {
        this.source = source;
    }

    @Override
    public final nq0 a(long size, e93 layoutDirection, he1 density) {
        return new sj4(this.source);
    }
}
