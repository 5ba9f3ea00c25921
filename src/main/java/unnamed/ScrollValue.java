package unnamed;

/** A value a ScrollCollectorNode holds and its listeners may replace (TaskLambda kind 16). */
public interface ScrollValue {
}
