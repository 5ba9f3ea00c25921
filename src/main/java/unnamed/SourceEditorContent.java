/*
 * Content lambda for the comment source editor form. It renders editable name, service URL, app ID
 * and secret fields and an enable switch. When not saving and position is non-negative, it adds a
 * position note plus move up, move down and delete actions. A progress row follows when isNew is
 * true, and an error note when error is non-null. Each change callback comes from composer.P() and
 * is replaced, via composer.n0, only when its change checks report true or P returned EMPTY. Every
 * composer.d0 call on a path is matched by a later composer.s(false) on that same path.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Comment source editor content.
 */
public final class SourceEditorContent implements TriFunction {

    public final MutableValueHolder nameState;

    public final boolean isNew;

    public final MutableValueHolder urlState;

    public final MutableValueHolder appIdState;

    public final MutableValueHolder secretState;

    public final MutableValueHolder enabledState;

    public final boolean isSaving;

    public final int position;

    public final List sources;

    public final Counter modifier;

    public final PersistentValueState callbacks;

    public final SaveState deleteState;

    public final MutableValueHolder commentState;

    public final String error;

    public SourceEditorContent(MutableValueHolder nameState,
                               boolean isNew,
                               MutableValueHolder urlState,
                               MutableValueHolder appIdState,
                               MutableValueHolder secretState,
                               MutableValueHolder enabledState,
                               boolean isSaving,
                               int position,
                               List sources,
                               Counter modifier,
                               PersistentValueState callbacks,
                               SaveState deleteState,
                               MutableValueHolder commentState,
                               String error) {
        this.nameState = nameState;
        this.isNew = isNew;
        this.urlState = urlState;
        this.appIdState = appIdState;
        this.secretState = secretState;
        this.enabledState = enabledState;
        this.isSaving = isSaving;
        this.position = position;
        this.sources = sources;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.deleteState = deleteState;
        this.commentState = commentState;
        this.error = error;
    }

