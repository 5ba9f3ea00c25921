@file:JvmName("ChipRow")

package unnamed

import androidx.compose.runtime.Composable

// The season chips of the episodes page (EpisodeListContent, J25) and the quick episode bar's.

/** How a chip row draws its chips. */
enum class ChipStyle { Pill }

/**
 * A row of chips (labels, the selected one marked), keys[i] the focus key of chip i; clicking a chip hands its index to
 * onSelect. gap lies between two chips; the chips are the app's SelectableChip (style and shape are its own).
 */
@Composable
@JvmName("render")
fun ChipRow(labels: List<*>, selectedIndex: Int, onSelect: Callback, modifier: androidx.compose.ui.Modifier, keys: List<*>?,
    hint: String? = null, enabled: Boolean, style: ChipStyle, shape: CornerShape, gap: Float) {
    val composer = appComposer
    BarRow(modifier as UiModifier) {
        labels.forEachIndexed { index, label ->
            val key = keys?.getOrNull(index) as String?
            val spaced = MediaUtils.paddingHorizontal(DefaultModifier.instance, gap / 2, 0.0f, 2)
            val chipModifier = if (key == null) spaced else RememberIconPainter.focusTag(spaced, key, null, composer, 0, 2)
            UiComponents.SelectableChip(label as String, index == selectedIndex, Producer { onSelect.invoke(index); Unit },
                chipModifier, hint, enabled, false, null, composer, 0, 0)
        }
    }
}
