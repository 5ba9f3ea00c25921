// Stands in for merged helpers under the name SharedSymbols: kotlinx.coroutines' CLOSED segment symbol (closedSegment) and Compose's onGloballyPositioned modifier (observeLayout), told the layer's coordinates once it is laid out and again whenever its size changes.
package unnamed

import androidx.compose.ui.Modifier

object SharedSymbols {
    @JvmField
    val closedSegment: Any = object : Any() {
        override fun toString() = "CLOSED"
    }

    @JvmStatic
    fun observeLayout(modifier: Modifier, onLayout: (Any?) -> Unit): Modifier = modifier.then(LayoutObserverElement(onLayout))

    private class LayoutObserverElement(val onLayout: (Any?) -> Unit) : AbstractStateHolder() {
        override fun getState(): LayoutNode2 = LayoutObserverNode(onLayout)

        override fun setState(layoutNode: LayoutNode2) {
            (layoutNode as LayoutObserverNode).onLayout = onLayout
        }

        override fun equals(other: Any?) = other is LayoutObserverElement && other.onLayout === onLayout

        override fun hashCode() = onLayout.hashCode()
    }

    private class LayoutObserverNode(var onLayout: (Any?) -> Unit) : LayoutNode2(), SizeChangeListener {
        override fun onSizeChanged(size: Long) {
            onLayout(coordinator)
        }
    }
}
