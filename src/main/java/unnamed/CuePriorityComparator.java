package unnamed;

import java.util.Comparator;

/**
 * Orders caption windows by priority (StyledTextLayout.maxLines), highest first, as Media3's
 * Cea708CueInfo comparator does.
 */
public final class CuePriorityComparator implements Comparator<StyledTextLayout> {
    @Override
    public int compare(StyledTextLayout first, StyledTextLayout second) {
        return Integer.compare(second.maxLines, first.maxLines);
    }
}
