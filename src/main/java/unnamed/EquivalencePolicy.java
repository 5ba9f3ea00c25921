/*
 * Pluggable test of whether two objects are equivalent, plus a visitor hook.
 */
package unnamed;

public interface EquivalencePolicy {
    void visit(unnamed.Visitor visitor);

    boolean equivalent(Object a, Object b);
}
