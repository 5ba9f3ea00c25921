package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Requests to the app's remote services (its context, API client, scope, failure report). */
class RemoteService(
    val context: Context,
    val client: HttpClient,
    val scope: CoroutineScope,
    val onError: (Throwable) -> Unit,
)
