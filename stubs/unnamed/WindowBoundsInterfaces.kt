// Stands in for the library interfaces WindowBoundsProvider's modes implement, under their obfuscated names: Compose's
// BuildDrawCacheParams (c20), androidx.window's BoundsHelper (b22, with its log tag in b20) and DensityCompatHelper (ie1),
// OkHttp's EventListener (d22) and EventListener.Factory (d60), Compose's Rect (FloatBounds), TV Material's page indicator
// dot (PageIndicatorDot, PageIndicatorDefaults); gn5 is one more of its interfaces, whose members no caller uses.
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose's BuildDrawCacheParams: the density (a), the size as two packed floats (e) and the layout direction. */
interface c20 {
    fun a(): Density

    fun e(): Long

    fun getLayoutDirection(): LayoutDirection
}

/** androidx.window's BoundsHelper: the current window bounds of an activity. */
interface b22 {
    fun b(activity: Activity): Rect

    /** b under the name the window metrics calculator (ArrangementStrategy) calls. */
    fun computeBounds(activity: Activity): Rect = b(activity)
}

/** androidx.window's BoundsHelper log tag. */
object b20 {
    @JvmField val b: String = "BoundsHelper"
}

/** androidx.window's DensityCompatHelper: the density of a context. */
interface ie1 {
    fun c(context: Context): Float

    /** c under the name the window metrics calculator (ArrangementStrategy) calls. */
    fun resolve(context: Context): Float = c(context)
}

/** OkHttp's EventListener; a is EventListener.NONE. */
abstract class d22 : okhttp3.EventListener() {
    companion object {
        @JvmField val a: d22 = object : d22() {}
    }
}

/** OkHttp's EventListener.Factory: f makes the listener of a call (the served client asks create). */
interface d60 : okhttp3.EventListener.Factory {
    fun f(se: se5): d22

    override fun create(call: okhttp3.Call): okhttp3.EventListener =
        f(call.request().tag(Call::class.java) as? se5 ?: se5(call))
}

interface gn5

/** Compose's Rect (four floats). */
typealias FloatBounds = androidx.compose.ui.geometry.Rect

/** TV Material's page indicator dot: drawn active or not. */
interface PageIndicatorDot {
    @Composable
    fun Dot(active: Boolean)
}

/** TV Material's default dot; without foundation's Box it draws nothing. */
object PageIndicatorDefaults {
    @JvmField val Dot: PageIndicatorDot = object : PageIndicatorDot {
        @Composable
        override fun Dot(active: Boolean) {
        }
    }
}
