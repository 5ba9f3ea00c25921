/*
 * Implements a three-argument composable callback whose mode, fixed at construction, decides how
 * the seven untyped fields are cast and what is emitted. Every mode takes its receiver from obj,
 * the composer from obj2 and the change flags from obj3, then either runs its body or calls
 * skipToGroupEnd when the composer allows a skip. Mode 1 wraps a mode 0 block as the content of a
 * remembered section button, so the two share one field layout. Mode 2 renders a choice button for
 * a list of pairs, and every other mode lays out a scrolling column built from two lists.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * One TriFunction with four modes. The seven Object fields are cast differently per mode, so
 * constructor argument order must match the intended mode. The first commit also writes
 * ComposableBlock for the remembered composable lambda (a local given rememberFlowState's result,
 * new ComposableBlock(key, tracked, block)): that one is ComposableLambdaImpl (ScreenLambda2 kind 9's
 * content, mended).
 */
public final class ComposableBlock implements TriFunction {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases and any other value takes the
     * default layout branch; the nine-argument constructor takes it as its last argument.
     */
    public final int mode;
    /**
     * The seven Object fields hold whatever the caller passed and are cast per mode only inside
     * invoke, so a wrong argument order fails there with a ClassCastException rather than at
     * construction.
     */
    public final Object first;
    public final Object second;
    /**
     * Passed to ItemMenuContent in modes 0 and 2 and forwarded to the nested block in mode 1; in
     * the default mode the list starts one item after it when the content does not fit.
     */
    public final int index;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds a mode 2 block: the list of Pair2 choices, the section's FocusRegistry, the key, the
     * current value matched against each pair's first element, the pick callback, a
     * MutableValueHolder and the per-option content.
     */
    public ComposableBlock(List first, FocusRegistry second, String third, Object fourth, Callback fifth, MutableValueHolder sixth, TriFunction seventh, int index) {
        this.mode = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        // The composer's marker for a slot with nothing remembered yet; modes 1 and 2 compare
        // against it by identity.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Object fourth = this.fourth;
        kotlin.Unit unit = VoidResult.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                ColumnScope column = (ColumnScope) first;
                HomeSettingsViewModel itemsSpec = (HomeSettingsViewModel) second;
                ClickAction2 onClick = (ClickAction2) third;
                CoroutineScope2 coroutineScope = (CoroutineScope2) fourth;
                qe2 contentRepository = (qe2) fifth;
                d94 firstState = (d94) sixth;
                d94 secondState = (d94) seventh;
                qe2 content = (qe2) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // getClass forces a NullPointerException on a null content argument.
                content.getClass();
                // The composer decides from the low flag bit and the 0x11 bit test whether the
                // body must run; when it refuses, skipToGroupEnd keeps the composer's group
                // structure aligned with the previous run.
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // Emits the menu content aligned in the column by IconLibrary.DEFAULT;
                    // rememberFlowState keeps the ItemMenuContent lambda under a fixed integer key
                    // so the composer finds the same slot on each run.
                    tl0.x(ColumnScope.alignedModifier(column, IconLibrary.DEFAULT), null,
                            CoroutineUtils.rememberFlowState(855616674, new ItemMenuContent(itemsSpec, index, onClick, coroutineScope, contentRepository, firstState, secondState), composer),
                            composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String key = (String) first;
                HomeSettingsViewModel itemsSpec = (HomeSettingsViewModel) second;
                ClickAction2 onClick = (ClickAction2) third;
                CoroutineScope2 coroutineScope = (CoroutineScope2) fourth;
                qe2 contentRepository = (qe2) fifth;
                d94 firstState = (d94) sixth;
                d94 secondState = (d94) seventh;
                ColumnScope column = (ColumnScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                column.getClass();
                // When the caller left both change bits for the column clear, asks the composer
                // and sets 4 if the column changed or 2 if not; e.g. flags 0 with an unchanged
                // column become 2, and 2 & 0x13 is not 18, so the body runs.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(column) ? 2 : 4;
                }
                if (composer.shouldExecute(1 & flags, (flags & 0x13) != 18)) {
                    // A changed key renews the remembered FocusRegistry, so each key gets its own
                    // section state.
                    boolean changed = composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    // Create a new section state when the key changed or nothing was remembered yet
                    FocusRegistry sectionState = (FocusRegistry) (changed || remembered == empty ? JsonMapUtils.rememberFocus(composer) : remembered);
                    // The button id is the key after component-section-actions:, e.g. key home
                    // gives component-section-actions:home, and its content is a mode 0 block
                    // built from this block's fields with the incoming column as its first field.
                    RememberIconPainter.button("component-section-actions:".concat(key), sectionState, "edit", false,
                            CoroutineUtils.rememberFlowState(1544849342, new ComposableBlock(column, itemsSpec, index, onClick, coroutineScope, contentRepository, firstState, secondState, 0), composer),
                            composer, 25024, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List list = (List) first;
                FocusRegistry state = (FocusRegistry) second;
                String key = (String) third;
                Callback onPick = (Callback) fifth;
                MutableValueHolder pendingFlag = (MutableValueHolder) sixth;
                TriFunction optionContent = (TriFunction) seventh;
                ColumnScope column = (ColumnScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                column.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(column) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Linear search for the first pair whose first element equals the current
                    // value by nullSafeEquals, leaving found null when the iterator runs out; e.g.
                    // pairs (a, …) and (b, …) with current b select the second, and current z
                    // falls back to the first, labelled choice:a.
                    Iterator iterator = list.iterator();
                    Object current;
                    Object found;
                    do {
                        boolean hasNext = iterator.hasNext();
                        current = this.fourth;
                        if (!hasNext) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!StringUtils3.nullSafeEquals(((Pair2) found).first, current));
                    Pair2 match = (Pair2) found;
                    // Fall back to the first choice when the current value is not in the list
                    Pair2 selected = match == null ? (Pair2) CollectionUtils2.first(list) : match;
                    // Unlike mode 1, the remembered section state is renewed when the state
                    // argument changes, not when the key does.
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    FocusRegistry sectionState = (FocusRegistry) (changed || remembered == empty ? JsonMapUtils.rememberFocus(composer) : remembered);
                    // The id is settings-choice: joined with the key; the option content gets the
                    // column, the full list, the current value, the pick callback, the holder, the
                    // per-option content and index.
                    RememberIconPainter.button(Concat.join("settings-choice:", key), sectionState, "choice:" + selected.first, false,
                            CoroutineUtils.rememberFlowState(-1490396422, new ItemMenuContent((ComposeScope) column, list, current, onPick, pendingFlag, optionContent, index), composer),
                            composer, 24640, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                List list = (List) first;
                List list1 = (List) second;
                String title = (String) third;
                String subtitle = (String) fourth;
                Callback firstCallback = (Callback) fifth;
                Callback secondCallback = (Callback) sixth;
                Callback thirdCallback = (Callback) seventh;
                BoxConstraintsScope scope = (BoxConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Density comes from the composer's locals and converts the body text style's
                    // line height to dp inside its own group.
                    DensityScale density = (DensityScale) composer.consume(UiLocals.DENSITY);
                    float base = Dimens.BASE;
                    float spacing = Dimens.SPACING;
                    // Row height is the spacing scaled by 1.35 through Dimens.scale.
                    float itemHeight = Dimens.scale(spacing, 1.35F);
                    composer.startGroup(-1741063994);
                    float lineHeight = density.toDp(((Typography) composer.consume(CacheHolder.cache)).body.paragraphStyle.lineHeight);
                    composer.endGroup(false);
                    float minWidth = Dimens.MIN_WIDTH;
                    DpValue minValue = new DpValue(minWidth);
                    // Room left in a row after padding and one text line, but never below
                    // MIN_WIDTH; this bound goes to the content lambda.
                    float available = itemHeight - Dimens.PADDING - lineHeight;
                    float maxWidth = ((DpValue) kotlin.comparisons.ComparisonsKt.maxOf(minValue, new DpValue(available))).value;
                    int size = list.size();
                    // count covers both lists, and the content height is count rows plus count + 1
                    // gaps, e.g. 3 items give 3 * ITEM_HEIGHT + 4 * spacing.
                    int count = list1.size() + size;
                    float contentHeight = Dimens.ITEM_HEIGHT * count + (count + 1) * spacing;
                    int fits;
                    // Content fits when its height is at most the maximum height minus twice the
                    // larger of 58 dp and the row height; e.g. a 600 dp maximum with a 40 dp row
                    // lets up to 484 dp fit.
                    if (DpValue.compare(contentHeight, scope.getMaxHeight() - ((DpValue) kotlin.comparisons.ComparisonsKt.maxOf(new DpValue(58.0F), new DpValue(itemHeight))).value * 2.0F) <= 0) {
                        fits = 1;
                    } else {
                        fits = 0;
                    }
                    float topOffset;
                    if (fits != 0) {
                        // Centres the content vertically: 600 dp available and 300 dp of content
                        // give an offset of 150 dp.
                        topOffset = (scope.getMaxHeight() - contentHeight) / 2.0F;
                    } else {
                        // When it does not fit, the offset is the largest of 58 dp, the row height
                        // and half the height left after one spacing.
                        DpValue lowerBound = new DpValue(58.0F);
                        DpValue itemBound = new DpValue(itemHeight);
                        float half = (scope.getMaxHeight() - spacing) / 2.0F;
                        topOffset = ((DpValue) kotlin.comparisons.ComparisonsKt.maxOf(lowerBound, kotlin.comparisons.ComparisonsKt.maxOf(itemBound, new DpValue(half)))).value;
                    }
                    // Start at the top when every item fits, otherwise at the item after index
                    Scheduler listState = SchedulerFactory.rememberState(fits != 0 ? 0 : index + 1, composer, 2);
                    // The fling controller is bound to the same list state that holds the start
                    // position.
                    FlingController fling = NodeUpdater.rememberFlingController(listState, false, composer, 0);
                    // The column content lambda receives the fling controller, list state, offset,
                    // row height, width bound, title, subtitle, both lists and the three
                    // callbacks.
                    ComposeHelpers2.focusColumn(CoroutineUtils.rememberFlowState(453778325,
                            new ComposableContentLambda2(fling, listState, topOffset, itemHeight, maxWidth, title, subtitle, firstCallback, list, list1, secondCallback, thirdCallback), composer),
                            composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: mode comes last and index third, so callers for modes 0 and 1 pass
     * first, second, index, then third to seventh in field order.
     */
    public ComposableBlock(Object obj, Object obj2, int i, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.index = i;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }
}
