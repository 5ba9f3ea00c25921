package unnamed

/**
 * One reading of the network speed monitor (Builder kind 29, NetworkSpeedCoroutine): the download speed in bytes per
 * second (null when it could not be measured) and when it was taken (elapsed realtime ms).
 */
data class BandwidthSample(@JvmField val bytesPerSecond: Long?, @JvmField val timeMs: Long)

/** The name Builder gives the sample. */
typealias md4 = BandwidthSample
