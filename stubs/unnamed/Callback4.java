// Stands in for Kotlin's kotlin.jvm.functions.Function4 under the app's renamed name Callback4.
package unnamed;

public interface Callback4 extends kotlin.jvm.functions.Function4 {
}
