/*
 * Deferred action with two forms chosen by tag. Tag 0 applies an observed player property value to
 * an MpvPlayerCore unless the player has been released: frame rate and speed both refresh the
 * refresh rate, and duration is turned into milliseconds and posted as a state change. Tag 1 sets
 * a new playback speed on a PlaybackController's session, its state flow and its saved settings,
 * then runs the given completion callback.
 */
package unnamed;

import kotlin.Unit;

public final class PlaybackPropertyUpdater implements Supplier2 {
    public final int tag;
    public final Object owner;
    /**
     * owner and argument change type with tag: a player and a property name for tag 0, a
     * controller and a completion callback for tag 1.
     */
    public final Object argument;
    public final double value;

    public PlaybackPropertyUpdater(MpvPlayerCore player, String property, double value) {
        this.tag = 0;
        this.owner = player;
        this.argument = property;
        this.value = value;
    }

    public PlaybackPropertyUpdater(PlaybackController playbackController, double speed, Supplier2 onComplete) {
        this.tag = 1;
        this.owner = playbackController;
        this.value = speed;
        this.argument = onComplete;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                {
                    MpvPlayerCore player = (MpvPlayerCore) this.owner;
                    String property = (String) this.argument;
                    double value = this.value;
                    Unit unit = UnitValue.INSTANCE;
                    // Values that arrive after release are dropped, so a released player's fields
                    // stay as they were.
                    if (!player.released.get()) {
                        int hashCode = property.hashCode();
                        // Switches on the name's hash code first and then confirms with equals, so
                        // only the exact names container-fps, speed and duration are applied; any
                        // other property is ignored.
                        if (hashCode != -1992012396) {
                            if (hashCode != 109641799) {
                                if (hashCode == 1965761949 && property.equals("container-fps")) {
                                    player.videoFrameRate = value;
                                    player.updateRefreshRate();
                                }
                            } else if (property.equals("speed")) {
                                player.speed = value;
                                MpvPlayerCore.logToSink(player, "INFO", "speed observed=" + value);
                                player.updateRefreshRate();
                            }
                        } else if (property.equals("duration")) {
                            // Seconds become milliseconds truncated toward zero, then negatives
                            // are clamped to 0; e.g. 12.3456 s gives 12345 ms and -1 s gives 0.
                            long durationMs = (long) (value * 1000.0);
                            player.durationMs = durationMs < 0L ? 0L : durationMs;
                            player.postState(new DurationChanged(player.durationMs));
                        }
                    }
                    return unit;
                }
            default:
                {
                    PlaybackController playbackController = (PlaybackController) this.owner;
                    double speed = this.value;
                    Supplier2 onComplete = (Supplier2) this.argument;
                    PlaybackSession playbackSession = playbackController.player;
                    // With no session, the speed still reaches the state, the settings and the
                    // callback.
                    if (playbackSession != null) {
                        playbackSession.setSpeed(speed);
                    }
                    qd6 stateFlow = playbackController.state;
                    Object expected;
                    PlayerStateValue current;
                    // Retries until compareAndSet wins, so a concurrent state change is not lost;
                    // each attempt copies the latest value with the new speed passed in.
                    do {
                        Object latest;
                        expected = latest = stateFlow.getValue();
                        current = (PlayerStateValue) latest;
                    } while (!stateFlow.compareAndSet(expected,
                            PlayerStateValue.copy(current, null, false, false, null, null, null, speed, null, false, null, null, false, false,
                            null, null, false, false, null, null, null, null, null, null, null, null, null, false, null,
                            null, false, false, null, null, null, false, null, null, null, null, 0L, 0L, false, -193,
                            2047)));
                    playbackController.markUserActivity();
                    // The speed is saved under playbackSpeed after the state update and before
                    // onComplete runs.
                    playbackController.putSetting("playbackSpeed", speed);
                    onComplete.invoke();
                    return UnitValue.INSTANCE;
                }
        }
    }
}
