// Stands in for helpers PlayerUiUtils calls under the merged name UiKit: Kotlin's listOf(vararg) with an array, and Material's OutlinedButton (the app's text list button, ListUtils2.TextListItem).
package unnamed

object UiKit {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    /** OutlinedButton(onClick, modifier, enabled, shape, content); defaults bit 2 leaves it enabled (the shape is the list button's). */
    @JvmStatic
    fun OutlinedButton(onClick: Supplier2, modifier: Modifier2, enabled: Boolean, shape: Any?, content: ComposableLambdaImpl,
            composer: Composer, changed: Int, defaults: Int) {
        ListUtils2.TextListItem(onClick, modifier, (defaults and 4) != 0 || enabled, TextButtonDefaults.contentPadding, content, composer, 0, 0)
    }
}
