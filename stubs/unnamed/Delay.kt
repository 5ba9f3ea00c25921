// Stands in for a merged helper class of the app's libraries under the name Delay (zn0 is its obfuscated name): Compose's composed and materializeModifier, Kotlin's addSuppressed and map equality, Guava's map capacity, and Room's performSuspending.
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Delay {
    /** A modifier whose element the factory makes in composition (Modifier.composed). */
    @JvmStatic
    fun composed(modifier: androidx.compose.ui.Modifier, factory: Function3<*, *, *, *>): Modifier2 =
        (modifier as Modifier2).then(ComposedModifier(factory))

    /**
     * The modifier with each composed element replaced by what its factory makes in this
     * composition (Composer.materializeModifier); a modifier without one is returned as it is.
     */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): Modifier2 {
        val chain = modifier as Modifier2
        if (chain.all { it !is ComposedModifier }) {
            return chain
        }
        composer.startReplaceableGroup(0x48ae8da7)
        var result: Modifier2 = DefaultModifier.instance
        for (element in chain.elements()) {
            val next = if (element is ComposedModifier) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Function3<Any?, Any?, Any?, Any?>
                materialize(composer, factory.invoke(DefaultModifier.instance, composer, 0) as androidx.compose.ui.Modifier)
            } else {
                element as Modifier2
            }
            result = result.then(next)
        }
        composer.endReplaceableGroup()
        return result
    }

    @JvmStatic
    fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): Modifier2 =
        materialize(composer, modifier)

    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        if (exception !== suppressed) {
            exception.addSuppressed(suppressed)
        }
    }

    /** Whether other is a map with the same entries as map (AbstractMap.equals). */
    @JvmStatic
    fun B(other: Any?, map: Map<*, *>): Boolean =
        other === map || (other is Map<*, *> && map.entries == other.entries)

    /** The initial capacity of a hash map that holds expectedSize entries without growing (Guava's Maps.capacity). */
    @JvmStatic
    fun capacity(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** Room's performSuspending with the continuation first, as the app's Java code calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runWith(continuation: Continuation<*>, block: Function1<*, *>, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        CoroutinesKt.perform(continuation, block as Function1<Any?, Any?>, database, readOnly, inTransaction)

    /** Room's performSuspending: block on a connection of database, read-only or writing, in a transaction or not. */
    @JvmStatic
    suspend fun runCacheOp(block: Function1<*, *>, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> runWith(continuation, block, database, readOnly, inTransaction) }

    /** Room's performSuspending writing in a transaction, with block's result typed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runOnChannel(database: RoomDatabase, block: (DbConnection) -> T): T =
        runCacheOp(block, database, false, true) as T
}
