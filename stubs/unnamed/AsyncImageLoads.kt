// Stands in for the loading part of Coil's AsyncImage: runs a request on the loader in the composition's scope and hands its result on.
@file:JvmName("AsyncImageLoads")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads request with loader in scope; onResult gets the success or the error result. */
fun loadInto(scope: CoroutineScope, loader: ImageLoader, request: ImageRequest, onResult: (ImageResult) -> Unit): Job =
    scope.launch { onResult(loader.execute(request)) }
