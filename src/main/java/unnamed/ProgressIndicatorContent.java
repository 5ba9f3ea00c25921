/*
 * Compose content that builds a fixed-width, vertically scrollable column with the given paddings,
 * spaced and centered children, and then runs the supplied content lambda inside it. It skips its
 * whole body when the composer reports nothing changed, keeping the earlier output.
 */
package unnamed;

public final class ProgressIndicatorContent implements BinaryFunction {
    public final UiModifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final ContentLambda content;

    public ProgressIndicatorContent(UiModifier modifier, float horizontalPadding, float verticalPadding, ContentLambda content) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute gets bit 0 of the flags and a test of the low two bits against 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float width = Dimens.progressWidth;
            float horizontalPadding;
            // Modifier chain, innermost first: the progress width, a DimensionElement carrying
            // horizontalPadding, a height taken from verticalPadding, a vertical scroll with
            // remembered state, and finally horizontal padding using horizontalPadding again.
            UiModifier padded = MediaUtils.paddingHorizontal(YAxisDelegate.verticalScroll(IconSet.height(MediaDetailsKt.applyElement(IconSet.width(this.modifier, width), new DimensionElement(horizontalPadding = this.horizontalPadding, 2)), this.verticalPadding), YAxisDelegate.rememberScrollState(composer), true), horizontalPadding);
            float spacing = Dimens.progressSpacing;
            // The column policy spaces children by progressSpacing and uses center alignment.
            ColumnMeasurePolicy measurePolicy = RememberHelpers.rememberKey(new SpacedArrangement(spacing, true, new SpacingLambda(27)), WindowBoundsProvider.CenterAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            TimeoutDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            // A layout node is created only while the composer is inserting; on recomposition, the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // Each node property is written only when it changed, in the same order as the other
            // layout nodes in this package use.
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, measurePolicy);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, localMap);
            Integer hash = hashCode;
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, hash);
            ComposeHelpers2.applyInitialValue(composer);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized);
            Integer contentFlags = 6;
            // The content receives the column scope, this composer and a fixed flags value of 6.
            this.content.invoke(VerticalScope.INSTANCE, composer, contentFlags);
            // end(true) closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
