// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name FloatFormatter (merged helpers).
package unnamed;

public class FloatFormatter extends Lazies {
    protected FloatFormatter() {
    }
}
