/*
 * Composes one column whose content depends on the connection flag. When not connected it shows a
 * prompt text and a connect button. When connected it shows a localized month heading, the
 * calendar with an empty-month notice, a loading overlay, per-entry error texts, an unavailable
 * notice and a retry button. Each optional part sits in its own replace group with a fixed key,
 * and a part that is not shown leaves an empty group. The same list state, modifier, width, scope
 * and fling tracker feed every focus and key handler.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Column content of the following screen: Trakt connection prompt, month calendar,
 * follow status messages and retry button.
 */
public final class FollowingScreen implements Function3 {
    public final String title;
    /**
     * Supplies the calendar data and the loading flag, and is also passed to the header.
     */
    public final ActionToStateMapper state;
    public final boolean connected;
    public final Function0 onConnect;
    public final YearMonth month;
    /**
     * Each element is read as ErrorDetails, and its message is shown as an error-colored text.
     */
    public final List follows;
    public final boolean hasError;
    public final boolean canRetry;
    /**
     * Used only in the change check for the remembered retry callback.
     */
    public final MutableValueHolder errorState;
    public final Function0 onRetry;
    /**
     * This value and the next four are passed unchanged to each FocusHandler and to the
     * DateKeyHandler.
     */
    public final RegistryRef listState;
    public final aw5 modifier;
    public final float width;
    public final CoroutineScope arrangement;
    public final FlingTracker animatable;
    public final Locale locale;
    public final LocalDate today;
    public final Map episodesByDate;
    /**
     * Holds the selected LocalDate, which is read for the calendar and updated through the
     * remembered DateSelectLambda.
     */
    public final MutableValueHolder dateState;

