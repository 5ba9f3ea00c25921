package unnamed;

import kotlin.Unit;

public final class PlayerOverlayContent implements TriFunction {
   public final PlaybackController modifier;
   public final MutableValueHolder uiState;
   public final CoroutineScope callbacks;
   public final Supplier2 onRetry;
   public final boolean showControls;
   public final ColorPalette colors;
   public final FlowSource typography;
   public final boolean isLandscape;
   public final MutableValueHolder playbackState;
   public final FlowSource isFullscreen;
   public final CoroutineScope2 textStyle;
   public final MenuState menuState;

   public PlayerOverlayContent(PlaybackController modifier, MutableValueHolder uiState, CoroutineScope callbacks, Supplier2 onRetry, boolean showControls, ColorPalette colors, FlowSource typography, boolean isLandscape, MutableValueHolder playbackState, MutableValueHolder isFullscreen, CoroutineScope2 textStyle, MenuState menuState) {
      this.modifier = modifier;
      this.uiState = uiState;
      this.callbacks = callbacks;
      this.onRetry = onRetry;
      this.showControls = showControls;
      this.colors = colors;
      this.typography = typography;
      this.isLandscape = isLandscape;
      this.playbackState = playbackState;
      this.isFullscreen = isFullscreen;
      this.textStyle = textStyle;
      this.menuState = menuState;
   }

   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      PersistentValueState scope = (PersistentValueState)receiver;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // If the caller has not marked the scope's state, it is compared here: 4 means changed, 2
      // means unchanged. Bit 8 selects instance comparison.
      int dirty = (changed & 6) == 0
            ? changed | (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
            : changed;
      // Skips the whole body and its groups when the parameters are reported unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         MutableValueHolder uiState = this.uiState;
         boolean overlayVisible = ((PlayerUiState)uiState.getValue()).overlayVisible;
         ModifierRoot root = ModifierRoot.INSTANCE;
         PlaybackController controller = this.modifier;
         BoxAligner box = BoxAligner.INSTANCE;
         if (overlayVisible) {
            // Each branch opens a group with its own key, and end(false) closes it. The key pairs
            // must stay distinct so slots stay aligned.
            composer.startReplaceGroup(1586798085);
            ComposeUtils.playerOverlay(controller, (PlayerUiState)uiState.getValue(), box.align(root, Alignments.topStart), composer, 72);
         } else {
            composer.startReplaceGroup(1946155158);
         }

         composer.end(false);
         // Remembered values are positional. The order of rememberedValue calls must stay the same
         // on every composition.
         boolean backInvalid = composer.changed(uiState) | composer.changedInstance(controller);
         CoroutineScope callbacks = this.callbacks;
         backInvalid = backInvalid | composer.changedInstance(callbacks);
         int scopeBits = dirty & 0xe;
         backInvalid = backInvalid | (scopeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scope));
         Supplier2 onRetry = this.onRetry;
         backInvalid = backInvalid | composer.changed(onRetry);
         Object backAction = composer.rememberedValue();
         EmptySentinel empty = ComposerConstants.EMPTY;
         // The back action is rebuilt whenever uiState, controller, callbacks, scope or onRetry
         // change.
         if (backInvalid || backAction == empty) {
            backAction = new PlayerActionLambda(controller, onRetry, uiState, callbacks, scope, 14);
            composer.updateRememberedValue(backAction);
         }

         BackHandlers.backHandler(false, (Supplier2)backAction, composer, 0, 1);
         Object rememberedFlag = composer.rememberedValue();
         if (rememberedFlag == empty) {
            // Created once, starting false, and shared by the key effect and the bottom content.
            rememberedFlag = ComposeHelpers2.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(rememberedFlag);
         }