    @Override
    public final Object invoke(Object in, Object p1, Object p2) {
        ComposeScope columnRow = (ComposeScope) in;
        bj2 composer = (bj2) p1;
        int changed = (Integer) p2;
        columnRow.getClass();

        // Bits 0 and 4 of changed decide the U call: changed = 17 passes 1 and true, while 16
        // passes 0 and false. When U returns false, X() runs and nothing is drawn.
        if (!composer.U(changed & 1, (changed & 17) != 16)) {
            composer.X();
            return o57.a;
        }

        FlowHolder defaultOptions = ContentHelper.defaultOptions;

        // Name
        String nameLabel = LocalizedStrings.stringResource("名称", "Name", composer);
        MutableValueHolder nameState = this.nameState;
        String nameValue = (String) nameState.getValue();
        boolean changedName = composer.h(nameState);
        // EMPTY is compared by reference against what composer.P() returns; every cached callback
        // in this method uses this same marker.
        Object onNameChange = composer.P();
        Object empty = ComposerEmptyValue.EMPTY;
        if (changedName || (onNameChange == empty)) {
            // Each field binds its own holder with its own constant, 23 through 27, so the five
            // setters are separate objects.
            onNameChange = new StateSetter(nameState, 23);
            composer.n0(onNameChange);
        }
        Callback onNameChangeCallback = (Callback) onNameChange;
        IconLibrary defaultLibrary = IconLibrary.defaultLibrary;
        Modifier2 nameIcon = RememberIconPainter.rememberIcon(defaultLibrary, "name", null, composer, 54, 2);
        boolean isNew = this.isNew;
        // The label comes from stringResource given both Chinese and English text. The seventh
        // argument is !isNew, so the fields, the switch and both move buttons get false whenever
        // isNew is true, the same condition that shows the progress row below.
        UiComponents.showDetailText(
                nameLabel, nameValue, onNameChangeCallback, nameIcon,
                false, false, !isNew, false, null, null, composer, 0, 944);

        // Service URL
        String urlLabel = LocalizedStrings.stringResource("服务地址", "Service URL", composer);
        MutableValueHolder urlState = this.urlState;
        String urlValue = (String) urlState.getValue();
        boolean changedUrl = composer.h(urlState);
        Object onUrlChange = composer.P();
        if (changedUrl || (onUrlChange == empty)) {
            onUrlChange = new StateSetter(urlState, 24);
            composer.n0(onUrlChange);
        }
        UiComponents.showDetailText(
                urlLabel, urlValue, (Callback) onUrlChange,
                RememberIconPainter.rememberIcon(defaultLibrary, "url", null, composer, 54, 2),
                false, false, !isNew, false, null, null, composer, 0, 944);

        // App ID
        MutableValueHolder appIdState = this.appIdState;
        // The App ID label is a fixed string rather than a localized resource, and its call passes
        // 6 instead of 0 in the first trailing int.
        String appIdValue = (String) appIdState.getValue();
        boolean changedAppId = composer.h(appIdState);
        Object onAppIdChange = composer.P();
        if (changedAppId || (onAppIdChange == empty)) {
            onAppIdChange = new StateSetter(appIdState, 25);
            composer.n0(onAppIdChange);
        }
        UiComponents.showDetailText(
                "App ID", appIdValue, (Callback) onAppIdChange,
                RememberIconPainter.rememberIcon(defaultLibrary, "app", null, composer, 54, 2),
                false, false, !isNew, false, null, null, composer, 6, 944);

        // Secret
        String secretLabel = LocalizedStrings.stringResource("密钥", "Secret", composer);
        MutableValueHolder secretState = this.secretState;
        String secretValue = (String) secretState.getValue();
        boolean changedSecret = composer.h(secretState);
        Object onSecretChange = composer.P();
        if (changedSecret || (onSecretChange == empty)) {
            onSecretChange = new StateSetter(secretState, 26);
            composer.n0(onSecretChange);
        }
        UiComponents.showDetailText(
                secretLabel, secretValue, (Callback) onSecretChange,
                RememberIconPainter.rememberIcon(defaultLibrary, "secret", null, composer, 54, 2),
                true, false, !isNew, false, null, null, composer, 24576, 928);

        // Enable source
        String enabledLabel = LocalizedStrings.stringResource("启用来源", "Enable source", composer);
        MutableValueHolder enabledState = this.enabledState;
        // The cast to Boolean unboxes the value, so a null value in enabledState would throw
        // NullPointerException here.
        boolean enabledValue = (Boolean) enabledState.getValue();
        boolean changedEnabled = composer.h(enabledState);
        Object onEnabledChange = composer.P();
        if (changedEnabled || (onEnabledChange == empty)) {
            onEnabledChange = new StateSetter(enabledState, 27);
            composer.n0(onEnabledChange);
        }
        SettingsItemKt.row(enabledLabel, enabledValue, (Callback) onEnabledChange,
                RememberIconPainter.rememberIcon(defaultLibrary, "enabled", null, composer, 54, 2),
                null, false, !isNew, composer, 0, 48);

        // Position, move-up/down and delete actions
        SaveState deleteMarker = SaveState.DELETE;
        boolean isSaving = this.isSaving;
        SaveState deleteState = this.deleteState;
        // The action block appears only when not saving and position is 0 or more; for example,
        // position -1 hides it. The else branch still opens and closes an empty group so both
        // paths make the same pair of calls.
        if (!isSaving && position >= 0) {
            composer.d0(1090710673);

            Object[] positionArgs = new Object[2];
            Counter modifier = this.modifier;
            // The display is one-based: a modifier count of 0 with 5 sources shows "Position 1 /
            // 5". Arrays.copyOf passes a two-element copy of the arguments.
            positionArgs[0] = modifier.getCount() + 1;
            List sources = this.sources;
            positionArgs[1] = sources.size();
            String positionText = LocalizedStrings.formattedStringResource(
                    "顺序 {0} / {1}", "Position {0} / {1}", Arrays.copyOf(positionArgs, 2), composer);
            aq6 bodyText = ((ThemeTextStyles) composer.l(CacheHolder.cache)).bodySmall;
            NoteTextKt.showNoteText(
                    positionText, null,
                    ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).getPrimary(),
                    0L, 0L, null, 0L, 0, false, 0, 0, null, bodyText, composer, 0, 0, 65530);

            // Move up
            String moveUpLabel = LocalizedStrings.stringResource("上移", "Move up", composer);
            boolean changedPositionModifier = composer.h(modifier);
            PersistentValueState callbacks = this.callbacks;
            // The | runs composer.j(callbacks) even when h already reported a change. The move up
            // callback depends only on modifier and callbacks.
            boolean positionKey = changedPositionModifier | composer.j(callbacks);
            Object moveUpActions = composer.P();
            if (positionKey || (moveUpActions == empty)) {
                moveUpActions = new ActionRunner4(2, callbacks, modifier);
                composer.n0(moveUpActions);
            }
            Supplier2 onMoveUp = (Supplier2) moveUpActions;
            Modifier2 moveUpIcon = RememberIconPainter.rememberIcon(defaultLibrary, "move-up", null, composer, 54, 2);
            // Move up is enabled only when isNew is false and the count is above 0, so the entry
            // at count 0 cannot move up.
            boolean canMoveUp = !isNew && modifier.getCount() > 0;
            UiComponents.showTitleWithSubtitle(moveUpLabel, onMoveUp, moveUpIcon,
                    canMoveUp, false, null, null, composer, 0, 112);

            // Move down
            String moveDownLabel = LocalizedStrings.stringResource("下移", "Move down", composer);
            boolean changedMoveDown1 = composer.h(modifier);
            boolean changedSources = composer.j(sources);
            boolean moveDownKey1 = changedMoveDown1 | changedSources;
            boolean changedCallbacks = composer.j(callbacks);
            // Three checks are combined with |, so h, j on sources and j on callbacks all run on
            // every pass. Move down also captures sources, unlike move up.
            boolean moveDownKey = moveDownKey1 | changedCallbacks;
            Object moveDownActions = composer.P();
            if (moveDownKey || (moveDownActions == empty)) {
                moveDownActions = new DispatchLambda(sources, callbacks, modifier, 21);
                composer.n0(moveDownActions);
            }
            Supplier2 onMoveDown = (Supplier2) moveDownActions;
            Modifier2 moveDownIcon = RememberIconPainter.rememberIcon(defaultLibrary, "move-down", null, composer, 54, 2);

            boolean canMoveDown;
            // With 5 sources, counts 0 to 3 enable move down and count 4 does not. With an empty
            // list the bound is -1, so no count of 0 or more enables it.
            if (!isNew && (modifier.getCount() < sources.size() - 1)) {
                canMoveDown = true;
            } else {
                canMoveDown = false;
            }
            UiComponents.showTitleWithSubtitle(moveDownLabel, onMoveDown, moveDownIcon,
                    canMoveDown, false, null, null, composer, 0, 112);

            String deleteLabel;
            // Each label branch opens its own group with a distinct key; the s(false) right after
            // the if closes whichever one was opened.
            if (deleteState == deleteMarker) {
                composer.d0(1974877565);
                deleteLabel = LocalizedStrings.stringResource("正在删除来源…", "Deleting source…", composer);
            } else {
                composer.d0(1974878807);
                deleteLabel = LocalizedStrings.stringResource("删除来源", "Delete source", composer);
            }
            composer.s(false);
            boolean changedDeleteNew = composer.i(isNew);
            MutableValueHolder commentState = this.commentState;
            // The delete callback is rebuilt on changes to isNew or commentState only; it does not
            // capture modifier, sources or callbacks.
            boolean changedDeleteComment = changedDeleteNew | composer.h(commentState);
            Object onDelete = composer.P();
            if (changedDeleteComment || (onDelete == empty)) {
                onDelete = new DeleteAction(isNew, commentState, 0);
                composer.n0(onDelete);
            }
            Supplier2 onDeleteAction = (Supplier2) onDelete;
            Modifier2 deleteIcon = RememberIconPainter.rememberIcon(defaultLibrary, "delete", null, composer, 54, 2);
            boolean enabledDelete;
            // Delete stays enabled when no delete state is set or the state is DELETE, and is
            // disabled for any other SaveState value.
            if (deleteState == null || deleteState == deleteMarker) {
                enabledDelete = true;
            } else {
                enabledDelete = false;
            }
            UiComponents.showTitleWithSubtitle(deleteLabel, onDeleteAction, deleteIcon,
                    enabledDelete, false, null, null, composer, 0, 112);

            // Closes the group opened with key 1090710673 at the start of this block.
            composer.s(false);
        } else {
            composer.d0(1091899430);

            composer.s(false);
        }

