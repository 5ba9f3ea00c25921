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
}
