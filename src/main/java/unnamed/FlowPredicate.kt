package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend predicate for Flow.first, built as its coroutine lambda (kind, completion, arity). Kind 2 (SuspendTask's
 * carousel) accepts a pending count of zero: the auto-advance waits until nothing holds the counter.
 */
class FlowPredicate(val kind: Int, completion: Continuation<Any?>?, arity: Int) : (Any?, Continuation<Boolean>) -> Any? {
    override fun invoke(value: Any?, continuation: Continuation<Boolean>): Any? = (value as Number).toInt() == 0
}
