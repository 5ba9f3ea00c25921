/*
 * Renders one of ten composable bodies, chosen by caseIndex. Each constructor stores its ten
 * arguments into the same ten generic fields in its own order. e() switches on caseIndex, casts
 * those fields back to the types that constructor took, and emits the matching UI through the bj2
 * passed as its second argument. Case 7's body is in buildConfigForm. Case 4 draws its content by
 * building a case-1 instance of this class. In every case a callback or effect is kept in a
 * composer slot and is rebuilt when the slot holds the empty marker pt0.a or a change check
 * reports true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Every field is final and written once, in exactly one of the ten constructors. An instance keeps
 * the meaning its constructor gave the fields, and e() reinterprets them only through caseIndex.
 */
public final class ConfigScreenContent implements ii2 {
    // Selects which composable body e() renders.
    public final int caseIndex;

    /**
     * The field names fit case 7 best. In other cases they hold unrelated values: in case 0, scope
     * holds the Component and navigator holds the image URL string.
     */
    public final Object scope;

    /**
     * The meaning depends on the case. It is the d94 holding the secret text in case 7, the
     * LogsState state in case 6, the resolved MediaIdentity in case 1, the second FetchPolicy in
     * case 3, the column scope in case 2, and a plain d94 in cases 0, 5, 8 and 9.
     */
    public final Object secretState;

    /**
     * In case 0 this holds the image URL string and in case 6 the list key string. It holds the
     * PlayerViewModel2 in case 7, a g11 coroutine scope in cases 2, 3 and 9, the HomeViewModel in
     * case 5, the FocusRegistry in case 4 and the result callback in case 8.
     */
    public final Object navigator;

    /**
     * In case 7 this holds the nd6 read as MoviePilotState. In the other cases it holds a string
     * (0, 6), a g11 (1), the selected MediaIdentity (4), a qe2 panel scope (2, 3), the insets (5),
     * an ErrorDetails (8) or the LibraryManager (9).
     */
    public final Object configState;

    /**
     * This is the only field declared as d94, and every case reads it directly rather than through
     * a local copy. It is read as ComponentHomeState in case 0, as a panel-name string in case 2,
     * as ListState in case 8, as a Boolean in the default case, and as the URL text in case 7.
     */
    public final d94 urlState;

    /**
     * In case 7 this holds the d94 with the username text. In the other cases it is a string (0),
     * a list (1, 2, 3), a g11 (4), a d94 (5), the PlayerViewModel2 (6), the FetchPolicy request
     * (8) or the panel scope (9).
     */
    public final Object usernameState;

    /**
     * In case 7 this holds the nd6 whose String value, when not null, is drawn as a hint line.
     * Elsewhere it carries a string (0), a MediaIdentity (1), a FetchPolicy (2), a FlagState (3),
     * a list (4), a d94 (5, 9), a g11 (6) or an ErrorDetails (8).
     */
    public final Object hintState;

    /**
     * In case 7 this holds the nd6 error text, and in case 9 the nd6 message text. It holds the
     * HomeSettingsViewModel in case 0, the selection callback in cases 1 and 4, the FlagState in
     * case 2, the ListState in case 3, a d94 in case 5, the panel scope in case 6 and the
     * ListViewModel in case 8.
     */
    public final Object tokenHintState;

    /**
     * In case 7 this holds the d94 Boolean that shows the clear-confirm sheet. It holds a callback
     * in cases 0, 6, 8 and 9, a re2 in cases 1 and 4, the ListViewModel in cases 2 and 3, and a
     * d94 in case 5.
     */
    public final Object clearDialogState;

    /**
     * In case 7 this holds the d94 holding the current AuthMode. It holds the FocusRegistry in
     * case 3 and a d94 in every other case, for example the expanded-state Boolean in cases 1 and
     * 4.
     */
    public final Object authModeState;

    /**
     * Case 0 is the home-settings editor. mutableState goes into urlState and is read as
     * ComponentHomeState. str2, str3, mutableState2 and mutableState3 go on to
     * SettingsPanelContent, while str4 and onSaved go on to DialogContent together with the
     * HomeSettingsViewModel.
     */
    public ConfigScreenContent(Component baseEntry, d94 mutableState, String str, HomeSettingsViewModel componentEditorHolder, String str2, String str3, d94 mutableState2, d94 mutableState3, String str4, rh2 onSaved) {
        this.caseIndex = 0;
        this.scope = baseEntry;
        this.urlState = mutableState;
        this.navigator = str;
        this.tokenHintState = componentEditorHolder;
        this.configState = str2;
        this.usernameState = str3;
        this.authModeState = mutableState2;
        this.secretState = mutableState3;
        this.hintState = str4;
        this.clearDialogState = onSaved;
    }

    /**
     * Case 1 is the scrollable favorite-source list with a Close button. Case 4 calls this with
     * the entry it resolved as mediaRef and the caller's original selection as mediaRef2, so
     * inside case 1 secretState is the resolved entry.
     */
    public ConfigScreenContent(ArrayList arrayList, MediaIdentity mediaRef, lm0 columnScope, d94 mutableState, g11 coroutineScope, d94 mutableState2, List list, MediaIdentity mediaRef2, th2 onSelect, re2 stateRef) {
        this.caseIndex = 1;
        this.scope = arrayList;
        this.secretState = mediaRef;
        this.navigator = columnScope;
        this.urlState = mutableState;
        this.configState = coroutineScope;
        this.authModeState = mutableState2;
        this.usernameState = list;
        this.hintState = mediaRef2;
        this.tokenHintState = onSelect;
        this.clearDialogState = stateRef;
    }

    /**
     * Case 4 resolves the current source from arrayList and mediaRef and then wraps a case-1
     * instance in a focus group. Apart from the resolved entry, it forwards its states, scope,
     * callback and re2 unchanged to that instance.
     */
    public ConfigScreenContent(ArrayList arrayList, List list, FocusRegistry focusRegistry, MediaIdentity mediaRef, d94 mutableState, g11 coroutineScope, d94 mutableState2, List list2, th2 onSelect, re2 stateRef) {
        this.caseIndex = 4;
        this.scope = arrayList;
        this.secretState = list;
        this.navigator = focusRegistry;
        this.configState = mediaRef;
        this.urlState = mutableState;
        this.usernameState = coroutineScope;
        this.authModeState = mutableState2;
        this.hintState = list2;
        this.tokenHintState = onSelect;
        this.clearDialogState = stateRef;
    }

