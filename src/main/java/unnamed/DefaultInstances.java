/*
 * Publishes DefaultHolder.DEFAULT as a Function3, first passing it with 3 to BlendModes.register
 * during class initialization.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DefaultInstances {
    public static final Function3 instance;

    static {
        DefaultHolder value = DefaultHolder.DEFAULT;
        BlendModes.register(3, value);
        instance = value;
    }
}
