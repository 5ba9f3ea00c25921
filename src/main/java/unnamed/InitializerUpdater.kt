/*
 * Applies a transform to the held value under a lock, and only while the initialization flag is
 * still false; a changed result is written through migrations before the holder takes it.
 */
package unnamed

internal class InitializerUpdater<T>(
    private val mutex: InitializerApi.Lockable,
    private val initializer: InitializerApi.BoolRef,
    private val dataStore: InitializerApi.Holder<T>,
    private val migrations: InitializerApi.ScopeRegistry<T>,
) {
    suspend fun updateData(transform: suspend (T) -> T): T =
        mutex.withLock {
            check(!initializer.value) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val current = dataStore.value
            val newData = transform(current)
            // An unchanged result skips the write, and the holder's current value is returned
            // either way.
            if (newData != dataStore.value) {
                migrations.write(newData, false)
                dataStore.value = newData
            }
            dataStore.value
        }
}
