package unnamed;

import java.util.List;

/** Reads a slot host's entries (ModeHolder.value). */
public final class ModeUtils {
    private ModeUtils() {
    }

    /** The entry shown: the last one opened, null when none is. */
    public static Object currentMode(List entries) {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }
}
