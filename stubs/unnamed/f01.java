// Stands in for kotlinx.coroutines.CoroutineDispatcher under the obfuscated name f01.
package unnamed;

public interface f01 extends TaskDispatcher {
}
