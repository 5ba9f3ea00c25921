// Stands in for Kotlin's listOf(vararg) under the name UiKit, as PlayerUiUtils calls it with an array.
package unnamed

object UiKit {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()
}
