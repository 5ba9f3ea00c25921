/*
 * Maps each of the ten alignment keyword strings, such as "xMidYMid", to its AspectAlignment
 * constant. The map is a single raw-typed static HashMap, built once when the class loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class AspectRatioAlignments {
    public static final HashMap alignments;

    static {
        // The capacity of 10 matches the ten entries. Calling get with an unknown keyword returns
        // null, not a default alignment.
        alignments = new HashMap(10);
        alignments.put("none", AspectAlignment.none);
        alignments.put("xMinYMin", AspectAlignment.xMinYMin);
        alignments.put("xMidYMin", AspectAlignment.xMidYMin);
        alignments.put("xMaxYMin", AspectAlignment.xMaxYMin);
        alignments.put("xMinYMid", AspectAlignment.xMinYMid);
        alignments.put("xMidYMid", AspectAlignment.xMidYMid);
        alignments.put("xMaxYMid", AspectAlignment.xMaxYMid);
        alignments.put("xMinYMax", AspectAlignment.xMinYMax);
        alignments.put("xMidYMax", AspectAlignment.xMidYMax);
        alignments.put("xMaxYMax", AspectAlignment.xMaxYMax);
    }
}
