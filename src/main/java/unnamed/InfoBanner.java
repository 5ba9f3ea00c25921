/*
 * Composable body that takes an index, a composer and change flags. It adds whether the index
 * changed to the flags, skips when the composer reports nothing to redo, and otherwise picks a
 * modifier, wrapping the default one for index 0. For DisplayMode2.INFORMATION it emits a row node
 * holding a landscape card placeholder and a weighted column of text placeholders. Any other kind
 * emits one card placeholder sized by orientation and width.
 */
package unnamed;

public final class InfoBanner implements TriFunction {
    public final DisplayMode2 kind;
    public final CardSize orientation;
    public final float width;
    public final float height;

    public InfoBanner(DisplayMode2 displayMode2, CardSize orientation, float width, float height) {
        this.kind = displayMode2;
        this.orientation = orientation;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final int value = (Integer) p0;
        final UiComposer c = (UiComposer) p1;
        int value2 = (Integer) p2;
        // When the caller gave no information about the index (bits 0x6 clear), the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if ((value2 & 0x6) == 0x0) {
            value2 |= c.changed(value) ? 4 : 2;
        }
        // The composer decides from bit 0 and from whether bits 0x13 are exactly 0x12; when it
        // declines, skipToGroupEnd keeps the earlier output.
        if (c.shouldExecute(value2 & 0x1, (value2 & 0x13) != 0x12)) {
            final Modifier2 a = DefaultModifier.instance;
            Modifier2 composedModifier;
            // Each branch has its own group key, so the composer keeps their slots apart when the
            // index switches between 0 and another value.
            if (value == 0) {
                c.startReplaceableGroup(955351448);
                composedModifier = ListUtils2.wrapDefault(c, a);
                c.endReplaceableGroup(false);
            }
            else {
                c.startReplaceableGroup(955352268);
                c.endReplaceableGroup(false);
                composedModifier = a;
            }
            if (this.kind == DisplayMode2.INFORMATION) {
                c.startReplaceableGroup(955354783);
                final Modifier2 then = composedModifier.then(IconSet.DEFAULT_SIZE);
                final iq5 rowPolicy = RowPolicies.rememberRowPolicy(Arrangements.rowArrangement, LayoutConstants.TOP, c, 0);
                final int keyHash = Long.hashCode(c.compositionKey);
                final PersistentSetMap currentCompositionLocalScope = c.currentCompositionLocalScope();
                final Modifier2 materialize = ModifierMaterializer.materialize(c, then);
                WindowBoundsProvider.KeyMediaStop.getClass();
                // Opens a node: it is created with PlaybackNode.FACTORY while inserting and reused
                // otherwise, then its policy, scope, key hash and modifier are set through the
                // setters. The column below repeats the same steps.
                c.startNode();
                final boolean inserting = c.inserting;
                final kotlin.jvm.functions.Function0 factory = PlaybackNode.FACTORY;
                if (inserting) {
                    c.createNode(factory);
                }
                else {
                    c.useNode();
                }
                final NodeSetter setPolicy = WindowBoundsProvider.KeyHome;
                ComposeHelpers2.set(setPolicy, c, rowPolicy);
                final NodeSetter setScope = WindowBoundsProvider.KeyMove;
                ComposeHelpers2.set(setScope, c, currentCompositionLocalScope);
                final Integer keyHashValue = keyHash;
                final NodeSetter setKeyHash = WindowBoundsProvider.KeyEnd;
                ComposeHelpers2.set(setKeyHash, c, keyHashValue);
                ComposeHelpers2.prepareNode(c);
                final NodeSetter setModifier = WindowBoundsProvider.KeyPageDown;
                ComposeHelpers2.set(setModifier, c, materialize);
                // The landscape card placeholder, sized by height, is emitted before the column,
                // so it comes first in the row.
                ListUtils2.renderCardPlaceholder(CardSize.Landscape, null, this.height, false, c, 6, 10);
                // The column gets weight 1 with fill, taking the rest of the row, and is padded
                // with Dimens.spacing.
                final Modifier2 weighted = IconSet.paddingDefault(new LayoutWeight(1.0F, true), Dimens.spacing, 0.0F, 2);
                final km0 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, LayoutConstants.START, c, 0);
                final int columnKeyHash = Long.hashCode(c.compositionKey);
                final PersistentSetMap columnScope = c.currentCompositionLocalScope();
                final Modifier2 columnModifier = ModifierMaterializer.materialize(c, weighted);
                c.startNode();
                if (c.inserting) {
                    c.createNode(factory);
                }
                else {
                    c.useNode();
                }
                ComposeHelpers2.set(setPolicy, c, columnPolicy);
                ComposeHelpers2.set(setScope, c, columnScope);
                StringBuilders2.setKeyHash(columnKeyHash, c, setKeyHash, c);
                ComposeHelpers2.set(setModifier, c, columnModifier);
                final LocalKey themeKey = CacheHolder.cache;
                // Title and body text placeholders take titleMedium and bodySmall from the theme
                // local, followed by a spaced gap and one more text placeholder.
                ListUtils2.renderTextPlaceholder(null, ((ThemeTextStyles) c.consume(themeKey)).titleMedium, 0, c, 0, 5);
                ListUtils2.renderTextPlaceholder(null, ((ThemeTextStyles) c.consume(themeKey)).bodySmall, 0, c, 0, 5);
                SharedHelpers.renderKeyed(c, IconSet.withPadding(a, Dimens.itemSpacing));
                ListUtils2.renderTextPlaceholder(null, null, 2, c, 384, 3);
                JsonMapUtils.endRowGroup(c, true, true, false);
            }
            else {
                c.startReplaceableGroup(955372744);
                // Every other kind gets one card placeholder in the stored orientation and width,
                // using the chosen modifier.
                ListUtils2.renderCardPlaceholder(this.orientation, composedModifier, this.width, true, c, 3072, 0);
                c.endReplaceableGroup(false);
            }
        }
        else {
            c.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
