package unnamed;

/** A condition handed to a filter (ActionHandler kind 1); one that no ExpressionHolder evaluates passes. */
public interface Predicate {
}
