/*
 * Runs a device-code authorization flow. It fetches a code, checks its fields and verification
 * URL, and publishes a TraktAuthorization into the manager's state flow. It then polls for a token
 * at the server's interval until success, denial, expiry or reset. Every state write is guarded by
 * comparing generation with authStore.resetCount, so a run superseded by a reset stops touching
 * shared state. Failures other than cancellation become the state's error. The finally block
 * clears the device code and the authorizing flag.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TraktDeviceAuthPoller(
    private val authStore: TraktSyncManager,
    private val generation: Long
) {

    suspend fun invoke() {
        val api = authStore.api
        val stateFlow = authStore.flow

        try {
            val data = api.fetchDeviceCode()
            val deviceCode = AppUtils.getStringValueOrNull(data, "device_code")
                ?: throw IllegalStateException(
                    AppUtils.getLocalizedString("Trakt 未返回设备码", "Trakt returned no device code").toString()
                )
            val rawUrl = AppUtils.getStringValueOrNull(data, "verification_url")
            val url = rawUrl?.let {
                try {
                    // A parse failure yields null, which the check below reports as an invalid
                    // URL.
                    UrlBuilder().apply { parseUrl(null, it) }.build()
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            if (url == null || url.scheme != "https" ||
                url.host !in listOf("trakt.tv", "app.trakt.tv", "auth.trakt.tv")
            ) {
                throw IllegalArgumentException(
                    AppUtils.getLocalizedString("Trakt 授权地址无效", "Invalid Trakt authorization URL").toString()
                )
            }
            val userCode = AppUtils.getStringValueOrNull(data, "user_code")
                ?: throw IllegalStateException(
                    AppUtils.getLocalizedString("Trakt 未返回授权码", "Trakt returned no authorization code").toString()
                )
            // Both expires_in and interval are in seconds, as the later multiplications by 1000
            // show. A missing or non-positive value is an error.
            val expiresIn = AppUtils.getLongValue(data, "expires_in")
                ?.takeIf { it > 0L }
                ?: throw IllegalStateException(
                    AppUtils.getLocalizedString("Trakt 未返回有效期", "Trakt returned no expiry").toString()
                )
            var pollInterval = AppUtils.getLongValue(data, "interval")
                ?.takeIf { it > 0L }
                ?: throw IllegalStateException(
                    AppUtils.getLocalizedString("Trakt 未返回轮询间隔", "Trakt returned no polling interval").toString()
                )
            // For example, expires_in 600 gives a deadline 600000 ms from now.
            val expiresAt = System.currentTimeMillis() + expiresIn * 1000L
            // A reset during the fetch ends the run without publishing. The finally block then
            // also skips its write.
            if (generation != authStore.resetCount) return
            // Compare-and-set retry: the copy is rebuilt from a fresh read until it wins, so
            // concurrent changes to other fields survive.
            do {
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(
                    current,
                    current.copy(
                        deviceCode = TraktAuthorization(
                            expiresAt,
                            url.toString(),
                            userCode
                        )
                    )
                )
            )
            if (System.currentTimeMillis() >= expiresAt) {
                throw ApiErrorException(
                    ErrorDetails(
                        ErrorCode.TIMEOUT,
                        AppUtils.getLocalizedString("Trakt 授权超时，请重试", "Trakt authorization timed out; retry")
                    ),
                    null
                )
            }

            // Each round sleeps first, so the first poll happens one interval after the code is
            // published.
            while (true) {
                delay(pollInterval * 1000L)
                // A reset is reported as a timeout. The catch block then records nothing, because
                // the generation no longer matches.
                if (generation != authStore.resetCount || System.currentTimeMillis() >= expiresAt) {
                    throw ApiErrorException(
                        ErrorDetails(
                            ErrorCode.TIMEOUT,
                            AppUtils.getLocalizedString("Trakt 授权超时，请重试", "Trakt authorization timed out; retry")
                        ),
                        null
                    )
                }
                val poll = api.pollDeviceToken(deviceCode)
                when (poll.status) {
                    200 -> {
                        // The token is saved under the manager's mutex on the IO dispatcher. The
                        // profile refresh runs in the manager's scope, so it outlives this call.
                        val mutex = authStore.mutex
                        mutex.lock()
                        try {
                            withContext(Dispatchers.IO) {
                                authStore.saveToken(generation, poll)
                            }
                        } finally {
                            mutex.unlock()
                        }
                        if (generation == authStore.resetCount) {
                            authStore.scope.launch { authStore.refreshProfile() }
                        }
                        return
                    }
                    400 -> {
                        // Only a pending authorization keeps the polling going
                        if (poll.toException().detail !in listOf(null, "authorization_pending")) {
                            throw poll.toException()
                        }
                    }
                    // 418 means the user denied access. 404, 409 and 410 get the expired-code
                    // message.
                    404, 418, 409, 410 -> {
                        val chineseMessage: String
                        val englishMessage: String
                        if (poll.status == 418) {
                            chineseMessage = "Trakt 授权已拒绝"
                            englishMessage = "Trakt authorization was denied"
                        } else {
                            chineseMessage = "Trakt 授权码已失效，请重新连接"
                            englishMessage = "The Trakt code expired; reconnect"
                        }
                        val message = AppUtils.getLocalizedString(chineseMessage, englishMessage)
                        throw ApiErrorException(ErrorDetails(ErrorCode.AUTHENTICATION, message), null)
                    }
                    429 -> {
                        // With interval 5 and Retry-After 30, the interval becomes 30. With
                        // Retry-After 3 it becomes 10. A missing or non-numeric header counts as
                        // 0.
                        pollInterval = maxOf(
                            pollInterval + 5L,
                            poll.headers["retry-after"]?.toLongOrNull() ?: 0L
                        )
                    }
                    else -> throw poll.toException()
                }
                // Checked again after each response, so a slow poll cannot run past the deadline.
                if (System.currentTimeMillis() >= expiresAt) {
                    throw ApiErrorException(
                        ErrorDetails(
                            ErrorCode.TIMEOUT,
                            AppUtils.getLocalizedString("Trakt 授权超时，请重试", "Trakt authorization timed out; retry")
                        ),
                        null
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is never stored as an error. The finally block still
            // runs.
            throw e
        } catch (e: Exception) {
            if (generation == authStore.resetCount) {
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(error = TraktSyncManager.mapError(e))))
            }
        } finally {
            // Runs on every exit, including success and cancellation, but only for the current
            // generation.
            if (generation == authStore.resetCount) {
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(deviceCode = null, authorizing = false)))
            }
        }
    }
}
