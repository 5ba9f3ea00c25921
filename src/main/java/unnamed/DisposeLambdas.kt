package unnamed

/** An item's effect on the detail screen (kind 26): it holds nothing, so leaving undoes nothing. */
class DisposeLambdas(private val kind: Int) : th2 {
    override fun a(p1: Any?): Any? = object : DisposeHandle {
        override fun dispose() {
        }
    }
}
