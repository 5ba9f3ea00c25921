// Stands in for Compose foundation's Row and Arrangement (foundation is not served): the arrangement keeps its spacing and
// alignment, and Row composes its children in place, with no row node of its own (the page indicator is its only caller).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal {
        val spacing: Dp
    }

    class SpacedAligned(override val spacing: Dp, val alignment: Alignment.Horizontal?) : Horizontal

    val Start: Horizontal = SpacedAligned(Dp(0f), null)

    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space, alignment)
}

interface RowScope

object RowScopeInstance : RowScope

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    RowScopeInstance.content()
}
