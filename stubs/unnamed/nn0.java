// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name nn0 (merged helpers).
package unnamed;

public class nn0 extends Lazies {
    protected nn0() {
    }
}