    public FollowingScreen(String title, ActionToStateMapper state, boolean connected, Function0 onConnect, YearMonth month, List follows, boolean hasError, boolean canRetry, MutableValueHolder errorState, Function0 onRetry, RegistryRef listState, aw5 modifier, float width, CoroutineScope arrangement, FlingTracker animatable, Locale locale, LocalDate today, Map episodesByDate, MutableValueHolder dateState) {
        this.title = title;
        this.state = state;
        this.connected = connected;
        this.onConnect = onConnect;
        this.month = month;
        this.follows = follows;
        this.hasError = hasError;
        this.canRetry = canRetry;
        this.errorState = errorState;
        this.onRetry = onRetry;
        this.listState = listState;
        this.modifier = modifier;
        this.width = width;
        this.arrangement = arrangement;
        this.animatable = animatable;
        this.locale = locale;
        this.today = today;
        this.episodesByDate = episodesByDate;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The second argument is false only when (flags & 17) == 16. For example, 16 gives false,
        // while 17 or 0 give true. When shouldExecute returns false, the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            FillModifier fill = SizeModifiers.FILL;
            String title = this.title;
            boolean titleChanged = composer.changed(title);
            Object titleSemantics = composer.rememberedValue();
            ComposerEmptyValue empty = Composers.EMPTY;
            // The title semantics lambda is rebuilt only when the title changed or nothing is
            // remembered yet.
            if (titleChanged || titleSemantics == empty) {
                titleSemantics = new SemanticsLambda(title, 15);
                composer.updateRememberedValue(titleSemantics);
            }
            Modifier columnModifier = Semantics.semantics(fill, false, (Function1) titleSemantics);
            float columnSpacing = Dimens.columnSpacing;
            // Items in the outer column are separated by columnSpacing and use alignment kind 27
            // (see SpacedAlignedArrangement).
            SpacedAlignedArrangement columnArrangement = new SpacedAlignedArrangement(columnSpacing, true, new ArrangementAlignment(27));
            HorizontalAlignment start = LayoutConstants.START;
            km0 policy = ColumnLayout.measurePolicy(columnArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Emits the column node. A new node is created while inserting and the existing one is
            // reused otherwise; then the policy, locals, key hash and modifier are set in that
            // order.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 factory = PlaybackNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = WindowBoundsProvider.KeyHome;
            ComposeHelpers2.set(setPolicy, composer, policy);
            NodeSetter setLocals = WindowBoundsProvider.KeyMove;
            ComposeHelpers2.set(setLocals, composer, locals);
            Integer hash = keyHash;
            NodeSetter setKeyHash = WindowBoundsProvider.KeyEnd;
            ComposeHelpers2.set(setKeyHash, composer, hash);
            ComposeHelpers2.prepareNode(composer);
            NodeSetter setModifier = WindowBoundsProvider.KeyPageDown;
            ComposeHelpers2.set(setModifier, composer, materialized);
            ActionToStateMapper state = this.state;
            // The header is drawn in both branches, before the connection check.
            FollowingCalendar.header(state, composer, 8);
            EmptyModifier root = EmptyModifier.INSTANCE;
            boolean connected = this.connected;
            RegistryRef listState = this.listState;
            aw5 modifier = this.modifier;
            float width = this.width;
            CoroutineScope arrangement = this.arrangement;
            FlingTracker animatable = this.animatable;
            if (!connected) {
                // The two branches use distinct group keys, so toggling connected replaces the old
                // content instead of reusing its slots.
                composer.startReplaceGroup(-807403711);
                LocalKey stringsKey = LocalizedStrings.localeKey;
                NoteTextKt.text(LocalizedStrings.stringResource("\u8fde\u63a5 Trakt \u540e\u67e5\u770b\u64ad\u51fa\u65e5\u671f\u548c\u7ba1\u7406\u8ffd\u66f4\u3002",
                        "Connect Trakt to see air dates and manage following.", composer), null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composer.consume(LocalTypography.KEY)).body, composer, 0, 0, 65534);
                String label = LocalizedStrings.stringResource("\u8fde\u63a5 Trakt", "Connect Trakt", composer);
                // The connect button is tagged "settings" and gets FocusHandler variant 0.
                Modifier buttonModifier = FocusModifiers.onFocusChanged(RememberIconPainter.tagged(root, "settings", null, composer, 54, 2), new FocusHandler(listState, modifier, width, arrangement, animatable, 0));
                ActionButton.render(label, onConnect, buttonModifier, false, false, null, null, composer, 0, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-806760151);
                float contentSpacing = Dimens.contentSpacing;
                // The connected content sits in a nested full-width column that uses
                // contentSpacing and the same alignment.
                km0 innerPolicy = ColumnLayout.measurePolicy(new SpacedAlignedArrangement(contentSpacing, true, new ArrangementAlignment(27)), start, composer, 0);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap innerLocals = composer.currentLocals();
                Modifier innerModifier = ModifierMaterializer.materialize(composer, fill);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.set(setPolicy, composer, innerPolicy);
                ComposeHelpers2.set(setLocals, composer, innerLocals);
                StringBuilders2.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                ComposeHelpers2.set(setModifier, composer, innerModifier);
                Locale locale = this.locale;
                String language = locale.getLanguage();
                // The month heading pattern is "MMMM yyyy" by default; zh and ja share one
                // language-specific pattern, and ko has its own.
                String message = "MMMM yyyy";
                if ("zh".equals(language) || "ja".equals(language)) {
                    message = "yyyy\u5e74M\u6708";
                } else if ("ko".equals(language)) {
                    message = "yyyy\ub144 M\uc6d4";
                }
                DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(message, locale);
                YearMonth yearMonth = this.month;
                String format = yearMonth.format(ofPattern);
                // The heading semantics takes no inputs, so it is created once and then reused
                // from the remembered slot.
                Object headingSemantics = composer.rememberedValue();
                if (headingSemantics == empty) {
                    headingSemantics = new HeadingSemantics(0);
                    composer.updateRememberedValue(headingSemantics);
                }
                Modifier2 monthModifier = Semantics.semantics(fill, false, (Function1) headingSemantics);
                LocalKey typographyKey = LocalTypography.KEY;
                TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).title;
                NoteTextKt.text(format, monthModifier, 0L, 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020);
                CalendarData calendar = state.calendar;
                boolean loading = state.loading;
                boolean canRetry = this.canRetry;
                // The calendar and its notice appear only when calendar data exists. Otherwise an
                // empty group keeps the slot structure the same.
                if (calendar != null) {
                    composer.startReplaceGroup(240581753);
                    LocalDate today = this.today;
                    MutableValueHolder dateState = this.dateState;
                    LocalDate selected = (LocalDate) dateState.getValue();
                    boolean dateChanged = composer.changed(dateState);
                    Object onSelect = composer.rememberedValue();
                    // The date selection callback is rebuilt only when the date holder changes.
                    if (dateChanged || onSelect == empty) {
                        onSelect = new DateSelectLambda(dateState, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    Map map = this.episodesByDate;
                    // The dates' Up/Down key handler is not remembered, so a new one is built on every
                    // recomposition.
                    DateKeyHandler onDayClick = new DateKeyHandler(map, listState, canRetry, modifier, width, arrangement, animatable);
                    FollowingCalendar.calendar(yearMonth, today, map, selected, locale, (Function1) onSelect, onDayClick, composer, 0);
                    // The empty-month notice shows only when not loading, the calendar has no
                    // announced value and the episode map is empty. For example, while loading is
                    // true it stays hidden even with an empty map.
                    if (!loading && calendar.announced == null && map.isEmpty()) {
                        composer.startReplaceGroup(241715671);
                        LocalKey stringsKey = LocalizedStrings.localeKey;
                        String emptyText = LocalizedStrings.stringResource("\u672c\u6708\u6682\u65e0\u5df2\u516c\u5e03\u7684\u66f4\u65b0",
                                "No announced episodes this month", composer);
                        TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).caption;
                        NoteTextKt.text(emptyText, fill, ((ThemeColors) composer.consume(ColorLocals.LOCAL)).secondary(), 0L, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48,
                                0, 65016);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(242027128);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(242056888);
                    composer.endGroup(false);
                }
                // Closes the nested column node.
                composer.endGroup(true);
                // The loading overlay is drawn after the nested column and is told whether
                // calendar data already exists.
                if (loading) {
                    composer.startReplaceGroup(-2104168724);
                    FollowingCalendar.loadingOverlay(yearMonth, calendar != null, composer, 0);
                } else {
                    composer.startReplaceGroup(-804663342);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(-2104165662);
                List follows = this.follows;
                Iterator it = follows.iterator();
                // Emits one error-colored text per entry; an empty list emits nothing.
                while (it.hasNext()) {
                    String text = ((ErrorDetails) it.next()).message;
                    TextStyle bodyStyle = ((Typography) composer.consume(LocalTypography.KEY)).body;
                    NoteTextKt.text(text, null, ((ThemeColors) composer.consume(ColorLocals.LOCAL)).error(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65530);
                }
                composer.endGroup(false);
                // The generic unavailable notice appears only when hasError is set and there are
                // no entries to show.
                if (this.hasError && follows.isEmpty()) {
                    composer.startReplaceGroup(-804411219);
                    LocalKey stringsKey = LocalizedStrings.localeKey;
                    String unavailable = LocalizedStrings.stringResource("\u8ffd\u66f4\u72b6\u6001\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u8bd5\u3002",
                            "Follow status unavailable. Please retry.", composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(LocalTypography.KEY)).body;
                    NoteTextKt.text(unavailable, null, ((ThemeColors) composer.consume(ColorLocals.LOCAL)).secondary(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65530);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-804196110);
                    composer.endGroup(false);
                }
                if (canRetry) {
                    composer.startReplaceGroup(-2104150081);
                    LocalKey stringsKey = LocalizedStrings.localeKey;
                    String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer);
                    // The retry callback is rebuilt when the state instance, the error holder or
                    // onRetry changes, but it captures only onRetry.
                    boolean stateChanged = composer.changedInstance(state);
                    MutableValueHolder errorState = this.errorState;
                    boolean errorChanged = stateChanged | composer.changed(errorState);
                    Function0 onRetry = this.onRetry;
                    boolean retryChanged = errorChanged | composer.changed(onRetry);
                    Object retry = composer.rememberedValue();
                    if (retryChanged || retry == empty) {
                        retry = (Supplier2) onRetry::invoke;
                        composer.updateRememberedValue(retry);
                    }
                    // The retry button is tagged "retry", shows a refresh icon and gets
                    // FocusHandler variant 1.
                    ActionButton.render(retryLabel, (Function0) retry, FocusModifiers.onFocusChanged(RememberIconPainter.tagged(root, "retry", null, composer, 54, 2), new FocusHandler(listState, modifier, width, arrangement, animatable, 1)), false,
                            false, MaterialIcon.REFRESH, null, composer, 196608, 88);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-803728878);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            // A skipped composition keeps the previously emitted content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
