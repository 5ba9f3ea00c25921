package unnamed

import kotlinx.coroutines.CoroutineScope

/** Refreshes the content of the selected server for the home screen (resources, content, cache). */
class RefreshService(
    val resources: ResourceRepository,
    val content: ContentRepository,
    val cache: ContentRepository,
    val scope: CoroutineScope,
)
