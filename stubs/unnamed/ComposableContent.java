// Stands in for Compose's ComposableLambda under the name ComposableContent (ComposableLambdaImpl is one): invoke3 is the
// six-argument invoke, render the three-argument one.
package unnamed;

public interface ComposableContent extends bs0, SixArgFunction {
    default Object invoke3(Object p1, Object p2, Object p3, Object p4, Object composer, int changed) {
        return invoke(p1, p2, p3, p4, composer, (Object) changed);
    }

    default Object render(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }
}
