// Stands in for Compose's Modifier: the one modifier interface, which every modifier of the app implements; t34, UiModifier, Modifier, v92 are its other names and it is the served androidx.compose.ui.Modifier.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 extends t34, UiModifier, Modifier, v92 {
    /** True when some element matches. */
    boolean any(Callback predicate);

    /** Folds the elements, outermost first. */
    Object foldIn(SuspendFunction2 operation, Object initial);

    /** This modifier followed by other; the empty modifier leaves the other side as it is. */
    default Modifier2 then(Modifier2 other) {
        return other == DefaultModifier.instance ? this : new CombinedModifier(this, other);
    }

    default Modifier2 chain(Modifier2 other) {
        return then(other);
    }

    /** The elements, outermost first. */
    default ArrayList<androidx.compose.ui.Modifier.Element> elements() {
        ArrayList<androidx.compose.ui.Modifier.Element> out = new ArrayList<>();
        foldIn((SuspendFunction2) (acc, element) -> {
            out.add((androidx.compose.ui.Modifier.Element) element);
            return acc;
        }, (Object) null);
        return out;
    }

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        R acc = initial;
        for (androidx.compose.ui.Modifier.Element e : elements()) {
            acc = operation.invoke(acc, e);
        }
        return acc;
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        ArrayList<androidx.compose.ui.Modifier.Element> list = elements();
        R acc = initial;
        for (int i = list.size() - 1; i >= 0; i--) {
            acc = operation.invoke(list.get(i), acc);
        }
        return acc;
    }

    @Override
    default boolean any(Function1 predicate) {
        for (androidx.compose.ui.Modifier.Element e : elements()) {
            if (Boolean.TRUE.equals(predicate.invoke(e))) {
                return true;
            }
        }
        return false;
    }

    @Override
    default boolean all(Function1 predicate) {
        for (androidx.compose.ui.Modifier.Element e : elements()) {
            if (!Boolean.TRUE.equals(predicate.invoke(e))) {
                return false;
            }
        }
        return true;
    }

    @Override
    default androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return other instanceof Modifier2 ? then((Modifier2) other) : v92.super.then(other);
    }
}
