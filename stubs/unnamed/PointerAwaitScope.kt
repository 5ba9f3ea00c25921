// Stands in for Compose's AwaitPointerEventScope as the pointer-input coroutine (CoroutineScope3) is one: the Density
// conversions it hands on to its node, under the names it gives them.
package unnamed

interface PointerAwaitScope {
    fun spToPx(value: Long): Float
    fun pxToSp(value: Float): Long
    fun intPxToDp(value: Int): Float
    fun getDensity(): Float
    fun getFontScale(): Float
    fun dpToPx(value: Float): Float
    fun scaleByDensity(value: Float): Float
    fun dpToSp(value: Float): Long
    fun pxSizeToDp(value: Long): Long
    fun dpToRoundedPx(value: Float): Int
    fun spToDp(value: Long): Float
    fun dpSizeToPx(value: Long): Long
}
