/*
 * Wraps a delegate Collector and, for each emitted value, forwards a projection chosen by kind.
 * Kinds 0 to 7 each have their own branch, and any other kind falls to the final branch, which
 * reads the busy flag of a ResourceFormState. Every branch except kind 6 casts the value to the
 * type that branch expects, so a value of the wrong type throws ClassCastException instead of
 * being forwarded.
 */
package unnamed

private class DataFlowMapper(
    private val delegate: Collector,
    private val kind: Int,
) : Collector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> delegate.emit((value as SettingsState).settings)
            1 -> {
                val state = value as PlayerState
                val settings = ConfigStore.toJsonObject(state)
                // Both entries are looked up in the same object built by ConfigStore.toJsonObject
                // and are emitted together as one Pair2.
                val enabled = settings["progressThumbnailsEnabled"]
                val source = settings["progressThumbnailSource"]
                delegate.emit(Pair2(enabled, source))
            }

            2 -> {
                val state = value as PlayerState
                delegate.emit(ConfigStore.toJsonObject(state)["subtitleFontDir"])
            }

            3 -> {
                val state = value as PlayerStateValue
                val media = state.media
                // Without media, null is emitted rather than skipping the emission.
                val source = if (media != null) {
                    // The item and extras are kept, while the copied stream source has both tracks
                    // reset to TrackAuto and its position set to 0.
                    PlaybackSource(
                        media.item,
                        media.stream.source.copy(
                            audioTrack = TrackAuto,
                            subtitleTrack = TrackAuto,
                            positionMs = 0L
                        ),
                        state.extras
                    )
                } else {
                    null
                }
                delegate.emit(source)
            }

            4 -> {
                val items = value as List<*>
                val list = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(items, 10))
                for (i in items) {
                    // Each element must be a MediaServerResource, and its copy is emitted with
                    // status cleared to null.
                    list.add((i as MediaServerResource).copy(status = null))
                }
                delegate.emit(list)
            }

            5 -> {
                val enabled = (value as PlayerState).enabled
                delegate.emit(enabled)
            }

            // Any non-null value gives true, with no cast.
            6 -> delegate.emit(value != null)
            7 -> {
                val name = (value as ResourceFormState).draft.name
                // A null draft name is emitted as an empty string.
                val text = name ?: ""
                delegate.emit(text)
            }

            else -> delegate.emit((value as ResourceFormState).busy)
        }
    }
}
