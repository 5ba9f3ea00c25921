/*
 * Task that passes streamId and increment to stream.H.j as a window update. An IOException is
 * reported to stream.a with PROTOCOL_ERROR as both codes, together with the exception. The result
 * is always Unit, so a failure surfaces only through the stream.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class WindowUpdateTask implements rh2 {

    public final fw2 streamConnection;
    public final int streamId;
    public final int increment;

    public WindowUpdateTask(fw2 stream, int streamId, int increment) {
        super();
        this.streamConnection = stream;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object b() {
        fw2 stream = streamConnection;
        int streamId = this.streamId;
        int increment = this.increment;
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            stream.H.j(streamId, increment, true);
        } catch (IOException e) {
            ErrorCode error = ErrorCode.PROTOCOL_ERROR;
            stream.a(error, error, e);
        }
        return Unit.INSTANCE;
    }
}
