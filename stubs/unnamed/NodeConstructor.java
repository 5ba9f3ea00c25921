// Stands in for Compose's ComposeUiNode.Constructor (the LayoutNode factory an emitting composable hands the composer) under the name NodeConstructor.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0 {
}
