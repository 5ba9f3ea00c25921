package unnamed;

/**
 * Content blocks of ComposeScreenLambda's dialogs and sheets, by kind. Kind 16 is the playback
 * failure dialog's buttons (first the controller, second the dialog's visible state, third its
 * dismiss): Retry reloads the source and hides the dialog, Close dismisses it. Kind 14 is a
 * closable sheet's body (case 22: first its font source, second the sheet's content, third its
 * visible state): the content, then Close (the section's first focus) hides the sheet. Kind 6 is the favourites'
 * view-mode dialog (case 3), kind 7 a media card's body (case 5): its title. Kinds 25 and 26 are ScreenLambda2's text
 * setting card and its action bar, kind 8 its component install result dialog's buttons.
 */
public final class GroupContent implements ComposableFunction3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public GroupContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 25: {
                // A text player setting's card (ScreenLambda2's text setting, kind 19: first the setting key, second
                // the field's text, third the error): the field under the setting's title, then the error if any.
                String key = (String) first;
                MutableValueHolder text = (MutableValueHolder) second;
                FlowSource error = (FlowSource) third;
                // A key with no setting definition (the MPV options, the font family, the blocked words) has its own label.
                String label = LocalizedStrings.stringResource(key.equals("mpvUserConfig") ? "MPV \u914d\u7f6e\uff08key=value\uff09"
                        : key.equals("subtitleFont") ? "\u5b57\u4f53\u65cf\u540d\u79f0\uff08\u7a7a\u503c\u4f7f\u7528\u9ed8\u8ba4\uff09"
                        : "\u8fc7\u6ee4\u8bcd\uff08\u9017\u53f7\u6216\u6362\u884c\u5206\u9694\uff09",
                        key.equals("mpvUserConfig") ? "MPV configuration (key=value)" : key.equals("subtitleFont") ? "Font family (blank uses default)"
                        : "Blocked words (comma or newline separated)", composer);
                for (PlayerSetting setting : (Iterable<PlayerSetting>) PlayerSettings.settingDefinitions) {
                    if (setting.key.equals(key)) {
                        label = LocalizedStrings.stringResource(setting.titleZh, setting.titleEn, composer);
                        break;
                    }
                }
                Object onChange = composer.rememberedValue();
                if (onChange == ComposerEmptyValue.EMPTY) {
                    onChange = new FieldUpdater(text, 0);
                    composer.updateRememberedValue(onChange);
                }
                // As the first commit's card (SettingsPanelFactory.textInput), only the font family's field is single-line: the MPV
                // options and the blocked words take a line a value (Enter adds a line).
                UiComponents.showDetailText(label, (String) text.getValue(), (Callback) onChange,
                        RememberIconPainter.rememberPainter(DefaultModifier.instance, "input", null, composer, 54, 2), false,
                        false, key.equals("subtitleFont"), false, null, null, composer, 0, 944);
                String message = (String) error.getValue();
                if (message != null) {
                    NoteTextKt.text(message, null, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).errorText(),
                            0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(CacheHolder.cache)).body,
                            composer, 0, 0, 65530);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                // The action bar of a text player setting (ScreenLambda2 kind 19: first Save, second the subtitle
                // service's Test or null, third Done): Save, Test when there is one, then Done.
                Supplier2 save = (Supplier2) first;
                Supplier2 test = (Supplier2) second;
                Supplier2 done = (Supplier2) third;
                UiComponents.showActionButton(LocalizedStrings.stringResource("\u4fdd\u5b58", "Save", composer), save,
                        RememberIconPainter.focusTag(DefaultModifier.instance, "save", null, composer, 54, 2), false, true, null,
                        null, composer, 0, 104);
                if (test != null) {
                    UiComponents.showActionButton(LocalizedStrings.stringResource("\u6d4b\u8bd5", "Test", composer), test,
                            RememberIconPainter.focusTag(DefaultModifier.instance, "test", null, composer, 54, 2), false, false,
                            null, null, composer, 0, 120);
                }
                UiComponents.showActionButton(LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer), done,
                        RememberIconPainter.focusTag(DefaultModifier.instance, "done", null, composer, 54, 2), false, false, null,
                        null, composer, 0, 120);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // The buttons of the component install result dialog (ScreenLambda2's add component, kind 9: first
                // the install sheet, second onResult, third the installed component's id or null): Done closes it as
                // its dismissal does (InstallCompleteAction): the result leaves the sheet's state, then onResult gets
                // the id.
                ComponentInstallHolder installer = (ComponentInstallHolder) first;
                Callback onResult = (Callback) second;
                String componentId = (String) third;
                UiComponents.showActionButton(LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer), () -> {
                    qd6 state = installer.getState();
                    Object value;
                    do {
                        value = state.getValue();
                    } while (!state.j(value, ComponentInstallState.copy$default((ComponentInstallState) value, null, false, null,
                            null, null, null, 31)));
                    onResult.invoke(componentId);
                    return kotlin.Unit.INSTANCE;
                }, RememberIconPainter.focusTag(DefaultModifier.instance, "done", null, composer, 54, 2), false, true, null,
                        null, composer, 0, 104);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                PlaybackController controller = (PlaybackController) first;
                MutableValueHolder visible = (MutableValueHolder) second;
                Supplier2 onDismiss = (Supplier2) third;
                ActionButton.show(LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer), () -> {
                    visible.setValue(Boolean.FALSE);
                    controller.reloadSource();
                    return kotlin.Unit.INSTANCE;
                }, RememberIconPainter.keyed(DefaultModifier.instance, "retry", null, composer, 54, 2), true, true, null, null,
                        composer, 0, 0);
                ActionButton.show(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onDismiss,
                        RememberIconPainter.keyed(DefaultModifier.instance, "close", null, composer, 54, 2), true, false, null, null,
                        composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                hi2 content = (hi2) second;
                MutableValueHolder visible = (MutableValueHolder) third;
                content.l(composer, 0);
                ActionButton.show(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), () -> {
                    visible.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }, RememberIconPainter.keyed(DefaultModifier.instance, "close", null, composer, 54, 2), true, false, null, null,
                        composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // The favourites' view-mode dialog (ComposeScreenLambda case 3: first the favourites view model, second
                // the list settings' state, third the dialog's visible state): a row for each display mode, the current
                // one checked; choosing one saves it as the TV setting listDisplay and closes the dialog.
                AggregateFavoritesViewModel favorites = (AggregateFavoritesViewModel) first;
                MutableValueHolder settings = (MutableValueHolder) second;
                MutableValueHolder visible = (MutableValueHolder) third;
                DisplayMode2 current = ((SettingsState) settings.getValue()).listDisplay;
                for (DisplayMode2 mode : (Iterable<DisplayMode2>) DisplayMode2.ENTRIES) {
                    String label;
                    if (mode.ordinal() == 0) {
                        label = LocalizedStrings.stringResource("\u7ad6\u56fe\u7f51\u683c", "Poster grid", composer);
                    } else if (mode.ordinal() == 1) {
                        label = LocalizedStrings.stringResource("\u6a2a\u56fe\u7f51\u683c", "Landscape grid", composer);
                    } else {
                        label = LocalizedStrings.stringResource("\u4fe1\u606f\u5217\u8868", "Information list", composer);
                    }
                    ActionButton.show(label, () -> {
                        ListDisplayEdit.saveListDisplay(favorites.app, mode);
                        visible.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }, RememberIconPainter.keyed(DefaultModifier.instance, "view:" + mode, null, composer, 54, 2), true, mode == current,
                            null, null, composer, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // A media card's body (ComposeScreenLambda case 5: first the card's interaction source, second its
                // shape, third its title): the title, at most two lines, inside the card.
                String title = (String) third;
                NoteTextKt.text(title, IconSet.padding(DefaultModifier.instance, 8.0F), 0L, 0L, 0L, null, 0L, 0, false, 2, 0, null, null,
                        composer, 0, 0, 122508);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("GroupContent kind " + kind + " is not written");
        }
    }
}
