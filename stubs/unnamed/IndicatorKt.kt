@file:JvmName("IndicatorKt")

// Stands in for the app's own IndicatorKt.StyledIndicator while src/main/java/unnamed/IndicatorKt.java stays out (its
// animated tab row needs Compose animation pieces this build lacks, left-out.txt): the detail page's season selector
// (SeasonListComposable, IndicatorStyle.Pill) drawn as a row of pills, one a section (sections' titles, details' focus
// keys), the selectedIndex one marked. While the focus is outside the row only the selected pill takes it, so the D-pad
// enters the row there; focusing or choosing another pill activates it (onSegmentActivated with its index). When
// IndicatorKt.java comes in, this file goes.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun StyledIndicator(
    sections: ArrayList<*>, selectedIndex: Int, onSegmentActivated: Callback, modifier: Modifier2, details: ArrayList<*>,
    minWidth: Any? = null, showDetails: Boolean, style: IndicatorStyle, pillMinWidth: Any?, verticalPadding: Float,
) {
    val composer = appComposer
    val rowFocused = remember { StateUtils.mutableOf(false) as MutableValueHolder }
    BarRow(FocusModifiers.onFocusChanged(modifier) { focus ->
        rowFocused.value = (focus as FocusState).hasFocus()
        Unit
    }) {
        sections.forEachIndexed { index, title ->
            val selected = index == selectedIndex
            val pill = FocusModifiers.onFocusChanged(RememberIconPainter.focusTag(FocusModifiers.canFocus(
                DefaultModifier.instance, selected || rowFocused.value == true), details.getOrNull(index) as String?, null, composer, 0, 2)) { focus ->
                if ((focus as FocusState).isFocused() && !selected) onSegmentActivated.invoke(index)
                Unit
            }
            UiComponents.SelectableChip(title as String? ?: "", selected, Producer { onSegmentActivated.invoke(index); Unit }, pill, null,
                true, false, null, composer, 0, 0)
        }
    }
}
