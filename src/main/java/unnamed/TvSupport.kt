package unnamed

/**
 * The TV layout's support: whether the screen runs in TV mode (D-pad driven; the host may provide
 * false) and focus keys, by which a screen asks for focus on an element it names ("retry:episodes").
 */
object TvSupport {
    @JvmField
    val localTvMode = LocalProvider { true }

    private val requesters = HashMap<String, FocusRequester>()

    /** base with a focus requester registered under key; requestFocus(key) moves focus to it. */
    @JvmStatic
    fun focusKeyModifier(base: t34, key: String, requester: FocusRequester?, composer: bj2, changed: Int, defaults: Int): t34 {
        composer.startReplaceGroup(key.hashCode())
        val remembered = composer.rememberedValue()
        val slot = remembered as? FocusRequester ?: (requester ?: FocusRequester()).also { composer.updateRememberedValue(it) }
        requesters[key] = slot
        composer.endReplaceGroup()
        return FocusModifiers.focusRequester(base, slot)
    }

    /**
     * A section of focusable rows (content, a composable of the composer) under key: when it first
     * shows, focus goes to its element registered as initialFocus. requesters is the section's own
     * keyed requesters, which its rows register with; restoreFocus says whether focus comes back
     * to the section's last row when it shows again, which the registered keys give.
     */
    @JvmStatic
    fun FocusSection(
        key: String, requesters: Any?, initialFocus: String, restoreFocus: Boolean, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceGroup(key.hashCode())
        SheetHost.column({ inner, _ ->
            @Suppress("UNCHECKED_CAST")
            (content as (Any?, Any?) -> Any?)(inner, 0)
            Unit
        }, composer)
        if (composer.rememberedValue() === ComposerEmptyValue.EMPTY) {
            composer.updateRememberedValue(key)
            composer.recordSideEffect {
                requestFocus(initialFocus)
                Unit
            }
        }
        composer.endReplaceGroup()
    }

    /** focusKeyModifier as PlayerUiUtils' settings rows call it (any composer; a null key registers nothing). */
    @JvmStatic
    fun focusKey(base: t34, key: String?, requester: FocusRequester?, composer: Composer, changed: Int, defaults: Int): Modifier2 =
        (if (key == null) base else focusKeyModifier(base, key, requester, composer as bj2, changed, defaults)) as Modifier2

    /** Moves focus to the element registered under key; false when none is or it can't take focus. */
    @JvmStatic
    fun requestFocus(key: String?): Boolean {
        val requester = requesters[key ?: return false] ?: return false
        return requester.requestFocus()
    }
}
