/*
 * Renders one of five Compose-style bodies, chosen by kind, from a single three-argument lambda
 * class. Kind 0 shows a component editor's source row, an optional title field and one input per
 * parameter. Kind 1 shows a continue-watching item's title, actions and per-source entries. Kind 2
 * shows a version chooser with a Close button, kind 3 an image with a placeholder and action
 * overlay, and kind 4 (or any value above 3) the save and close buttons of a badge import.
 * Constructors fill five untyped slots plus flag in kind-specific order, and e casts them back, so
 * a slot holding the wrong type fails with ClassCastException when e runs. Callbacks handed to
 * widgets come from P() and are rebuilt only when a dependency check reports a change.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class ContentLambda implements ii2 {
    // Selects which composable body this lambda renders.
    public final int kind;
    /**
     * These five slots have no fixed meaning: each kind reads them with its own casts, for example
     * kind 1 reads first as the MediaItem and fifth as the remove callback, while kind 4 reads
     * second as the draft.
     */
    public final Object first;
    public final Object second;
    /**
     * flag changes per kind. Kind 0 uses it to show the title field and kind 1 to show the details
     * action. Kind 2 passes it to VideoVersionContent. Kind 3 uses it to pick the scale mode and
     * passes its negation to the overlay. Kind 4 uses it to block saving.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the kind 2 lambda. The column's a() result becomes the content modifier, and onClose
     * becomes the Close button's action.
     */
    public ContentLambda(lm0 column, rh2 onClose, ArrayList choices, MediaVersion selection, th2 onSelect, boolean flag) {
        kind = 2;
        this.first = column;
        this.second = onClose;
        this.third = choices;
        this.fourth = selection;
        this.fifth = onSelect;
        this.flag = flag;
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // Each value read from P() is compared with this marker. A match means no callback is
        // stored yet, so a new one is built and passed to n0.
        l97 empty = pt0.a;
        Unit unit = o57.a;
        Object fifth = this.fifth;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        boolean flag = this.flag;
        Object first = this.first;
        // Only the default branch can set this to true. Every other kind leaves it false.
        boolean saveEnabled = false;
        switch (kind) {
            case 0:
                {
                    ComponentEditor state = (ComponentEditor) first;
                    d94 dialogState = (d94) second;
                    HomeSettingsViewModel actions = (HomeSettingsViewModel) third;
                    Iterable params = (List) fourth;
                    Component registry = (Component) fifth;
                    lm0 scope = (lm0) arg1;
                    bj2 composer = (bj2) arg2;
                    int changed = (Integer) arg3;
                    // Dereferencing the receiver means a null scope fails here with
                    // NullPointerException before anything is drawn.
                    scope.getClass();
                    // U receives bit 0 of changed and whether bits 0 and 4 together differ from
                    // exactly 16. For example, changed = 0x10 passes false, and changed = 0x11
                    // passes true. When U returns false, only X() runs in the else branch.
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        String sourceId = state.name;
                        DataSourceInfo source;
                        // The registry is searched only for a non-null source id. A null id leaves
                        // source null and leads to the fallback label below.
                        if (sourceId != null) {
                            source = registry.find(sourceId);
                        } else {
                            source = null;
                        }
                        ce6 language = LocalizedStrings.localeKey;
                        String sourceLabel = LocalizedStrings.stringResource("\u6570\u636e\u6e90", "Data source", composer);
                        String sourceName;
                        if (source != null) {
                            sourceName = source.name;
                        } else {
                            sourceName = null;
                        }
                        // The "Not selected" label appears in three cases: the id is null, find
                        // returns null, or the found source has a null name.
                        if (sourceName == null) {
                            composer.d0(81271572);
                            sourceName = LocalizedStrings.stringResource("\u672a\u9009\u62e9", "Not selected", composer);
                        } else {
                            composer.d0(81271076);
                        }
                        composer.s(false);
                        // The open-picker callback depends only on dialogState. It is rebuilt when
                        // h reports dialogState changed or when nothing is stored yet.
                        boolean dialogChanged = composer.h(dialogState);
                        Object openPicker = composer.P();
                        if (dialogChanged || openPicker == empty) {
                            openPicker = new StateLambda(dialogState, 19);
                            composer.n0(openPicker);
                        }
                        rh2 onOpenPicker = (rh2) openPicker;
                        v92 fillWidth = g86.a;
                        SettingsItemKt.navigationItem(sourceLabel, sourceName, onOpenPicker,
                                FocusTags.tag(fillWidth, "source", null, composer, 54, 2), false, false, composer, 0, 48);
                        // flag decides whether the title field appears. Both branches call d0 with
                        // their own constant, and both end in the shared s(false) that follows.
                        if (flag) {
                            composer.d0(81276491);
                            String titleLabel = LocalizedStrings.stringResource("\u6807\u9898", "Title", composer);
                            String title = state.text;
                            boolean actionsChanged = composer.j(actions);
                            Object onTitle = composer.P();
                            if (actionsChanged || onTitle == empty) {
                                // Title edits are routed to HomeSettingsViewModel.editorTitle on
                                // actions. The reference is rebuilt only when j reports actions
                                // changed.
                                onTitle = new EditorFunctionRef(1, actions, HomeSettingsViewModel.class, "editorTitle",
                                        "editorTitle(Ljava/lang/String;)V", 0, 0, 4);
                                composer.n0(onTitle);
                            }
                            Widgets.textField(titleLabel, title, (th2) (ti2) onTitle,
                                    FocusTags.tag(fillWidth, "title", null, composer, 54, 2), false, false, false,
                                    false, null, null, composer, 0, 1008);
                        } else {
                            composer.d0(-1775288441);
                        }
                        composer.s(false);
                        // Parameters are drawn in list order. Each iteration opens with b0 keyed
                        // by the parameter id and ends with s(false).
                        for (ParamInfo param : (Iterable<ParamInfo>) params) {
                            String id = param.id;
                            ParamType type = param.type;
                            String label = param.label;
                            composer.b0(-1026982246, id);
                            // The lookup uses the parameter id. A parameter with no stored entry
                            // gets a null value here, which the steps below turn into "".
                            String value = (String) state.fields.get(id);
                            String fallback = "";
                            // Value resolution: the stored value comes first. If it is null or
                            // empty, the default is rendered as text. An JsonNull default and a missing
                            // default both give "".
                            if (value == null) {
                                value = "";
                            }
                            if (value.length() == 0) {
                                JsonElement defaultValue = param.defaultValue;
                                String defaultText;
                                if (defaultValue != null) {
                                    if (defaultValue instanceof JsonNull) {
                                        defaultText = "";
                                    } else {
                                        defaultText = JsonValues.toText(defaultValue);
                                    }
                                } else {
                                    defaultText = null;
                                }
                                if (defaultText != null) {
                                    fallback = defaultText;
                                }
                                value = fallback;
                            }
                            // Membership is checked against the raw label, before the required
                            // suffix is added. Checking after would look up the suffixed text and
                            // miss the error.
                            boolean missing = state.errors.contains(label);
                            if (param.required) {
                                composer.d0(-1026972587);
                                // Required parameters get their label passed as {0} into the
                                // required-suffix format. Optional ones keep the plain label.
                                label = LocalizedStrings.formattedStringResource("{0}\uff08\u5fc5\u586b\uff09", "{0} (required)",
                                        Arrays.copyOf(new Object[]{label}, 1), composer);
                            } else {
                                composer.d0(-1026970834);
                            }
                            composer.s(false);
                            String supporting;
                            // A missing required value replaces the hint with the "Required" text.
                            // Otherwise the hint is kept unless it is null or mf6.d0 accepts it,
                            // in which case nothing is shown.
                            if (missing) {
                                composer.d0(-1026968511);
                                supporting = LocalizedStrings.stringResource("\u5fc5\u586b\u9879\u672a\u586b\u5199", "Required", composer);
                                composer.s(false);
                            } else {
                                composer.d0(-1771204097);
                                composer.s(false);
                                supporting = param.hint;
                                if (supporting == null || mf6.d0(supporting)) {
                                    supporting = null;
                                }
                            }
                            // usePicker is 1 when the parameter has any options, any suggestions,
                            // or type ENUM. For example, a plain-text parameter with one
                            // suggestion gets a picker, and one with neither gets a text field.
                            // BOOLEAN is tested first, so a boolean with options still gets a
                            // switch.
                            int usePicker = param.options.isEmpty() && param.suggestions.isEmpty() && type != ParamType.ENUM ? 0 : 1;
                            if (type == ParamType.BOOLEAN) {
                                composer.d0(-1026956865);
                                // The switch is on only when the value matches one of these four
                                // strings after mf6.B0 and lowercasing.
                                Iterable truthy = (Iterable) gm.q1(new String[]{"true", "1", "yes", "on"});
                                String trimmed = mf6.B0(value).toString();
                                String normalized;
                                if (trimmed != null) {
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // language, so locale-specific case rules cannot change the
                                    // match.
                                    normalized = trimmed.toLowerCase(Locale.ROOT);
                                    normalized.getClass();
                                } else {
                                    normalized = null;
                                }
                                boolean checked = il0.S0(truthy, normalized);
                                boolean lambdaChanged = composer.j(actions) | composer.j(param);
                                Object onToggle = composer.P();
                                if (lambdaChanged || onToggle == empty) {
                                    // Toggles and text edits use the same ParamLambda class,
                                    // separated by the last argument: 1 for the switch and 2 for
                                    // the text field.
                                    onToggle = new ParamLambda(actions, param, 1);
                                    composer.n0(onToggle);
                                }
                                ComposeWidgets.switchRow(label, checked, (th2) onToggle,
                                        FocusTags.tag(g86.a, "param:".concat(id), null, composer, 6, 2), supporting,
                                        false, false, composer, 0, 96);
                                composer.s(false);
                            } else if (usePicker != 0) {
                                composer.d0(-1770571790);
                                t34 modifier = FocusTags.tag(g86.a, "param:".concat(id), null, composer, 6, 2);
                                // The picker callback needs dialogState and the parameter, so a
                                // change to either rebuilds it.
                                boolean lambdaChanged = composer.h(dialogState) | composer.j(param);
                                Object onPick = composer.P();
                                if (lambdaChanged || onPick == empty) {
                                    onPick = new ParamPickerLambda(param, dialogState, 0);
                                    composer.n0(onPick);
                                }
                                // Besides the callback, the picker row receives the label and a
                                // supporting block that gets the hint, parameter, resolved value
                                // and missing flag.
                                fn0.o(false, (rh2) onPick, cm0.W(1892638455, new LabelLambda(label, 4), composer),
                                        modifier, false,
                                        cm0.W(184093628, new ParamSupportLambda(supporting, param, value, missing),
                                                composer),
                                        null, h77.m, null, null, null, null, null, composer, 817889670, 0, 130416);
                                composer.s(false);
                            } else {
                                composer.d0(-1026915730);
                                boolean lambdaChanged = composer.j(actions) | composer.j(param);
                                Object onEdit = composer.P();
                                if (lambdaChanged || onEdit == empty) {
                                    onEdit = new ParamLambda(actions, param, 2);
                                    composer.n0(onEdit);
                                }
                                // The sixth argument is true only for NUMBER and COUNT parameters.
                                // Every other type passes false.
                                Widgets.textField(label, value, (th2) onEdit,
                                        FocusTags.tag(g86.a, "param:".concat(id), null, composer, 6, 2), false,
                                        type == ParamType.NUMBER || type == ParamType.COUNT, false, false, null, null,
                                        composer, 0, 976);
                                composer.s(false);
                            }
                            composer.s(false);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 1:
                {
                    // Slots as filled by the kind 1 constructor: first is the item, second the
                    // actions, third the open callback, fourth the item state and fifth the remove
                    // callback.
                    MediaItem item = (MediaItem) first;
                    ContinueWatchingActions actions = (ContinueWatchingActions) second;
                    th2 onOpen = (th2) third;
                    ContinueWatchingItemState state = (ContinueWatchingItemState) fourth;
                    th2 onRemove = (th2) fifth;
                    lm0 scope = (lm0) arg1;
                    bj2 composer = (bj2) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        String title = item.title;
                        ce6 typographyLocal = a47.a;
                        cp6.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                ((z37) composer.l(typographyLocal)).k, composer, 0, 0, 65534);
                        // flag decides whether a details action is shown. That action stays
                        // disabled while state.removing is true.
                        if (flag) {
                            composer.d0(-652446656);
                            ce6 language = LocalizedStrings.localeKey;
                            String detailsLabel = LocalizedStrings.stringResource("\u67e5\u770b\u8be6\u60c5", "View details", composer);
                            // The details callback captures actions, onOpen and item, so a change
                            // in any of them rebuilds it.
                            boolean detailsChanged = composer.j(actions) | composer.h(onOpen) | composer.j(item);
                            Object detailsAction = composer.P();
                            if (detailsChanged || detailsAction == empty) {
                                detailsAction = new SourceActionLambda(actions, onOpen, item, 19);
                                composer.n0(detailsAction);
                            }
                            SettingsItemKt.actionItem(detailsLabel, (rh2) detailsAction,
                                    FocusTags.tag(g86.a, "details", null, composer, 54, 2), null, false,
                                    !state.removing, null, composer, 0, 88);
                            composer.s(false);
                        } else {
                            composer.d0(1249206371);
                            composer.s(false);
                        }
                        ce6 language = LocalizedStrings.localeKey;
                        String removeLabel = LocalizedStrings.stringResource("\u4ece\u7ee7\u7eed\u89c2\u770b\u79fb\u9664",
                                "Remove from continue watching", composer);
                        boolean removeChanged = composer.h(onRemove) | composer.j(actions);
                        Object removeAction = composer.P();
                        if (removeChanged || removeAction == empty) {
                            // Remove captures both onRemove and actions. A change in either
                            // rebuilds it.
                            removeAction = new RemoveLambda(0, onRemove, actions);
                            composer.n0(removeAction);
                        }
                        rh2 onRemoveClick = (rh2) removeAction;
                        t34 removeModifier = FocusTags.tag(g86.a, "remove", null, composer, 54, 2);
                        boolean removing = state.removing;
                        List sources = state.sources;
                        String removeHint;
                        // The remove hint has three cases. During removal it reads "Removing…".
                        // With sources, it shows their count, for example 3 sources gives "Removes
                        // all 3 sources". With no sources it is null.
                        if (removing) {
                            composer.d0(-652428457);
                            removeHint = LocalizedStrings.stringResource("\u6b63\u5728\u79fb\u9664\u2026", "Removing\u2026", composer);
                            composer.s(false);
                        } else if (!sources.isEmpty()) {
                            composer.d0(-652425664);
                            removeHint = LocalizedStrings.formattedStringResource("\u79fb\u9664\u5168\u90e8 {0} \u4e2a\u6765\u6e90",
                                    "Removes all {0} sources",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(sources.size())}, 1), composer);
                            composer.s(false);
                        } else {
                            composer.d0(1249709438);
                            composer.s(false);
                            removeHint = null;
                        }
                        SettingsItemKt.actionItem(removeLabel, onRemoveClick, removeModifier, removeHint, false, false, null,
                                composer, 0, 112);
                        // A progress indicator is added below the remove action only while removal
                        // runs.
                        if (removing) {
                            composer.d0(-652422225);
                            Widgets.progress(null, composer, 0, 1);
                        } else {
                            composer.d0(1249762883);
                        }
                        composer.s(false);
                        ErrorDetails error = state.error;
                        // An error message is drawn only when state.error is non-null.
                        if (error == null) {
                            composer.d0(1249796052);
                        } else {
                            composer.d0(1249796053);
                            String message = error.message;
                            aq6 style = ((z37) composer.l(typographyLocal)).k;
                            cp6.b(message, null, ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false, 0, 0,
                                    null, style, composer, 0, 0, 65530);
                        }
                        composer.s(false);
                        // The heading and per-source entries appear only when sources is
                        // non-empty.
                        if (!sources.isEmpty()) {
                            composer.d0(1250077316);
                            String chooseLabel = LocalizedStrings.stringResource("\u9009\u62e9\u6765\u6e90", "Choose source", composer);
                            aq6 style = ((z37) composer.l(typographyLocal)).k;
                            cp6.b(chooseLabel, null, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0,
                                    null, style, composer, 0, 0, 65530);
                            for (ContinueWatchingSource entry : (List<ContinueWatchingSource>) sources) {
                                MediaServerResource source = entry.source;
                                MediaItem entryItem = entry.item;
                                String sourceName = source.name;
                                // Each entry's pick callback captures its own
                                // ContinueWatchingSource, so entries never share a callback.
                                boolean pickChanged = composer.j(actions) | composer.h(onOpen) | composer.j(entry);
                                Object pickAction = composer.P();
                                if (pickChanged || pickAction == empty) {
                                    pickAction = new SourceActionLambda(actions, onOpen, entry, 20);
                                    composer.n0(pickAction);
                                }
                                rh2 onPick = (rh2) pickAction;
                                // Each entry's focus tag is built from the cache key of its item
                                // identity, so entries whose keys differ get distinct tags.
                                t34 entryModifier = FocusTags.tag(g86.a,
                                        "source:".concat(AppUtils2.buildCacheKey(entryItem.identity)), null, composer, 6, 2);
                                Integer season;
                                Integer episode;
                                String episodeLabel;
                                // An episode label is built only for kinds in seriesLikeKinds that
                                // have both season and episode numbers. For example, season 2 and
                                // episode 5 give "S2:E5".
                                if (ContentCards.seriesLikeKinds.contains(entryItem.identity.kind)
                                        && (season = entryItem.seasonNumber) != null
                                        && (episode = entryItem.episodeNumber) != null) {
                                    episodeLabel = "S" + season + ":E" + episode;
                                } else {
                                    episodeLabel = null;
                                }
                                long duration = entryItem.durationMs;
                                long position;
                                Number minutesLeft;
                                // A time-left label needs duration > 0, position > 0 and position
                                // < duration. For example, duration 600000 and position 510000
                                // leave 90000 ms, and (90000 + 59999) / 60000 = 2 minutes.
                                if (duration > 0L && (position = entryItem.positionMs) > 0L && duration > position) {
                                    // Remaining time rounded up to whole minutes.
                                    minutesLeft = (duration - position + 59999L) / 60000L;
                                } else {
                                    minutesLeft = null;
                                }
                                String remainingLabel;
                                if (minutesLeft == null) {
                                    composer.d0(-1326936606);
                                    composer.s(false);
                                    remainingLabel = null;
                                } else {
                                    composer.d0(-1326936605);
                                    remainingLabel = LocalizedStrings.formattedStringResource("\u5269\u4f59 {0} \u5206\u949f", "{0} min left",
                                            Arrays.copyOf(new Object[]{Long.valueOf(minutesLeft.longValue())}, 1),
                                            composer);
                                    composer.s(false);
                                }
                                // The episode and time-left labels are joined by il0.g1 with " · "
                                // between them. If the joined text is empty, the entry gets no
                                // detail line.
                                String details = il0.g1(gm.Z0(new String[]{episodeLabel, remainingLabel}),
                                        " \u00b7 ", null, null, null, 62);
                                SettingsItemKt.actionItem(sourceName, onPick, entryModifier,
                                        details.length() == 0 ? null : details, false, !removing,
                                        cm0.W(1030648781, new IconLambda(6, entry), composer), composer, 1572864, 16);
                            }
                            composer.s(false);
                        } else {
                            composer.d0(1250937411);
                            composer.s(false);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 2:
                {
                    // Slots as filled by the kind 2 constructor. The receiver arrives as qe2,
                    // unlike the lm0 receiver of kinds 0 and 1.
                    lm0 column = (lm0) first;
                    rh2 onClose = (rh2) second;
                    ArrayList choices = (ArrayList) third;
                    MediaVersion selection = (MediaVersion) fourth;
                    th2 onSelect = (th2) fifth;
                    qe2 row = (qe2) arg1;
                    bj2 composer = (bj2) arg2;
                    int changed = (Integer) arg3;
                    row.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        q34 modifier = q34.b;
                        // The choices, current selection, onSelect and flag all go to
                        // VideoVersionContent. The Close button is added after that content.
                        tl0.x(column.a(modifier, false), null,
                                cm0.W(1273416634, new VideoVersionContent(choices, selection, onSelect, flag), composer),
                                composer, 384, 2);
                        ce6 language = LocalizedStrings.localeKey;
                        Widgets.button(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onClose,
                                FocusTags.tag(modifier, "close", null, composer, 54, 2), false, false, null, null,
                                composer, 0, 120);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 3:
                {
                    // Slots as filled by the general constructor: first is the image URL, second
                    // the loader, third the request, fourth the overlay action list and fifth the
                    // dismiss callback.
                    String imageUrl = (String) first;
                    ImageLoader source = (ImageLoader) second;
                    ImageRequest model = (ImageRequest) third;
                    List actions = (List) fourth;
                    rh2 onDismiss = (rh2) fifth;
                    r20 box = (r20) arg1;
                    bj2 composer = (bj2) arg2;
                    int changed = (Integer) arg3;
                    box.getClass();
                    // Only when bits 1 and 2 are both clear are they filled in: bit 2 if h reports
                    // the receiver box changed, bit 1 otherwise. The U gate then tests against 18
                    // under mask 0x13. For example, changed = 0x12 skips the body.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(box) ? 4 : 2;
                    }
                    if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                        // The failed flag starts as FALSE and is recreated whenever the URL or the
                        // loader changes. A failure recorded for the previous image therefore does
                        // not hide the new one.
                        boolean keysChanged = composer.h(imageUrl) | composer.h(source);
                        Object failedState = composer.P();
                        if (keysChanged || failedState == empty) {
                            failedState = rc5.D(Boolean.FALSE);
                            composer.n0(failedState);
                        }
                        d94 loadFailed = (d94) failedState;
                        // b0 is keyed by the loader, and the s(false) after asyncImage matches it.
                        composer.b0(1080004587, source);
                        q34 modifier = q34.b;
                        t34 imageModifier = g86.c(modifier, 1.0F);
                        // flag chooses xy0.b, and its absence chooses xy0.a. The same flag is
                        // negated for the overlay below.
                        ScaleMode scale = flag ? xy0.b : xy0.a;
                        sz alignment = ta.p;
                        boolean stateChanged = composer.h(loadFailed);
                        Object onState = composer.P();
                        if (stateChanged || onState == empty) {
                            onState = new ImageStateLambda(loadFailed, 27);
                            composer.n0(onState);
                        }
                        Widgets.asyncImage(model, null, source, imageModifier, null, (th2) onState, alignment, scale,
                                composer, 3120, 6, 61936);
                        composer.s(false);
                        // The placeholder appears when the URL is null or the failed flag is true.
                        // The image is composed either way, with the placeholder drawn after it.
                        if (imageUrl != null && !(Boolean) loadFailed.getValue()) {
                            composer.d0(-879201942);
                        } else {
                            composer.d0(1080015382);
                            t34 placeholderModifier = g86.c(modifier, 1.0F);
                            Placeholders.show(PlaceholderKind.MEDIA, placeholderModifier, composer, 54, 0);
                        }
                        composer.s(false);
                        // The overlay gets only bits 1 to 3 of changed, masked by 0xe.
                        Overlays.actions(box, actions, onDismiss, !flag, composer, changed & 0xe, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    // For kind 4, second holds the draft, third the close callback, fourth the
                    // saving state and fifth the validation state. This matches the kind 4
                    // constructor's assignments.
                    BadgeEditor editor = (BadgeEditor) first;
                    rh2 onClose = (rh2) third;
                    nd6 saving = (nd6) fourth;
                    nd6 draft = (d94) second;
                    nd6 validation = (nd6) fifth;
                    jq5 row = (jq5) arg1;
                    bj2 composer = (bj2) arg2;
                    int changed = (Integer) arg3;
                    row.getClass();
                    if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                        String chineseText;
                        String englishText;
                        // The saving state chooses between the "Saving…" and "Save import" label
                        // pairs before the label is resolved.
                        if ((Boolean) saving.getValue()) {
                            composer.d0(863742351);
                            ce6 language = LocalizedStrings.localeKey;
                            chineseText = "\u6b63\u5728\u4fdd\u5b58\u2026";
                            englishText = "Saving\u2026";
                        } else {
                            composer.d0(863743218);
                            ce6 language = LocalizedStrings.localeKey;
                            chineseText = "\u4fdd\u5b58\u5bfc\u5165";
                            englishText = "Save import";
                        }
                        String saveLabel = LocalizedStrings.stringResource(chineseText, englishText, composer);
                        composer.s(false);
                        boolean editorChanged = composer.j(editor);
                        Object saveAction = composer.P();
                        if (editorChanged || saveAction == empty) {
                            // Save calls BadgeEditor.saveBadge on editor, and the reference is
                            // rebuilt only when j reports editor changed.
                            saveAction = new BadgeFunctionRef(0, editor, BadgeEditor.class, "saveBadge", "saveBadge()V",
                                    0, 0, 2);
                            composer.n0(saveAction);
                        }
                        rh2 onSave = (rh2) (ti2) saveAction;
                        q34 modifier = q34.b;
                        t34 saveModifier = FocusTags.tag(modifier, "save", null, composer, 54, 2);
                        // Save is enabled only with a non-null draft, a non-null validation whose
                        // isValid() is true, and flag false. For example, a valid draft with flag
                        // true stays disabled.
                        if ((BadgeDraft) draft.getValue() != null) {
                            BadgeValidation value = (BadgeValidation) validation.getValue();
                            if (value != null && value.isValid() && !flag) {
                                saveEnabled = true;
                            }
                        }
                        Widgets.button(saveLabel, onSave, saveModifier, saveEnabled, true, null, null, composer, 24576, 96);
                        // Close is disabled while saving is true, so the dialog cannot be closed
                        // mid-save.
                        Widgets.button(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onClose,
                                FocusTags.tag(modifier, "close", null, composer, 54, 2),
                                !(Boolean) saving.getValue(), false, null, null, composer, 0, 112);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind 1 lambda. flag is the second parameter, so the parameter order differs from
     * the slot order.
     */
    public ContentLambda(MediaItem item, boolean flag, ContinueWatchingActions actions, th2 onOpen, ContinueWatchingItemState state, th2 onRemove) {
        kind = 1;
        this.first = item;
        this.flag = flag;
        this.second = actions;
        this.third = onOpen;
        this.fourth = state;
        this.fifth = onRemove;
    }

    /**
     * Builds the kind 4 lambda. draft is stored in second and onClose in third, the slots the
     * default branch reads them from.
     */
    public ContentLambda(BadgeEditor editor, boolean flag, rh2 onClose, nd6 saving, d94 draft, nd6 validation) {
        kind = 4;
        this.first = editor;
        this.flag = flag;
        this.third = onClose;
        this.fourth = saving;
        this.second = draft;
        this.fifth = validation;
    }

    /**
     * The caller supplies kind, and list always lands in fourth, where kinds 0 and 3 read it as a
     * List. Any kind outside 0 to 3 is handled by the default branch, which casts the slots as
     * kind 4 does.
     */
    public ContentLambda(Object first, Object second, boolean flag, Object third, List list, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = list;
        this.fifth = fifth;
    }
}
