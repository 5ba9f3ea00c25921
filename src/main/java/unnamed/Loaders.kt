package unnamed

/** The app's loading indicator: a progress mark in the theme's primary colour, described to a screen reader by its text. */
object Loaders {
    @JvmStatic
    fun LoadingIndicator(description: String?, modifier: Modifier2?, composer: Composer, changed: Int) {
        val base: Modifier2 = modifier ?: DefaultModifier.instance
        val described = if (description != null) Semantics.semantics(base, false, ContentDescriptionSetter(description, 0)) else base
        val color = (composer.consume(ColorLocals.LOCAL_COLORS) as ThemeColors).getPrimary()
        ProgressIndicator.show(described, color, 0f, 0L, 0, 0f, composer, 0, 60)
    }
}
