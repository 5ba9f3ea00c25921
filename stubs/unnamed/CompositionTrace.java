// Stands in for Compose's composition stack trace (the frames attached to a failing remember callback) under the name
// CompositionTrace.
package unnamed;

import java.util.List;

public final class CompositionTrace {
    public final List frames;
    public final Object sourceInfo;

    public CompositionTrace(List frames, Object sourceInfo) {
        this.frames = frames;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Object frame : frames) {
            text.append("\n\tat ").append(frame);
        }
        if (sourceInfo != null) {
            text.append("\n\t(").append(sourceInfo).append(')');
        }
        return text.toString();
    }
}
