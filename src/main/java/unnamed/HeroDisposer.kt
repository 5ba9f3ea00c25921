package unnamed

/** When the home screen leaves, its hero carousel stops (kind 2). */
class HeroDisposer(private val hero: HeroController, private val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? = object : DisposeHandle {
        override fun dispose() {
            hero.stop()
        }
    }
}