         MutableValueHolder flag = (MutableValueHolder)rememberedFlag;
         Boolean panelOpen = ((PlayerUiState)uiState.getValue()).panelOpen;
         boolean panelInvalid = composer.changed(uiState) | composer.changedInstance(controller)
               | (scopeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scope));
         Object panelEffect = composer.rememberedValue();
         if (panelInvalid || panelEffect == empty) {
            PlayerEffectLambda effect = new PlayerEffectLambda(controller, scope, uiState, null, 0);
            composer.updateRememberedValue(effect);
            panelEffect = effect;
         }

         // Restarts whenever panelOpen changes.
         ComposeUtils.launchedEffect((SuspendBlock)panelEffect, composer, panelOpen);
         Long seekTarget = ((PlayerUiState)uiState.getValue()).seekTarget;
         boolean seekInvalid = composer.changed(uiState) | composer.changedInstance(controller)
               | (scopeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scope));
         Object seekEffect = composer.rememberedValue();
         String message;
         if (!seekInvalid && seekEffect != empty) {
            message = null;
         } else {
            PlayerEffectLambda effect = new PlayerEffectLambda(controller, scope, uiState, null, 1);
            message = null;
            composer.updateRememberedValue(effect);
            seekEffect = effect;
         }

         // Restarts whenever seekTarget changes.
         ComposeUtils.launchedEffect((SuspendBlock)seekEffect, composer, seekTarget);
         // The effect restarts when any of these four values changes.
         Object[] keys = {((PlayerUiState)uiState.getValue()).controlsShown, ((PlayerUiState)uiState.getValue()).activeDialog == null,
               ((PlayerUiState)uiState.getValue()).tracks().size() > 1, ((PlayerUiState)uiState.getValue()).speed};
         boolean keysInvalid = composer.changed(uiState) | composer.changedInstance(controller)
               | (scopeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scope));
         Object keysEffect = composer.rememberedValue();
         if (keysInvalid || keysEffect == empty) {
            PlayerKeysEffectLambda effect = new PlayerKeysEffectLambda(controller, flag, scope, uiState, null, 26);
            composer.updateRememberedValue(effect);
            keysEffect = effect;
         }

         ComposeUtils.launchedEffectWithKeys(keys, (SuspendBlock)keysEffect, composer);
         AlignmentValue bottom = Alignments.bottomCenter;
         UiModifier bottomModifier = box.align(root, bottom);
         SpecHolder spec = AnimationSpecs.DEFAULT;
         EnterAnimation enter = Transitions.fadeIn(AnimationSpecs.defaultSpec(), 2);
         ExitAnimation exit = Transitions.fadeOut(AnimationSpecs.defaultSpec(), 2);
         ComposableBlock content = ComposableBlocks.create(1786467092, new PlayerContentLambda(uiState, scope, controller, this.colors, callbacks,
               this.typography, this.isLandscape, this.playbackState, flag), composer);
         Visibility.animatedVisibility(this.showControls, bottomModifier, enter, exit, null, content, composer, 196608);
         // The exit hint shows only while exit is pending and no panel, prompt or error is shown.
         HintBubbles.hint(((PlayerUiState)uiState.getValue()).exitPending && !((PlayerUiState)uiState.getValue()).panelOpen
               && ((PlayerUiState)uiState.getValue()).pendingPrompt == null && ((PlayerUiState)uiState.getValue()).errorMessage == null,
               LocalizedStrings.stringResource("\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u952e\u9000\u51fa\u64ad\u653e",
               "Press Back again to exit playback", composer), box.align(root, bottom), false, composer, 0, 8);
         TranslationStatus status = ((PlayerUiState)uiState.getValue()).translationStatus;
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
               if (!(status instanceof TranslationFailed)) {
                  // Any status subtype not handled above is rejected.
                  throw ComposeErrors.invalidBranch(461451744, composer, false);
               }

               composer.startReplaceGroup(461467118);
               message = LocalizedStrings.formattedStringResource("AI \u7ffb\u8bd1\u5931\u8d25\uff1a{0}", "AI translation failed: {0}",
                     new Object[]{((TranslationFailed)status).reason}, composer);
               composer.end(false);
            }

            composer.end(false);
         }

         // Holds the last status message so the hint keeps its text.
         Object rememberedMessage = composer.rememberedValue();
         if (rememberedMessage == empty) {
            // A one-element array, so writing it does not trigger recomposition. A null message
            // keeps the previous text while the hint hides.
            rememberedMessage = new String[]{""};
            composer.updateRememberedValue(rememberedMessage);
         }

         String[] lastMessage = (String[])rememberedMessage;
         if (message != null) {
            lastMessage[0] = message;
         }

         HintBubbles.hint(message != null && !((PlayerUiState)uiState.getValue()).exitPending && ((PlayerUiState)uiState.getValue()).errorMessage == null,
               lastMessage[0], box.align(root, bottom), false, composer, 3072, 0);
         // Centre controls appear only outside fullscreen, and then only when controls are shown,
         // progress is active, or a source is paused without error.
         if (!(Boolean)this.isFullscreen.getValue() && (((PlayerUiState)uiState.getValue()).controlsShown || ((PlayerUiState)uiState.getValue()).progress.active
               || ((PlayerUiState)uiState.getValue()).errorMessage == null && ((PlayerUiState)uiState.getValue()).source != null
               && !((PlayerUiState)uiState.getValue()).isPlaying())) {
            composer.startReplaceGroup(1587072488);
            PlayerControls.controls(controller, box.align(root, Alignments.center), composer, 8);
         } else {
            composer.startReplaceGroup(1954664534);
         }

         composer.end(false);
         AlignmentValue top = Alignments.topCenter;
         UiModifier topModifier = box.align(root, top);
         float basePadding = Dimens.base;
         PlayerStatus.statusBar(controller, ComposeUtils.paddingOf(topModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), composer, 8);
         PlayerStatus.statusText(((PlayerUiState)uiState.getValue()).statusText,
               ComposeUtils.paddingOf(box.align(root, top), 0.0F, 24.0F, 0.0F, 0.0F, 13), composer, 0);
         String errorMessage = ((PlayerUiState)uiState.getValue()).errorMessage;
         CoroutineScope2 textStyle = this.textStyle;
         if (errorMessage == null) {
            composer.startReplaceGroup(1954948524);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1954948525);
            // The controller id in the key gives each controller its own error panel.
            String errorKey = StringHelpers.concat("player-error:", controller.id);
            ErrorContentLambda errorContent = new ErrorContentLambda(onRetry, errorMessage, controller, uiState, 23);
            ComposableBlock errorBlock = ComposableBlocks.create(-1166899647, errorContent, composer);
            FocusGroups.keyedPanel(errorKey, textStyle, "retry", false, errorBlock, composer, 25024, 8);
            composer.end(false);
         }

         String prompt = ((PlayerUiState)uiState.getValue()).pendingPrompt;
         if (prompt == null) {
            // This group is closed by the shared end(false) after both branches.
            composer.startReplaceGroup(1955569795);
         } else {
            composer.startReplaceGroup(1955569796);
            PlayerUiState current = (PlayerUiState)uiState.getValue();
            boolean promptInvalid = composer.changed(uiState) | composer.changedInstance(controller) | composer.changedInstance(callbacks);
            promptInvalid = (scopeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(scope)) | promptInvalid;
            Object dismissAction = composer.rememberedValue();
            // The dismiss action is rebuilt when uiState, controller, callbacks or scope change.
            if (promptInvalid || dismissAction == empty) {
               PromptDismissLambda dismiss = new PromptDismissLambda(controller, callbacks, uiState, scope, 15);
               composer.updateRememberedValue(dismiss);
               dismissAction = dismiss;
            }

            PlayerPanelsKt.promptPanel(controller, current, prompt, textStyle, this.menuState, (Supplier2)dismissAction, composer, 4168);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
