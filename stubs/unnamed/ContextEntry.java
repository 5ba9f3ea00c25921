// Stands in for kotlin.coroutines.CoroutineContext.Element under the app's renamed name ContextEntry.
package unnamed;

public interface ContextEntry extends ContextElement {
}
