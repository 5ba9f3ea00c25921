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
