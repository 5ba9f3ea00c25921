package unnamed;

/** A condition an ExpressionHolder evaluates (ActionHandler kind 1). */
public interface ZsPredicate extends Predicate {
}
