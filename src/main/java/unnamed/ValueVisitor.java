/*
 * Single-method interface that receives a value together with a ValueCallback.
 */
package unnamed;

public interface ValueVisitor {
    void visit(Object value, ValueCallback callback);
}
