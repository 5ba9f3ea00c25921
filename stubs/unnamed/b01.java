// Stands in for kotlin.coroutines.CoroutineContext.Element under the obfuscated name b01.
package unnamed;

public interface b01 extends kotlin.coroutines.CoroutineContext.Element {
}
