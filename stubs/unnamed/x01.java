// Stands in for kotlin.coroutines.CoroutineContext under the obfuscated name x01 (Q plus, U get, u fold, y minusKey).
package unnamed;

public interface x01 extends CoroutineContextHolder {
}
