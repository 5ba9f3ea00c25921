// Stands in for kotlin.coroutines.CoroutineContext.Element under the app's renamed name.
package unnamed;

public interface Element extends kotlin.coroutines.CoroutineContext.Element {
}
