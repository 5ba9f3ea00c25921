package unnamed;

import java.util.List;

/**
 * The card size levels of the display settings, in percent; a stored card scale is snapped to the
 * nearest level (ties go to the smaller one), so 100 stays 100 and 93 becomes 90.
 */
public final class ScaleUnits {
    public static final List<Integer> levels = ListUtils2.listOf(new Integer[]{80, 90, 100, 110, 120});

    public static Integer percentFor(int scale) {
        Integer best = levels.get(0);
        for (Integer level : levels) {
            if (Math.abs(level - scale) < Math.abs(best - scale)) {
                best = level;
            }
        }
        return best;
    }
}
