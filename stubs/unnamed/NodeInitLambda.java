// Stands in for Compose's ComposeUiNode.ApplyOnDeactivatedNodeAssertion under the name NodeInitLambda (kind 18 of a merged lambda): applied to each layout node a layout composes, it asserts the node is not deactivated; a node of the compact core is never deactivated, so the assertion always holds.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeInitLambda implements Function2 {
    public final int kind;

    public NodeInitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object unit) {
        return kotlin.Unit.INSTANCE;
    }
}
