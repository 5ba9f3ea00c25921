/*
 * Deferred action whose behaviour is chosen by kind, with target, payload and extra holding
 * arguments whose types depend on that kind. Kinds 0 to 2 launch a SetLoadCoroutine on a
 * PlayerViewModel2 from a string, a SourceConfig id or a Uri. Kind 3 forwards a media item
 * conditionally, and kind 4 switches the playback route. Any other kind optionally restarts the
 * backend and then runs a callback. invoke() performs the action and always returns Unit.
 */
package unnamed;

import android.net.Uri;

import java.util.Set;
import kotlin.Unit;

public final class TaskRunner3 implements Supplier2 {

    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskRunner3(PlayerViewModel2 viewModel, Object payload, boolean flag, Set sources, int which) {
        this.kind = which;
        target = viewModel;
        this.payload = payload;
        this.flag = flag;
        extra = sources;
    }

    /**
     * Always kind 4. Here payload holds the server id and extra holds the controller, the reverse
     * of the parameter order.
     */
    public TaskRunner3(boolean flag, Supplier2 callback, PlaybackController controller, String serverId) {
        kind = 4;
        this.flag = flag;
        target = callback;
        extra = controller;
        payload = serverId;
    }

    public TaskRunner3(int which, Object target, Object payload, Object extra, boolean flag) {
        kind = which;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PlayerViewModel2 viewModel = (PlayerViewModel2) target;
                String query = (String) payload;
                Set sources = (Set) extra;
                viewModel.getClass();
                sources.getClass();
                // The final argument differs by case: 0 for kinds 0 and 2, and 1 for kind 1.
                viewModel.launch(new SetLoadCoroutine(viewModel, query, flag, sources, null, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerViewModel2 viewModel = (PlayerViewModel2) target;
                SourceConfig sourceConfig = (SourceConfig) payload;
                Set sources = (Set) extra;
                String query = sourceConfig.id;
                viewModel.getClass();
                sources.getClass();
                viewModel.launch(new SetLoadCoroutine(viewModel, query, flag, sources, null, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                PlayerViewModel2 viewModel = (PlayerViewModel2) target;
                Uri uri = (Uri) payload;
                Set sources = (Set) extra;
                String query = uri.toString();
                // Null checks on the converted string, the view model and the source set before
                // launching.
                query.getClass();
                viewModel.getClass();
                sources.getClass();
                viewModel.launch(new SetLoadCoroutine(viewModel, query, flag, sources, null, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                Callback callback = (Callback) target;
                MediaItem item = (MediaItem) payload;
                MutableValueHolder hasFocus = (MutableValueHolder) extra;
                // Fires only when the holder currently reads true and flag is set.
                if (((Boolean) hasFocus.getValue()).booleanValue() && flag) {
                    callback.invoke(new LocalItem(item));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Supplier2 callback = (Supplier2) target;
                PlaybackController controller = (PlaybackController) extra;
                String serverId = (String) payload;
                // With flag set, the callback replaces the route switch entirely.
                if (flag) {
                    callback.run();
                    return Unit.INSTANCE;
                }
                controller.getClass();
                Closeable2 stateFlow = controller.stateFlow.state;
                // Any one of these guards ends the action silently: loading, switching, a closed
                // controller, no media, a target route already active, or a route the server does
                // not list.
                if (((PlayerStateValue) stateFlow.getValue()).isLoading) {
                    return Unit.INSTANCE;
                }
                if (((PlayerStateValue) stateFlow.getValue()).isSwitching) {
                    return Unit.INSTANCE;
                }
                if (controller.closed) {
                    return Unit.INSTANCE;
                }
                PlayerMedia playerMedia = ((PlayerStateValue) stateFlow.getValue()).media;
                if (playerMedia == null) {
                    return Unit.INSTANCE;
                }
                MediaServerResource server = playerMedia.server;
                if (serverId.equals(server.getActiveRoute())) {
                    return Unit.INSTANCE;
                }
                if (!server.getRoutes().contains(serverId)) {
                    return Unit.INSTANCE;
                }
                Timeline timeline = playerMedia.resolved.timeline;
                // A saved position takes precedence over the live one, and negative results are
                // clamped, so -1 becomes 0.
                Long recordedPositionMs = controller.getSavedPositionMs();
                long positionMs = recordedPositionMs != null
                        ? recordedPositionMs
                        : ((PlayerProgress) controller.positionFlow.state.getValue()).positionMs;
                if (positionMs < 0L) {
                    positionMs = 0L;
                }
                // Reloads through the route list with the server, the new route, the timeline and
                // the start position.
                controller.loadList("routes", null, new PersonInfoResolver(controller, server, serverId, timeline, positionMs, null));
                return Unit.INSTANCE;
            }
            default: {
                PlaybackController controller = (PlaybackController) target;
                PlayerBackend backend = (PlayerBackend) payload;
                Supplier2 callback = (Supplier2) extra;
                // The restart is skipped when flag is set, but the callback runs in both cases.
                if (!flag) {
                    controller.restartWithBackend(backend);
                }
                callback.run();
                return Unit.INSTANCE;
            }
        }
    }
}
