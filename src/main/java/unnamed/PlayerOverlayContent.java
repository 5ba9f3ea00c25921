/*
 * Composes the player overlay's layers inside a box, each layer reading the current PlayerUiState.
 * In order they are the OSD, a back handler, the controls, an exit hint, a translation status
 * hint, a status line, an error button and a prompt panel. Each optional layer opens a replace
 * group under a different key on each branch and closes it again, so the group structure matches
 * whichever branch runs. The back and dismiss actions are remembered and rebuilt only when their
 * captured inputs change. A remembered one-slot array keeps the last translation message for its
 * hint.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerOverlayContent implements TriFunction {
   public final PlaybackController modifier;
   public final MutableValueHolder uiState;
   public final CoroutineScope callbacks;
   public final Supplier2 onRetry;
   public final boolean showControls;
   public final MutableValueHolder controlsVisible;
   public final FocusRequester focusRequester;
   public final PanelInputs inputs;
   public final PersistentValueState textStyle;

   /**
    * The player overlay's layers over the loaded item (PlayerOverlayUi.playerOverlay's box content): uiState is the shown
    * PlayerUiState, onRetry the close of the player that the back layers end in, textStyle the overlay's focus registry;
    * controlsVisible, focusRequester and inputs are the bottom controls' and the side panel's (PlayerOverlayUi.controls).
    */
   public PlayerOverlayContent(PlaybackController modifier, MutableValueHolder uiState, CoroutineScope callbacks, Supplier2 onRetry, boolean showControls, MutableValueHolder controlsVisible, FocusRequester focusRequester, PanelInputs inputs, PersistentValueState textStyle) {
      this.modifier = modifier;
      this.uiState = uiState;
      this.callbacks = callbacks;
      this.onRetry = onRetry;
      this.showControls = showControls;
      this.controlsVisible = controlsVisible;
      this.focusRequester = focusRequester;
      this.inputs = inputs;
      this.textStyle = textStyle;
   }

   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      PersistentValueState scope = (PersistentValueState)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Derives dirty from the caller's change bits. If the scope's bits (mask 6) are unset, the
      // composer is asked whether scope changed, and dirty gets 4 if it did or 2 if not. Bit 8
      // selects changedInstance over changed. For example, changed=0 with a changed scope gives
      // dirty=4.
      int dirty = (changed & 6) == 0
            ? changed | (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
            : changed;
      // The second argument is false only when dirty's 0x13 bits equal 0x12. When the body is not
      // executed, skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         MutableValueHolder uiState = this.uiState;
         boolean overlayVisible = ((PlayerUiState)uiState.getValue()).osdVisible;
         DefaultModifier root = DefaultModifier.instance;
         PlaybackController controller = this.modifier;
         BoxContentScope box = BoxContentScope.INSTANCE;
         if (overlayVisible) {
            // The OSD is drawn at the top start only while osdVisible is set.
            composer.startReplaceGroup(1586798085);
            PlayerOverlayUi.osd(controller, (PlayerUiState)uiState.getValue(), box.align(root, ua.TopStart), composer);
         } else {
            composer.startReplaceGroup(1946155158);
         }

         // Closes whichever replace group the branch above opened. Each branch must open exactly
         // one group, or later groups fall out of step.
         composer.end(false);
         boolean backInvalid = composer.changed(uiState) | composer.changedInstance(controller);
         CoroutineScope callbacks = this.callbacks;
         backInvalid = backInvalid | composer.changedInstance(callbacks);
         int scopeBits = dirty & 0xe;
         // A scopeBits value of 4 means the caller already reported scope as changed. With bit 8
         // set, the instance check decides. Either way, the back action is rebuilt.
         backInvalid = backInvalid | (scopeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scope));
         Supplier2 onRetry = this.onRetry;
         backInvalid = backInvalid | composer.changed(onRetry);
         Object backAction = composer.rememberedValue();
         Object empty = Composer.EMPTY;
         // Composer.EMPTY marks a slot with nothing remembered yet, as on first composition.
         if (backInvalid || backAction == empty) {
            backAction = PlayerOverlayUi.backLayers(controller, onRetry, uiState, callbacks, scope);
            composer.updateRememberedValue(backAction);
         }

         BackHandlers.backHandler(false, (Supplier2)backAction, composer, 0, 1);
         // What the first commit's panel, seek and key effects restart on (an open panel, the seek target, the controls
         // shown) the build runs elsewhere: the focus section gives the focus back as a panel closes (PlayerOverlayUi.controls),
         // the seek bar seeks as it moves (PlayerUiKt) and Finisher hides the controls after their time (AutoHideCoroutine).
         String message = null;
         // The exit hint and both status hints below share the bottom-centre position.
         ua bottom = ua.BottomCenter;
         // The top bar and the bottom controls, with the side panel they open (PlayerOverlayUi.controls).
         if (this.showControls) {
            composer.startReplaceGroup(1786467092);
            PlayerOverlayUi.controls(controller, (PlayerUiState)uiState.getValue(), (nd6)this.controlsVisible, this.focusRequester, this.inputs,
                  this.textStyle, composer);
         } else {
            composer.startReplaceGroup(1786467093);
         }

         composer.end(false);
         // The exit hint is passed visible only while an exit is pending and no dialog, prompt or
         // error is showing.
         PlayerOverlayUi.hint(((PlayerUiState)uiState.getValue()).exitPending && ((PlayerUiState)uiState.getValue()).activeDialog == null
               && ((PlayerUiState)uiState.getValue()).pendingPrompt == null && ((PlayerUiState)uiState.getValue()).errorMessage == null,
               LocalizedStrings.stringResource("\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u952e\u9000\u51fa\u64ad\u653e",
               "Press Back again to exit playback", composer), box.align(root, bottom), composer);
         // A null status opens and closes an empty group and leaves message null. Each known
         // status gets its own nested group with a distinct key and a localized string pair.
         TranslationStatus status = (TranslationStatus)nl0.r(controller.translationStatus, composer, 0).getValue();
         if (status == null) {
            composer.startReplaceGroup(1953846009);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1953846010);
            if (status.equals(TranslationInProgress.INSTANCE)) {
               composer.startReplaceGroup(461452816);
               message = LocalizedStrings.stringResource("AI \u7ffb\u8bd1\u4e2d\u2026", "AI translating\u2026", composer);
               composer.end(false);
            } else if (status.equals(TranslationFinished.INSTANCE)) {
               composer.startReplaceGroup(461455064);
               message = LocalizedStrings.stringResource("AI \u7ffb\u8bd1\u5b8c\u6210", "AI translation finished", composer);
               composer.end(false);
            } else if (status.equals(TranslationProviderMissing.INSTANCE)) {
               composer.startReplaceGroup(461457748);
               message = LocalizedStrings.stringResource("\u8bf7\u5148\u5728 \u8bbe\u7f6e > AI \u670d\u52a1 \u4e2d\u6dfb\u52a0\u670d\u52a1\u5546\u5e76\u6307\u5b9a\u5b57\u5e55\u7ffb\u8bd1\u4f7f\u7528\u7684\u670d\u52a1\u5546",
                     "Add a provider in Settings > AI services and choose one for subtitle translation", composer);
               composer.end(false);
            } else if (status.equals(TranslationUnsupportedFormat.INSTANCE)) {
               composer.startReplaceGroup(461463175);
               message = LocalizedStrings.stringResource("\u4ec5\u652f\u6301 SRT / VTT \u7b49\u7eaf\u6587\u672c\u5b57\u5e55",
                     "Only plain-text subtitles such as SRT / VTT are supported", composer);
               composer.end(false);
            } else {
               // Any status that is not a failure either throws the exception that
               // ComposeErrors.invalidBranch builds.
               if (!(status instanceof TranslationFailed)) {
                  throw ComposeErrors.invalidBranch(461451744, composer, false);
               }

               composer.startReplaceGroup(461467118);
               // A failure's reason fills the {0} placeholder.
               message = LocalizedStrings.formattedStringResource("AI \u7ffb\u8bd1\u5931\u8d25\uff1a{0}", "AI translation failed: {0}",
                     new Object[]{((TranslationFailed)status).reason}, composer);
               composer.end(false);
            }

            // Closes the outer status group opened for a non-null status.
            composer.end(false);
         }

         // Holds the last status message so the hint keeps its text.
         Object rememberedMessage = composer.rememberedValue();
         // The array is created once and then changed in place, so later updates need no
         // updateRememberedValue call.
         if (rememberedMessage == empty) {
            rememberedMessage = new String[]{""};
            composer.updateRememberedValue(rememberedMessage);
         }

         String[] lastMessage = (String[])rememberedMessage;
         // Only a non-null message overwrites the slot. Once the status turns null, the hint hides
         // but keeps the previous text, for example "AI translation finished".
         if (message != null) {
            lastMessage[0] = message;
         }

         // The status hint is visible only with a message and with no pending exit or error.
         PlayerOverlayUi.hint(message != null && !((PlayerUiState)uiState.getValue()).exitPending && ((PlayerUiState)uiState.getValue()).errorMessage == null,
               lastMessage[0], box.align(root, bottom), composer);
         // The TV's player is always full screen, so the first commit's centre controls (outside fullscreen) never show.
         ua top = ua.TopCenter;
         // With the OSD off, the time and the network speed as the player settings say (PlayerOsd.status).
         PlayerOverlayUi.statusText(((PlayerUiState)uiState.getValue()).osdVisible ? null : PlayerOsd.status(controller, (PlayerUiState)uiState.getValue(),
               (BandwidthSample)nl0.r(controller.getBandwidth(), composer, 0).getValue()),
               MediaUtils.padding(box.align(root, top), 0.0F, 24.0F, 0.0F, 0.0F), composer);
         // The group keys differ for the error and no-error branches, and both branches open and
         // close a group.
         String errorMessage = ((PlayerUiState)uiState.getValue()).errorMessage;
         PersistentValueState textStyle = this.textStyle;
         if (errorMessage == null) {
            composer.startReplaceGroup(1954948524);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1954948525);
            // The error over the video, which reloads the source when clicked.
            ActionButton.show(errorMessage, () -> {
               controller.reloadSource();
               return Unit.INSTANCE;
            }, box.align(root, ua.Center), true, false, null, null, composer, 0, 0);
            composer.end(false);
         }

         // The prompt branch and the empty branch each open a group here. The single end after the
         // if closes whichever one was opened.
         String prompt = ((PlayerUiState)uiState.getValue()).pendingPrompt;
         if (prompt == null) {
            composer.startReplaceGroup(1955569795);
         } else {
            composer.startReplaceGroup(1955569796);
            PlayerUiState current = (PlayerUiState)uiState.getValue();
            // The dismiss action is rebuilt on the same inputs as the back action except onRetry,
            // which it does not capture.
            boolean promptInvalid = composer.changed(uiState) | composer.changedInstance(controller) | composer.changedInstance(callbacks);
            promptInvalid = (scopeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scope)) | promptInvalid;
            Object dismissAction = composer.rememberedValue();
            if (promptInvalid || dismissAction == empty) {
               Supplier2 dismiss = () -> {
                  PlayerOverlayUi.dismissDialog(controller, scope, callbacks);
                  return Unit.INSTANCE;
               };
               composer.updateRememberedValue(dismiss);
               dismissAction = dismiss;
            }

            PlayerPanelsKt.promptPanel(controller, current, prompt, textStyle, (Supplier2)dismissAction, composer);
         }

         composer.end(false);
      } else {
         // Reached only when the check above declines to run the body.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
