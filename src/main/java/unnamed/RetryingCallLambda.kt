package unnamed

internal class RetryingCallLambda(
    private val variant: Int,
    private val block: (Any?) -> Any?,
    private val scope: ChannelRef
) {
    suspend operator fun invoke(source: PlaybackSource): Any? {
        // Outside an open transaction the tracker is synced before and refreshed after the block
        if (!source.inTransaction()) {
            scope.tracker().sync()
        }
        val result = source.withTransaction(TransactionMode.IMMEDIATE, TransactionBlock(variant, null, block))
        if (!source.inTransaction()) {
            scope.tracker().refresh()
        }
        return result
    }
}
