// Stands in for Kotlin's SequencesKt under the obfuscated name a16 (I: toList, C: asSequence).
package unnamed

object a16 {
    @JvmStatic
    fun I(sequence: Sequence<*>): List<*> = sequence.toList()

    @JvmStatic
    fun C(iterator: Iterator<*>): Sequence<*> = iterator.asSequence()
}
