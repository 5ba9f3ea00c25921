// Stands in for Compose's Modifier.Element: a single element of a modifier chain.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A lone modifier element: each any, all and fold overload applies the given function to this
 * element alone, and then defers to Modifier2.
 */
public interface ComposableElement extends Modifier2, androidx.compose.ui.Modifier.Element {
    @Override
    default boolean any(Callback predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    default Object foldIn(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return operation.invoke(this, initial);
    }

    @Override
    default boolean any(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    default boolean all(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    default androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return Modifier2.super.then(other);
    }
}
