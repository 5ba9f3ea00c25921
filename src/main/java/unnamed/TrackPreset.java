/*
 * Holds a single quality set; DEFAULT is built from a Request whose value is SetOperand.of(2, 1,
 * 5). equals compares only quality, and hashCode hashes quality with fixed null and true values,
 * so equal presets hash equally.
 */
package unnamed;

import java.util.Objects;

public final class TrackPreset {
    public static final TrackPreset DEFAULT;

    public final SetOperand quality;

    static {
        Request builder = new Request(3, false);
        builder.value = SetOperand.of(2, 1, 5);
        DEFAULT = new TrackPreset(builder);
    }

    public TrackPreset(Request request) {
        quality = (SetOperand) request.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TrackPreset)) {
            return false;
        }

        TrackPreset p = (TrackPreset) other;
        return quality.equals(p.quality);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(quality, null, null, true, true, true, true, true);
    }
}
