// Stands in for Compose's SaveableStateHolder under the obfuscated name wt5: f shows content in a movable group keyed by key (SaveableStateProvider: its remembered state moves with the key while the key stays composed; this core saves nothing past that); removeState forgets a key.
package unnamed

open class wt5 {
    private val shown = HashSet<Any>()

    /** SaveableStateProvider(key, content): the content in a group of its own, keyed by key. */
    fun f(key: Any, content: bs0, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        shown.add(key)
        composer.startMovableGroup(key.hashCode(), key)
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.endMovableGroup()
    }

    /** Forgets what was kept under key (its entry left the back stack). */
    fun removeState(key: Any) {
        shown.remove(key)
    }
}
