package unnamed

import androidx.compose.runtime.withFrameNanos

suspend fun removeAfterDelay(curve: FadeCurve, number: Int, state: PersistentValueState, value: String, seed: String) {
    curve.moveTo(number)
    // Wait for the next frame before committing.
    withFrameNanos { }

    // The key may change during the frame wait, so it is checked again.
    if (state.key == value) {
        state.commit(seed)
    }
}
