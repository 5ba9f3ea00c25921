// Stands in for kotlinx.coroutines.Job under the obfuscated name l53 (g cancel).
package unnamed;

public interface l53 extends JobElement {

    default void g(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
