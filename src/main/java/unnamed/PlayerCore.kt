package unnamed

/** The app's player service: ready once its engine is set up (the container's start waits for it). */
class PlayerCore {
    val ready = ReadySignal()

    init {
        ready.complete()
    }

    fun release() {
    }
}
