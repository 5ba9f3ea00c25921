package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the hero carousel while the home screen shows a source (kind 7). */
class HeroEffect(private val hero: HeroController, completion: Any?, private val kind: Int) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { hero.run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }
}
