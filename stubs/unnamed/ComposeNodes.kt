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

    /** rememberUpdatedState as a StateRef (the compact core's states are all StateRefs). */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: Composer): StateRef = ComposeHelpers2.rememberUpdatedState(value, composer) as StateRef

    /** Compose TV's selectable Surface (ComposeHelpers2.SelectableSurface) as the list item calls it. */
    @JvmStatic
    fun selectableSurface(
        selected: Boolean, onClick: (() -> Any?)?, modifier: UiModifier, enabled: Boolean, shape: SelectableSurfaceShape,
        colors: SelectableSurfaceColors, scale: SelectableSurfaceScale, border: SelectableSurfaceBorder, glow: SelectableSurfaceGlow,
        content: ComposableContent, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeHelpers2.SelectableSurface(selected, onClick, modifier as Modifier, enabled, shape, colors, scale, border, glow, content, composer, changed, changed1, defaults)
}