    /**
     * Case 3. authModeState holds the FocusRegistry and secretState holds the selected request
     * whose sort field sets the initial focus key.
     */
    public ConfigScreenContent(FetchPolicy sortField, FocusRegistry focusRegistry, FetchPolicy sortField2, d94 mutableState, g11 coroutineScope, qe2 panelScope, List list, FlagState flagState, ListState detailItem, ListViewModel playbackRepository) {
        // The string form of sortField becomes the suffix of the focus group key. The remaining
        // arguments are handed to ScreenContentLambda3 inside the group along with the column
        // scope.
        this.caseIndex = 3;
        this.scope = sortField;
        this.authModeState = focusRegistry;
        this.secretState = sortField2;
        this.urlState = mutableState;
        this.navigator = coroutineScope;
        this.configState = panelScope;
        this.usernameState = list;
        this.hintState = flagState;
        this.tokenHintState = detailItem;
        this.clearDialogState = playbackRepository;
    }

    /**
     * Case 2 is a detail panel. mutableState becomes urlState and holds a panel-name string; the
     * value "description" switches the body to plain description text. mutableState2 and the other
     * arguments are passed to ScreenContentLambda3 for every other panel.
     */
    public ConfigScreenContent(ListState detailItem, lm0 columnScope, g11 coroutineScope, qe2 panelScope, d94 mutableState, List list, FetchPolicy sortField, FlagState flagState, ListViewModel playbackRepository, d94 mutableState2) {
        this.caseIndex = 2;
        this.scope = detailItem;
        this.secretState = columnScope;
        this.navigator = coroutineScope;
        this.configState = panelScope;
        this.urlState = mutableState;
        this.usernameState = list;
        this.hintState = sortField;
        this.tokenHintState = flagState;
        this.clearDialogState = playbackRepository;
        this.authModeState = mutableState2;
    }

    /**
     * Case 5. scope holds the ErrorDetails shown on the retry card. The seven d94 arguments feed the
     * retry action and the focus handlers.
     */
    public ConfigScreenContent(ErrorDetails errorInfo, d94 mutableState, d94 mutableState2, d94 mutableState3, HomeViewModel homeViewModel, s17 insets, d94 mutableState4, d94 mutableState5, d94 mutableState6, d94 mutableState7) {
        // mutableState, mutableState2 and urlState go into the retry reference together with
        // homeViewModel. mutableState4 is given both to the focus action and to the focus handler,
        // and mutableState5 to mutableState7 go to the focus handler alone.
        this.caseIndex = 5;
        this.scope = errorInfo;
        this.urlState = mutableState;
        this.authModeState = mutableState2;
        this.secretState = mutableState3;
        this.navigator = homeViewModel;
        this.configState = insets;
        this.usernameState = mutableState4;
        this.hintState = mutableState5;
        this.tokenHintState = mutableState6;
        this.clearDialogState = mutableState7;
    }

    /**
     * Case 6. navigator holds the list key; the "errors" key hides Export. secretState holds the
     * state read as LogsState (the log being read).
     */
    public ConfigScreenContent(d94 mutableState, String str, d94 mutableState2, d94 mutableState3, ExportHolder exportHolder, PlayerViewModel2 badgeViewModel, String str2, rh2 onBack, g11 coroutineScope, qe2 panelScope) {
        // urlState becomes the state captured by the share action. badgeViewModel, str2,
        // exportHolder and the two LogsState-related states feed Export. onBack, the coroutine
        // scope and panelScope feed Back to list.
        this.caseIndex = 6;
        this.urlState = mutableState;
        this.navigator = str;
        this.authModeState = mutableState2;
        this.secretState = mutableState3;
        this.scope = exportHolder;
        this.usernameState = badgeViewModel;
        this.configState = str2;
        this.clearDialogState = onBack;
        this.hintState = coroutineScope;
        this.tokenHintState = panelScope;
    }

    /**
     * Case 7 is the connection form drawn by buildConfigForm. The three nd6 arguments are only
     * read there through getValue. The d94 arguments are read and are also captured by the setters
     * and actions the form caches.
     */
    public ConfigScreenContent(FocusRegistry focusRegistry, PlayerViewModel2 badgeViewModel, nd6 moviePilotState, d94 mutableState, d94 mutableState2, d94 mutableState3, d94 mutableState4, nd6 hintState, nd6 errorState, d94 mutableState5) {
        this.caseIndex = 7;
        this.scope = focusRegistry;
        this.navigator = badgeViewModel;
        this.configState = moviePilotState;
        this.urlState = mutableState;
        this.authModeState = mutableState2;
        this.secretState = mutableState3;
        this.usernameState = mutableState4;
        this.hintState = hintState;
        this.tokenHintState = errorState;
        this.clearDialogState = mutableState5;
    }

    /**
     * Case 8, the retry and cancel row. urlState holds the list's state (ListState), which drives
     * the retry label.
     */
    public ConfigScreenContent(d94 mutableState, MediaIdentity mediaRef, th2 onResult, d94 mutableState2, ErrorDetails errorInfo, FetchPolicy loadRequest, d94 mutableState3, ErrorDetails errorInfo2, ListViewModel playbackRepository, rh2 onCancel) {
        // Both ErrorDetails, the FetchPolicy, the ListViewModel and all three states go into a
        // single RetryLoadAction. onCancel goes uncached to the Cancel button.
        this.caseIndex = 8;
        this.urlState = mutableState;
        this.scope = mediaRef;
        this.navigator = onResult;
        this.authModeState = mutableState2;
        this.configState = errorInfo;
        this.usernameState = loadRequest;
        this.secretState = mutableState3;
        this.hintState = errorInfo2;
        this.tokenHintState = playbackRepository;
        this.clearDialogState = onCancel;
    }

    /**
     * Case 9 is drawn by the default branch of e(). The Boolean in mutableState picks the section
     * title. The other arguments, apart from messageState, are passed through to
     * ScreenContentLambda3.
     */
    public ConfigScreenContent(d94 mutableState, th2 onSelect, g11 coroutineScope, d94 mutableState2, LibraryManager libraryManager, rh2 onBack, qe2 panelScope, d94 mutableState3, d94 mutableState4, nd6 messageState) {
        this.caseIndex = 9;
        this.urlState = mutableState;
        this.scope = onSelect;
        this.navigator = coroutineScope;
        this.authModeState = mutableState2;
        this.configState = libraryManager;
        this.clearDialogState = onBack;
        this.usernameState = panelScope;
        this.secretState = mutableState3;
        this.hintState = mutableState4;
        this.tokenHintState = messageState;
    }

