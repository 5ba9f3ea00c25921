// Stands in for kotlinx.coroutines' CoroutineExceptionHandler as the platform handlers (b11.a) are listed under the obfuscated name a11 (r: handleException).
package unnamed;

public interface a11 {
    void r(x01 context, Throwable exception);
}
