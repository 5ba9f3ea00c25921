package unnamed;

/**
 * A duration as TimeArithmetic.toSpec gives it.
 */
public interface TimeSpec {
}