    /**
     * Case 7 body. It emits, in order: the status text, the URL field, the auth-mode selector, the
     * username field in account-password mode, and the secret field. Then come the note about
     * keeping credentials, the optional hint and error lines, and, only when a config exists, the
     * last error, a Clear configuration button and its confirm sheet.
     */
    private final Object buildConfigForm(Object obj, Object obj2, Object obj3) {
        FocusRegistry focusRegistry = (FocusRegistry) this.scope;
        PlayerViewModel2 badgeViewModel = (PlayerViewModel2) this.navigator;
        nd6 moviePilotState = (nd6) this.configState;
        d94 authModeState = (d94) this.authModeState;
        d94 secretState = (d94) this.secretState;
        d94 usernameState = (d94) this.usernameState;
        nd6 hintState = (nd6) this.hintState;
        nd6 errorState = (nd6) this.tokenHintState;
        d94 clearDialogState = (d94) this.clearDialogState;
        lm0 columnScope = (lm0) obj;
        bj2 composer = (bj2) obj2;
        // obj3 is unboxed here, so a null flags argument fails with NullPointerException. The same
        // holds in every case of e().
        int changedFlags = (Integer) obj3;
        // Dereferences the scope so that a null scope argument fails at once. The scope itself is
        // not used further in this method.
        columnScope.getClass();
        // The body runs only when this test passes into U. For example, flags 16 gives 16 & 0x11 =
        // 16, so the test is false. Flags 17 gives 17, and flags 0 gives 0, so both are true.
        if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The config may be null here; it is handed unchanged to connectionStatusText. A later
            // null check on the same config decides whether the clear section appears.
            String statusText = MediaUiUtils2.connectionStatusText(((MoviePilotState) moviePilotState.getValue()).config, composer);
            aq6 textStyle = ((z37) composer.l(a47.a)).k;
            cp6.b(statusText, null, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            ce6 stringsLocal = b57.a;
            String urlLabel = LocalizedStrings.stringResource("服务地址", "Service URL", composer);
            d94 urlState = this.urlState;
            String url = (String) urlState.getValue();
            // The StateSetter is built only when the slot holds the empty marker, and no change
            // check is made. The setter made on first composition therefore keeps the urlState
            // object it captured then. The username and secret setters below follow the same rule.
            Object rememberedValue = composer.P();
            l97 empty = pt0.a;
            if (rememberedValue == empty) {
                rememberedValue = new StateSetter(urlState, 24);
                composer.n0(rememberedValue);
            }
            th2 onUrlChange = (th2) rememberedValue;
            q34 companion = q34.b;
            ActionButton.showDetailText(urlLabel, url, onUrlChange, RememberIconPainter.rememberPainter(companion, "url", null, composer, 54, 2), false, false, false, false, null, null, composer, 384, 1008);
            String stringResource = LocalizedStrings.stringResource("认证方式", "Authentication", composer);
            AuthMode authMode = (AuthMode) authModeState.getValue();
            composer.d0(342743073);
            EnumEntryList entries = AuthMode.ENTRIES;
            ArrayList arrayList = new ArrayList<>(kl0.K0(entries, 10));
            Iterator it = entries.iterator();
            // After the loop the label is left at "API Token" and reused for the secret field.
            String label;
            // For the apiToken entry the pair gets the literal "API Token". Any other entry gets
            // the localized account-and-password text, written into label before the pair is
            // built. On the final pass hasNext is false after label is reset, so the loop leaves
            // label as "API Token".
            while (true) {
                boolean hasNext = it.hasNext();
                label = "API Token";
                if (!hasNext) {
                    break;
                }
                AuthMode authMode2 = (AuthMode) it.next();
                if (authMode2 == AuthMode.apiToken) {
                    // Both arms open a d0 group and close it with s(false), even though the
                    // apiToken arm emits nothing. The group structure is therefore the same on
                    // every pass.
                    composer.d0(1441446205);
                    composer.s(false);
                } else {
                    composer.d0(-1813514259);
                    label = LocalizedStrings.stringResource("账号密码", "Account and password", composer);
                    composer.s(false);
                }
                arrayList.add(new em4(authMode2, label));
            }
            // Balances the d0 opened before the loop. The per-entry d0 and s(false) pairs sit
            // inside it.
            composer.s(false);
            Object rememberedValue1 = composer.P();
            if (rememberedValue1 == empty) {
                // Built only once, when the slot is empty. It captures both the auth-mode state
                // and the secret state, so a mode change can act on the secret as well as the
                // mode.
                rememberedValue1 = new ModeChangeHandler(authModeState, secretState, 6);
                composer.n0(rememberedValue1);
            }
            th2 onModeChange = (th2) rememberedValue1;
            // The selector registers under the "auth-mode" key in the shared FocusRegistry. It
            // gets the mode read before the loop and the pairs built in the loop.
            MediaUtils.selectField(stringResource, authMode, arrayList, focusRegistry, "auth-mode", onModeChange, null, false, null, composer, 225280, 448);
            // This reads the state again rather than reusing the authMode local. A mode set during
            // the selector call therefore already decides whether the username row is shown here.
            if ((AuthMode) authModeState.getValue() == AuthMode.accountPassword) {
                composer.d0(342750105);
                String stringResource2 = LocalizedStrings.stringResource("用户名", "Username", composer);
                String username = (String) usernameState.getValue();
                Object rememberedValue2 = composer.P();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateSetter(usernameState, 25);
                    composer.n0(rememberedValue2);
                }
                ActionButton.showDetailText(stringResource2, username, (th2) rememberedValue2, RememberIconPainter.rememberPainter(companion, "username", null, composer, 54, 2), false, false, false, false, null, null, composer, 384, 1008);
            } else {
                composer.d0(2035408038);
            }
            composer.s(false);
            // In apiToken mode the secret field keeps the "API Token" label left by the loop. Any
            // other mode relabels it with the localized Password text. Only accountPassword also
            // shows the username row above it.
            if ((AuthMode) authModeState.getValue() == AuthMode.apiToken) {
                composer.d0(-433665460);
            } else {
                composer.d0(342755567);
                label = LocalizedStrings.stringResource("密码", "Password", composer);
            }
            composer.s(false);
            String secret = (String) secretState.getValue();
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateSetter(secretState, 26);
                composer.n0(rememberedValue3);
            }
            ActionButton.showDetailText(label, secret, (th2) rememberedValue3, RememberIconPainter.rememberPainter(companion, "secret", null, composer, 54, 2), true, false, false, false, null, null, composer, 24960, 992);
            String stringResource3 = LocalizedStrings.stringResource("相同地址、认证方式及账号留空保留已有凭据。", "Leave credentials blank to retain them for the same address, mode and account.", composer);
            ce6 typographyLocal = a47.a;
            cp6.b(stringResource3, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typographyLocal)).k, composer, 0, 0, 65534);
            // A null hint skips the text but still opens and closes a d0 group. The error line
            // below follows the same pattern.
            String hint = (String) hintState.getValue();
            if (hint == null) {
                composer.d0(2035766366);
            } else {
                composer.d0(2035766367);
                cp6.b(hint, null, ((yl0) composer.l(am0.a)).i(), 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
            }
            composer.s(false);
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.d0(2035876354);
            } else {
                composer.d0(2035876355);
                cp6.b(error, null, ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
            }
            composer.s(false);
            // The whole clear section depends on a non-null config. Without one, only an empty d0
            // group is emitted, closed with s(false).
            if (((MoviePilotState) moviePilotState.getValue()).config != null) {
                composer.d0(2036022737);
                // This error comes from the MoviePilotState value, separate from the nd6 error
                // line above, and is shown only in the clear section.
                ErrorDetails lastError = ((MoviePilotState) moviePilotState.getValue()).error;
                if (lastError == null) {
                    composer.d0(2036041274);
                } else {
                    composer.d0(2036041275);
                    cp6.b(lastError.message, null, ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
                }
                composer.s(false);
                String stringResource4 = LocalizedStrings.stringResource("清除配置", "Clear configuration", composer);
                Object rememberedValue4 = composer.P();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StateAction(clearDialogState, 29);
                    composer.n0(rememberedValue4);
                }
                // The button passes the negation of the state's busy flag, so it is disabled while
                // busy is true.
                ActionButton.showTitleWithSubtitle(stringResource4, (rh2) rememberedValue4, null, !((MoviePilotState) moviePilotState.getValue()).busy, false, null, null, composer, 48, 116);
                // The dialog appears while the Boolean in clearDialogState is true. A null value
                // would fail when it is unboxed.
                if ((Boolean) clearDialogState.getValue()) {
                    composer.d0(342781266);
                    String stringResource5 = LocalizedStrings.stringResource("清除配置", "Clear configuration", composer);
                    String stringResource6 = LocalizedStrings.stringResource("确认清除 MoviePilot 配置？", "Clear MoviePilot configuration?", composer);
                    Object rememberedValue5 = composer.P();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new StateAction(clearDialogState, 28);
                        composer.n0(rememberedValue5);
                    }
                    rh2 onDismiss = (rh2) rememberedValue5;
                    // The confirm action is rebuilt when the change check on badgeViewModel is
                    // true or the slot is empty. It captures the view model, the dialog state and
                    // the secret state.
                    boolean changed = composer.j(badgeViewModel);
                    Object rememberedValue6 = composer.P();
                    if (changed || rememberedValue6 == empty) {
                        rememberedValue6 = new ActionRunner(badgeViewModel, clearDialogState, secretState, 11);
                        composer.n0(rememberedValue6);
                    }
                    // The confirm sheet opens among the form's rows (under Clear configuration): it holds the D-pad, a dialog
                    // for the focus, as Down from its Confirm went on to the form's Validate and save.
                    rh2 onConfirm = (rh2) rememberedValue6;
                    SheetHost.column(FocusModifiers.dialog(DefaultModifier.instance), (c, innerChanged) -> {
                        // The lambda ignores innerChanged and returns Unit. It captures the two
                        // strings, the registry, onDismiss and onConfirm, which are fixed at this
                        // composition.
                        ActionButton.showSheet(stringResource5, stringResource6, focusRegistry, "moviepilot-clear", onDismiss, onConfirm, (Composer) c, 28160);
                        return kotlin.Unit.INSTANCE;
                    }, composer);
                } else {
                    composer.d0(2036490310);
                }
                composer.s(false);
                composer.s(false);
            } else {
                composer.d0(2036504198);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        // o57.a is the same value e() holds as unit, so case 7 returns what every other case
        // returns.
        return o57.a;
    }

    /**
     * obj is the scope; its type varies by case: lm0 in cases 0, 3, 4 and 7, qe2 in cases 1 and 2,
     * nb3 in case 5, jq5 in cases 6 and 8, and wa3 in the default case. obj2 is cast to bj2 and
     * obj3 to an Integer of change flags. Every field is copied into a local first so that each
     * case can cast from those locals.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        q34 companion = q34.b;
        l97 empty = pt0.a;
        Unit unit = o57.a;
        Object tokenHintState = this.tokenHintState;
        Object hintState = this.hintState;
        Object secretState = this.secretState;
        Object usernameState = this.usernameState;
        Object clearDialogState = this.clearDialogState;
        Object configState = this.configState;
        Object authModeState = this.authModeState;
        Object navigator = this.navigator;
        Object scope = this.scope;
        // Only the constructors set caseIndex, and they use the values 0 to 9. The default branch
        // therefore serves case 9.
        switch (this.caseIndex) {
            case 0: {
                Component baseEntry = (Component) scope;
                String imageUrl = (String) navigator;
                HomeSettingsViewModel componentEditorHolder = (HomeSettingsViewModel) tokenHintState;
                String str2 = (String) configState;
                String str3 = (String) usernameState;
                d94 mutableState = (d94) authModeState;
                d94 mutableState2 = (d94) secretState;
                String str4 = (String) hintState;
                rh2 onSaved = (rh2) clearDialogState;
                lm0 columnScope = (lm0) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                columnScope.getClass();
                // When neither bit of mask 6 is set, 4 is ORed in if composer.h(columnScope) is
                // true, and 2 otherwise. For example, flags 0 becomes 4 or 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.h(columnScope) ? 4 : 2;
                }
                // With merged flags 4, 4 & 0x13 = 0, so the test is true. With 18, the result is
                // 18, so the test is false.
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    d94 homeState = this.urlState;
                    // There are three outcomes: a loading view while loaded is false; the removed
                    // message when missing is true or baseEntry is null; otherwise the two-column
                    // editor.
                    if (!((ComponentHomeState) homeState.getValue()).loaded) {
                        composer.d0(78437594);
                        ActionButton.showLoading(null, composer, 0, 1);
                        composer.s(false);
                    } else if (!((ComponentHomeState) homeState.getValue()).missing && baseEntry != null) {
                        composer.d0(78450032);
                        t34 align = lm0.b(columnScope, companion);
                        float baseSize = Dimens.a;
                        // The outer row emits its node in a fixed sequence. First the key hash,
                        // local map and materialized modifier are read. Then g0 is called,
                        // followed by m(nodeFactory) when composer.S is true or q0 otherwise.
                        // Finally the ta setters write the measure policy, local map, key hash and
                        // modifier. Both inner columns and the default case repeat this sequence.
                        iq5 rowPolicy = gq5.a(new nl(20.0F, true, new ExitInfoCast(27)), ta.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        vo4 localMap = composer.n();
                        t34 materializeModifier = zn0.O(composer, align);
                        jt0.c.getClass();
                        composer.g0();
                        boolean inserting = composer.S;
                        o93 nodeFactory = u93.d0;
                        if (inserting) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        ds0 setMeasurePolicy = ta.N;
                        rc5.L(setMeasurePolicy, composer, rowPolicy);
                        ds0 setLocalMap = ta.M;
                        rc5.L(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ds0 setKeyHash = ta.O;
                        rc5.L(setKeyHash, composer, keyHashValue);
                        rc5.I(composer);
                        ds0 setModifier = ta.L;
                        rc5.L(setModifier, composer, materializeModifier);
                        // The left column takes Dimens.b(4) and the right column Dimens.b(8), both
                        // with weight 1.0F.
                        t34 weight = g86.b(g86.o(companion, Dimens.b(4)), 1.0F);
                        float spacing = Dimens.D;
                        nl arrangement = new nl(spacing, true, new ExitInfoCast(27));
                        qz start = ta.x;
                        km0 columnPolicy = jm0.a(arrangement, start, composer, 0);
                        int keyHash2 = Long.hashCode(composer.T);
                        vo4 localMap2 = composer.n();
                        t34 materializeModifier2 = zn0.O(composer, weight);
                        composer.g0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        rc5.L(setMeasurePolicy, composer, columnPolicy);
                        rc5.L(setLocalMap, composer, localMap2);
                        // The inner columns write the key hash through k85.p instead of the rc5.L
                        // and rc5.I pair that the outer row uses.
                        k85.p(keyHash2, composer, setKeyHash, composer);
                        rc5.L(setModifier, composer, materializeModifier2);
                        Visuals.image(imageUrl, y33.z(g86.a, 1.7777778F, false), null, null, composer, 48, 12);
                        String label = baseEntry.name;
                        ce6 typographyLocal = a47.a;
                        cp6.b(label, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, ((z37) composer.l(typographyLocal)).f, composer, 0, 3120, 55294);
                        ce6 stringsLocal = b57.a;
                        String stringResource = LocalizedStrings.stringResource("轮播和栏目只影响 TV 首页。", "The carousel and sections only affect the TV home.", composer);
                        aq6 textStyle = ((z37) composer.l(typographyLocal)).k;
                        ce6 colorsLocal = am0.a;
                        cp6.b(stringResource, null, ((yl0) composer.l(colorsLocal)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        // Matches the g0 of the left column. The two s(true) calls after
                        // actionsRow match the right column and then the row.
                        composer.s(true);
                        t34 weight2 = g86.b(g86.o(companion, Dimens.b(8)), 1.0F);
                        km0 columnPolicy2 = jm0.a(p81.d, start, composer, 0);
                        int keyHash3 = Long.hashCode(composer.T);
                        vo4 localMap3 = composer.n();
                        t34 materializeModifier3 = zn0.O(composer, weight2);
                        composer.g0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        rc5.L(setMeasurePolicy, composer, columnPolicy2);
                        rc5.L(setLocalMap, composer, localMap3);
                        k85.p(keyHash3, composer, setKeyHash, composer);
                        rc5.L(setModifier, composer, materializeModifier3);
                        MediaUiUtils2.ScrollableContainer(new la3(1.0F, true), null,
                                cm0.W(-1646345316, new SettingsPanelContent(componentEditorHolder, baseEntry, homeState, str2, str3, mutableState, mutableState2), composer), composer, 384, 2);
                        // Validation reads componentEditorHolder.state, not homeState. A null
                        // component counts as invalid. Otherwise the component is checked against
                        // a WidgetHomeConfig built from the state's carousel and sections, and any
                        // non-empty result marks it invalid.
                        ComponentHomeState componentHomeState = (ComponentHomeState) componentEditorHolder.state.getValue();
                        Component component = componentHomeState.component;
                        boolean hasInvalidEntries;
                        if (component == null) {
                            hasInvalidEntries = true;
                        } else {
                            hasInvalidEntries = !UiUtils.validateSources(component, new WidgetHomeConfig(componentHomeState.carousel, componentHomeState.sections, 4)).isEmpty();
                        }
                        if (hasInvalidEntries) {
                            composer.d0(-1996470555);
                            String stringResource2 = LocalizedStrings.stringResource("有轮播或栏目需要编辑或删除后才能保存。", "Edit or remove the marked entries before saving.", composer);
                            aq6 textStyle2 = ((z37) composer.l(typographyLocal)).k;
                            cp6.b(stringResource2, null, ((yl0) composer.l(colorsLocal)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                            composer.s(false);
                        } else {
                            composer.d0(-1996281238);
                            composer.s(false);
                        }
                        // The error line comes from homeState, not from the view model state used
                        // for validation.
                        String error = ((ComponentHomeState) homeState.getValue()).error;
                        if (error == null) {
                            composer.d0(-1996238893);
                        } else {
                            composer.d0(-1996238892);
                            aq6 textStyle3 = ((z37) composer.l(typographyLocal)).k;
                            cp6.b(error, null, ((yl0) composer.l(colorsLocal)).c(), 0L, 0L, null, 0L, 2, false, 3, 0, null, textStyle3, composer, 0, 3120, 55290);
                        }
                        composer.s(false);
                        // hasInvalidEntries is passed to DialogContent, so the action row sees the
                        // same verdict that decided the warning above.
                        SectionViews.actionsRow(cm0.W(-1709011909, new DialogContent(componentEditorHolder, str4, hasInvalidEntries, onSaved, homeState), composer), composer, 6);
                        composer.s(true);
                        composer.s(true);
                        // Balances the d0 opened for the editor branch.
                        composer.s(false);
                    } else {
                        composer.d0(78439945);
                        ce6 stringsLocal = b57.a;
                        cp6.b(LocalizedStrings.stringResource("组件已被移除。", "This component was removed.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65534);
                        composer.s(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                ArrayList sources = (ArrayList) scope;
                // When built by case 4, this is the resolved entry and current is the caller's
                // original selection.
                MediaIdentity selected = (MediaIdentity) secretState;
                lm0 columnScope = (lm0) navigator;
                g11 coroutineScope = (g11) configState;
                d94 expandedState = (d94) authModeState;
                List list = (List) usernameState;
                MediaIdentity current = (MediaIdentity) hintState;
                th2 onSelect = (th2) tokenHintState;
                re2 stateRef = (re2) clearDialogState;
                qe2 contentScope = (qe2) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                contentScope.getClass();
                // The same merge as case 0, except that when bit 8 is set the test uses
                // composer.j(contentScope) instead of composer.h.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.h(contentScope) : composer.j(contentScope)) ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    Boolean expanded = (Boolean) expandedState.getValue();
                    // Fails with NullPointerException if the expanded state holds null. The value
                    // is then used as a key for the effect.
                    expanded.getClass();
                    // The scope part is true when the merged flags masked by 0xe equal 4, or when
                    // bit 8 is set and composer.j(contentScope) is true. For example, flags 4
                    // gives 4 & 0xe = 4, so the effect is rebuilt whatever sources and selected
                    // report.
                    boolean changed = ((changedFlags & 0xe) == 4 || (changedFlags & 8) != 0 && composer.j(contentScope)) | composer.j(sources) | composer.j(selected);
                    Object rememberedValue = composer.P();
                    Object effect;
                    if (!changed && rememberedValue != empty) {
                        effect = rememberedValue;
                    } else {
                        effect = new SourcePickerEffect(contentScope, sources, selected, expandedState, null, 9);
                        composer.n0(effect);
                    }
                    // The effect is launched with sources and expanded as its keys. It captures
                    // the scope, the list, the resolved entry and the expanded state.
                    MediaUtils.launchedEffect(sources, expanded, (hi2) effect, composer);
                    d94 sourceState = this.urlState;
                    MediaUiUtils2.ScrollableContainer(lm0.b(columnScope, companion), null,
                            cm0.W(1010951902, new FavoriteSourceList(sources, list, current, sourceState, coroutineScope, onSelect, expandedState, stateRef), composer),
                            composer, 384, 2);
                    ce6 stringsLocal = b57.a;
                    String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
                    // The close action is rebuilt when the change check on sourceState or on the
                    // coroutine scope is true, or when the slot is empty.
                    boolean changed1 = composer.h(sourceState) | composer.j(coroutineScope);
                    Object rememberedValue1 = composer.P();
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new SourcePickerCloseAction(coroutineScope, expandedState, sourceState, stateRef, 1);
                        composer.n0(rememberedValue1);
                    }
                    // The cached object is cast to ti2 and then to rh2, so it must be an instance
                    // of both. Cases 2, 5 and 6 use the same double cast.
                    SettingsItemKt.button(closeLabel, (rh2) (ti2) rememberedValue1, RememberIconPainter.rememberPainter(g86.a, "close", null, composer, 54, 2), null, false, false, null, composer,
                            0, 120);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                ListState detailItem = (ListState) scope;
                lm0 columnScope = (lm0) secretState;
                g11 coroutineScope = (g11) navigator;
                qe2 panelScope = (qe2) configState;
                List list = (List) usernameState;
                FetchPolicy sortField = (FetchPolicy) hintState;
                FlagState flagState = (FlagState) tokenHintState;
                ListViewModel playbackRepository = (ListViewModel) clearDialogState;
                d94 mutableState = (d94) authModeState;
                qe2 contentScope = (qe2) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                contentScope.getClass();
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    d94 panelState = this.urlState;
                    // When the panel state equals "description", the body is the header's
                    // description. Any other value, including null, gives the scrollable panel
                    // content.
                    if (z33.s((String) panelState.getValue(), "description")) {
                        composer.d0(-1726226238);
                        MediaItem info = detailItem.header;
                        String description;
                        if (info != null) {
                            description = info.description;
                        } else {
                            description = null;
                        }
                        // A missing header or a null description both fall back to an empty
                        // string.
                        String text = description == null ? "" : description;
                        cp6.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0,
                                65534);
                        composer.s(false);
                    } else {
                        composer.d0(-1726222139);
                        t34 align = lm0.b(columnScope, companion);
                        // These casts require the stored objects to be MutableState,
                        // CoroutineScope2 and PersistentValueState instances. A mismatch throws
                        // ClassCastException here.
                        ScreenContentLambda3 panelContent = new ScreenContentLambda3(list, (MutableState) panelState, sortField, flagState, detailItem, playbackRepository, (CoroutineScope2) coroutineScope, (PersistentValueState) panelScope, (MutableState) mutableState);
                        MediaUiUtils2.ScrollableContainer(align, null, cm0.W(-780144497, panelContent, composer), composer, 384, 2);
                        composer.s(false);
                    }
                    // The panel state is read a second time. Close is added only outside the
                    // description panel, and the other arm emits an empty d0 group.
                    if (!z33.s((String) panelState.getValue(), "description")) {
                        composer.d0(-1726199057);
                        ce6 stringsLocal = b57.a;
                        String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer);
                        boolean changed = composer.j(coroutineScope) | composer.j(panelScope);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == empty) {
                            // The close action is rebuilt when the change check on the coroutine
                            // scope or panelScope is true. It gets the panel state and panelScope.
                            rememberedValue = new PanelCloseAction(coroutineScope, panelState, panelScope, 4);
                            composer.n0(rememberedValue);
                        }
                        SettingsItemKt.button(closeLabel, (rh2) (ti2) rememberedValue, RememberIconPainter.rememberPainter(g86.a, "panel-close", null, composer, 54, 2), null, false, false,
                                null, composer, 0, 120);
                    } else {
                        composer.d0(-1972470957);
                    }
                    composer.s(false);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                FetchPolicy sortField = (FetchPolicy) scope;
                FocusRegistry focusRegistry = (FocusRegistry) authModeState;
                FetchPolicy selectedField = (FetchPolicy) secretState;
                g11 coroutineScope = (g11) navigator;
                qe2 panelScope = (qe2) configState;
                List list = (List) usernameState;
                FlagState flagState = (FlagState) hintState;
                ListState detailItem = (ListState) tokenHintState;
                ListViewModel playbackRepository = (ListViewModel) clearDialogState;
                lm0 columnScope = (lm0) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                columnScope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.h(columnScope) ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // The group key is "collection-sort:" followed by sortField's string form. The
                    // initial focus key is "field:" followed by the selected request's sortBy. For
                    // example, a sortBy of "name" gives "field:name".
                    RememberIconPainter.focusGroup("collection-sort:" + sortField, focusRegistry, "field:" + selectedField.sort.sortBy, false,
                            cm0.W(-761849360, new ScreenContentLambda3(columnScope, (MutableState) this.urlState, (CoroutineScope2) coroutineScope, (PersistentValueState) panelScope, list, selectedField, flagState, detailItem, playbackRepository), composer), composer, 24640, 8);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 4: {
                ArrayList sources = (ArrayList) scope;
                List list = (List) secretState;
                FocusRegistry focusRegistry = (FocusRegistry) navigator;
                MediaIdentity selected = (MediaIdentity) configState;
                g11 coroutineScope = (g11) usernameState;
                d94 expandedState = (d94) authModeState;
                List list2 = (List) hintState;
                th2 onSelect = (th2) tokenHintState;
                re2 stateRef = (re2) clearDialogState;
                lm0 columnScope = (lm0) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                columnScope.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.h(columnScope) ? 4 : 2;
                }
                if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // This is a linear search. It stops at the first element for which z33.s
                    // against selected is true. For an empty list, the first check sees 0 >= 0 and
                    // leaves found null without calling get.
                    int size = sources.size();
                    int i = 0;
                    Object found;
                    do {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = sources.get(i);
                        i++;
                    } while (!z33.s((MediaIdentity) found, selected));
                    MediaIdentity current = (MediaIdentity) found;
                    // When no element matched, current falls back to il0.Y0 of sources.
                    if (current == null) {
                        current = (MediaIdentity) il0.Y0(sources);
                    }
                    // The group key joins "favorite-source-picker:" with the key of il0.Y0(list).
                    // The initial focus key is the key of current. The nested case-1 instance
                    // receives current and the original selected in swapped field positions.
                    RememberIconPainter.focusGroup("favorite-source-picker:".concat(MediaKeys.keyOf((MediaIdentity) il0.Y0(list))), focusRegistry, MediaKeys.keyOf(current), false,
                            cm0.W(-2029428414, new ConfigScreenContent(sources, current, columnScope, this.urlState, coroutineScope, expandedState, list2, selected, onSelect, stateRef), composer), composer,
                            24640, 8);
                    return unit;
                }
                composer.X();
                return unit;
            }
            case 5: {
                ErrorDetails errorInfo = (ErrorDetails) scope;
                d94 mutableState = (d94) authModeState;
                d94 mutableState2 = (d94) secretState;
                HomeViewModel homeViewModel = (HomeViewModel) navigator;
                s17 insets = (s17) configState;
                d94 focusedState = (d94) usernameState;
                d94 mutableState3 = (d94) hintState;
                d94 mutableState4 = (d94) tokenHintState;
                d94 mutableState5 = (d94) clearDialogState;
                nb3 boxScope = (nb3) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                boxScope.getClass();
                // The same 0x11 flag test as case 7, with no scope merge.
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String message = errorInfo.message;
                    ce6 stringsLocal = b57.a;
                    String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5\u8f6e\u64ad", "Retry preview", composer);
                    d94 previewState = this.urlState;
                    // The retry reference is rebuilt when any of the three states or homeViewModel
                    // reports a change.
                    boolean changed = composer.h(previewState) | composer.h(mutableState) | composer.h(mutableState2) | composer.j(homeViewModel);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new RetryHeroReference(homeViewModel, previewState, mutableState, mutableState2, 1);
                        composer.n0(rememberedValue);
                    }
                    rh2 onRetry = (rh2) (ti2) rememberedValue;
                    // The padded modifier is built from 24.0F and the insets, then wrapped by
                    // tn0.X with the cached StateAction on focusedState.
                    t34 padded = h77.G(companion, 24.0F, insets, 0.0F);
                    boolean changed1 = composer.h(focusedState);
                    Object rememberedValue1 = composer.P();
                    if (changed1 || rememberedValue1 == empty) {
                        rememberedValue1 = new StateAction(focusedState, 15);
                        composer.n0(rememberedValue1);
                    }
                    // Symmetric padding of 58.0F and Dimens.H1 is applied to the modifier that
                    // tn0.X returns.
                    t34 modifier = MediaUtils.paddingSymmetric(tn0.X(padded, (rh2) rememberedValue1, composer, 0), 58.0F, Dimens.H1);
                    boolean changed2 = composer.h(mutableState3) | composer.h(mutableState4) | composer.h(mutableState5) | composer.h(focusedState);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == empty) {
                        // The focus handler captures four states. It is rebuilt when any of them
                        // reports a change, and is attached to the modifier through mt.K before
                        // the Modifier2 cast.
                        rememberedValue2 = new FocusChangeHandler(mutableState3, mutableState4, mutableState5, focusedState, 11);
                        composer.n0(rememberedValue2);
                    }
                    PlayerUiUtils.IconTextRow(message, retryLabel, onRetry, (Modifier2) z33.E(mt.K(modifier, (th2) rememberedValue2)), RememberIconPainter.rememberPainter(companion, "hero-retry", null, composer, 54, 2), composer, 0, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 6: {
                String listKey = (String) navigator;
                d94 mutableState = (d94) authModeState;
                d94 readState = (d94) secretState;
                ExportHolder exportHolder = (ExportHolder) scope;
                PlayerViewModel2 badgeViewModel = (PlayerViewModel2) usernameState;
                String str2 = (String) configState;
                rh2 onBack = (rh2) clearDialogState;
                g11 coroutineScope = (g11) hintState;
                qe2 panelScope = (qe2) tokenHintState;
                jq5 rowScope = (jq5) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                rowScope.getClass();
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ce6 stringsLocal = b57.a;
                    String shareLabel = LocalizedStrings.stringResource("\u626b\u7801\u83b7\u53d6", "Scan to download", composer);
                    d94 shareState = this.urlState;
                    boolean changed = composer.h(shareState);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateAction(shareState, 21);
                        composer.n0(rememberedValue);
                    }
                    rh2 onShare = (rh2) rememberedValue;
                    t34 shareModifier = RememberIconPainter.rememberPainter(companion, "share", null, composer, 54, 2);
                    boolean shareEnabled;
                    // Share, Export and Refresh share this rule: enabled only when the LogsState
                    // is neither loading nor working. For example, loading false and working true
                    // gives disabled.
                    if (!((LogsState) readState.getValue()).loading && !((LogsState) readState.getValue()).working) {
                        shareEnabled = true;
                    } else {
                        shareEnabled = false;
                    }
                    ActionButton.showTitleWithSubtitle(shareLabel, onShare, shareModifier, shareEnabled, false, null, null, composer, 0, 112);
                    // listKey must be non-null, since equals is called on it. The "errors" arm
                    // emits an empty d0 group.
                    if (!listKey.equals("errors")) {
                        composer.d0(-1788065300);
                        String exportLabel = LocalizedStrings.stringResource("\u5bfc\u51fa", "Export", composer);
                        // The export action is rebuilt when either state, exportHolder,
                        // badgeViewModel or str2 reports a change.
                        boolean changed1 = composer.h(mutableState) | composer.h(readState) | composer.j(exportHolder) | composer.j(badgeViewModel) | composer.h(str2);
                        Object rememberedValue1 = composer.P();
                        if (changed1 || rememberedValue1 == empty) {
                            rememberedValue1 = new ExportAction(badgeViewModel, str2, readState, mutableState, exportHolder, 10);
                            composer.n0(rememberedValue1);
                        }
                        rh2 onExport = (rh2) rememberedValue1;
                        t34 exportModifier = RememberIconPainter.rememberPainter(companion, "export", null, composer, 54, 2);
                        boolean exportEnabled;
                        if (!((LogsState) readState.getValue()).loading && !((LogsState) readState.getValue()).working) {
                            exportEnabled = true;
                        } else {
                            exportEnabled = false;
                        }
                        ActionButton.showTitleWithSubtitle(exportLabel, onExport, exportModifier, exportEnabled, false, null, null, composer, 0, 112);
                        composer.s(false);
                    } else {
                        composer.d0(404859031);
                        composer.s(false);
                    }
                    String refreshLabel = LocalizedStrings.stringResource("\u5237\u65b0", "Refresh", composer);
                    boolean changed2 = composer.h(readState) | composer.j(badgeViewModel);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == empty) {
                        // The refresh action captures badgeViewModel and the LogsState state.
                        rememberedValue2 = new RefreshAction(badgeViewModel, readState, 0);
                        composer.n0(rememberedValue2);
                    }
                    ActionButton.showTitleWithSubtitle(refreshLabel, (rh2) rememberedValue2, RememberIconPainter.rememberPainter(companion, "read-refresh", null, composer, 54, 2),
                            !((LogsState) readState.getValue()).loading && !((LogsState) readState.getValue()).working, false, null, null, composer, 0, 112);
                    String backLabel = LocalizedStrings.stringResource("\u8fd4\u56de\u5217\u8868", "Back to list", composer);
                    // The back action is rebuilt when the LogsState state, onBack, badgeViewModel,
                    // the coroutine scope or panelScope reports a change.
                    boolean changed3 = composer.h(readState) | composer.h(onBack) | composer.j(badgeViewModel) | composer.j(coroutineScope) | composer.j(panelScope);
                    Object rememberedValue3 = composer.P();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new BackToListAction(onBack, badgeViewModel, coroutineScope, readState, panelScope, 2);
                        composer.n0(rememberedValue3);
                    }
                    ActionButton.showTitleWithSubtitle(backLabel, (rh2) (ti2) rememberedValue3, RememberIconPainter.rememberPainter(companion, "back-list", null, composer, 54, 2), false, false, null, null, composer,
                            0, 120);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 7:
                return buildConfigForm(obj, obj2, obj3);
            case 8: {
                MediaIdentity mediaRef = (MediaIdentity) scope;
                th2 onResult = (th2) navigator;
                d94 mutableState = (d94) authModeState;
                ErrorDetails errorInfo = (ErrorDetails) configState;
                FetchPolicy loadRequest = (FetchPolicy) usernameState;
                d94 mutableState2 = (d94) secretState;
                ErrorDetails errorInfo2 = (ErrorDetails) hintState;
                ListViewModel playbackRepository = (ListViewModel) tokenHintState;
                rh2 onCancel = (rh2) clearDialogState;
                jq5 rowScope = (jq5) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                rowScope.getClass();
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    d94 retryState = this.urlState;
                    String chineseLabel;
                    String englishLabel;
                    // The label pair depends on the ListState loading flag: the Loading pair while
                    // loading, the Retry pair otherwise. Each arm opens a d0 group that the
                    // s(false) after the lookup closes.
                    if (((ListState) retryState.getValue()).loading) {
                        composer.d0(791746660);
                        ce6 stringsLocal = b57.a;
                        chineseLabel = "\u6b63\u5728\u52a0\u8f7d\u2026";
                        englishLabel = "Loading\u2026";
                    } else {
                        composer.d0(791747582);
                        ce6 stringsLocal = b57.a;
                        chineseLabel = "\u91cd\u8bd5";
                        englishLabel = "Retry";
                    }
                    String retryLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
                    composer.s(false);
                    // The retry action is rebuilt when any of its nine inputs reports a change.
                    // All nine are captured, in a different order, by RetryLoadAction.
                    boolean changed = composer.h(retryState) | composer.j(mediaRef) | composer.h(onResult) | composer.h(mutableState) | composer.j(errorInfo) | composer.j(loadRequest) | composer.h(mutableState2) | composer.j(errorInfo2)
                            | composer.j(playbackRepository);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == empty) {
                        RetryLoadAction retryLoadAction = new RetryLoadAction(retryState, errorInfo, loadRequest, errorInfo2, playbackRepository, mutableState, mutableState2, mediaRef, onResult, 0);
                        composer.n0(retryLoadAction);
                        rememberedValue = retryLoadAction;
                    }
                    rh2 onRetry = (rh2) rememberedValue;
                    ActionButton.showTitleWithSubtitle(retryLabel, onRetry, RememberIconPainter.rememberPainter(companion, "retry", null, composer, 54, 2), false, true, null, null, composer, 24576, 104);
                    // onCancel is passed through directly, with no slot caching.
                    ActionButton.showTitleWithSubtitle(LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer), onCancel, RememberIconPainter.rememberPainter(companion, "cancel", null, composer, 54, 2), false,
                            false, null, null, composer, 0, 120);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                th2 onSelect = (th2) scope;
                g11 coroutineScope = (g11) navigator;
                d94 selectionState = (d94) authModeState;
                LibraryManager libraryManager = (LibraryManager) configState;
                rh2 onBack = (rh2) clearDialogState;
                qe2 panelScope = (qe2) usernameState;
                d94 mutableState = (d94) secretState;
                d94 mutableState2 = (d94) hintState;
                nd6 messageState = (nd6) tokenHintState;
                wa3 itemScope = (wa3) obj;
                bj2 composer = (bj2) obj2;
                int changedFlags = (Integer) obj3;
                itemScope.getClass();
                if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The column is emitted with the same node sequence as case 0, using the
                    // SemanticsBlock modifier.
                    t34 semantics = z33.L(companion, new SemanticsBlock(9));
                    km0 columnPolicy = jm0.a(p81.d, ta.x, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    vo4 localMap = composer.n();
                    t34 materializeModifier = zn0.O(composer, semantics);
                    jt0.c.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.m(u93.d0);
                    } else {
                        composer.q0();
                    }
                    rc5.L(ta.N, composer, columnPolicy);
                    rc5.L(ta.M, composer, localMap);
                    Integer keyHashValue = keyHash;
                    rc5.L(ta.O, composer, keyHashValue);
                    rc5.I(composer);
                    rc5.L(ta.L, composer, materializeModifier);
                    d94 hiddenState = this.urlState;
                    // The Boolean in urlState picks both title strings, Hidden resources when true
                    // and Resources when false. A null value would fail when it is unboxed.
                    String chineseTitle = ((Boolean) hiddenState.getValue()).booleanValue() ? "\u9690\u85cf\u8d44\u6e90"
                            : "\u8d44\u6e90\u7ba1\u7406";
                    String englishTitle = ((Boolean) hiddenState.getValue()).booleanValue() ? "Hidden resources" : "Resources";
                    ce6 stringsLocal = b57.a;
                    // The section content casts several stored objects to MutableState,
                    // CoroutineScope2, ClickAction2 and PersistentValueState. Each must be of that
                    // type or a ClassCastException follows.
                    ComposeHelpers2.SettingsSection(LocalizedStrings.stringResource(chineseTitle, englishTitle, composer), null, cm0.W(1814647944, new ScreenContentLambda3(onSelect, (MutableState) hiddenState, (CoroutineScope2) coroutineScope, (MutableState) selectionState, libraryManager, (ClickAction2) onBack, (PersistentValueState) panelScope, (MutableState) mutableState, (MutableState) mutableState2), composer),
                            composer, 384, 2);
                    String message = (String) messageState.getValue();
                    if (message == null) {
                        composer.d0(-1773724299);
                        composer.s(false);
                    } else {
                        composer.d0(-1773724298);
                        // The message uses the c() colour that this class also uses for its error
                        // and invalid-entry texts.
                        cp6.b(message, MediaUtils.paddingSymmetric(companion, 58.0F, Dimens.q1), ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false,
                                0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65528);
                        composer.s(false);
                    }
                    // Matches the g0 that opened the column.
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
