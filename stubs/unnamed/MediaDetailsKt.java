// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics helpers under the app's renamed name MediaDetailsKt (merged helpers).
package unnamed;

public class MediaDetailsKt extends Intrinsics {
    protected MediaDetailsKt() {
    }
}
