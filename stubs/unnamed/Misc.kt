// Stands in for helpers PlayerUiUtils calls under the merged name Misc: Guava's Preconditions.checkArgument and Compose's WindowInsets.systemBars (as an InsetsHolder of the view's window).
package unnamed

import android.view.View
import android.view.WindowInsets

object Misc {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    /** The system bars' insets of the window the composition is shown in. */
    @JvmStatic
    fun rememberWindowInsets(composer: Composer): InsetsHolder =
        InsetsHolder(composer.consume(CompositionLocals.LocalView) as View, WindowInsets.Type.systemBars())
}
