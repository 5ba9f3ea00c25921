/*
 * Launches one request per library concurrently and returns the combined wait on all of them. It
 * runs as a two-argument suspend block: invoke builds a fresh instance through create, which
 * stores the coroutine scope, and then runs invokeSuspend. Each request reuses the same source,
 * startIndex, count and key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

internal class ReadTrackBatch(
    private val libraries: ArrayList<*>,
    private val source: PlexLibrarySource,
    private val startIndex: Int,
    private val count: Int,
    private val key: String,
    completion: Continuation<*>?,
) : IndexedSource(2, completion), SuspendFunction2<CoroutineScope, Continuation<Unit>, Any?> {
    private var capturedScope: Any? = null

    /**
     * Each call works on a new instance from create, so the scope stored on one run is never
     * shared with another.
     */
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>,
    ): Any? = (create(completion, scope) as ReadTrackBatch).invokeSuspend(Unit)

    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<*> {
        val scope = ReadTrackBatch(libraries, source, startIndex, count, key, completion)
        scope.capturedScope = value
        return scope
    }

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val coroutineScope = capturedScope as CoroutineScope
        ResultUtils.throwOnFailure(resumeResult)
        var tmpDestination = libraries
        // Holds one Deferred per library, in the order the libraries are listed.
        var targetList = ArrayList<Deferred<Any?>?>(CollectionUtils.collectionSizeOrDefault(tmpDestination, 10))
        var tmpSource: Iterator<*> = tmpDestination.iterator()
        // Start one task per library, then wait for all of them.
        while (tmpSource.hasNext()) {
            // Any element that is not a MediaLibrary throws a ClassCastException here, before its
            // task is started.
            val library = tmpSource.next() as MediaLibrary
            val task = ActorRequestTask(source, library, startIndex, count, key, null)
            targetList.add(coroutineScope.async(block = task))
        }

		var targetList2 = targetList
		// The scope is only needed while the tasks are launched, so the reference is dropped
		// before the wait.
		capturedScope = null
		return MediaUtils.awaitAll(targetList2, this)
	}
}
