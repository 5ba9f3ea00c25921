// Stands in for Kotlin's kotlin.jvm.functions.Function3 (method e) under the app's renamed name pg2.
package unnamed;

public interface pg2 extends ii2 {
}
