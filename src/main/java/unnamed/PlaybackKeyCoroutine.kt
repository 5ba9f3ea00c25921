/*
 * Runs three flag-gated suspend steps over MutableValue cells, each returning early when its
 * conditions fail. The first waits one frame, selects the pending key or falls back to the given
 * key, then clears the pending value. The second updates repository state, then selects only if
 * the flags still hold. The third stores the negated settings reading and resets enabledFlow to
 * false on every path past its first check.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun playbackKeyCoroutine(
    enabled: Boolean,
    repository: ContentRepository,
    key: String?,
    target: MutableValue,
    enabledFlow: MutableValue,
    itemFlow: MutableValue
) {
    // A null pending key ends the call with nothing selected or cleared.
    val currentKey = target.value as String? ?: return
    if (!enabled || enabledFlow.value as Boolean || itemFlow.value != null) {
        return
    }
    // The flags are not re-checked after this frame wait.
    CoroutineContextHolder.clockOf(coroutineContext).runFrame(BundleRequest(1))
    // If selecting the pending key reports failure, the given key is tried instead.
    if (!repository.select(currentKey)) {
        repository.select(key)
    }
    target.value = null
}

suspend fun playbackKeyEnabledCoroutine(
    enabled: Boolean,
    repository: ContentRepository,
    key: String?,
    keyFlow: MutableValue,
    enabledFlow: MutableValue,
    itemFlow: MutableValue,
    fallbackKey: MutableValue
) {
    if (!(keyFlow.value as Boolean) || !(enabledFlow.value as Boolean) || !enabled || itemFlow.value as Boolean) {
        return
    }
    repository.updateState(key)
    // Flags are re-read after updateState returns, and fallbackKey must also be true to select.
    if (keyFlow.value as Boolean && enabledFlow.value as Boolean && fallbackKey.value as Boolean && !(itemFlow.value as Boolean)) {
        repository.select(key)
    }
}

suspend fun playbackKeySettingsCoroutine(
    settings: SettingsConfig,
    config: SettingsConfig,
    repository: BadgeViewModel,
    enabledFlow: MutableValue,
    target: MutableValue,
    fallbackKey: MutableValue,
    enabled: Boolean
) {
    if (!(enabledFlow.value as Boolean)) {
        return
    }
    if (!enabled || config.accessCode() != AccessMode.ACCESS.code || settings.accessCode() != config.accessCode() || fallbackKey.value != null) {
        enabledFlow.value = false
        return
    }
    try {
        val value = repository.settings.reader.read()
        // Repeats the guard after the read, so a change during the read skips the write.
        if (enabled && config.accessCode() == AccessMode.ACCESS.code && settings.accessCode() == config.accessCode() && fallbackKey.value == null) {
            target.value = !value
        }
    } finally {
        enabledFlow.value = false
    }
}
