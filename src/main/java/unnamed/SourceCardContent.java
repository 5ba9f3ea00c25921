/*
 * Composable content lambda that draws a row: a tinted icon, a small spacer, and a weighted column
 * holding the title and an optional dimmed subtitle. The caller passes a settings scope, the
 * composer and change bits, and the composer decides whether the body runs or the whole group is
 * skipped. The row node and the column node are each emitted the same way: start the node, create
 * it or reuse it, then set the measure policy, the locals, the key hash and finally the
 * materialized modifier.
 */
package unnamed;

public final class SourceCardContent implements TriFunction {
    /**
     * Passed to PosterCardRenderer.modifierFor to build the row's modifier.
     */
    public final long timeoutMs;
    /**
     * Optional tint for the icon; when it is null the icon uses the ambient content colour
     * unchanged.
     */
    public final ColorUtils padding;
    public final MaterialIcon painter;
    public final SourceHolder colors;
    public final String title;
    public final String subtitle;

    public SourceCardContent(long cornerRadius, ColorUtils padding, MaterialIcon painter, SourceHolder colors, String title, String subtitle) {
        this.timeoutMs = cornerRadius;
        this.padding = padding;
        this.painter = painter;
        this.colors = colors;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        SettingsScope settingsScope = (SettingsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        settingsScope.getClass();
        // The composer gets bit 0 and whether the bits masked by 17 differ from 16; with change
        // bits of 16 the second argument is false and the composer may skip.
        if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            Modifier2 rowModifier = PosterCardRenderer.modifierFor(this.timeoutMs);
            VerticalAlign alignment = WindowBoundsProvider.centerVertically;
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(LayoutDefaults.startArrangement, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.keyHash);
            PersistentSetMap locals = composer.locals();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            CoroutinesKt.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = PlaybackNode.factory;
            // Creates a node from the factory while inserting; otherwise the existing node is
            // reused and the setters below update it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = WindowBoundsProvider.setMeasurePolicy;
            ComposeHelpers2.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = WindowBoundsProvider.setLocals;
            ComposeHelpers2.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = WindowBoundsProvider.setKeyHash;
            ComposeHelpers2.set(setKeyHash, composer, keyHash);
            ComposeHelpers2.applyNode(composer);
            NodeSetter setModifier = WindowBoundsProvider.setModifier;
            ComposeHelpers2.set(setModifier, composer, materialized);
            CompositionKey contentColor = AppDefaults.localContentColor;
            long a2 = ((ColorUtils) composer.read(contentColor)).value;
            ColorUtils padding = this.padding;
            // With a tint, the icon takes the tint's colour and an alpha equal to the tint alpha
            // times the content alpha, e.g. 0.5 times 0.8 gives 0.4.
            if (padding != null) {
                long tint = padding.value;
                float alpha = ColorUtils.alpha(tint);
                a2 = ColorUtils.withAlpha(tint, ColorUtils.alpha(a2) * alpha);
            }
            float iconSize = IconSizes.small;
            DefaultModifier modifier = DefaultModifier.instance;
            Modifier2 k = IconSet.size(modifier, iconSize);
            ComposeHelpers2.icon(this.painter, k, null, a2, composer, 0, 4);
            SharedHelpers.spacer(composer, IconSet.width(modifier, Dimens.gapSmall));
            // Weighted modifier (1.0, true) for the text column that follows the icon and the
            // spacer.
            WeightModifier weight = new WeightModifier(1.0f, true);
            float spacing = Dimens.gapTiny;
            // The column spaces its children by Dimens.gapTiny and aligns them to the start.
            ColumnLayoutPolicy columnPolicy = RememberHelpers.columnPolicy(new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27)), WindowBoundsProvider.startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.keyHash);
            PersistentSetMap locals2 = composer.locals();
            Modifier2 materialized2 = ModifierMaterializer.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers2.set(setLocals, composer, locals2);
            StringBuilders2.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeHelpers2.set(setModifier, composer, materialized2);
            SourceHolder colors = this.colors;
            TypeStyle bodyStyle = colors.body;
            NoteTextKt.text(this.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55294);
            String str = this.subtitle;
            // Each branch opens its own keyed group, so the composer keeps the with-subtitle and
            // the without-subtitle structures apart.
            if (str != null) {
                composer.startGroup(1750409588);
                TypeStyle labelStyle = colors.label;
                // The subtitle colour is the current content colour at alpha 0.8, in the label
                // style.
                NoteTextKt.text(str, null, ColorUtils.withAlpha(((ColorUtils) composer.read(contentColor)).value, 0.8f), 0L, 0L, null, 0L, 2, false, 1, 1, null, labelStyle, composer, 0, 27696, 38906);
                composer.endGroup(false);
            } else {
                composer.startGroup(1750624852);
                composer.endGroup(false);
            }
            // Closes the column node first and then the row node, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // A skipped group keeps the output from the previous composition.
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }
}
