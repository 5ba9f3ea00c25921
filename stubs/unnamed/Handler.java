// Stands in for Kotlin's kotlin.jvm.functions.Function1 (an event handler) under the app's renamed name Handler; files
// that mean android.os.Handler import it.
package unnamed;

public interface Handler extends Callback {
}
