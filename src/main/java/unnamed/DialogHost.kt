package unnamed

/**
 * Where a screen shows one dialog at a time: current is the dialog showing (null: none). A caller
 * puts its PendingDialog there and waits for its result (ActionContinuation kind 1); the slot is
 * cleared when the wait ends, also when it fails or is cancelled.
 */
class DialogHost {
    @Suppress("UNCHECKED_CAST")
    @JvmField val current: androidx.compose.runtime.MutableState<PendingDialog?> = rc5.D(null) as androidx.compose.runtime.MutableState<PendingDialog?>
}

/** A dialog waiting for the user's answer: the one who answers completes result with it. */
class PendingDialog(@JvmField val message: String) {
    @JvmField val result = AwaitableDeferred()

    fun answer(value: Any?) {
        result.complete(value)
    }
}
