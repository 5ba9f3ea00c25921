// Another name of Guava's AbstractFuture switch GENERATE_CANCELLATION_CAUSES under an obfuscated name: n is FeatureFlags.disabled.
package unnamed;

public final class o2 {
    public static final boolean n = FeatureFlags.disabled;

    private o2() {
    }
}
