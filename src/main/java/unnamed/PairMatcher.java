/*
 * matches is true only when first equals getFirst() and second equals getSecond(); a null first
 * argument throws.
 */
package unnamed;

public interface PairMatcher {

    public default boolean matches(MatchKey first, MatchKey second) {
        return first.equals(this.getFirst()) && second.equals(this.getSecond());
    }

    public abstract Object getFirst();

    public abstract Object getSecond();

}
