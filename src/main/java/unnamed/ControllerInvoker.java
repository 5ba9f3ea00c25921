/*
 * Routes a three-argument call to one of four targets chosen by variant, casting the arguments and
 * the inherited receiver to what that target expects. Variant 0 applies a player option through
 * MpvPlayerCore.setOptionSafely. Variant 1 turns a playback event into a progress record and, when
 * a tracking key and an enabled, connected sync manager are present, into a keyed sync session
 * update. Variant 2 hands its arguments to StateBinder.process, and any other variant unboxes
 * three numbers as floats for ComponentEvaluator.evaluate.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class ControllerInvoker extends ti2 implements TriFunction {
    public final int variant;

    public ControllerInvoker(int n, Object object, Class clazz, String string, String string2, int n2, int n3, int n4) {
        super(n, object, clazz, string, string2, n2, n3);
        this.variant = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.variant) {
            case 0: {
                MPVLib mPVLib = (MPVLib)object;
                String string = (String)object2;
                String string2 = (String)object3;
                // Each getClass() call throws NullPointerException on a null argument, so nulls
                // fail here before the option is set.
                mPVLib.getClass();
                string.getClass();
                string2.getClass();
                ((MpvPlayerCore)this.receiver).getClass();
                return MpvPlayerCore.setOptionSafely(mPVLib, string, string2);
            }
            case 1: {
                PlaybackEvent event = (PlaybackEvent)object;
                boolean bl = (Boolean)object2;
                String string = (String)object3;
                event.getClass();
                PlaybackController playbackController = (PlaybackController)this.receiver;
                PlayerMedia media = ((PlayerStateValue)playbackController.state.getValue()).media;
                boolean blockInfo;
                // Returns false only when nothing is loaded; with media present the result is
                // true, even when the event is neither recorded nor synced.
                if (media == null) {
                    blockInfo = false;
                } else {
                    long positionMs = playbackController.getPositionMs();
                    PlaybackSession session = playbackController.player;
                    long durationMs;
                    if (session != null) {
                        long sessionDuration = session.getDurationMs();
                        Long l3 = sessionDuration;
                        // A non-positive session duration counts as unknown, so the duration falls
                        // back to the media item's own durationMs, as it also does when there is
                        // no session.
                        if (sessionDuration <= 0L) {
                            l3 = null;
                        }
                        if (l3 != null) {
                            durationMs = l3;
                        } else {
                            durationMs = media.item.durationMs;
                        }
                    } else {
                        durationMs = media.item.durationMs;
                    }
                    boolean nearEnd;
                    // Near the end means at least 90% played: 54,000 ms of 60,000 ms gives 0.9 and
                    // is true. A zero or negative duration makes it false without dividing.
                    if (durationMs > 0L && (double)positionMs / durationMs >= 0.9) {
                        nearEnd = true;
                    } else {
                        nearEnd = false;
                    }
                    PlaybackManager manager = playbackController.playbackManager;
                    Timeline context = media.resolved.request;
                    MediaItem item = media.item;
                    ShaderTarget target = new ShaderTarget(event, positionMs, durationMs, bl, nearEnd, string);
                    MediaServerResource resource = media.resource;
                    context.getClass();
                    item.getClass();
                    // Events for widget contexts are neither recorded nor synced (and have no resource).
                    if (!MetadataParser.isWidgetId(context.serverId)) {
                        resource.getClass();
                        long nanoTime = System.nanoTime();
                        // The record is stamped with System.nanoTime(), launched on the manager's
                        // scope with UNDISPATCHED start, and also enqueued on the manager.
                        WatchUpdate record = new WatchUpdate(context, target, nanoTime, resource);
                        StringUtils3.launchAsyncDefault(manager.getScope(), null, j11.UNDISPATCHED, new LaunchBlock(target, manager, record, resource, null, 25), 1);
                        manager.enqueue(record);
                        // Without a tracking key no session id is created or cleared, and sync is
                        // skipped.
                        String key = context.trackingKey;
                        if (key != null) {
                            TraktSyncManager syncManager = (TraktSyncManager)manager.getRepository().getSyncManager();
                            if (syncManager != null) {
                                TraktSyncManager connection = syncManager;
                                if (connection != null) {
                                    ConnectionSnapshot snapshot = (ConnectionSnapshot)connection.getSnapshot().getValue();
                                    // Sync runs only when a connection snapshot exists, is
                                    // CONNECTED and is enabled ("Sync playback to Trakt"). Otherwise the event is skipped, not
                                    // queued.
                                    if (snapshot != null && snapshot.status == ConnectionStatus.CONNECTED && snapshot.enabled) {
                                        String sessionId;
                                        // START always opens a new random session id for the key,
                                        // replacing any earlier one; other events reuse the stored
                                        // id or create and store one, so events between START and
                                        // STOP share an id.
                                        if (event == PlaybackEvent.START) {
                                            sessionId = UUID.randomUUID().toString();
                                            manager.episodeState.put(key, sessionId);
                                        } else {
                                            LinkedHashMap episodeState = manager.episodeState;
                                            Object existing = episodeState.get(key);
                                            if (existing == null) {
                                                existing = UUID.randomUUID().toString();
                                                existing.getClass();
                                                episodeState.put(key, existing);
                                            }
                                            sessionId = (String)existing;
                                        }
                                        sessionId.getClass();
                                        TraktSyncManager currentSyncManager = (TraktSyncManager)manager.getRepository().getSyncManager();
                                        currentSyncManager.getClass();
                                        // The sync manager's auth epoch is read at this moment and
                                        // carried in the update.
                                        long authEpoch = currentSyncManager.getAuthEpoch();
                                        SessionUpdate update = new SessionUpdate(context, item, target, authEpoch, resource, sessionId);
                                        synchronized (manager.items) {
                                            ValueHolder2 holder;
                                            // For an in-progress target whose session already has
                                            // a holder, only the holder's value is replaced and no
                                            // request is sent. Otherwise a new holder is sent, and
                                            // the map keeps it only while in progress; a finished
                                            // target drops the session's entry.
                                            if (PlaybackManager.isInProgress(target) && (holder = (ValueHolder2)manager.items.get(sessionId)) != null) {
                                                holder.value = update;
                                            } else {
                                                ValueHolder2 newHolder = new ValueHolder2(update);
                                                boolean inProgress = PlaybackManager.isInProgress(target);
                                                Map items = manager.items;
                                                if (inProgress) {
                                                    items.put(sessionId, newHolder);
                                                } else {
                                                    items.remove(sessionId);
                                                }
                                                manager.sendSyncRequest(newHolder);
                                            }
                                        }
                                    }
                                }
                            }
                            // STOP clears the key's session id whether or not sync ran, so the
                            // next event for that key gets a fresh id.
                            if (event == PlaybackEvent.STOP) {
                                manager.episodeState.remove(key);
                            }
                        }
                    }
                    blockInfo = true;
                }
                return blockInfo;
            }
            case 2: {
                Timeline mediaContext = (Timeline)object;
                ShaderTarget shaderTarget = (ShaderTarget)object2;
                ResumableCallback callback = (ResumableCallback)object3;
                // Passes the three arguments unchanged to StateBinder.process and returns its
                // result.
                return ((StateBinder)this.receiver).process(mediaContext, shaderTarget, callback);
            }
            default: {
                // Each argument may be any Number; floatValue() narrows it before evaluate.
                float floatValue = ((Number)object).floatValue();
                float floatValue1 = ((Number)object2).floatValue();
                float floatValue2 = ((Number)object3).floatValue();
                return ((ComponentEvaluator)this.receiver).evaluate(floatValue, floatValue1, floatValue2);
            }
        }
    }
}
