/*
 * Suspends while collecting one host flow, chosen by variant, into a ProviderCollector that wraps
 * the provider.
 */
package unnamed

/**
 * 收集宿主仓储的流，交给以 provider 构造的收集器处理
 */
class DelayedLauncher(
    private val variant: Int,
    private val host: CachedMediaRepository,
    private val provider: ListViewModel,
) {
    suspend fun run() {
        // Only 0 selects visible with argument 1; any other variant, negatives included, collects
        // prefetchQueue with argument 3.
        when (variant) {
            0 -> {
                // 状态流的收集不会正常返回
                val never = host.visible
                never.collect(ProviderCollector(provider, 1))
            }
            else -> host.prefetchQueue.collect(ProviderCollector(provider, 3))
        }
    }
}
