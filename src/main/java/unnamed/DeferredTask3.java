/*
 * Holds one deferred action, chosen by kind, with a target object and a long argument, and runs it
 * when invoke is called. Kind 0 forwards the long to a sink's request, kind 1 performs a counted
 * ping on a stream connection, kind 2 finishes a pending seek on a player core, and every other
 * kind seeks a playback controller.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class DeferredTask3 implements Supplier2 {

    public final int kind;
    public final Object target;
    public final long value;

    public DeferredTask3(Object obj, long j, int i) {

        this.kind = i;
        this.target = obj;
        this.value = j;

    }

    @Override
    public final Object invoke() {

        // kind is not validated, so any value other than 0, 1 or 2 takes the default branch; each
        // branch casts target to its own type, so a mismatched pair fails with ClassCastException.
        switch (kind) {

            case 0:
                FloatSampleHandler delayedSink = (FloatSampleHandler) this.target;
                long j = this.value;

                return ((DelayedSink) delayedSink).request(j);

            case 1:
                StreamConnection streamConnection = (StreamConnection) this.target;
                long j3 = this.value;

                boolean z = false;
                // The comparison and the increment share the connection's lock so two pings cannot
                // both pass on the same count. With limit 3 and count 4 the connection is aborted
                // and -1 returned; with limit 4 and count 4 count becomes 5 and a ping is written.
                synchronized (streamConnection) {

                    long j4 = streamConnection.limit;
                    long j5 = streamConnection.count;
                    if (j4 < j5) {
                        z = true;
                    } else {
                        streamConnection.count = j5 + 1;
                    }

                }

                if (z) {

                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;

                    streamConnection.abort(errorCode, errorCode, null);
                    return -1L;

                } else {

                    try {

                        streamConnection.writer.writePing(1, 0, false);
                        return j3;

                    } catch (IOException e) {

                        ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                        streamConnection.abort(errorCode2, errorCode2, e);
                        return j3;

                    }

                }

            case 2:
                MpvPlayerCore mpvPlayerCore = (MpvPlayerCore) this.target;
                long j6 = this.value;

                // Only the callback whose value equals the current seek target clears the flag, so
                // a late callback from an older seek leaves a newer pending seek untouched.
                if (mpvPlayerCore.seekPending && j6 == mpvPlayerCore.seekTargetMs) {
                    mpvPlayerCore.seekPending = false;
                    mpvPlayerCore.updatePosition(mpvPlayerCore.pendingPositionMs);
                }

                return Unit.INSTANCE;

            default:
                PlaybackController playbackController = (PlaybackController) this.target;
                PlaybackController.seekInternal(playbackController, this.value);
                return Unit.INSTANCE;

        }

    }

}
