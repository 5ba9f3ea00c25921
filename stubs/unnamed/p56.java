// Stands in for Coil's SizeResolver companion under the obfuscated name p56: a is SizeResolver.ORIGINAL (the source's own size).
package unnamed;

public final class p56 {
    public static final SizeResolver a = new SizeResolver() {
        @Override
        public Object f(nz0 continuation) {
            return TargetSize.ORIGINAL;
        }
    };

    private p56() {
    }
}
