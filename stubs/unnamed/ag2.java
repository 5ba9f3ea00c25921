// Stands in for Kotlin's kotlin.jvm.functions.Function1 (method a) under the app's renamed name ag2.
package unnamed;

public interface ag2 extends th2 {
}
