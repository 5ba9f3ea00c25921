// Stands in for Coil's ImageRequest.Defined under the obfuscated name hx2: the options a request was given itself (null where unset):
// j the size resolver, k the scale, l the precision.
package unnamed;

public final class hx2 {
    public final SizeResolver j;
    public final FitMode k;
    public final Precision l;

    public hx2(SizeResolver sizeResolver, FitMode scale, Precision precision) {
        this.j = sizeResolver;
        this.k = scale;
        this.l = precision;
    }
}
