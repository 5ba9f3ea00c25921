// Stands in for Kotlin's Intrinsics.areEqual under the name NullSafeKt (see MediaDetailsKt).
package unnamed;

public final class NullSafeKt extends MediaDetailsKt {
    private NullSafeKt() {
    }
}
