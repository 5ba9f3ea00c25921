/*
 * Implements ii2 with one e method that runs one of three bodies chosen by variant, casting its
 * three Object fields differently per branch. Variant 0 draws a selectable list of media versions,
 * variant 1 draws PIN text fields with an optional confirmation field and a message, and any other
 * variant returns the receiver modifier with two PressGestureHandler input handlers attached.
 * hasConfirm plays a different part in each branch. Every composer.d0 or composer.b0 call is
 * paired with a composer.s(false), and created lambdas and objects are stored through composer.n0
 * when composer.P yields ComposerEmptyValue.EMPTY.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;

public final class VideoVersionContent implements ii2 {
    public final int variant;
    public final boolean hasConfirm;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes variant 0 for the version list; hasConfirm is handed to every row.
     */
    public VideoVersionContent(ArrayList versions, MediaVersion selected, Callback onSelect, boolean hasConfirm) {
        this.variant = 0;
        this.arg1 = versions;
        this.arg2 = selected;
        this.arg3 = onSelect;
        this.hasConfirm = hasConfirm;
    }

    /**
     * Returns o57.a from the two composable branches and the possibly wrapped modifier from the
     * default branch, which expects receiver to be a UiModifier.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // Lists the selectable video versions, or a note when there are none
                java.util.List<MediaVersion> list = (ArrayList<MediaVersion>) this.arg1;
                MediaVersion selectedItem = (MediaVersion) this.arg2;
                Callback onSelect = (Callback) this.arg3;
                lm0 columnScope = (lm0) receiver;
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass here only throws NullPointerException when receiver is null; the scope
                // is otherwise unused.
                columnScope.getClass();
                // With changedArg 16, intValue & 17 is 16 so the second argument is false; with 17
                // it is true. When composer.U returns false the body is skipped and composer.X
                // runs instead.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    composer.d0(-312292787);

                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MediaVersion item = list.get(i);
                        String id = item.id;
                        // Each row opens its own group keyed by the version id, closed by the
                        // composer.s(false) at the end of the loop body.
                        composer.b0(-1328346689, id);
                        String version = AppUtils2Kt.buildDetailLine(item);
                        String label = item.name;
                        String selectedId = null;
                        // A null name, or one StringUtils.isBlank rejects, falls back to the id,
                        // so name "HD" shows HD while a missing name shows the id.
                        if (label != null) {
                            if (StringUtils.isBlank(label)) {
                                label = null;
                            }
                            if (label == null) {
                                label = id;
                            }
                        } else {
                            label = id;
                        }
                        // With no selected item selectedId stays null and each id is compared
                        // against null.
                        if (selectedItem != null) {
                            selectedId = selectedItem.id;
                        }
                        boolean isSelected = StringUtils3.nullSafeEquals(id, selectedId);
                        // The | operator is not short-circuit, so composer.h and composer.j both
                        // run every time; the stored handler is replaced when either returns true
                        // or nothing is stored yet.
                        boolean dirty = composer.h(onSelect) | composer.j(item);
                        Object handler = composer.P();
                        if (dirty || handler == ComposerEmptyValue.EMPTY) {
                            // The lambda captures this row's item, so each row passes its own
                            // version to onSelect.
                            kotlin.jvm.functions.Function0 actionRunner = () -> onSelect.call(item);
                            composer.n0(actionRunner);
                            handler = actionRunner;
                        }

                        // The icon key prefixes the id with "video:"; hasConfirm is passed
                        // straight through to each item.
                        SettingsItemKt.selectableItem(label, isSelected, (kotlin.jvm.functions.Function0) handler, RememberIconPainter.remember(IconSet.DEFAULT, Concat.concat2("video:", id), null, composer, 6, 2), version, false, hasConfirm, null, composer, 0, 160);
                        composer.s(false);
                    }
                    // Closes the group opened before the loop, after every row group has been
                    // closed.
                    composer.s(false);
                    // Both branches open a group with a distinct key and close it, so the note
                    // appears only when list has no items.
                    if (list.isEmpty()) {
                        composer.d0(-1090648097);
                        FlowHolder flowHolder = LocalizedStrings.localeKey;
                        String stringResource = LocalizedStrings.stringResource("没有可选的视频版本", "No video versions available", composer);
                        TextStyle textStyle = ((ThemeTextStyles) composer.l(CacheHolder.cache)).bodyMedium;
                        NoteTextKt.showNoteText(stringResource, null, ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).primary(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.s(false);
                    } else {
                        composer.d0(-1090485688);
                        composer.s(false);
                    }
                } else {
                    composer.X();
                }
                return o57.a;
            }
            case 1: {
                // PIN entry with an optional confirmation field and message
                MutableValue pin = (MutableValue) this.arg1;
                MutableValue confirmPin = (MutableValue) this.arg2;
                ReadableValue errorMessage = (ReadableValue) this.arg3;
                lm0 columnScope = (lm0) receiver;
                bj2 composer = (bj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    FlowHolder flowHolder = LocalizedStrings.localeKey;
                    String pinLabel = LocalizedStrings.stringResource("4 位数字 PIN", "Four-digit PIN", composer);
                    String pinValue = (String) pin.getValue();
                    Object pinHandler = composer.P();
                    // Only an empty slot triggers creation; later compositions reuse the stored
                    // lambda as it is.
                    if (pinHandler == ComposerEmptyValue.EMPTY) {
                        pinHandler = (Callback) value -> { pin.setValue(value); return o57.a; };
                        composer.n0(pinHandler);
                    }
                    Callback onPinChange = (Callback) pinHandler;
                    Modifier2 pinModifier = RememberIconPainter.remember(q34.b, "pin", null, composer, 54, 2);
                    FlowHolder styles = CacheHolder.cache;
                    UiComponents.textField(pinLabel, pinValue, onPinChange, pinModifier, false, false, true, true, ((ThemeTextStyles) composer.l(styles)).bodyLarge, null, composer, 221568, 704);
                    // The confirmation field appears only when hasConfirm is set; the other branch
                    // opens an empty group so the composer.s(false) below closes either one.
                    if (this.hasConfirm) {
                        composer.d0(1947640676);
                        String confirmLabel = LocalizedStrings.stringResource("再次输入 4 位 PIN", "Confirm four-digit PIN", composer);
                        String confirmValue = (String) confirmPin.getValue();
                        Object confirmHandler = composer.P();
                        if (confirmHandler == ComposerEmptyValue.EMPTY) {
                            confirmHandler = (Callback) value -> { confirmPin.setValue(value); return o57.a; };
                            composer.n0(confirmHandler);
                        }
                        UiComponents.textField(confirmLabel, confirmValue, (Callback) confirmHandler, null, false, false, true, true, ((ThemeTextStyles) composer.l(styles)).bodyLarge, null, composer, 221568, 712);
                    } else {
                        composer.d0(247545610);
                    }
                    composer.s(false);
                    String message = (String) errorMessage.getValue();
                    // A null message draws nothing; any other string is drawn in the theme's error
                    // color.
                    if (message == null) {
                        composer.d0(247568425);
                    } else {
                        composer.d0(247568426);
                        TextStyle textStyle = ((ThemeTextStyles) composer.l(styles)).bodyMedium;
                        NoteTextKt.showNoteText(message, null, ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).error(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    composer.s(false);
                } else {
                    composer.X();
                }
                return o57.a;
            }
            default: {
                // Adds the input handlers to the modifier when enabled
                MutableInteractionSource target = (MutableInteractionSource) this.arg1;
                ClickAction2 onStart = (ClickAction2) this.arg2;
                ClickAction2 onEnd = (ClickAction2) this.arg3;
                UiModifier modifier = (UiModifier) receiver;
                bj2 composer = (bj2) composerArg;
                ((Integer) changedArg).getClass();
                composer.d0(-896681958);
                // With hasConfirm false the receiver modifier is returned unchanged, though the
                // group is still opened and closed.
                if (this.hasConfirm) {
                    // The scope, PressTracker and Boolean state are each created once when their
                    // slot is empty and then reused, so both handlers share the same tracker
                    // across compositions.
                    Object scopeValue = composer.P();
                    if (scopeValue == ComposerEmptyValue.EMPTY) {
                        scopeValue = ScopeFactory.rememberScope(composer);
                        composer.n0(scopeValue);
                    }
                    TaskScope scope = (TaskScope) scopeValue;
                    Object trackerValue = composer.P();
                    if (trackerValue == ComposerEmptyValue.EMPTY) {
                        trackerValue = new PressTracker();
                        composer.n0(trackerValue);
                    }
                    PressTracker tracker = (PressTracker) trackerValue;
                    Object flagValue = composer.P();
                    if (flagValue == ComposerEmptyValue.EMPTY) {
                        flagValue = ComposeHelpers2.mutableStateOf(Boolean.FALSE);
                        composer.n0(flagValue);
                    }
                    MutableValue flag = (MutableValue) flagValue;
                    // The first handler reads target through latestTarget from
                    // StateUtils.rememberUpdated, while the second gets target directly.
                    ReadableValue latestTarget = StateUtils.rememberUpdated(target, composer);
                    // As above, | makes every check run; the first handler is rebuilt when any
                    // returns true, and it gets no callbacks and no flag.
                    boolean changed = composer.h(latestTarget) | composer.j(scope) | composer.h(target) | composer.j(tracker);
                    Object firstHandler = composer.P();
                    if (changed || firstHandler == ComposerEmptyValue.EMPTY) {
                        PressGestureHandler action = new PressGestureHandler(scope, null, null, latestTarget, tracker, null);
                        composer.n0(action);
                        firstHandler = action;
                    }
                    // uj6.a is applied twice, so the result carries the first handler and then the
                    // second on the same target.
                    UiModifier withFirst = uj6.a(modifier, target, (PointerInputEventHandler) firstHandler);
                    boolean changedHandlers = composer.j(scope) | composer.h(target) | composer.j(tracker) | composer.h(onStart) | composer.h(onEnd);
                    Object secondHandler = composer.P();
                    // Rebuilt when scope, target, tracker or either callback is reported changed;
                    // this is the only handler given the flag state.
                    if (changedHandlers || secondHandler == ComposerEmptyValue.EMPTY) {
                        PressGestureHandler gestureHandler = new PressGestureHandler(scope, onStart, onEnd, target, tracker, flag);
                        composer.n0(gestureHandler);
                        secondHandler = gestureHandler;
                    }
                    modifier = uj6.a(withFirst, target, (PointerInputEventHandler) secondHandler);
                }
                composer.s(false);
                return modifier;
            }
        }
    }

    /**
     * Variant 0 needs ArrayList, MediaVersion and Callback, variant 1 two MutableValue and a
     * ReadableValue, any other variant a MutableInteractionSource and two ClickAction2, matching
     * the casts in e.
     */
    public VideoVersionContent(int variant, Object arg1, Object arg2, Object arg3, boolean hasConfirm) {
        this.variant = variant;
        this.hasConfirm = hasConfirm;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
