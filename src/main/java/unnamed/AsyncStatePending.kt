package unnamed

/** The value is still loading. */
object AsyncStatePending : AsyncState()
