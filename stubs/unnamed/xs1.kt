// Stands in for a scrollable's source of scroll deltas under the obfuscated name xs1 (l: collect into the collector).
package unnamed

interface xs1 {
    fun l(collector: kb2, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
