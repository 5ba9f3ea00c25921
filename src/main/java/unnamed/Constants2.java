/*
 * Holds the constant ZERO and builds one IntContainer(0) during class initialization.
 */
package unnamed;

public abstract class Constants2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntContainer(0);
    }
}
