// Stands in for Kotlin stdlib helpers under the names Numbers (toDoubleOrNull), Booleans (toBooleanStrictOrNull), Collections3 (collectionSizeOrDefault) and UiKit.listOf.
package unnamed

object Numbers {
    @JvmStatic
    fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()
}

object Booleans {
    /** "true" or "false" (in any case) as a Boolean, anything else null. */
    @JvmStatic
    fun parse(text: String): Boolean? = text.lowercase().toBooleanStrictOrNull()
}

object Collections3 {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
