package unnamed;

import java.util.Arrays;
import java.util.List;

/** The card sizes (percent) the display settings offer; the TV setting cardScale defaults to 100. */
public final class CardScales {
    public static final List SCALES = Arrays.asList(80, 90, 100, 110, 120, 130);

    private CardScales() {
    }

    /** The offered size nearest to a stored one, so the choice row always has it selected. */
    public static Integer nearest(int scale) {
        Integer best = (Integer) SCALES.get(0);
        for (Object entry : SCALES) {
            Integer size = (Integer) entry;
            if (Math.abs(size - scale) < Math.abs(best - scale)) {
                best = size;
            }
        }
        return best;
    }
}
