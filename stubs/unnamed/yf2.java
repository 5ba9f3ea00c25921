// Stands in for Kotlin's kotlin.jvm.functions.Function0 (method b) under the app's renamed name yf2.
package unnamed;

public interface yf2 extends rh2 {
}
