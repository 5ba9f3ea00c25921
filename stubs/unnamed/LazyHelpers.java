// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name LazyHelpers (merged helpers).
package unnamed;

public class LazyHelpers extends Lazies {
    protected LazyHelpers() {
    }
}
