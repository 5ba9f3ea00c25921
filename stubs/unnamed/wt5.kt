// Stands in for Compose's SaveableStateHolder under the obfuscated name wt5: f shows content under a key (SaveableStateProvider), so content shown again under the same key finds its state; removeState forgets a key.
package unnamed

open class wt5 {
    private val shown = HashSet<Any>()

    /** SaveableStateProvider(key, content): the content in a group of its own, keyed by key. */
    fun f(key: Any, content: bs0, composer: Composer, changed: Int) {
        shown.add(key)
        composer.startMovableGroup(key.hashCode(), key)
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed shr 3 and 0xe)
        composer.endMovableGroup()
    }

    /** Forgets what was kept under key (its entry left the back stack). */
    fun removeState(key: Any) {
        shown.remove(key)
    }
}
