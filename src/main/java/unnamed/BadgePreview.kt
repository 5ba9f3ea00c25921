package unnamed

import kotlinx.coroutines.Job

/**
 * The badge pack preview of the phone assistant's import (BadgeImportService): the pack address and
 * BetterFormatter options asked for, its state ("loading", "downloading", "complete" or "failed")
 * with the error, the pack once loaded, how far its images got, and the job that works on it.
 */
class BadgePreview(val previewId: String, val url: String, val options: Map<String, String>?) {
    var state: String = "loading"
    var error: String? = null
    var pack: BadgePack? = null
    var result: BadgeResult? = null
    var job: Job? = null
}
