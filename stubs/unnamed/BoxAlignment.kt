// Stands in for Compose's BiasAlignment under the name BoxAlignment (see ua): it is also the served androidx.compose.ui.Alignment, so one alignment (WindowBoundsProvider's) serves the core's boxes and Compose's own API alike.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

open class BoxAlignment(horizontalBias: Float, verticalBias: Float) : ua(horizontalBias, verticalBias), Alignment {
    /** Where content of size sits in space: the biases from -1 (start, top) to 1 (end, bottom), start mirrored right to left. */
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val centerX = (space.width - size.width).toFloat() / 2f
        val centerY = (space.height - size.height).toFloat() / 2f
        val horizontal = if (layoutDirection == LayoutDirection.Ltr) a else -a
        return IntOffset((centerX * (1 + horizontal)).roundToInt(), (centerY * (1 + b)).roundToInt())
    }
}
