package unnamed

import kotlinx.coroutines.CoroutineScope

/** The hero carousel moves on only while the home screen's focus handling is enabled (kind 0). */
class HeroToggleEffect(private val enabled: Boolean, private val hero: HeroController, completion: Any?, private val kind: Int) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { hero.setActive(enabled) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }
}
