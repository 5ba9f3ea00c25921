/*
 * Wraps one of several small deferred actions in a single Supplier2, using a kind tag, a boolean
 * and two untyped references. invoke switches on kind and casts first and second to the types that
 * branch expects, so whoever builds an instance must pair each kind with matching objects. The
 * branches queue a server setting change, remove a registry key under its lock, combine two
 * boolean holders, unregister a network callback, react to mpv property changes on a player, or
 * set a lifecycle holder's state. Every branch returns o57.a except kind 2, which returns a
 * Boolean.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.SystemClock;

import kotlinx.coroutines.channels.ProducerScope;

public final class PlayerAction implements Supplier2 {
    /**
     * Any value other than 0 to 4 falls through to the default branch of invoke, which sets the
     * lifecycle holder's state.
     */
    public final int kind;
    /**
     * The meaning of flag depends on kind: setting enabled, remove key, active, callback
     * registered, mpv property value or lifecycle value.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * This constructor always builds kind 3, so invoke unregisters networkStateCallback from the
     * holder's ConnectivityManager only when flag is true.
     */
    public PlayerAction(boolean flag, ProducerScope producer, NetworkHolder multiRoleAdapter, NetworkStateCallback networkStateCallback) {
        this.kind = 3;
        this.flag = flag;
        this.first = multiRoleAdapter;
        this.second = networkStateCallback;
    }

    /** Kind 0 (TaskCallback kind 13): a server's switch on its settings screen model. */
    public PlayerAction(ViewModelState viewModel, MediaServerResource resource, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = viewModel;
        this.second = resource;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        boolean result = false;
        // kind selects which captured action this instance runs
        switch (this.kind) {
            case 0:
                ViewModelState viewModel = (ViewModelState) this.first;
                MediaServerResource mediaServer = (MediaServerResource) this.second;
                boolean enabled = this.flag;
                CacheRequest cacheRequest = viewModel.k;
                String id = mediaServer.id;
                // These getClass calls act as null checks, so a null cache request or server id
                // throws NullPointerException before any request is built.
                cacheRequest.getClass();
                id.getClass();
                ServerSettingRequest multiStepSuspendLambda = new ServerSettingRequest(enabled, cacheRequest, id, null, 8);
                cacheRequest.enqueue(multiStepSuspendLambda, id);
                return o57.a;
            case 1:
                boolean shouldRemove = this.flag;
                PlayerDelegate delegate = (PlayerDelegate) this.first;
                String key = (String) this.second;
                if (shouldRemove) {
                    StateRegistryCore registry = (StateRegistryCore) delegate.primary;
                    // The key is removed under registry.lock, so other holders of that lock never see
                    // a half-done change.
                    synchronized (registry.lock) {
                        registry.providers.remove(key);
                    }
                }
                return o57.a;
            case 2:
                boolean active = this.flag;
                ValueHolder isActiveMatch = (MutableValueHolder) this.first;
                ValueHolder isPastEnd = (MutableValueHolder) this.second;
                if (active) {
                    // For example, active true with isActiveMatch false and isPastEnd true yields
                    // true; when active is false, neither holder is read and the result stays
                    // false.
                    boolean matched = ((Boolean) isActiveMatch.getValue()).booleanValue() || ((Boolean) isPastEnd.getValue()).booleanValue();
                    result = matched;
                    return Boolean.valueOf(result);
                }
                return Boolean.valueOf(result);
            case 3:
                boolean registered = this.flag;
                NetworkHolder adapter = (NetworkHolder) this.first;
                NetworkStateCallback callback = (NetworkStateCallback) this.second;
                if (registered) {
                    // ConnectivityManager throws IllegalArgumentException for a callback that is
                    // not registered; catching every Throwable keeps a second or failed unregister
                    // from escaping invoke.
                    try {
                        Object obj = adapter.delegate;
                        ((ConnectivityManager) obj).unregisterNetworkCallback(callback);
                    } catch (Throwable ignored) {
                    }
                }
                return o57.a;
            case 4:
                MpvPlayerCore player = (MpvPlayerCore) this.first;
                String name = (String) this.second;
                boolean value = this.flag;
                // Once the player is released, every property event is ignored, and so is any
                // property name not matched below.
                if (!player.released.get()) {
                    switch (name) {
                        case "pause":
                            PlayerCoreState state = player.playbackState;
                            // The first boolean passed to the state copy is the inverse of value,
                            // and the PauseEvent posted next also carries !value.
                            player.playbackState = value ? PlayerCoreState.copy(state, false, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32765) : PlayerCoreState.copy(state, true, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32749);
                            player.postState(new PauseEvent(!value));
                            player.updateRefreshRate();
                            break;
                        case "seeking":
                            if (value) {
                                // Each new seeking=true event cancels the pending task and
                                // schedules a fresh ClickAction 800 ms later on the main handler.
                                // A burst of seek events therefore restarts the delay, and only
                                // the last one can fire.
                                Handler handler = player.mainHandler;
                                Runnable pending = player.playerProfile;
                                if (pending != null) {
                                    handler.removeCallbacks(pending);
                                }
                                Runnable seekTask = new ClickAction(23, player);
                                player.playerProfile = seekTask;
                                handler.postDelayed(seekTask, 800L);
                            } else {
                                // When seeking ends, the delayed task is cancelled so it never
                                // runs late. If seekPending was set, it is cleared and the
                                // playback hold is recomputed.
                                Runnable pendingSeek = player.playerProfile;
                                if (pendingSeek != null) {
                                    player.mainHandler.removeCallbacks(pendingSeek);
                                }
                                player.playerProfile = null;
                                if (player.seekPending) {
                                    player.seekPending = false;
                                    player.updatePlaybackHold();
                                }
                            }
                            break;
                        case "paused-for-cache":
                            player.pausedForCache = value;
                            player.updatePlaybackHold();
                            // pauseStartMs of 0 marks that no cache pause is open. A repeated true
                            // while a pause is open does not count twice. Example: a pause opening
                            // at 10000 ms and closing at 12500 ms adds 2500 to totalPauseMs and
                            // resets pauseStartMs to 0.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long pauseStart = player.pauseStartMs;
                            if (value) {
                                if (pauseStart == 0) {
                                    player.pauseCount++;
                                    player.pauseStartMs = elapsedRealtime;
                                    break;
                                }
                            } else if (pauseStart > 0) {
                                player.totalPauseMs = (elapsedRealtime - pauseStart) + player.totalPauseMs;
                                player.pauseStartMs = 0L;
                                break;
                            }
                            break;
                        case "eof-reached":
                            long durationMs = player.durationMs;
                            PlayerCoreState currentState = player.playbackState;
                            // An eof before 95% of a known duration counts as a failed stop.
                            // Example: with durationMs 100000 the cut-off is 95000, so eof at
                            // positionMs 90000 sets the error and posts a NETWORK PlayerError,
                            // while eof at 96000 completes normally.
                            if (value && !currentState.hasError && durationMs > 0 && player.positionMs < (durationMs * 95) / 100) {
                                player.playbackState = PlayerCoreState.copy(currentState, false, false, false, false, true, "Playback stopped before the end of the media", 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32669);
                                MpvPlayerCore.logToSink(player, "ERROR", "premature eof positionMs=" + player.positionMs + " durationMs=" + durationMs);
                                player.postState(new PlayerError(ErrorType.NETWORK, "Playback stopped before the end of the media", null, null));
                            } else if (!value || currentState.hasError) {
                                if (currentState.isCompleted) {
                                    player.playbackState = PlayerCoreState.copy(currentState, false, false, false, false, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32751);
                                }
                            } else {
                                // Reached only when value is true, there is no error, and the
                                // duration is unknown or at least 95% has played. The state is
                                // marked completed, the saved progress for mediaKey is cleared and
                                // EmptyPlaceholder is posted.
                                player.playbackState = PlayerCoreState.copy(currentState, false, false, false, true, false, null, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32749);
                                ((PlaybackProgressStore) player.progressStore.getValue()).clearProgress(player.mediaKey);
                                player.postState(EmptyPlaceholder.INSTANCE);
                            }
                            // The refresh rate is re-evaluated after every eof-reached change,
                            // whichever branch ran.
                            player.updateRefreshRate();
                            break;
                    }
                }
                return o57.a;
            default:
                // Any kind other than 0 to 4 lands here, so an unexpected kind casts first and
                // second as a lifecycle holder and payload.
                LifecycleOwnerHolder holder = (LifecycleOwnerHolder) this.first;
                Payload lifecycleOwner = (Payload) this.second;
                boolean current = this.flag;
                holder.setCurrentState(lifecycleOwner.state, current);
                return o57.a;
        }
    }

    /**
     * The two generic constructors differ only in parameter order. The types passed must match the
     * casts in invoke for that kind, or invoke throws ClassCastException.
     */
    public PlayerAction(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public PlayerAction(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
