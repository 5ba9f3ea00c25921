package unnamed;

/** Evaluates the predicates it knows (ZsPredicate) against its values (ActionHandler kind 1). */
public interface ExpressionHolder {
    Object a(Predicate predicate);
}
