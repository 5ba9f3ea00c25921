/*
 * Selects one of many value transformations by an integer fixed at construction, casts the
 * incoming value to the type that branch expects, and passes the derived value to the wrapped
 * action. Most casts are unchecked, so a value of the wrong type throws ClassCastException before
 * delegate runs. Indices above 28 fall through to the last branch, which forwards the name of a
 * SettingsState.
 */
package unnamed

/**
 * Maps each received value according to [stateIndex] and forwards the result to [delegate].
 */
internal class StateDispatcher2(
    private val delegate: SuspendAction,
    private val stateIndex: Int,
) : SuspendAction {

    constructor(
        delegate: SuspendAction,
        @Suppress("UNUSED_PARAMETER") viewModel: PlaybackViewModel,
        stateIndex: Int,
    ) : this(delegate, stateIndex)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        // stateIndex never changes after construction, so a given instance takes the same branch
        // on every call.
        when (stateIndex) {
            0 -> delegate(
                value.let {
                    val s = (it as PlaybackState)
                    // True only when options are disabled and there is no session; for example,
                    // enabled=false with session=null gives true, while enabled=false with a
                    // session gives false.
                    !s.options.enabled && s.session == null
                },
            )
            1 -> delegate(
                value.let {
                    val s = it as PlayerState
                    // A missing key or a value that is not a SettingPrimitive yields false, and a
                    // primitive yields true only when its content parses to true.
                    val setting = PlayerSettings.settingsOf(s)["forceHighestRefreshRate"] as? SettingPrimitive
                    if (setting != null) TextParsing.parseBoolean(setting.content) == true else false
                },
            )
            2 -> delegate(
                (value as PlayerState).colors,
            )
            3 -> delegate(
                (value as SettingsState).name,
            )
            4 -> delegate(
                (value as SettingsState).isEnabled,
            )
            5 -> delegate(
                value as List<*>,
            )
            6 -> delegate(
                (value as QueryHolder).query,
            )
            7 -> delegate(
                (value as TimelineHolder).timeline,
            )
            // Failures rethrow their stored throwable and cache events forward their value. The
            // other three known kinds end in IllegalStateException through error, so delegate is
            // not called for them.
            8 -> value.let {
                val r = it as ReadResult
                when (r) {
                    is FailureResult -> throw r.throwable
                    is CacheEvent -> delegate(r.value)
                    is ReadNone -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadEmpty -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ReadOther -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> delegate(
                value.let {
                    val pair = it as Pair2<*, *>
                    // The second element may be null and selects the default settings, but the key
                    // is cast to a non-null String, so a null key throws.
                    val key = pair.first as String
                    val settingsJson = pair.second as String?
                    // Fall back to default settings when nothing is stored or decoding yields null.
                    val settings = settingsJson?.let { json -> SettingsCodec.json.decode(SettingsState.serializer(), json) }
                        ?: SettingsState()
                    // The key goes through parseSettings and is paired with the decoded settings,
                    // or with a default SettingsState when nothing is stored.
                    Pair2(key.parseSettings(), settings)
                },
            )
            10 -> delegate.invoke(
                value.let {
                    val s = it as PlayerState
                    s.colors
                },
            )
            11 -> delegate.invoke(
                value.let {
                    val s = it as PlayerState
                    s.colors.isDark
                },
            )
            12 -> delegate.invoke(
                value.let { PlayerSettingsParser.parseQualityPriorities(it as PlayerState) },
            )
            13 -> delegate.invoke(
                value.let {
                    val s = it as PlayerState
                    listOf(s.colors.primary, s.colors.secondary, s.primaryText, s.secondaryText, s.tertiaryText)
                },
            )
            14 -> delegate.invoke(
                value.let {
                    // The element type is not checked by this cast, so a wrong element only fails
                    // when stripItemState is reached for it.
                    val l = it as List<MediaServerResource>
                    l.map { m -> m.stripItemState() }
                },
            )
            15 -> delegate(
                (value as PlayerState).isActive,
            )
            16 -> delegate.invoke(
                value.let {
                    val s = it as DetailState
                    MediaRequest(
                        type = s.identity,
                        items = (listOfNotNull(s.original, s.pendingSource) + s.versions.flatMap { a -> a.second })
                            .filter { i -> i.identity.source is ConnectedSource }
                            .distinctBy { i -> i.identity },
                        active = s.selected?.identity ?: s.pendingSource?.identity,
                        season = s.season?.seasonNumber,
                        episode = s.episode?.episodeNumber,
                        options = MediaRequestOptions.DEFAULT,
                    )
                },
            )
            17 -> delegate.invoke(
                value.let {
                    val l2 = it as List<MediaServerResource>
                    l2.map { m -> m.stripItemState() }
                },
            )
            18 -> delegate.invoke(
                value.let { PlaybackViewModel.resolvePlayerEngine(it as PlayerState) },
            )
            // Passes the value through unchanged but skips delegate entirely when it is null.
            19 -> value.let { if (it != null) delegate.invoke(it) }
            20 -> delegate(
                (value as SettingsState).language,
            )
            21 -> delegate(
                (value as SettingsState).language,
            )
            22 -> delegate(
                (value as SettingsState).displayMode,
            )
            23 -> delegate(
                (value as SettingsState).extras,
            )
            24 -> delegate(
                (value as SettingsState).isVisible,
            )
            25 -> delegate.invoke(
                value.let {
                    val f = it as FlagHolder
                    // Forwards the flag only when it is enabled and not locked, otherwise null.
                    f.flag?.takeIf { flag -> flag.enabled && !flag.locked }
                },
            )
            26 -> delegate.invoke(
                value.let {
                    val s = it as SettingsState
                    Pair2(s.name, s.position)
                },
            )
            27 -> delegate.invoke(
                value.let {
                    // The cast accepts null, so this forwards whether a string is present, while a
                    // non-null value that is not a String throws.
                    val s2 = it as String?
                    s2 != null
                },
            )
            28 -> delegate.invoke(
                value.let {
                    val f2 = it as FlagHolder
                    // Unlike branch 25, this keeps any locked flag whether or not it is enabled.
                    f2.flag?.takeIf { flag -> flag.locked }
                },
            )
            else -> delegate(
                (value as SettingsState).name,
            )
        }
    }
}
