// Stands in for Compose's node Updater and runtime helpers under the name ComposeNodes, as PlayerUiUtils calls them: see NodeUpdater and ComposeHelpers2.
package unnamed

object ComposeNodes {
    /** Updater.set: the setter applied to the current node when it is new or the value changed. */
    @JvmStatic
    fun set(setter: Function2<Any?, Any?, Any?>, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)

    /** The step between a node's key hash and its modifier (ComposeHelpers2.applyInitialValue). */
    @JvmStatic
    fun updateKeyHash(composer: Composer) = ComposeHelpers2.applyInitialValue(composer)

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer) = ComposeHelpers2.rememberUpdatedState(value, composer)

    @JvmStatic
    fun mutableStateOf(value: Any?) = ComposeHelpers2.mutableStateOf(value)

    /** A Column's content, called in the column's scope once its node is set up. */
    @JvmStatic
    fun ProvideContent(content: ComposableLambdaImpl, composer: Composer, changed: Int) {
        content.invoke(ColumnScopeImpl.INSTANCE, composer, changed)
    }
}
