package unnamed

/**
 * The state a store's sync coordinator publishes in its flow once it has shut down (set with the
 * failure cause under its lock); waiters stop at ShutDown.
 */
enum class ShutdownState {
    ShutDown,
}
