package unnamed

/** Something a compiled body loads (ContinuationTask kind 22): a gives it, or the suspend marker. */
fun interface n65 {
    fun a(continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
