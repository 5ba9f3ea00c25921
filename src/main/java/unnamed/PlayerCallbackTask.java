/*
 * Runs one of five deferred actions, chosen by kind, each using a target, a long value and a
 * payload. The actions are: report a failed ISO load, react to a changed player property, run
 * either of two ID-or-token checks against a boolean state flow, or move a resource owner by a
 * computed offset. The two constructors fill the same fields and differ only in argument order.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;

public final class PlayerCallbackTask implements Supplier2 {
    public final int kind;
    public final Object target;
    public final long value;
    public final Object payload;

    public PlayerCallbackTask(Object target, long value, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        long value = this.value;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) target;
                Exception exc = (Exception) payload;
                // Acts only while the player is not released, the failure belongs to the current
                // load (value equals loadGeneration) and ISO playback is on. Failures from an
                // earlier load are dropped.
                if (!mpvPlayerCore.released.get() && value == mpvPlayerCore.loadGeneration.get() && mpvPlayerCore.isoPlayback) {
                    String message = exc.getMessage();
                    if (message == null) {
                        message = "ISO playback failed";
                    }
                    // The state copy carrying the message is stored before the error is posted.
                    mpvPlayerCore.playbackState = PlayerCoreState.copy(mpvPlayerCore.playbackState, false, false, false, false, true, message, 0L, 0L, 0L, null, false, 0L, 0L, 0L, 32655);
                    ErrorType classifyError = PlayerUtils.classifyError(message);
                    // A message that cannot be classified is reported as a source error.
                    if (classifyError == ErrorType.UNKNOWN) {
                        classifyError = ErrorType.SOURCE;
                    }
                    mpvPlayerCore.postState(new PlayerError(classifyError, message, null, null));
                }
                return unit;
            }
            case 1: {
                MpvPlayerCore mpvPlayerCore2 = (MpvPlayerCore) target;
                String str = (String) payload;
                if (!mpvPlayerCore2.released.get()) {
                    // A rotation change re-applies the current aspect mode, but only when the
                    // native handle exists.
                    if (str.equals("video-params/rotate")) {
                        MPVLib mPVLib = mpvPlayerCore2.mpvLib;
                        if (mPVLib != null) {
                            mpvPlayerCore2.applyAspectMode(mPVLib, mpvPlayerCore2.aspectMode);
                        }
                    } else if (str.equals("duration")) {
                        // value is treated as seconds, and negative results clamp to 0. E.g. 90
                        // gives 90000 ms and -1 gives 0.
                        long durationMs = value * 1000;
                        mpvPlayerCore2.durationMs = durationMs >= 0 ? durationMs : 0L;
                        mpvPlayerCore2.postState(new DurationChanged(mpvPlayerCore2.durationMs));
                    }
                }
                return unit;
            }
            case 2: {
                FlaggedId flaggedId = (FlaggedId) target;
                // Returns false only when the flow holds false, the item is active and its id
                // equals value; otherwise it returns true. Case 3 does the same with a token.
                boolean matches = !AppUtils.getBooleanState((MutableStateFlow) payload) && flaggedId.active && flaggedId.id == value;
                return Boolean.valueOf(!matches);
            }
            case 3: {
                FlaggedToken flaggedToken = (FlaggedToken) target;
                MutableStateFlow mutableStateFlow = (MutableStateFlow) payload;
                boolean z = !AppUtils.getBooleanState(mutableStateFlow) && flaggedToken.active && flaggedToken.token == value;
                return Boolean.valueOf(!z);
            }
            default: {
                RefCountedResource action = (RefCountedResource) target;
                TimedAssTextRenderer source = (TimedAssTextRenderer) payload;
                ResourceOwner offsetTarget = action.owner;
                ClampedValueTracker reference = source.formatHolder;
                // Offset is value minus the stream offset minus the last tracked value. E.g. 5000
                // - 1000 - 200 gives 3800.
                offsetTarget.moveTo(value - source.streamOffset - reference.lastValue);
                return unit;
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, taking payload before value.
     */
    public PlayerCallbackTask(Object target, Object payload, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }
}
