/*
 * Composable lambda that builds a server connection form inside an outer column node. When
 * serverId is null, the column starts with a row holding a server type button and, optionally, a
 * scan-to-add button; a name field always follows. Authorized servers then get a hint (only when
 * isPlex) and a note field. Other servers get address, username and password fields plus a row
 * with connection options and backup routes buttons. Field edits go to draft through remembered
 * callbacks. Buttons act on the shared MutableValueHolder values: directly for type and scan,
 * through StateSetterCallback for options and routes. Each started group or node is closed by a
 * matching endGroup.
 */
package unnamed;

import kotlin.Unit;

public final class ServerConfigForm implements SuspendFunction2 {
    public final aw5 server;
    public final String serverId;
    public final MediaServerResource serverInfo;
    public final ConnectionViewModel draft;
    public final boolean authorized;
    public final boolean isPlex;
    public final FocusRequester passwordState;
    public final MutableValueHolder typeState;
    public final MediaServerViewModel scanSource;
    public final MutableValueHolder phoneState;
    public final MutableValueHolder addressState;
    public final MutableValueHolder optionsState;
    public final MutableValueHolder routesState;

    public ServerConfigForm(aw5 server, String serverId, MediaServerResource serverInfo, ConnectionViewModel draft, boolean authorized, boolean isPlex, FocusRequester passwordState, MutableValueHolder typeState, MediaServerViewModel scanSource, MutableValueHolder phoneState, MutableValueHolder addressState, MutableValueHolder optionsState, MutableValueHolder routesState) {
        super();
        this.server = server;
        this.serverId = serverId;
        this.serverInfo = serverInfo;
        this.draft = draft;
        this.authorized = authorized;
        this.isPlex = isPlex;
        this.passwordState = passwordState;
        this.typeState = typeState;
        this.scanSource = scanSource;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.optionsState = optionsState;
        this.routesState = routesState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        final int changed = (int) p2;
        // Passed as the alignment to both rememberRowPolicy calls in this form.
        final rz content = WindowBoundsProvider.StartAlignment;
        // Bit 0 and the (changed & 3) != 2 test let shouldExecute decide whether the body runs.
        // When it declines, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Outer column modifier: built from server via withParams, then given 0 and
            // Dimens.spacingLarge as its symmetric paddings.
            final Modifier modifier = SettingsItemKt.withParams(new PlaybackParams(1.0F, true), this.server, true);
            final Modifier sizeModifier = MediaUtils.paddingSymmetric(modifier, 0.0F, Dimens.spacingLarge);
            final SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(Dimens.rowSpacing, true, new ExitInfoCast(27));
            // Column measure policy built from the rowSpacing arrangement and TopAlignment; it is
            // stored into the node below.
            final ColumnPolicy measurePolicy = RememberHelpers.rememberKey(verticalArrangement, WindowBoundsProvider.TopAlignment, composer, 0);
            // The composition key hash, the current composition locals and the materialized
            // modifier are gathered before the node starts, then stored into it under their keys.
            final int hashCode = Long.hashCode(composer.compositionKey);
            final PersistentSetMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = CoroutinesKt.materializeModifier(composer, sizeModifier);
            TimeoutDefaults.defaults.getClass();
            // Reuses the existing node on recomposition and creates one only while inserting. This
            // node stays open until the final endGroup(true) of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.FACTORY);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, measurePolicy);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, compositionLocalMap);
            Integer hashInt = hashCode;
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, hashInt);
            ComposeHelpers2.applyInitialValue(composer);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materializedModifier);
            final DefaultModifier decorated = DefaultModifier.instance;
            final String serverId = this.serverId;
            final MediaServerResource serverInfo = this.serverInfo;
            // The type and scan-to-add row is emitted only when serverId is null.
            if (serverId == null) {
                composer.startReplaceableGroup(-1912342567);
                // Inner rows use the smaller spacingSmall gap between their buttons.
                final SpacedAlignedArrangement verticalArrangement2 = new SpacedAlignedArrangement(Dimens.spacingSmall, true, new ExitInfoCast(27));
                final RowPolicy measurePolicy2 = RowLayouts.rememberRowPolicy(verticalArrangement2, content, composer, 0);
                final int hashCode2 = Long.hashCode(composer.compositionKey);
                final PersistentSetMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                final Modifier materializedModifier2 = CoroutinesKt.materializeModifier(composer, decorated);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(PlaybackNode.FACTORY);
                }
                else {
                    composer.useNode();
                }
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, measurePolicy2);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, compositionLocalMap2);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, hashCode2);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materializedModifier2);
                // The title is the localized "Server type" text, then " · ", then the label of
                // serverInfo.type.
                final String typeTitle = StringBuilders.join(LocalizedStrings.stringResource("\u670d\u52a1\u5668\u7c7b\u578b", "Server type", composer), " \u00b7 ", ServerIcon.label(serverInfo.type));
                final MutableValueHolder typeState = this.typeState;
                // The lambda is rebuilt only when typeState changed or nothing is remembered yet
                // (EMPTY on first composition). Otherwise the stored lambda is reused, so the
                // button keeps the same callback object.
                final boolean typeChanged = composer.changed(typeState);
                Object typeAction = composer.rememberedValue();
                if (typeChanged || typeAction == ComposerEmptyValue.EMPTY) {
                    // Opens the server type choice.
                    typeAction = (Supplier2) () -> {
                        typeState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(typeAction);
                }
                // Tags the type button's modifier with "type"; each later row gets its own tag the
                // same way.
                final Modifier modifier2 = RememberIconPainter.rememberIcon(decorated, "type", null, composer, 54, 2);
                ActionButton.showTitleWithSubtitle(typeTitle, (Supplier2) typeAction, modifier2, false, false, MaterialIcon.SERVER, null, composer, 196608, 88);
                // Scan-to-add appears only when the server is not authorized and scanSource is
                // non-null; scanSource is only tested here, never passed on. Both branches open a
                // group, and the endGroup(false) after them closes it.
                if (!this.authorized && this.scanSource != null) {
                    composer.startReplaceableGroup(-743619519);
                    final String scanTitle = LocalizedStrings.stringResource("\u626b\u7801\u6dfb\u52a0", "Scan to add", composer);
                    final MutableValueHolder phoneState = this.phoneState;
                    final boolean phoneChanged = composer.changed(phoneState);
                    Object phoneAction = composer.rememberedValue();
                    if (phoneChanged || phoneAction == ComposerEmptyValue.EMPTY) {
                        // Opens the phone assistant's scan-to-add dialog.
                        phoneAction = (Supplier2) () -> {
                            phoneState.setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(phoneAction);
                    }
                    // The scan button's callback sets phoneState to TRUE and is remembered under
                    // the same rule as the type button's.
                    ActionButton.showTitleWithSubtitle(scanTitle, (Supplier2) phoneAction, RememberIconPainter.rememberIcon(decorated, "phone", null, composer, 54, 2), false, false, MaterialIcon.PAIR, null, composer, 196608, 88);
                }
                else {
                    composer.startReplaceableGroup(-1577264819);
                }
                // Closes, in order, the scan group, the row node and the replaceable group opened
                // with key -1912342567.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else {
                // An empty group with its own key takes the row's place, so the null and non-null
                // serverId cases stay distinct groups in the composition.
                composer.startReplaceableGroup(847450158);
                composer.endGroup(false);
            }
            // The name row is always shown, prefilled with serverInfo.name, and edits call
            // draft.setName.
            final String nameLabel = LocalizedStrings.stringResource("\u540d\u79f0\uff08\u53ef\u9009\uff09", "Name (optional)", composer);
            String name = serverInfo.name;
            final ConnectionViewModel draft = this.draft;
            // changedInstance compares draft by identity, so a different ConnectionViewModel
            // forces a new name callback.
            final boolean nameChanged = composer.changedInstance(draft);
            Object nameAction = composer.rememberedValue();
            if (nameChanged || nameAction == ComposerEmptyValue.EMPTY) {
                nameAction = (Callback) text -> {
                    draft.setName((String) text);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(nameAction);
            }
            final Modifier modifier3 = RememberIconPainter.rememberIcon(decorated, "name", null, composer, 54, 2);
            ActionButton.showDetailText(nameLabel, name, (Callback) nameAction, modifier3, false, false, false, false, null, null, composer, 0, 1008);
            // note serves as the text of the field after the name. It holds serverInfo.sessionId
            // in the authorized branch and serverInfo.userId for the password otherwise, and stays
            // empty when that value is null.
            String note = "";
            final ConnectionViewModel draftRef;
            // Authorized servers get only the hint and the note field. The address, username,
            // password, options and routes controls belong to the other branch.
            if (this.authorized) {
                composer.startReplaceableGroup(847656401);
                // The hint appears only when isPlex is true, in the theme's bodySmall style. The
                // empty group keeps the nesting the same when it is absent.
                if (this.isPlex) {
                    composer.startReplaceableGroup(-1912317702);
                    NoteTextKt.Text(LocalizedStrings.stringResource("\u5df2\u9009\u62e9 Plex \u670d\u52a1\u5668\uff0c\u53ef\u4fdd\u5b58\u6216\u91cd\u65b0\u6388\u6743\u3002", "A Plex server is selected. Save or authorize again.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles) composer.consume(CacheHolder.cache)).bodySmall, composer, 0, 0, 65534);
                }
                else {
                    composer.startReplaceableGroup(847822158);
                }
                composer.endGroup(false);
                final String noteLabel = LocalizedStrings.stringResource("\u5907\u6ce8\uff08\u53ef\u9009\uff09", "Note (optional)", composer);
                final String remark = serverInfo.sessionId;
                if (remark != null) {
                    note = remark;
                }
                // Same draft identity check as for the name field; this callback calls draft.note.
                final boolean noteChanged = composer.changedInstance(draft);
                Object noteAction = composer.rememberedValue();
                if (noteChanged || noteAction == ComposerEmptyValue.EMPTY) {
                    noteAction = (Callback) text -> {
                        draft.note((String) text);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(noteAction);
                }
                ActionButton.showDetailText(noteLabel, note, (Callback) noteAction, RememberIconPainter.rememberIcon(decorated, "remark", null, composer, 54, 2), false, false, false, false, null, null, composer, 0, 1008);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(848102646);
                final String addressLabel = LocalizedStrings.stringResource("\u670d\u52a1\u5668\u5730\u5740", "Server address", composer);
                // The address field reads from addressState's ResourceFormState, not from
                // serverInfo, and edits call draft.address.
                final String address = ((ResourceFormState) this.addressState.getValue()).address;
                // draftRef is final so the lambdas below can capture it.
                draftRef = draft;
                final boolean addressChanged = composer.changedInstance(draftRef);
                Object addressAction = composer.rememberedValue();
                if (addressChanged || addressAction == ComposerEmptyValue.EMPTY) {
                    addressAction = (Callback) text -> {
                        draftRef.address((String) text);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(addressAction);
                }
                final Modifier modifier4 = RememberIconPainter.rememberIcon(decorated, "address", null, composer, 54, 2);
                ActionButton.showDetailText(addressLabel, address, (Callback) addressAction, modifier4, false, false, false, false, null, "http://192.168.1.10:8096", composer, 805306368, 496);
                final String usernameLabel = LocalizedStrings.stringResource("\u7528\u6237\u540d", "Username", composer);
                // The username field is prefilled from serverInfo.apiKey, with null shown as an
                // empty string; edits call draft.username.
                String apiKey = serverInfo.apiKey;
                if (apiKey == null) {
                    apiKey = "";
                }
                final boolean usernameChanged = composer.changedInstance(draftRef);
                Object usernameAction = composer.rememberedValue();
                if (usernameChanged || usernameAction == ComposerEmptyValue.EMPTY) {
                    usernameAction = (Callback) text -> {
                        draftRef.username((String) text);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(usernameAction);
                }
                ActionButton.showDetailText(usernameLabel, apiKey, (Callback) usernameAction, RememberIconPainter.rememberIcon(decorated, "username", null, composer, 54, 2), false, false, false, false, null, null, composer, 0, 1008);
                final String passwordText = LocalizedStrings.stringResource("\u5bc6\u7801", "Password", composer);
                // The password field text comes from serverInfo.userId, and edits go back through
                // draft.password.
                final String password = serverInfo.userId;
                if (password != null) {
                    note = password;
                }
                final boolean passwordChanged = composer.changedInstance(draftRef);
                Object passwordAction = composer.rememberedValue();
                if (passwordChanged || passwordAction == ComposerEmptyValue.EMPTY) {
                    passwordAction = (Callback) text -> {
                        draftRef.password((String) text);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(passwordAction);
                }
                final Callback passwordCallback = (Callback) passwordAction;
                final Modifier modifier5 = RememberIconPainter.rememberIcon(decorated, "password", null, composer, 54, 2);
                // passwordState is a FocusRequester attached to the options button further down,
                // not to the password field.
                final FocusRequester passwordState = this.passwordState;
                ActionButton.showDetailText(passwordText, note, passwordCallback, modifier5, true, false, false, false, null, null, composer, 24576, 992);
                // The options and routes buttons sit in a second row, whose modifier uses a
                // remembered scroll state and Dimens.spacingLarge.
                final Modifier modifier6 = MediaUtils.j0(SettingsItemKt.withParams(IconSet.DEFAULT, SettingsItemKt.rememberScrollState(composer), false), Dimens.spacingLarge);
                final SpacedAlignedArrangement verticalArrangement3 = new SpacedAlignedArrangement(Dimens.spacingSmall, true, new ExitInfoCast(27));
                final RowPolicy measurePolicy3 = RowLayouts.rememberRowPolicy(verticalArrangement3, content, composer, 0);
                final int hashCode3 = Long.hashCode(composer.compositionKey);
                final PersistentSetMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                final Modifier materializedModifier3 = CoroutinesKt.materializeModifier(composer, modifier6);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(PlaybackNode.FACTORY);
                }
                else {
                    composer.useNode();
                }
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, measurePolicy3);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, compositionLocalMap3);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, hashCode3);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materializedModifier3);
                final String optionsLabel = LocalizedStrings.stringResource("\u8fde\u63a5\u9009\u9879", "Connection options", composer);
                // The non-short-circuit | makes both changed checks run on every pass, so the
                // composer reads its stored values in the same order each time. A change in either
                // one rebuilds the callback.
                final boolean draftChangedForOptions = composer.changedInstance(draftRef);
                final MutableValueHolder optionsState = this.optionsState;
                final boolean optionsChanged = draftChangedForOptions | composer.changed(optionsState);
                Object optionsAction = composer.rememberedValue();
                if (optionsChanged || optionsAction == ComposerEmptyValue.EMPTY) {
                    // Opens the connection options panel, with the typed address applied to the draft.
                    optionsAction = new StateSetterCallback(draftRef, optionsState, 0);
                    composer.updateRememberedValue(optionsAction);
                }
                final Modifier modifier7 = RememberIconPainter.rememberIcon(FocusModifiers.focusRequester(decorated, passwordState), "options", null, composer, 48, 2);
                ActionButton.showTitleWithSubtitle(optionsLabel, (Supplier2) optionsAction, modifier7, false, false, MaterialIcon.SETTINGS, null, composer, 196608, 88);
                // The title carries the count of serverInfo.routes; for example, two routes give
                // "Backup routes · 2".
                final String routesTitle = LocalizedStrings.stringResource("\u5907\u7528\u7ebf\u8def", "Backup routes", composer) + " \u00b7 " + serverInfo.routes.size();
                final boolean draftChangedForRoutes = composer.changedInstance(draftRef);
                final MutableValueHolder routesState = this.routesState;
                // As with options, both checks always run, and a new draft or a new routesState
                // rebuilds the callback.
                final boolean routesChanged = draftChangedForRoutes | composer.changed(routesState);
                Object routesAction = composer.rememberedValue();
                if (routesChanged || routesAction == ComposerEmptyValue.EMPTY) {
                    // Opens the backup routes panel, with the typed address applied to the draft (its main route).
                    routesAction = new StateSetterCallback(draftRef, routesState, 1);
                    composer.updateRememberedValue(routesAction);
                }
                final Modifier modifier8 = RememberIconPainter.rememberIcon(decorated, "routes", null, composer, 54, 2);
                ActionButton.showTitleWithSubtitle(routesTitle, (Supplier2) routesAction, modifier8, false, false, MaterialIcon.ROUTES, null, composer, 196608, 88);
                // Closes the button row node, then the replaceable group opened with key
                // 848102646.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer column node started before the serverId check.
            composer.endGroup(true);
        }
        else {
            // The composer allowed skipping, so the earlier output is kept and nothing above
            // reruns.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
