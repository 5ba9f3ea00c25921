package unnamed

/** The subtitle settings' "remember subtitle tracks" switch (kind 1): stores the new value as rememberSubtitles. */
class SubtitleToggleAction(private val viewModel: PlayerViewModel2, @Suppress("unused") private val kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? {
        SettingChangeAction.apply(null, viewModel, "rememberSubtitles", JsonValues.of(value as Boolean))
        return Unit
    }
}
