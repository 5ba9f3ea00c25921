package unnamed

/**
 * How far the download of a badge pack's images got: ready of total images are on disk, and the
 * failures list the others; the pack can be used once every image is ready.
 */
class BadgeResult(
    @JvmField val ready: Int,
    @JvmField val total: Int,
    @JvmField val failures: List<ImageFailure>,
) {
    fun isReady(): Boolean = failures.isEmpty() && ready >= total

    override fun equals(other: Any?): Boolean =
        other is BadgeResult && ready == other.ready && total == other.total && failures == other.failures

    override fun hashCode(): Int = (ready * 31 + total) * 31 + failures.hashCode()

    override fun toString(): String = "BadgeResult(ready=$ready, total=$total, failures=$failures)"
}
