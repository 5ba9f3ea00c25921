/*
 * Shared holders for four default values: integer 4, EmptyStrings.EMPTY, true and 1.0. Each is
 * wrapped in a DefaultHolder once, when the class loads.
 */
package unnamed;

public abstract class DefaultValues {
    public static final DefaultHolder intDefault = new DefaultHolder(Integer.valueOf(4));
    public static final DefaultHolder stringDefault = new DefaultHolder(EmptyStrings.EMPTY);
    public static final DefaultHolder booleanDefault = new DefaultHolder(Boolean.TRUE);
    public static final DefaultHolder doubleDefault = new DefaultHolder(Double.valueOf(1.0));
}
