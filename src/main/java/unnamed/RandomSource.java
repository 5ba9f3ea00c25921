/*
 * An abstract supplier of a java.util.Random through getRandom; companion and provider point to
 * one shared RandomSourceCompanion.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomBase {
    public static final RandomSourceCompanion companion = new RandomSourceCompanion();
    public static final RandomSourceCompanion provider = companion;

    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}
