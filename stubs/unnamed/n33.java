// Stands in for kotlinx.coroutines.Job under the obfuscated name n33 (f cancel).
package unnamed;

public interface n33 extends JobElement {

    default void f(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
