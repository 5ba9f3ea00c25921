// Stands in for Room's TransactionElement (the Android artifact's, not in the served JVM build):
// the coroutine context element that marks a running Room transaction.
package unnamed

import kotlin.coroutines.CoroutineContext

class TransactionElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
