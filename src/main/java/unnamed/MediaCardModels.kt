package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// What the media result card (ComposeBlock2 kind 2) shows besides its MediaResult: the artwork and
// its labels, the item's details (the source it comes from, its tags) and whether its plot is open.

/** An item's artwork: its image address and the labels its kind carries (quality, year, ...). */
class Artwork(@JvmField val url: String?, @JvmField val labels: List<String> = emptyList())

object ArtworkInfo {
    @JvmStatic fun labels(artwork: Artwork?): List<String> = artwork?.labels ?: emptyList()
}

/** The details of a result: the source it comes from and its tags. */
class MediaDetails(@JvmField val sourceInfo: SourceInfo?, @JvmField val tags: List<String> = emptyList())

/** Whether the result's plot is shown in full. */
class MediaActionState(@JvmField val plotExpanded: MutableState<Boolean> = mutableStateOf(false))
