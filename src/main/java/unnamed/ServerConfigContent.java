/*
 * Renders the body of a server configuration column as a three-argument composable lambda taking a
 * column scope, a composer and change flags. Until uiState reports loaded it shows a loading
 * indicator. If loading failed, it shows the message with a retry button. If the server is locked
 * while the locked flow is false, it shows a locked notice. Otherwise it builds a row holding a
 * header column (icon, type label, hints) and a form column (ServerConfigForm, error details,
 * buttons, connecting text). uiState is re-read at each use, so busy, message and error reflect
 * its value at that point of the pass. Every start call on the composer must keep its matching end
 * in nested order.
 */
package unnamed;

import kotlin.Unit;

/**
 * Every field is captured once at construction and read during each invoke. The MutableValueHolder
 * fields carry form, session, server and account state shared with ServerConfigForm.
 */
public final class ServerConfigContent implements TriFunction {
   public final ConnectionViewModel hub;
   public final String serverUrl;
   public final MediaServerResource server;
   public final MutableValueHolder uiState;
   public final FlowSource locked;
   public final boolean qrMode;
   public final FocusManagerState errorHandler;
   public final aw5 scope;
   public final boolean reauthorize;
   public final FocusRequester callbacks;
   public final MutableValueHolder resourceState;
   public final MediaServerViewModel focusRequester;
   public final MutableValueHolder sessionState;
   public final MutableValueHolder serverState;
   public final MutableValueHolder accountState;
   public final Callback onAuthorize;
   public final Supplier2 onCancel;

   public ServerConfigContent(ConnectionViewModel hub, String serverUrl, MediaServerResource server, MutableValueHolder uiState, FlowSource locked, boolean qrMode, FocusManagerState errorHandler, aw5 scope, boolean reauthorize, FocusRequester callbacks, MutableValueHolder resourceState, MediaServerViewModel focusRequester, MutableValueHolder sessionState, MutableValueHolder serverState, MutableValueHolder accountState, Callback onAuthorize, Supplier2 onCancel) {
      this.hub = hub;
      this.serverUrl = serverUrl;
      this.server = server;
      this.uiState = uiState;
      this.locked = locked;
      this.qrMode = qrMode;
      this.errorHandler = errorHandler;
      this.scope = scope;
      this.reauthorize = reauthorize;
      this.callbacks = callbacks;
      this.resourceState = resourceState;
      this.focusRequester = focusRequester;
      this.sessionState = sessionState;
      this.serverState = serverState;
      this.accountState = accountState;
      this.onAuthorize = onAuthorize;
      this.onCancel = onCancel;
   }

