/*
 * Composable slot content that lays out a seek bar from the constraints of its box. It first
 * derives a row height, a side-panel offset, a content width and a track width from the available
 * size. It then emits a row whose column holds the caller's content and, when $handlePressed is
 * set, a back-key hint; an offset layer follows over the track. Each layout node is opened with
 * startReusableNode, then created or reused depending on composer.inserting. It is then given its
 * measure policy, locals, key hash and modifier in that order and closed with end(true).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.Unit;

public final class SeekBarSliderContent implements TriFunction {
    public final float $touchPositionPx;
    public final boolean $handlePressed;
    public final boolean $reverse;
    public final Modifier $deblockedOverlayModifier;
    public final aw5 $displayLabel;
    public final ComposableLambdaImpl $highlightColor;
    public final Modifier $displayModifierWithOffset;
    public final ComposableLambdaImpl $onHandlePositioned;

    /**
     * Arguments land in fields out of declaration order: the fourth goes to
     * $displayModifierWithOffset, the fifth to $displayLabel, the sixth to $onHandlePositioned,
     * the seventh to $deblockedOverlayModifier and the eighth to $highlightColor.
     */
    public SeekBarSliderContent(
        float f,
        boolean z,
        boolean z2,
        Modifier modifier,
        aw5 index,
        ComposableLambdaImpl composableLambdaImpl,
        Modifier deblockedOverlayModifier,
        ComposableLambdaImpl onMarkerSpanDrawScope) {
        this.$touchPositionPx = f;
        this.$handlePressed = z;
        this.$reverse = z2;
        this.$displayModifierWithOffset = modifier;
        this.$displayLabel = index;
        this.$onHandlePositioned = composableLambdaImpl;
        this.$deblockedOverlayModifier = deblockedOverlayModifier;
        this.$highlightColor = onMarkerSpanDrawScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When the caller hasn't said whether the scope changed, the composer is asked: 4 marks
        // changed and 2 marks unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // A masked value of 18 (bit 16 set, scope unchanged, bit 1 clear) makes the second
        // argument false, so the composer may skip the whole layout.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float maxHeight = scope.getMaxHeight();
            float rowHeight = Dimens.barAreaHeight;
            // A smaller height is chosen only when the box is shorter than barAreaHeight;
            // otherwise rowHeight stays barAreaHeight.
            if (Dp.compare(maxHeight, rowHeight) < 0) {
                // Use the largest step height that still fits into the available height
                IntSteps steps = new IntRangeProgression(8, 9, 1);
                // One Dp of Dimens.units is built for each value the progression yields, in
                // iteration order.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                Iterator iterator = steps.iterator();
                while (((IntStepIterator) iterator).hasNextValue) {
                    float candidate = Dimens.units(((IntValueIterator) iterator).nextInt());
                    list.add(new Dp(candidate));
                }
                // Walks the list backwards and stops at the first entry not taller than maxHeight,
                // so the last fitting entry in the list wins; found ends null when none fit.
                ListIterator listIterator = list.listIterator(list.size());
                Object found;
                do {
                    if (!listIterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = listIterator.previous();
                } while (Dp.compare(((Dp) found).value, scope.getMaxHeight()) > 0);
                Dp fitting = (Dp) found;
                if (fitting != null) {
                    rowHeight = fitting.value;
                } else {
                    // The fallback is units(8) even if that is taller than the box, so the row can
                    // still exceed maxHeight.
                    rowHeight = Dimens.units(8);
                }
            }
            float sidePanelCap = Dimens.sidePanelWidth;
            Dp sidePanelDp = new Dp(sidePanelCap);
            float quarterWidth = scope.getMaxWidth() / 4.0F;
            Dp quarterDp = new Dp(quarterWidth);
            // The side panel takes the smaller of sidePanelWidth and a quarter of the width: at
            // maxWidth 800 the quarter is 200, so a larger sidePanelWidth is cut to 200.
            float sidePanel = (sidePanelDp.compareTo(quarterDp) > 0 ? quarterDp : sidePanelDp).value;
            float padding = this.$touchPositionPx;
            // $touchPositionPx serves as the padding unit for the rest of the layout and is taken
            // off the side panel here.
            float startPadding = sidePanel - padding;
            float iconSize = DragDefaults.iconSize;
            Dp iconDp = new Dp(iconSize);
            // The density and theme reads sit in their own replace group, which end(false) closes
            // right after.
            composer.startReplaceGroup(-1937622997);
            Density density = (Density) composer.consume(LocalDensity.current);
            CompositionLocalKey themeKey = CacheHolder.cache;
            // The body text's font size is turned into dp so that it can be compared with the icon
            // size.
            float textHeight = density.toDp(((ThemeHolder) composer.consume(themeKey)).bodyText.span.fontSize);
            composer.end(false);
            // The hint's icon slot takes whichever of the icon size and the text height is larger.
            float hintIconSize = ((Dp) ComparableUtils.max(iconDp, new Dp(textHeight))).value;
            boolean showBackHint = this.$handlePressed;
            // The width reserved for the back hint is zero unless $handlePressed is set, in which
            // case it is backHintSpacing plus hintIconSize.
            float hintWidth = showBackHint ? Dimens.backHintSpacing + hintIconSize : 0.0F;
            Dp contentWidth = new Dp(Dimens.preferredContentWidth);
            // Content width is preferredContentWidth capped at maxWidth - startPadding - 24 - 2 *
            // padding - hintWidth; with maxWidth 800, startPadding 150, padding 10 and hintWidth
            // 40 the cap is 800 - 150 - 24 - 20 - 40 = 566.
            float available = scope.getMaxWidth() - startPadding - 24.0F;
            float doublePadding = 2.0F * padding;
            Dp maxContentWidth = new Dp(available - doublePadding - hintWidth);
            if (contentWidth.compareTo(maxContentWidth) > 0) {
                contentWidth = maxContentWidth;
            }
            // The lower bound of padding is applied after the cap, so it wins whenever the cap
            // drops below padding.
            Dp minContentWidth = new Dp(padding);
            if (contentWidth.compareTo(minContentWidth) < 0) {
                contentWidth = minContentWidth;
            }
            // The track gets the width left after startPadding and 24, but never less than 2 *
            // padding; with the numbers above that is 626.
            float trackSpace = scope.getMaxWidth() - startPadding - 24.0F;
            Dp trackWidth = new Dp(trackSpace);
            Dp minTrackWidth = new Dp(doublePadding);
            if (trackWidth.compareTo(minTrackWidth) < 0) {
                trackWidth = minTrackWidth;
            }
            BoxAlignment boxAlignment = WindowBoundsProvider.boxAlignment;
            BoxAligner boxScope = BoxAligner.INSTANCE;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The outer row is aligned in the box, padded by startPadding and given rowHeight.
            Modifier rowModifier = IconSet.height(MediaUtils.padding(boxScope.align(empty, boxAlignment), 0.0F, startPadding, 0.0F, 0.0F, 13), rowHeight);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, WindowBoundsProvider.rowAlignment, composer, 6);
            // The key hash and current locals are read before the node starts and are stored on it
            // by the sets below.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeBase.materialize(composer, rowModifier);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.constructor;
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused and the sets below update its properties.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = WindowBoundsProvider.setMeasurePolicy;
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalValues = WindowBoundsProvider.setLocalValues;
            ComposeNodes.set(setLocalValues, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = WindowBoundsProvider.setKeyHash;
            ComposeNodes.set(setKeyHash, composer, rowKeyHashValue);
            ComposeNodes.updateKeyHash(composer);
            NodeSetter setModifier = WindowBoundsProvider.setModifier;
            ComposeNodes.set(setModifier, composer, rowMaterialized);
            Modifier columnHeight = IconSet.height(empty, Dimens.contentHeight);
            boolean fill = this.$reverse;
            float trackWidthValue = trackWidth.value;
            // In reverse mode the column gets a fixed width of trackWidth - padding; otherwise it
            // has only contentHeight and the padding.
            Modifier columnModifier = MediaUtils.padding(columnHeight.then(fill ? IconSet.width(empty, trackWidthValue - padding) : empty), 0.0F, padding, 0.0F, 0.0F, 13);
            VerticalArrangement columnArrangement = Arrangements.columnArrangement;
            HorizontalAlign columnAlignment = WindowBoundsProvider.columnAlignment;
            ColumnPolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeBase.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocalValues, composer, columnLocals);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            ComposeScope columnScope = ComposeScope.INSTANCE;
            // Reverse mode fills the column; otherwise the content is held to contentWidth.
            Modifier sizeModifier = fill ? columnScope.fill(empty, true) : IconSet.width(empty, contentWidth.value);
            FillModifier fillWidth = IconSet.fillWidth;
            // $displayLabel is attached as the focus requester for the content, and fillWidth is
            // applied before sizeModifier.
            Modifier contentModifier = FocusModifiers.withRequester(this.$displayModifierWithOffset.then(fillWidth).then(sizeModifier), this.$displayLabel, true);
            float spacing = Dimens.itemSpacing;
            // Children of the content node are spaced by itemSpacing.
            ColumnPolicy contentPolicy = ColumnHelpers.columnMeasurePolicy(new SpacingArrangement(spacing, true, new AlignmentLambda(27)), columnAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposeBase.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodes.set(setLocalValues, composer, contentLocals);
            NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, contentMaterialized);
            Integer contentFlags = 6;
            // The caller's content is emitted inside the innermost node and receives columnScope
            // and flag 6.
            this.$onHandlePositioned.invoke(columnScope, composer, contentFlags);
            // This closes only the content node; the column and the row are closed further down.
            composer.end(true);
            // The two branches use different replace-group keys, so toggling $handlePressed
            // replaces the group instead of reusing its slots; the empty group keeps the group
            // structure balanced.
            if (showBackHint) {
                composer.startReplaceGroup(7403464);
                Spacers.spacer(composer, IconSet.width(empty, Dimens.backHintSpacing));
                VerticalAlign hintAlignment = WindowBoundsProvider.hintRowAlignment;
                RowPolicy hintPolicy = RowPolicies.rowMeasurePolicy(new SpacingArrangement(spacing, true, new AlignmentLambda(27)), hintAlignment, composer, 48);
                int hintKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues hintLocals = composer.currentCompositionLocalMap();
                Modifier hintMaterialized = ComposeBase.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(setMeasurePolicy, composer, hintPolicy);
                ComposeNodes.set(setLocalValues, composer, hintLocals);
                NodeHelpers.setKeyHash(hintKeyHash, composer, setKeyHash, composer);
                ComposeNodes.set(setModifier, composer, hintMaterialized);
                Modifier iconModifier = IconSet.size(empty, iconSize);
                CompositionLocalKey colorsKey = AmbientColors.colors;
                long iconColor = ((ColorHolder) composer.consume(colorsKey)).contentColor();
                // The back-key icon is drawn at iconSize in the theme's content color.
                ComposeNodes.keyHintIcon(RemoteKey.BACK, iconModifier, null, iconColor, composer, 6, 4);
                String label = LocalizedStrings.stringResource("\u6309\u8fd4\u56de\u952e\u8fd4\u56de", "Press Back to go back", composer);
                TextAppearance labelStyle = ((ThemeHolder) composer.consume(themeKey)).bodyText;
                TextComposables.basicText(label, null, ((ColorHolder) composer.consume(colorsKey)).contentColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                // end(true) closes the hint row node, and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(8014660);
                composer.end(false);
            }
            // This closes the column, so what follows becomes the row's next child.
            composer.end(true);
            // The offset layer receives padding and trackWidthValue, the same values that sized
            // the column, along with $deblockedOverlayModifier and $highlightColor.
            ComposeNodes.offsetContent(padding, CommonUtilsKt.composableLambda(-699622649, new OffsetTransform(this.$deblockedOverlayModifier, padding, trackWidthValue, this.$highlightColor), composer), composer, 48);
            // This closes the outer row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
