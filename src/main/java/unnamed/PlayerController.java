package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * The controller a PlayerViewModel keeps (partial: what PlayerViewModel gives it). It works in the
 * view model's scope and reports its events to the sink.
 */
public final class PlayerController {
    public final Context context;
    public final ResourceRepository resources;
    public final CoroutineScope scope;
    public final EventSink events;
    /** The player settings applied last (ActionContinuation kind 12); null before any. */
    public volatile PlayerSettings settings;
    /** The player screen's state (UiActionTask and ActionContinuation kind 13 read and update it). */
    public final kotlinx.coroutines.flow.MutableStateFlow uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PlayerUiState(
            null, false, false, null, null, null, 1.0, null, false, java.util.Collections.emptyList(), null, false, false, null, null,
            false, false, java.util.Collections.emptyList(), null, null, null, null, null, DanmakuDisplay.DEFAULT, null,
            java.util.Collections.emptyList(), false, null, java.util.Collections.emptyList(), false, false, java.util.Collections.emptySet(),
            java.util.Collections.emptyList(), null, false, null, java.util.Collections.emptySet(), java.util.Collections.emptyList(),
            java.util.Collections.emptySet(), 0L, 0L, false));

    public PlayerController(Context context, ResourceRepository resources, CoroutineScope scope, EventSink events) {
        context.getClass();
        resources.getClass();
        scope.getClass();
        events.getClass();
        this.context = context;
        this.resources = resources;
        this.scope = scope;
        this.events = events;
    }

    /** Applies the player settings (ActionContinuation kind 12): the controller keeps them for the player it runs; done at once, so the caller's continuation is not kept. */
    public Object applySettings(PlayerSettings settings, Object continuation) {
        this.settings = settings;
        return kotlin.Unit.INSTANCE;
    }
}
