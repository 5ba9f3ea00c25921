package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Consumes every pointer change in the initial pass so nothing underneath reacts to it. */
internal val consumeInitialPointerEvents: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Initial runs ancestor-first, so consuming here hides each change from descendants. The
        // loop never exits itself and ends only when its coroutine is cancelled.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    }
}

/** Consumes every pointer change in the main pass. */
internal val consumeMainPointerEvents: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Main runs descendant-first, so children still see each change before it is consumed
        // here.
        val event = awaitPointerEvent(PointerEventPass.Main)
        event.changes.forEach { it.consume() }
    }
}

/** Consumes every pointer change in the initial pass so nothing underneath reacts to it. */
internal val blockInitialPointerEvents: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Same as consumeInitialPointerEvents.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    }
}
