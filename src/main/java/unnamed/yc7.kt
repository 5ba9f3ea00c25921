package unnamed

/**
 * The WebDAV form's Validate and save (kind 0) and Test connection (kind 1), StorageSettingsContent variant 4: a
 * WebDavDraft from the form's holders (URL, user, password, clear-password, enabled, automatic sync, directory,
 * interval, message, sync content) goes to the view model's SuspendActionRunner case 4 (WebDavSyncVerifier: reach the
 * server, and for save store the draft), which runs as a backup operation, so the page shows busy and its result. An
 * interval that is no whole number of minutes shows invalidInterval, no sync content noContent (through onResult,
 * the form's message). The 14-argument form is the media server form's Test connection (variant 2), which nothing
 * creates: it is not written.
 */
class yc7 private constructor(
    private val invalidInterval: String,
    private val noContent: String,
    private val onResult: th2,
    private val holders: Array<d94>,
    private val viewModel: PlayerViewModel2,
    private val kind: Int,
) : rh2 {
    constructor(
        invalidInterval: String, noContent: String, onResult: th2, url: d94, username: d94, password: d94,
        viewModel: PlayerViewModel2, clearPassword: d94, enabled: d94, autoSync: d94, path: d94, interval: d94,
        message: d94, categories: d94, kind: Int,
    ) : this(invalidInterval, noContent, onResult,
        arrayOf(url, username, password, clearPassword, enabled, autoSync, path, interval, message, categories), viewModel, kind)

    constructor(
        onResult: Callback, request: FileRequest, name: String, first: d94, second: d94, third: d94, fourth: d94,
        fifth: d94, sixth: d94, scope: g11, busy: d94, viewModel: PlayerViewModel2, connected: String, failed: String,
    ) : this(connected, failed, th2 { it }, emptyArray(), viewModel, 2)

    override fun b(): Any {
        check(kind != 2) { "yc7 (StorageSettingsContent variant 2, the media server form's test) is not written" }
        val interval = (holders[7].value as String).trim().toIntOrNull()
        val categories = holders[9].value as Set<*>
        when {
            interval == null || interval < 1 -> onResult.a(invalidInterval)
            categories.isEmpty() -> onResult.a(noContent)
            else -> {
                val draft = WebDavDraft(511, holders[0].value as String, holders[1].value as String, holders[2].value as String,
                    holders[3].value as Boolean, holders[6].value as String, holders[4].value as Boolean,
                    holders[5].value as Boolean, interval, categories)
                viewModel.launchTask(SuspendActionRunner(viewModel, draft, kind == 0, null, 4))
            }
        }
        return o57.a
    }
}
