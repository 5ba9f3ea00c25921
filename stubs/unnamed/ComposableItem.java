// Stands in for Kotlin's kotlin.jvm.functions.Function4 under the app's renamed name ComposableItem.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposableItem extends Function4, SuspendFunction1 {
}
