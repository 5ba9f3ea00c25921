package unnamed;

import java.util.Arrays;
import java.util.List;

/** The playback speeds the speed panel offers, slowest first. */
public final class PlaybackSpeeds {
    public static final List VALUES = Arrays.asList(0.5, 0.75, 1.0, 1.25, 1.5, 1.75, 2.0, 3.0);

    private PlaybackSpeeds() {
    }
}
