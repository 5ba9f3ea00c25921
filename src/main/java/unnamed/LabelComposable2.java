/*
 * Composable row content. It can fill the width, and it lays out its children either from the
 * start when hasIcon is set or spaced by Dimens.smallSpacing. When the label is non-null, it shows
 * it as text in the given style. invoke follows the composer's node sequence: it checks whether to
 * skip, starts a reusable node and then creates or reuses it. Next it writes the measure policy,
 * locals, compound key hash and materialized modifier, emits the children, and finally closes the
 * node group.
 */
package unnamed;

import kotlin.Unit;

public final class LabelComposable2 implements TriFunction {
    /**
     * Adds fillMaxWidth after the caller's modifier when set.
     */
    public final boolean fillWidth;
    public final Modifier2 modifier;
    public final boolean hasIcon;
    public final String label;
    public final TextStyle style;

    public LabelComposable2(boolean z, Modifier2 modifier, boolean z2, String str, TextStyle textStyle) {
        this.fillWidth = z;
        this.modifier = modifier;
        this.hasIcon = z2;
        this.label = str;
        this.style = textStyle;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightSpec weightSpec = (WeightSpec) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        weightSpec.getClass();
        // When the composer reports that these change flags need no work, the whole body is
        // skipped to the end of its group.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 modifier2 = this.modifier;
            if (this.fillWidth) {
                modifier2 = modifier2.then(IconSet.fillMaxWidth);
            }
            // hasIcon chooses a plain start arrangement; without an icon, children are spaced by
            // Dimens.smallSpacing with the given alignment lambda.
            HorizontalArrangement arrangement = this.hasIcon ? LayoutHelpers.horizontalStart : new SpacedAlignedArrangement(Dimens.smallSpacing, true, new AlignmentLambda(27));
            iq5 measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, WindowBoundsProvider.CenterHorizontal, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap locals = composer.currentLocals();
            Modifier2 materialized = Delay.materialize(composer, modifier2);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            // While inserting, a fresh node is created from the factory; on later compositions the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(PlaybackNode.FACTORY);
            } else {
                composer.useNode();
            }
            // The four set calls write the measure policy, locals, compound key hash and
            // materialized modifier into the current node.
            ComposeHelpers2.set(WindowBoundsProvider.KeyHome, composer, measurePolicy);
            ComposeHelpers2.set(WindowBoundsProvider.KeyMove, composer, locals);
            Integer integer = hashCode;
            ComposeHelpers2.set(WindowBoundsProvider.KeyEnd, composer, integer);
            ComposeHelpers2.finishKeyUpdate(composer);
            ComposeHelpers2.set(WindowBoundsProvider.KeyPageDown, composer, materialized);
            composer.startReplaceGroup(-1109223438);
            composer.endGroup(false);
            String str = this.label;
            // A null label still opens and closes a group, under a key one less than the text
            // branch, so the two cases use different groups.
            if (str == null) {
                composer.startReplaceGroup(-1109148697);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1109148696);
                // The label is drawn with this.style; the remaining arguments are fixed values.
                NoteTextKt.text(str, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 1, null, this.style, composer, 0, 27696, 38910);
                composer.endGroup(false);
            }
            // Ends the group holding the row node after its label content.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