   /**
    * The three arguments are cast to ColumnScope, Composer and Integer, and the result is always
    * Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope columnScope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      columnScope.getClass();
      // When neither bit of mask 6 is set, the caller gave no answer about the column scope, so
      // the composer is asked. 4 is added if it changed, 2 if not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(columnScope) ? 4 : 2;
      }

      // shouldExecute gets the lowest flag bit and whether changed & 0x13 differs from 18. For
      // example, changed 18 gives false for the second argument. When it returns false, the whole
      // body is skipped through skipToGroupEnd.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         MutableValueHolder uiState = this.uiState;
         // Branches are tried in a fixed order: not loaded, then load failed, then locked, then
         // the form. Each opens a replaceable group with its own key so their remembered values
         // stay apart.
         if (!((ResourceFormState)uiState.getValue()).loaded) {
            composer.startReplaceableGroup(1529560192);
            ActionButton.showLoading(null, composer, 0, 1);
            composer.endReplaceableGroup(false);
         } else {
            // loadFailed is read only after loaded is true, so a failed load is shown only once
            // loading has finished.
            boolean loadFailed = ((ResourceFormState)uiState.getValue()).loadFailed;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ConnectionViewModel hub = this.hub;
            String serverUrl = this.serverUrl;
            Object empty = ComposerEmptyValue.EMPTY;
            if (loadFailed) {
               composer.startReplaceableGroup(171788318);
               String message = ((ResourceFormState)uiState.getValue()).message;
               // A null message is shown as an empty string, so the error text is always drawn
               // even without a message.
               String text = message == null ? "" : message;
               TextStyle textStyle = ((ThemeTextStyles)composer.consume(CacheHolder.cache)).bodyMedium;
               NoteTextKt.Text(text, null, ((ColorScheme)composer.consume(ThemeColorResolver.LocalThemeColors)).textColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
               LocalKey strings = LocalizedStrings.localeKey;
               String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer);
               // The single | runs both comparisons on every pass, so the composer sees the same
               // sequence of calls whatever the outcome. The retry callback is rebuilt only when
               // hub or serverUrl changed or nothing is remembered yet.
               boolean invalid = composer.changedInstance(hub) | composer.changed(serverUrl);
               Object retryAction = composer.rememberedValue();
               if (invalid || retryAction == empty) {
                  retryAction = new ActionCallback2(hub, serverUrl, 0);
                  composer.updateRememberedValue(retryAction);
               }

               // The retry button gets the remembered ActionCallback2 and a "retry" icon modifier,
               // and is always enabled.
               ActionButton.show(retryLabel, (Supplier2)retryAction, RememberIconPainter.rememberIcon(modifier, "retry", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
               composer.endReplaceableGroup(false);
            } else {
               MediaServerResource server = this.server;
               // The locked notice needs both conditions. A locked server whose locked flow holds
               // true falls through to the full form.
               if (server.isLocked() && !(Boolean)this.locked.getValue()) {
                  composer.startReplaceableGroup(1529571409);
                  LocalKey strings = LocalizedStrings.localeKey;
                  NoteTextKt.Text(LocalizedStrings.stringResource("\u8d44\u6e90\u5df2\u9501\u5b9a\uff0c\u8bf7\u8fd4\u56de\u9690\u85cf\u7a7a\u95f4\u91cd\u65b0\u89e3\u9501\u3002", "Resource is locked. Unlock the hidden space again.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles)composer.consume(CacheHolder.cache)).bodyMedium, composer, 0, 0, 65534);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(1529581439);
                  // The outer row takes the column's weight and spaces its children 20 apart with
                  // start alignment.
                  Modifier weighted = ColumnScope.weight(columnScope, modifier);
                  float defaultSpacing = Dimens.rowSpacing;
                  SpacedAlignedArrangement rowArrangement = new SpacedAlignedArrangement(20.0F, true, new ExitInfoCast(27));
                  rz rowAlignment = WindowBoundsProvider.StartAlignment;
                  RowPolicy rowPolicy = RowLayouts.rememberRowPolicy(rowArrangement, rowAlignment, composer, 0);
                  // The key hash, current locals and materialized modifier are captured before the
                  // node starts. They are applied through the setters right after it.
                  int rowHash = Long.hashCode(composer.compoundKeyHash);
                  PersistentSetMap rowLocals = composer.currentCompositionLocalMap();
                  Modifier rowModifier = CoroutinesKt.materializeModifier(composer, weighted);
                  TimeoutDefaults.INSTANCE.getClass();
                  composer.startReusableNode();
                  boolean inserting = composer.inserting;
                  kotlin.jvm.functions.Function0 constructor = PlaybackNode.FACTORY;
                  // While inserting, a new node is created from PlaybackNode.FACTORY; otherwise
                  // the existing node is reused. The header, form and button nodes below repeat
                  // this pattern.
                  if (inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  // These four setters are reused for every nested node below, always in the order
                  // measure policy, locals, key hash, modifier.
                  NodeSetter setMeasurePolicy = WindowBoundsProvider.KeyHome;
                  ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, rowPolicy);
                  NodeSetter setLocals = WindowBoundsProvider.KeyMove;
                  ComposeHelpers2.rememberIfChanged(setLocals, composer, rowLocals);
                  Integer rowHashValue = rowHash;
                  NodeSetter setKeyHash = WindowBoundsProvider.KeyEnd;
                  ComposeHelpers2.rememberIfChanged(setKeyHash, composer, rowHashValue);
                  // Only the outer row uses applyInitialValue after the key hash. The nested nodes
                  // set their key hash through Formatter.setCompositeKeyHash instead.
                  ComposeHelpers2.applyInitialValue(composer);
                  NodeSetter setModifier = WindowBoundsProvider.KeyPageDown;
                  ComposeHelpers2.rememberIfChanged(setModifier, composer, rowModifier);

                  // header column: icon, title and hints
                  Modifier headerPadding = IconSet.padding(modifier, Dimens.dp(4));
                  // Medium spacing and top alignment are shared by the header and form columns.
                  // The header also gets 4 dp of padding.
                  float mediumSpacing = Dimens.spacingMedium;
                  SpacedAlignedArrangement headerArrangement = new SpacedAlignedArrangement(mediumSpacing, true, new ExitInfoCast(27));
                  qz columnAlignment = WindowBoundsProvider.TopAlignment;
                  ColumnMeasurePolicy headerPolicy = RememberHelpers.rememberKey(headerArrangement, columnAlignment, composer, 0);
                  int headerHash = Long.hashCode(composer.compoundKeyHash);
                  PersistentSetMap headerLocals = composer.currentCompositionLocalMap();
                  Modifier headerModifier = CoroutinesKt.materializeModifier(composer, headerPadding);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, headerPolicy);
                  ComposeHelpers2.rememberIfChanged(setLocals, composer, headerLocals);
                  Formatter.setCompositeKeyHash(headerHash, composer, setKeyHash, composer);
                  ComposeHelpers2.rememberIfChanged(setModifier, composer, headerModifier);
                  // The icon and title both come from server.type. The icon also takes
                  // server.accessKey and is sized by Dimens.iconSize.
                  ServerIcon.show(server.type, server.accessKey, IconSet.size(modifier, Dimens.iconSize), null, null, null, composer, 0, 56);
                  String title = ServerIcon.label(server.type);
                  LocalKey styles = CacheHolder.cache;
                  NoteTextKt.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles)composer.consume(styles)).titleMedium, composer, 0, 0, 65534);
                  boolean qrMode = this.qrMode;
                  String hint;
                  // Each hint variant sits in its own replaceable group, so switching qrMode swaps
                  // the string resource lookup cleanly.
                  if (qrMode) {
                     composer.startReplaceableGroup(1032133273);
                     LocalKey strings = LocalizedStrings.localeKey;
                     hint = LocalizedStrings.stringResource("\u626b\u7801\u767b\u5f55 Plex\uff0c\u9009\u62e9\u670d\u52a1\u5668\u540e\u6d4b\u8bd5\u5e76\u4fdd\u5b58\u3002", "Sign in to Plex with the QR code, then select a server to connect and save.", composer);
                     composer.endReplaceableGroup(false);
                  } else {
                     composer.startReplaceableGroup(1032137640);
                     LocalKey strings = LocalizedStrings.localeKey;
                     hint = LocalizedStrings.stringResource("\u586b\u5199\u670d\u52a1\u5668\u5730\u5740\u548c\u8d26\u53f7\uff0c\u8fde\u63a5\u6210\u529f\u540e\u4fdd\u5b58\u3002", "Enter your server address and account, then connect and save.", composer);
                     composer.endReplaceableGroup(false);
                  }

                  NoteTextKt.Text(hint, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles)composer.consume(styles)).bodyMedium, composer, 0, 0, 65534);
                  // The phone assistant hint is shown in both modes, in the theme's secondary text
                  // color.
                  String phoneHint = LocalizedStrings.stringResource("\u4e5f\u53ef\u5728\u8d44\u6e90\u7ba1\u7406\u4e2d\u6253\u5f00\u624b\u673a\u52a9\u624b\uff0c\u626b\u7801\u540e\u7528\u624b\u673a\u8f93\u5165\u3002", "Open the phone assistant in Resources and scan to enter details on your phone.", composer);
                  TextStyle textStyle = ((ThemeTextStyles)composer.consume(styles)).bodyMedium;
                  NoteTextKt.Text(phoneHint, null, ((ColorScheme)composer.consume(ThemeColorResolver.LocalThemeColors)).secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                  // Closing with true ends the header node, so the form column opens next as its
                  // sibling inside the row.
                  composer.endReplaceableGroup(true);

                  // form column: fields, error details and buttons
                  Modifier formPadding = IconSet.padding(modifier, Dimens.dp(8));
                  // The form column uses the same spacing and alignment as the header but 8 dp of
                  // padding.
                  ColumnMeasurePolicy formPolicy = RememberHelpers.rememberKey(new SpacedAlignedArrangement(mediumSpacing, true, new ExitInfoCast(27)), columnAlignment, composer, 0);
                  int formHash = Long.hashCode(composer.compoundKeyHash);
                  PersistentSetMap formLocals = composer.currentCompositionLocalMap();
                  Modifier formModifier = CoroutinesKt.materializeModifier(composer, formPadding);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, formPolicy);
                  ComposeHelpers2.rememberIfChanged(setLocals, composer, formLocals);
                  Formatter.setCompositeKeyHash(formHash, composer, setKeyHash, composer);
                  ComposeHelpers2.rememberIfChanged(setModifier, composer, formModifier);
                  boolean authorized;
                  boolean showAuth;
                  MediaServerResource resource;
                  ConnectionViewModel formHub;
                  // The inline assignments make resource, formHub, showAuth and authorized aliases
                  // of server, hub, qrMode and reauthorize. The buttons below use them. The
                  // remembered form is invoked with the composer and 6.
                  CommonUtilsKt.rememberFlowState(-1599027382,
                        new ServerConfigForm(this.scope, serverUrl, resource = server, formHub = hub, showAuth = qrMode, authorized = this.reauthorize, this.callbacks, this.resourceState, this.focusRequester, this.sessionState, uiState, this.serverState, this.accountState),
                        composer).invoke(composer, 6);
                  String message = ((ResourceFormState)uiState.getValue()).message;
                  boolean isError = ((ResourceFormState)uiState.getValue()).error;
                  // The error details key combines a prefix with the resource id; id "a1" gives
                  // "form:a1".
                  String formKey = Concat.join("form:", resource.id);
                  // Message and error flag are read from uiState at this point, after the form has
                  // run in this pass.
                  SharedHelpers2.ErrorDetails(message, isError, this.errorHandler, formKey, (bj2) composer, 512);
                  Modifier buttonsRow = IconSet.fillWidth;
                  float largeSpacing = Dimens.spacingLarge;
                  // The buttons row fills the width and uses the large spacing with start
                  // alignment.
                  RowPolicy buttonsPolicy = RowLayouts.rememberRowPolicy(new SpacedAlignedArrangement(largeSpacing, true, new ExitInfoCast(27)), rowAlignment, composer, 0);
                  int buttonsHash = Long.hashCode(composer.compoundKeyHash);
                  PersistentSetMap buttonsLocals = composer.currentCompositionLocalMap();
                  Modifier buttonsModifier = CoroutinesKt.materializeModifier(composer, buttonsRow);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  ComposeHelpers2.rememberIfChanged(setMeasurePolicy, composer, buttonsPolicy);
                  ComposeHelpers2.rememberIfChanged(setLocals, composer, buttonsLocals);
                  Formatter.setCompositeKeyHash(buttonsHash, composer, setKeyHash, composer);
                  ComposeHelpers2.rememberIfChanged(setModifier, composer, buttonsModifier);
                  Callback onAuthorize = this.onAuthorize;
                  // Both branches end at the shared endReplaceableGroup after them, so the non-QR
                  // branch opens an empty group to keep starts and ends paired.
                  if (showAuth) {
                     composer.startReplaceableGroup(385928232);
                     // The label depends on reauthorize: "Authorize again" when already
                     // authorized, otherwise "Authorize and add".
                     String authLabel = LocalizedStrings.stringResource(authorized ? "\u91cd\u65b0\u6388\u6743" : "\u626b\u7801\u6388\u6743\u5e76\u6dfb\u52a0", authorized ? "Authorize again" : "Authorize and add", composer);
                     // The authorize action is rebuilt only when onAuthorize or the hub changed.
                     // It wraps both with variant 4.
                     boolean invalid = composer.changed(onAuthorize) | composer.changedInstance(formHub);
                     Object authAction = composer.rememberedValue();
                     if (invalid || authAction == empty) {
                        authAction = new ScopedActionHolder(onAuthorize, formHub, 4);
                        composer.updateRememberedValue(authAction);
                     }

                     // The button is disabled while uiState is busy, and its fifth argument is
                     // true only before authorization.
                     ActionButton.show(authLabel, (Supplier2)authAction, RememberIconPainter.rememberIcon(modifier, "plex-auth", null, composer, 54, 2), !((ResourceFormState)uiState.getValue()).busy, !authorized, MaterialIcon.PAIR, null, composer, 196608, 64);
                  } else {
                     composer.startReplaceableGroup(-920881639);
                  }

                  composer.endReplaceableGroup(false);
                  // In QR mode without prior authorization, only the authorize button appears.
                  // With reauthorize, or outside QR mode, Save is shown too. For example, qrMode
                  // true and reauthorize false gives one button; qrMode false gives Save alone.
                  if (showAuth && !authorized) {
                     composer.startReplaceableGroup(-920628679);
                     composer.endReplaceableGroup(false);
                  } else {
                     composer.startReplaceableGroup(-920825684);
                     String saveLabel = LocalizedStrings.stringResource("\u4fdd\u5b58", "Save", composer);
                     boolean invalid = composer.changed(onAuthorize) | composer.changedInstance(formHub);
                     Object saveAction = composer.rememberedValue();
                     if (invalid || saveAction == empty) {
                        // Save wraps the same onAuthorize and hub as the authorize button but with
                        // variant 3. It is remembered in its own group.
                        saveAction = new ScopedActionHolder(onAuthorize, formHub, 3);
                        composer.updateRememberedValue(saveAction);
                     }

                     // Save is disabled while busy, the same as the authorize button.
                     ActionButton.show(saveLabel, (Supplier2)saveAction, RememberIconPainter.rememberIcon(modifier, "save", null, composer, 54, 2), !((ResourceFormState)uiState.getValue()).busy, true, MaterialIcon.SAVE, null, composer, 221184, 64);
                     composer.endReplaceableGroup(false);
                  }

                  String cancelLabel = LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer);
                  Modifier cancelModifier = RememberIconPainter.rememberIcon(modifier, "cancel", null, composer, 54, 2);
                  // Cancel passes onCancel straight through with no remembered wrapper and is
                  // always enabled.
                  ActionButton.show(cancelLabel, this.onCancel, cancelModifier, false, false, null, null, composer, 0, 120);
                  // Closing with true ends the buttons row node before the busy text, which goes
                  // in the form column.
                  composer.endReplaceableGroup(true);
                  // The connecting text shows only while busy. The empty group otherwise keeps the
                  // end call below paired.
                  if (((ResourceFormState)uiState.getValue()).busy) {
                     composer.startReplaceableGroup(-618666446);
                     NoteTextKt.Text(LocalizedStrings.stringResource("\u6b63\u5728\u8fde\u63a5\u2026", "Connecting\u2026", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTextStyles)composer.consume(styles)).bodyMedium, composer, 0, 0, 65534);
                  } else {
                     composer.startReplaceableGroup(-1998716643);
                  }

                  composer.endReplaceableGroup(false);
                  // This must finish what is still open at this point: the form column, the outer
                  // row and this branch's group.
                  JsonMapUtils.endBlock(composer, true, true, false);
               }
            }
         }
      } else {
         // Reached only when shouldExecute declines. The previous content is kept without reading
         // any state.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
