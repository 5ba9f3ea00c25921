/*
 * Runs the producer block as an ordinary channel flow, then requires the channel to be closed for
 * sending, throwing IllegalStateException otherwise. Copies made through create keep the same
 * block.
 */
package unnamed

/** Channel flow whose producer block must leave the channel closed for sending when it returns. */
class CallbackFlowBuilder<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // The check runs only after the block has returned, so a block that never closes its
        // channel fails instead of finishing quietly.
        if (!scope.channel.isClosedForSend) {
            error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ) = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
