package unnamed

/** The subtitle settings' "remember subtitle tracks" switch (kind 1): stores the new value as the playback settings' rememberSubtitles. */
class SubtitleToggleAction(private val viewModel: PlayerViewModel2, @Suppress("unused") private val kind: Int) : Callback1 {
    override fun invoke(value: Any?): Any? {
        viewModel.launchSecondary { SettingsUpdater(value as Boolean, 4).invoke(it) as PlayerState }
        return Unit
    }
}
