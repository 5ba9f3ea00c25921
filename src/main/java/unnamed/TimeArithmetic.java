/*
 * Interface for arithmetic on durations carried as long values: negation, sum, difference,
 * scaling, division, remainder, absolute value, conversion to TimeSpec and an infinity check.
 */
package unnamed;

public interface TimeArithmetic {
    long negate(long duration);

    long plus(long duration, long other);

    long minus(long duration, long other);

    long times(long duration, long scale);

    TimeSpec toSpec(long duration);

    long divide(long duration, long divisor);

    boolean isInfinite();

    long getRaw();

    long abs(long duration);

    long remainder(long duration, long divisor);
}
