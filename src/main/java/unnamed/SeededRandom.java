/*
 * Loading the class seeds a RandomSource with a value drawn from a new java.util.Random.
 */
package unnamed;

import java.util.Random;

public abstract class SeededRandom {
    public static final int DEFAULT_FLAGS = 0;

    static {
        final RandomSource generator = new RandomSource();
        generator.setSeed(new Random().nextLong());
    }
}
