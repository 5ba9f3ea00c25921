package unnamed

import kotlinx.coroutines.delay

/**
 * The home hero carousel: its items and the current one, as a state flow; while active it moves on
 * to the next item every ADVANCE_MS (run, which the home screen launches per source).
 */
class HeroController {
    @JvmField
    val state: qd6 = y33.p(HeroState())

    @Volatile
    private var active = true

    fun setItems(items: List<MediaItem>) {
        state.k(HeroState(items, 0))
    }

    fun setActive(value: Boolean) {
        active = value
    }

    /** Moves to the next item (the first after the last). */
    fun advance() {
        val current = state.value as HeroState
        if (current.items.isNotEmpty()) {
            state.k(HeroState(current.items, (current.index + 1) % current.items.size))
        }
    }

    suspend fun run() {
        while (true) {
            delay(ADVANCE_MS)
            if (active) {
                advance()
            }
        }
    }

    /** Stops moving on (the screen left); the current item stays. */
    fun stop() {
        active = false
    }

    companion object {
        const val ADVANCE_MS = 8000L
    }
}
