package unnamed

/**
 * The WebDAV form's test and save (SuspendActionRunner's verifyWebDav, the phone assistant's
 * "webdav" import), run inside WebDavSyncManager.runBackupOperation: reaches the draft's server
 * (PROPFIND on its directory), then, when persist is set, saves the draft as the WebDAV settings.
 * A blank password in the draft keeps the stored one unless clearPassword is set.
 */
class WebDavSyncVerifier(
    private val manager: WebDavSyncManager,
    private val draft: WebDavDraft,
    private val persist: Boolean,
    completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val stored = manager.loadConfig()
        val password = if (draft.password.isNotEmpty() || draft.clearPassword) draft.password else stored.password
        val categories = SyncConstants.entries.filter { it in draft.syncCategories || it.name in draft.syncCategories }.toSet()
        val settings = WebDavSettings(draft.url.trim(), draft.username.trim(), password, draft.path.trim(), draft.enabled, draft.autoSync, draft.intervalMinutes, categories)
        manager.clientFor(settings).checkRemote()
        if (persist) {
            manager.saveConfig(settings.url, settings.username, password, settings.path, draft.enabled, draft.autoSync, draft.intervalMinutes, categories)
        }
        val message = if (persist) {
            AppUtils.getLocalizedString("WebDAV 连接成功，配置已保存", "WebDAV connected; configuration saved")
        } else {
            AppUtils.getLocalizedString("WebDAV 连接测试成功", "WebDAV connection test succeeded")
        }
        manager.uiState.value = manager.uiState.value.copy(message = message)
    }
}
