/*
 * Static, case-sensitive lookup from weight names to integers. normal and bold share values with
 * 400 and 700, while bolder and lighter map to 1 and -1, outside the 100 to 900 range of the
 * numeric keys. The map is public and mutable.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeights {
    public static final HashMap<String, Integer> WEIGHTS_BY_NAME = new HashMap<>(13);

    static {
        FontWeights.WEIGHTS_BY_NAME.put("normal", 400);
        FontWeights.WEIGHTS_BY_NAME.put("bold", 700);
        FontWeights.WEIGHTS_BY_NAME.put("bolder", 1);
        FontWeights.WEIGHTS_BY_NAME.put("lighter", -1);
        FontWeights.WEIGHTS_BY_NAME.put("100", 100);
        FontWeights.WEIGHTS_BY_NAME.put("200", 200);
        FontWeights.WEIGHTS_BY_NAME.put("300", 300);
        FontWeights.WEIGHTS_BY_NAME.put("400", 400);
        FontWeights.WEIGHTS_BY_NAME.put("500", 500);
        FontWeights.WEIGHTS_BY_NAME.put("600", 600);
        FontWeights.WEIGHTS_BY_NAME.put("700", 700);
        FontWeights.WEIGHTS_BY_NAME.put("800", 800);
        FontWeights.WEIGHTS_BY_NAME.put("900", 900);
    }
}
