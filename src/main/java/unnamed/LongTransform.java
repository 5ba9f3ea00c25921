/*
 * One abstract method mapping a long to a long, so a lambda can implement it.
 */
package unnamed;

public interface LongTransform {

    public abstract long applyLong(long value);

}
