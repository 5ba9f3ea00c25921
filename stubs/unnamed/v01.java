// Stands in for kotlin.coroutines.CoroutineContext.Element under the obfuscated name v01.
package unnamed;

public interface v01 extends ContextElement, b01 {
}
