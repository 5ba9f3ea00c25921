// Stands in for Compose's Box under the name Boxes: its measure policy of an alignment (see BoxLayouts) and Box(modifier), a box with no content.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static j20 policy(ua alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static j20 boxPolicy(ua alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty layout node the size its modifier gives it (a background, a scrim). */
    public static void Box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        Object locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(ua.TopStart, false));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
