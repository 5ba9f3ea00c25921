/*
 * Compose content for a log screen. Inside a weighted row it lays out two columns. The header
 * column shows an image, a title and two texts. The log column shows a scrollable, key-driven log
 * view, an optional navigation hint and a box of dialog buttons. All state arrives through the
 * captured fields. invoke reads them, keys remembered key handlers on them and passes them on.
 * Every layout node opens with startReusableNode and closes with endGroup(true), so the starts and
 * ends must stay paired in this nesting: row, then header column, then log column containing the
 * box.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogScreen implements TriFunction {
    public final String $sessionKey;
    public final Component $item;
    public final FlowSource $sessionsState;
    public final MutableValueHolder $logState;
    public final Supplier2 $onToggle;
    public final CoroutineScope $onCopy;
    public final FlingTracker $onLongPress;
    public final float $fontSize;
    public final aw5 $colors;
    public final List $lines;
    public final PersistentValueState $onOpen;
    public final MutableValueHolder $onCopyAll;
    public final String $filter;
    public final FlowSource $showHint;
    public final MutableValueHolder $onDismiss;
    public final MutableValueHolder $onRetry;

    public LogScreen(String str, Component homeItemDm, FlowSource flowSource,
              MutableValueHolder mutableValueHolder, Supplier2 supplier2,
              CoroutineScope coroutineScope, FlingTracker flingTracker, float f,
              aw5 index, List list, PersistentValueState persistentValueState,
              MutableValueHolder mutableValueHolder2, String str2, FlowSource flowSource2,
              MutableValueHolder mutableValueHolder3, MutableValueHolder mutableValueHolder4) {
        this.$sessionKey = str;
        this.$item = homeItemDm;
        this.$sessionsState = flowSource;
        this.$logState = mutableValueHolder;
        this.$onToggle = supplier2;
        this.$onCopy = coroutineScope;
        this.$onLongPress = flingTracker;
        this.$fontSize = f;
        this.$colors = index;
        this.$lines = list;
        this.$onOpen = persistentValueState;
        this.$onCopyAll = mutableValueHolder2;
        this.$filter = str2;
        this.$showHint = flowSource2;
        this.$onDismiss = mutableValueHolder3;
        this.$onRetry = mutableValueHolder4;
    }

    @Override
    public final Object invoke(Object arg1, Object p1, Object p2) {
        ComposeScope composeScope = (ComposeScope) arg1;
        Composer composer = (Composer) p1;
        // p2 carries the change flags for the scope argument.
        int iIntValue = (Integer) p2;
        composeScope.getClass();
        // When neither of the two low flag bits after bit 0 is set, the scope's change is
        // recorded: 4 if it changed, 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(composeScope) ? 4 : 2;
        }
        // The flags go to shouldExecute. If it declines, the else branch skips the group and the
        // previous output stays.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            DefaultModifier defaultModifier = DefaultModifier.instance;
            // Weighting lets the row take the remaining space in its parent.
            UiModifier modifier2ComposeWeightModifier = ComposeScope.weight(composeScope, defaultModifier);
            float baseUnit = Dimens.baseUnit;
            // Outer row: header column on one side, log column on the other.
            iq5 rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(20.0F, true, new ExitInfoCast(27)), UiConstants.top, composer, 0);
            int i2CurrentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapCurrentApplier = composer.currentApplier();
            UiModifier modifier2_1 = ModifierMaterializer.materialize(composer, modifier2ComposeWeightModifier);
            jt0.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 constructor = LayoutNodes.constructor;
            // A new layout node is created only while inserting, otherwise the existing one is
            // reused. After that, the measure policy, composition locals, key hash and modifier
            // are set, and each node below repeats this sequence.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setCompositionLocalMap = UiConstants.setCompositionLocals;
            NodeUpdater.set(setCompositionLocalMap, composer, persistentSetMapCurrentApplier);
            Integer hashKey = i2CurrentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, hashKey);
            ComposeHelpers2.prepareNode(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, modifier2_1);

            // The header column is padded by spacing(4), and its children are spaced by
            // spacingMedium.
            t34 headerModifier = g86.o(defaultModifier, Dimens.spacing(4));
            float defaultGap = Dimens.spacingMedium;
            SpacedArrangement headerArrangement = new SpacedArrangement(defaultGap, true, new ExitInfoCast(27));
            LayoutNodeHandle columnAlignment = UiConstants.start;
            km0 headerPolicy = ColumnPolicies.columnMeasurePolicy(headerArrangement, columnAlignment, composer, 0);
            int i2CurrentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapCurrentApplier2 = composer.currentApplier();
            UiModifier modifier2_2 = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setCompositionLocalMap, composer, persistentSetMapCurrentApplier2);
            StringBuilders2.setCompoundKeyHash(i2CurrentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier2_2);

            // Looks up the session config by key in the current map. A missing key gives null and
            // moves straight to the item's image.
            WidgetHomeConfig widgetHomeConfig = (WidgetHomeConfig) ((Map) this.$sessionsState.getValue()).get(this.$sessionKey);
            Component item = this.$item;
            String imageUrl;
            // Prefer the session's image; fall back to the item's own one.
            resolved: {
                if (widgetHomeConfig != null) {
                    imageUrl = widgetHomeConfig.iconUrl;
                    if (imageUrl != null) {
                        // A blank session URL counts as absent. For example, "  " falls through to
                        // the item's iconUrl, which is subject to the same blank check, and the
                        // result may end up null.
                        if (StringUtil.isBlank(imageUrl)) {
                            imageUrl = null;
                        }
                        if (imageUrl != null) {
                            break resolved;
                        }
                    }
                }
                if (item == null || (imageUrl = item.iconUrl) == null || StringUtil.isBlank(imageUrl)) {
                    imageUrl = null;
                }
            }
            g86.FillElement fillWidth = g86.a;
            // The image fills the width at ratio 1.7777778 (16:9). The resolved URL may be null.
            Visuals.image(imageUrl, AspectModifiers.aspectRatio(fillWidth, 1.7777778F, false), null, null, composer, 48, 12);
            String title;
            if (item != null) {
                title = item.displayName;
            } else {
                title = null;
            }
            // A missing item or display name shows an empty title, not the text "null".
            String titleText = title == null ? "" : title;
            LocalProvider localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
            NoteTextKt.b(titleText, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(localTypography)).titleMedium, composer, 0, 3120, 55294);
            SharedFlowBase contentLocal = ContentColorLocals.LOCAL;
            String strStringResource = LocalizedStrings.stringResource("\u65e5\u5fd7\u53ea\u4fdd\u5b58\u5728\u672c\u6b21\u8fd0\u884c\u4e2d\uff0c\u5df2\u9690\u85cf\u4ee4\u724c\u548c\u5730\u5740\u67e5\u8be2\u53c2\u6570\u3002",
                    "Logs live only for this run; tokens and URL queries are masked.", composer);
            TextStyle hintStyle = ((Typography) composer.consume(localTypography)).hintStyle;
            SharedFlowBase localColors = ColorLocals.LOCAL_COLORS;
            // The localized note is drawn in the muted color with the hint style.
            NoteTextKt.b(strStringResource, null, ((ColorScheme) composer.consume(localColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
            // Closes the header column node, so the log column below becomes its sibling in the
            // row.
            composer.endGroup(true);

            // The log column is padded by spacing(8) and uses the default vertical arrangement.
            t34 logColumnModifier = g86.o(defaultModifier, Dimens.spacing(8));
            km0 logColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.defaultVertical, columnAlignment, composer, 0);
            int i2CurrentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapCurrentApplier3 = composer.currentApplier();
            UiModifier modifier2_3 = ModifierMaterializer.materialize(composer, logColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, logColumnPolicy);
            NodeUpdater.set(setCompositionLocalMap, composer, persistentSetMapCurrentApplier3);
            StringBuilders2.setCompoundKeyHash(i2CurrentCompositeKeyHash3, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier2_3);

            // The log view takes weight 1 within the column at full width and carries the
            // "log-content" tag.
            UiModifier logContentModifier = RememberIconPainter.tagged(new LayoutWeight(1.0F, true).then(fillWidth), "log-content", null, composer, 48, 2);
            MutableValueHolder logState = this.$logState;
            // The change flags of every input the handler captures are OR-ed together.
            boolean changedLogState = composer.changed(logState);
            Supplier2 onToggle = this.$onToggle;
            boolean z1 = changedLogState | composer.changed(onToggle);
            CoroutineScope onCopy = this.$onCopy;
            boolean z2 = z1 | composer.changedInstance(onCopy);
            FlingTracker onLongPress = this.$onLongPress;
            boolean z3 = z2 | composer.changed(onLongPress);
            float fontSize = this.$fontSize;
            boolean z4 = z3 | composer.changedFloat(fontSize);
            aw5 colors = this.$colors;
            boolean z5 = z4 | composer.changed(colors);
            List lines = this.$lines;
            boolean z6 = z5 | composer.changedInstance(lines);
            PersistentValueState onOpen = this.$onOpen;
            boolean z7 = z6 | composer.changedInstance(onOpen);
            Object value = composer.getValue();
            Object composerEmptyValue = ComposerEmptyValue.EMPTY;
            Object contentHandler;
            // The remembered handler is reused only when no input changed and the slot is filled.
            // For example, a font size change alone makes z4 and so z7 true, and a new
            // LogContentHandler is stored.
            if (!z7 && value != composerEmptyValue) {
                contentHandler = value;
            } else {
                contentHandler = new LogContentHandler(onToggle, onCopy, colors, lines, onOpen, logState, onLongPress, fontSize);
                composer.updateValue(contentHandler);
            }
            // The log view gets the cached key handler and is made focusable. Its text content is
            // a remembered lambda that takes the current filter.
            ScrollableContainer.column(ModifierHelpers.focusable(KeyModifiers.withHandler(logContentModifier, (Callback) contentHandler), null, 3), colors, ComposableLambdas.rememberComposableLambda(-23976163, new LogTextContent(this.$filter, 0), composer), composer, 384, 0);
            // Each branch opens its own replace group with a distinct key, so toggling the hint
            // keeps the composition slots aligned.
            if ((Boolean) this.$showHint.getValue()) {
                composer.startReplaceGroup(307691608);
                String strStringResource2 = LocalizedStrings.stringResource("上下键阅读日志", "Up / Down to read the log", composer);
                TextStyle hintStyle2 = ((Typography) composer.consume(localTypography)).hintStyle;
                NoteTextKt.b(strStringResource2, null, ((ColorScheme) composer.consume(localColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle2, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(307854017);
                composer.endGroup(false);
            }
            // The second handler is keyed on the same callbacks plus onCopyAll. It is rebuilt when
            // any of them changes or the slot is empty.
            boolean z8 = composer.changed(logState) | composer.changed(onToggle) | composer.changed(colors) | composer.changedInstance(onCopy) | composer.changed(onLongPress) | composer.changedFloat(fontSize) | composer.changedInstance(onOpen);
            MutableValueHolder onCopyAll = this.$onCopyAll;
            boolean z9 = z8 | composer.changed(onCopyAll);
            Object value2 = composer.getValue();
            if (z9 || value2 == composerEmptyValue) {
                LogContentHandler keyHandler = new LogContentHandler(onToggle, colors, onCopy, onOpen, logState, onLongPress, fontSize, onCopyAll);
                composer.updateValue(keyHandler);
                value2 = keyHandler;
            }
            UiModifier boxModifier = KeyModifiers.withHandler(fillWidth, (Callback) value2);
            // The button box aligns its content to the top start and fills the width, carrying the
            // second key handler.
            j20 boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(UiConstants.topStart, false);
            int i2CurrentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap persistentSetMapCurrentApplier4 = composer.currentApplier();
            UiModifier modifier2_4 = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxMeasurePolicy);
            NodeUpdater.set(setCompositionLocalMap, composer, persistentSetMapCurrentApplier4);
            StringBuilders2.setCompoundKeyHash(i2CurrentCompositeKeyHash4, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier2_4);
            // The buttons come from a remembered lambda capturing dismiss, copy-all, the lines and
            // retry.
            DialogLayout.buttons(ComposableLambdas.rememberComposableLambda(1955990692, new ComposeScreenLambda(this.$onDismiss, onCopyAll, lines, this.$onRetry, 18), composer), composer, 6);
            // These three calls close, in order, the box, the log column and the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
