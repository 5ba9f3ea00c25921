/*
 * Exposes DEFAULT_VALUE as 0 and constructs a DefaultHolder(0) during class initialization.
 */
package unnamed;

public abstract class FrameConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DefaultHolder holder = new DefaultHolder(0);
    }
}
