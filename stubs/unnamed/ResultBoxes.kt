// Stands in for kotlin.Result's box-impl (the app's ResultBox), which Java cannot name: an outcome, a value or a
// Result.Failure, as a boxed Result.
package unnamed

object ResultBoxes {
    @JvmStatic
    fun box(outcome: Any?): Any = Result.success(outcome)
}
