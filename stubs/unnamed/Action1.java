// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name Action1.
package unnamed;

public interface Action1 extends Callback {
}
