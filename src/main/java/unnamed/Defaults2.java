/*
 * Holds two zero defaults: a ValueMapper built from 0 and a long packed by kw0.b.
 */
package unnamed;

public abstract class Defaults2 {
   public static final ValueMapper ZERO = new ValueMapper(0);
   public static final long ZERO_CONSTRAINTS = kw0.b(0, 0, 0, 0, 15);
}
