package unnamed

import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

/**
 * Trakt's device authorization: asks for a device code, hands the code and its address to onCode,
 * then polls at the interval Trakt gives until the user approves (the token response is returned),
 * refuses or the code expires (a TraktHttpException either way).
 */
suspend fun TraktClient.authorizeDevice(onCode: (TraktAuthorization) -> Unit): JsonObject {
    val device = fetchDeviceCode()
    val deviceCode = device.stringOrNull("device_code") ?: throw ApiResponse(400, emptyMap(), device).toException()
    val expiresAt = System.currentTimeMillis() + (device.longOrNull("expires_in") ?: 600L) * 1000L
    var intervalMs = (device.longOrNull("interval") ?: 5L) * 1000L
    onCode(TraktAuthorization(expiresAt, device.stringOrNull("verification_url") ?: "https://trakt.tv/activate", device.stringOrNull("user_code") ?: ""))
    while (true) {
        delay(intervalMs)
        val response = pollDeviceToken(deviceCode)
        when (response.status) {
            200 -> return response.body as JsonObject
            // 400: the user has not approved yet; 429: polling too fast.
            400 -> if (System.currentTimeMillis() >= expiresAt) throw response.toException()
            429 -> intervalMs += 1000L
            else -> throw response.toException()
        }
    }
}
