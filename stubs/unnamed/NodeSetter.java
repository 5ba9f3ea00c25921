// Stands in for Compose's ComposeUiNode setters under the merged lambda name NodeSetter: kind 16 sets the modifier, 17 the composite key hash, 18 the measure policy, 19 the composition locals (see PlaybackNode).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2 {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        switch (this.kind) {
            case 16:
                return PlaybackNode.SetModifier.invoke(node, value);
            case 17:
                return PlaybackNode.SetCompositeKeyHash.invoke(node, value);
            case 18:
                return PlaybackNode.SetMeasurePolicy.invoke(node, value);
            case 19:
                return PlaybackNode.SetCompositionLocalMap.invoke(node, value);
            default:
                throw new IllegalStateException("NodeSetter kind " + this.kind);
        }
    }
}
