package unnamed

/** Focus helpers of the episode strips (PlayerUiUtils.EpisodeQuickRow). */
object FocusHelpers {
    /** Whether the screen is driven by D-pad focus: TvSupport.localTvMode, which the host may set false. */
    @JvmStatic
    fun isTvMode(composer: Composer): Boolean = composer.consume(TvSupport.localTvMode) as Boolean

    /** A remembered FocusCheck, which tells whether focus is inside the list that sets it. */
    @JvmStatic
    fun rememberFocusCheck(composer: Composer): FocusCheck {
        var value = composer.rememberedValue()
        if (value === ComposerEmptyValue.empty) {
            value = FocusCheck()
            composer.updateRememberedValue(value)
        }
        return value as FocusCheck
    }
}
