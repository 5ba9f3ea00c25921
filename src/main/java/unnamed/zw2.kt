package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The background blocks of the settings screens (ContinuationTask kind 12 runs them on the default
 * dispatcher): kind 2 encodes the text as a QR code's modules (null when it cannot be encoded).
 */
class zw2(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val text: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> QrCodes.encode(text)
        else -> throw IllegalArgumentException("no block of kind $kind")
    }
}
