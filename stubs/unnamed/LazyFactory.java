// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name LazyFactory (merged helpers).
package unnamed;

public class LazyFactory extends Lazies {
    protected LazyFactory() {
    }
}
