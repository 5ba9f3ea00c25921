/*
 * Builds the update-available dialog in two variants and defines two locals whose defaults come
 * from LocalDefaultFactory 7 and 8. Both variants read the checker's state through the composer,
 * remember a focus scope and a mutable status message, and pick one status line: progress while
 * downloading, then the local message, then the state's message, then completion. Both pass a
 * title, the dismiss action and button, focus and screen content to LabeledSwitchRow.
 * UpdateAvailableDialog runs in a restart group and can skip when its inputs are unchanged, while
 * dialog runs in a replace group and remembers an UpdateDownloader per checker.
 */
package unnamed;

import android.content.Context;

public abstract class UpdateDialogs {
    public static final LocalKey themeOne;
    public static final LocalKey themeTwo;

    static {
        LocalDefaultFactory firstDefault = new LocalDefaultFactory(7);
        themeOne = new LocalProvider(firstDefault);
        LocalDefaultFactory secondDefault = new LocalDefaultFactory(8);
        themeTwo = new LocalProvider(secondDefault);
    }

    public static final void UpdateAvailableDialog(UpdateChecker holder, ClickAction2 onDismiss, ClickAction2 firstAction,
            ClickAction2 secondAction, UiComposer composer, int changed) {
        composer.startRestartGroup(1959122442);
        // Each argument adds one of two bits, the higher one when the composer reports a change
        // and the lower one otherwise: holder adds 4 or 2 and onDismiss 32 or 16. These bits are
        // ORed onto changed.
        int dirty = changed | (composer.changed(holder) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(firstAction) ? 256 : 128)
                | (composer.changedInstance(secondAction) ? 2048 : 1024);
        RestartScope restartScope;
        UpdateDialogRestart restart;
        // The second argument is false only when the masked bits equal 1170, which means all four
        // arguments carry their unchanged bit and bit 1 is clear; when the composer does not
        // execute, the group is skipped to its end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ObservableValue state = nl0.r(((ForcedUpdateChecker) holder).state, composer, 0);
            UpdateInfo info = ((UpdateState) state.getValue()).info;
            // Without update info nothing is drawn, but the restart group is still closed and an
            // updater with 0 as its last argument is registered before returning.
            if (info == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new UpdateDialogRestart(holder, onDismiss, firstAction, secondAction, changed, 0);
                    restartScope.updater = restart;
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyValue.EMPTY;
            // The focus scope comes from the remembered slot, or from StringBuilders.rememberScope
            // when that slot holds ComposerEmptyValue.EMPTY.
            FocusManagerState scope = (FocusManagerState) (remembered == empty ? StringBuilders.rememberScope(composer) : remembered);
            String title = info.title;
            String url = info.url;
            // The non-short-circuit | runs both changed checks on every pass. A new title or url,
            // or an empty slot, replaces the message state with a fresh one holding null, so a
            // status message does not carry over to a different update.
            boolean invalid = composer.changed(title) | composer.changed(url);
            Object rememberedMessage = composer.rememberedValue();
            String status = null;
            if (invalid || rememberedMessage == empty) {
                rememberedMessage = ComposeHelpers2.createMutableState(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            ObservableValue message = (ObservableValue) rememberedMessage;
            LocalKey defaultOptions = ContentHelper.defaultOptions;
            // Both install hints are resolved on every pass and handed to ComposeLambda4 for the
            // button content.
            String allowInstallHint = LocalizedStrings.stringResource("\u8bf7\u5141\u8bb8\u5b89\u88c5\u540e\u8fd4\u56de\uff0c\u518d\u9009\u62e9\u5b89\u88c5\u3002",
                    "Allow installation, return and choose Install again.", composer);
            String launchFailed = LocalizedStrings.stringResource("\u65e0\u6cd5\u542f\u52a8\u7cfb\u7edf\u5b89\u88c5\uff0c\u8bf7\u91cd\u8bd5\u3002",
                    "Unable to launch installer. Please retry.", composer);
            // While downloading, a known progress becomes a percentage and an unknown one the
            // size-unknown text; each path opens a replace group with its own key.
            if (((UpdateState) state.getValue()).downloading) {
                composer.startReplaceGroup(-93268161);
                Number progress = ((UpdateState) state.getValue()).progress;
                if (progress == null) {
                    composer.startReplaceGroup(-93254646);
                } else {
                    composer.startReplaceGroup(-93254645);
                    float fraction = progress.floatValue();
                    // Progress is clamped to 0 to 1, scaled by 100 and truncated by the int cast,
                    // so 0.456 shows 45% and 1.3 shows 100%.
                    status = LocalizedStrings.stringResource("\u4e0b\u8f7d\u8fdb\u5ea6\uff1a", "Download: ", composer)
                            + (int) (kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F, 1.0F) * 100.0F) + "%";
                }
                composer.endGroup(false);
                if (status == null) {
                    composer.startReplaceGroup(1521015382);
                    status = LocalizedStrings.stringResource("\u6b63\u5728\u4e0b\u8f7d\uff0c\u5927\u5c0f\u672a\u77e5",
                            "Downloading; size unknown", composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1521012003);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if ((String) message.getValue() != null) {
                composer.startReplaceGroup(1521017814);
                composer.endGroup(false);
                status = (String) message.getValue();
            } else if (((UpdateState) state.getValue()).message != null) {
                composer.startReplaceGroup(1521019473);
                composer.endGroup(false);
                status = ((UpdateState) state.getValue()).message;
            } else if (((UpdateState) state.getValue()).complete != null) {
                composer.startReplaceGroup(1521020834);
                status = LocalizedStrings.stringResource("\u4e0b\u8f7d\u5b8c\u6210\uff0c\u53ef\u4ee5\u5b89\u88c5\u3002",
                        "Download complete. Ready to install.", composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-92923597);
                composer.endGroup(false);
            }
            // Each of the three pieces of content gets its own rememberFlowState key, and dirty &
            // 0x70 carries onDismiss's change bits into the call.
            ComposeHelpers4.LabeledSwitchRow(LocalizedStrings.stringResource("\u53d1\u73b0\u65b0\u7248\u672c", "Update available", composer),
                    onDismiss,
                    CommonUtilsKt.rememberFlowState(-2036261516, new ComposeLambda4((MutableValue) state, secondAction, (MutableValue) message, context,
                            allowInstallHint, launchFailed, firstAction, onDismiss), composer),
                    true, null, null, null, 0.0F, null, 0.0F, 0.0F, true,
                    CommonUtilsKt.rememberFlowState(1791307824, new DialogsContent(scope, 0), composer),
                    CommonUtilsKt.rememberFlowState(-2140822956, new ComposeScreenLambda(info, status, message, state, 20), composer),
                    composer, dirty & 0x70 | 0xd80, 3504, 2032);
        } else {
            composer.skipToGroupEnd();
        }
        // On the normal path the updater gets 1 as its last argument, where the early return above
        // uses 0.
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new UpdateDialogRestart(holder, onDismiss, firstAction, secondAction, changed, 1);
        restartScope.updater = restart;
    }

    /**
     * The forced-update screen: the update's notes and status, its download/install button (the
     * update checker downloads the package in scope, then the system installer takes it) and the
     * exit button, onExit, which back also runs.
     */
    public static final void dialog(UpdateInfo info, ForcedUpdateChecker checker, g11 scope, rh2 onExit, bj2 composer, int changed) {
        composer.startReplaceGroup(-1268052921);
        ObservableValue state = nl0.r(checker.state, composer, 0);
        Context context = (Context) composer.consume(AndroidLocals.context);
        Object empty = ComposerEmptyValue.EMPTY;
        Object focus = composer.rememberedValue();
        FocusManagerState focusState = (FocusManagerState) (focus == empty ? StringBuilders.rememberScope(composer) : focus);
        Object rememberedMessage = composer.rememberedValue();
        // Unlike UpdateAvailableDialog, the message state survives a change of title or url; it is
        // created only when the slot is empty.
        if (rememberedMessage == empty) {
            rememberedMessage = rc5.D(null);
            composer.updateRememberedValue(rememberedMessage);
        }
        MutableValue message = (MutableValue) rememberedMessage;
        boolean checkerChanged = composer.changedInstance(checker);
        Object rememberedDownloader = composer.rememberedValue();
        // The downloader is rebuilt whenever a different checker instance arrives, so the
        // remembered one follows the current checker.
        if (checkerChanged || rememberedDownloader == empty) {
            rememberedDownloader = new UpdateDownloader(checker);
            composer.updateRememberedValue(rememberedDownloader);
        }
        // onExit is adapted to a ClickAction2 through a reference to its method b, and the same
        // object serves as the dismiss action and as an argument to the button content.
        ClickAction2 exit = onExit::b;
        // Every status text is looked up on each pass, so the composition keeps one shape.
        String downloadPrefix = LocalizedStrings.stringResource("\u4e0b\u8f7d\u8fdb\u5ea6\uff1a", "Download: ", composer);
        String sizeUnknown = LocalizedStrings.stringResource("\u6b63\u5728\u4e0b\u8f7d\uff0c\u5927\u5c0f\u672a\u77e5",
                "Downloading; size unknown", composer);
        String completed = LocalizedStrings.stringResource("\u4e0b\u8f7d\u5b8c\u6210\uff0c\u53ef\u4ee5\u5b89\u88c5\u3002",
                "Download complete. Ready to install.", composer);
        // The state is read once into current, so every check below sees the same snapshot.
        UpdateState current = (UpdateState) state.getValue();
        String status = null;
        // The precedence matches the restart-group variant, but the strings come from the lookups
        // above instead of being fetched inside each branch.
        if (current.downloading) {
            status = current.progress == null ? sizeUnknown
                    : downloadPrefix + (int) (kotlin.ranges.RangesKt.coerceIn(current.progress.floatValue(), 0.0F, 1.0F) * 100.0F) + "%";
        } else if ((String) message.getValue() != null) {
            status = (String) message.getValue();
        } else if (current.message != null) {
            status = current.message;
        } else if (current.complete != null) {
            status = completed;
        }
        // changed is not folded in here; the flags passed are the fixed 0xd80.
        ComposeHelpers4.LabeledSwitchRow(LocalizedStrings.stringResource("\u53d1\u73b0\u65b0\u7248\u672c", "Update available", composer),
                exit,
                CommonUtilsKt.rememberFlowState(-1790716214, new ComposeLambda4((MutableValue) state, (UpdateDownloader) rememberedDownloader,
                        context, info.url, info.version, (CoroutineScope2) scope, exit, message), composer),
                true, null, null, null, 0.0F, null, 0.0F, 0.0F, true,
                CommonUtilsKt.rememberFlowState(1791307824, new DialogsContent(focusState, 0), composer),
                CommonUtilsKt.rememberFlowState(-2140822956, new ComposeScreenLambda(info, status, message, state, 20), composer),
                composer, 0xd80, 3504, 2032);
        // Closes the replace group opened at the start; no restart updater is registered.
        composer.endReplaceGroup();
    }
}
