// Stands in for kotlin.coroutines.CoroutineContext.Key under the obfuscated name w01.
package unnamed;

public interface w01 extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
