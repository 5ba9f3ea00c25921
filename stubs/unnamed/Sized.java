// Stands in for Kotlin's kotlin.jvm.internal.FunctionBase under the app's renamed name Sized, whose arity is getSize.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Sized extends FunctionBase {
    int getSize();

    @Override
    default int getArity() {
        return getSize();
    }
}
