// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the app's renamed name DeepLinkUtils (merged helpers).
package unnamed;

public class DeepLinkUtils extends Intrinsics {
    protected DeepLinkUtils() {
    }
}
