/*
 * Back-key action for the player screen, with a second variant that looks up the DisplayManager
 * service. The finishing path reads duration and position from the live player when one exists,
 * and otherwise from the controller's state and progress values. It then decides whether the item
 * counts as played and returns all of this, with the serialized request, in a result Intent.
 * Finally it releases the controller and finishes the activity.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import kotlin.Unit;

public final class PlayerResultCallback implements rh2 {
    /**
     * 0 selects the DisplayManager lookup; any other value selects the finish-with-result path.
     */
    public final int kind;
    public final Finisher activity;
    public PlayerResultCallback(Finisher activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    /** The callback as the overlay's back key calls it (an rh2). */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Finisher activity = this.activity;
        switch (kind) {
            case 0:
                // Returns the service object itself rather than Unit.
                return (DisplayManager) activity.getSystemService(DisplayManager.class);
            default:
                {
                    PlaybackController controller = activity.controller;
                    if (controller == null) {
                        // throw null follows, so this path ends in an exception even if
                        // throwUninitialized returns; the same guard is repeated before each later
                        // controller read.
                        MediaDetailsKt.throwUninitialized("controller");
                        throw null;
                    }
                    LoadState request = controller.request;
                    PlaybackSession player = controller.player;
                    // Duration stays 0 when there is no player and the current state holds no
                    // media item.
                    long duration = 0L;
                    if (player != null) {
                        duration = player.getDurationMs();
                    } else {
                        PlayerStateValue currentState = (PlayerStateValue) controller.state.getValue();
                        if (currentState.media != null) {
                            MediaItem item = currentState.media.item;
                            if (item != null) {
                                duration = item.durationMs;
                            }
                        }
                    }
                    PlaybackController positionController = activity.controller;
                    if (positionController == null) {
                        MediaDetailsKt.throwUninitialized("controller");
                        throw null;
                    }
                    // The live player's position wins; without a player, the latest value of
                    // progressState is used.
                    Long lastPosition = positionController.player != null ? Long.valueOf(positionController.getPositionMs()) : null;
                    long position;
                    if (lastPosition != null) {
                        position = lastPosition;
                    } else {
                        PlaybackController flowController = activity.controller;
                        if (flowController == null) {
                            MediaDetailsKt.throwUninitialized("controller");
                            throw null;
                        }
                        position = ((PlayerProgress) flowController.progressState.getValue()).positionMs;
                    }
                    PlaybackController stateController = activity.controller;
                    if (stateController == null) {
                        MediaDetailsKt.throwUninitialized("controller");
                        throw null;
                    }
                    PlayerMedia media = ((PlayerStateValue) stateController.state.getValue()).media;
                    MediaItem item;
                    UserData userData;
                    // Played if marked so, or if at least 90% of a known duration was watched
                    boolean isPlayed = media != null && (item = media.item) != null && (userData = item.userData) != null && userData.isPlayed;
                    // Example: a position of 5,400,000 ms in a duration of 6,000,000 gives 0.9, so
                    // the item counts as played. A zero duration skips the ratio and leaves played
                    // false unless the item is already marked.
                    if (!isPlayed && duration > 0L && ((double) position) / duration >= 0.9) {
                        isPlayed = true;
                    }
                    Intent intent = new Intent();
                    Json json = Json.Default;
                    LoadState source = request;
                    // Result code -1 is Activity.RESULT_OK. The extras carry the JSON-encoded
                    // request as context, plus positionMs, durationMs and played.
                    activity.setResult(-1, intent.putExtra("context", json.encodeToString(LoadState.Companion.serializer(), source)).putExtra("positionMs", position).putExtra("durationMs", duration).putExtra("played", isPlayed));
                    PlaybackController releaseController = activity.controller;
                    if (releaseController == null) {
                        MediaDetailsKt.throwUninitialized("controller");
                        throw null;
                    }
                    // The controller is released after the result is set and before the activity
                    // finishes.
                    releaseController.release();
                    activity.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