        // Progress message while saving or deleting
        String connectingText;
        // The progress row appears only when isNew is true. Its text says deleting when
        // deleteState is DELETE, and saving in every other case, including null.
        if (isNew) {
            composer.d0(1974886263);

            boolean replaceGroup = deleteState == deleteMarker;
            if (replaceGroup) {
                composer.d0(1974887814);
                connectingText = LocalizedStrings.stringResource("正在删除弹幕源…", "Deleting comment source…", composer);
                composer.s(false);
            } else {
                composer.d0(1974889988);
                connectingText = LocalizedStrings.stringResource("正在保存弹幕源…", "Saving comment source…", composer);
                composer.s(false);
            }

            ProgressViews.progressRow(connectingText, IconSet.DEFAULT, null, composer, 48, 4);

            composer.s(false);
        } else {
            composer.d0(1092111718);

            composer.s(false);
        }

        // The error note uses the secondary theme colour, while the position note uses the
        // primary; both take bodySmall from the same style source.
        String errorMsg = this.error;
        if (errorMsg == null) {
            composer.d0(1092138687);

            composer.s(false);
        } else {
            composer.d0(1092138688);

            aq6 bodySmall = ((ThemeTextStyles) composer.l(CacheHolder.cache)).bodySmall;
            NoteTextKt.showNoteText(
                    errorMsg, null,
                    ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).getSecondary(),
                    0L, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);

            composer.s(false);
        }
        return o57.a;
    }
}
