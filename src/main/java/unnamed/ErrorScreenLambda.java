/*
 * Supplies two composable bodies behind one TriFunction, picked by classId when the object is
 * built. The first constructor fills the fields for a grid of home rows, and the second fills them
 * for a bar of Close, Retry and Switch network buttons on an error screen. Each field holds a
 * different object depending on the constructor, and invoke casts it back to the type that
 * constructor took. In both bodies invoke checks the change bits first. It then keeps each
 * callback in the composer's remembered slots and rebuilds it only when an input it captures has
 * changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ErrorScreenLambda implements TriFunction {
   // Selects which composable body invoke runs: 0 for the row grid, anything else for the error actions.
   public final int classId;
   /**
    * Holds a FlagState that receives the grid's column count in the row body, or the
    * ErrorScreenHost passed to the close and retry actions in the error body.
    */
   public final Object host;
   /**
    * Holds the EntryIndex whose items fill the rows, or the Callback captured by the close action.
    */
   public final Object source;
   /**
    * Holds the RowConfig handed to showRow; in the error body it is only checked for null when
    * deciding whether Retry appears.
    */
   public final Object label;
   public final Object model;
   public final ValueCallback callback;
   public final MutableObservableState primaryState;
   public final Object scope;
   public final Object context;
   public final Object extra;
   /**
    * Holds the FadeTimer used in INFORMATION display mode, or the PhoneAssistantState whose
    * addresses decide the Switch network button.
    */
   public final Object first;
   /**
    * Holds the FadeTimer for every other display mode, or the state whose true value forces the
    * Retry button to show.
    */
   public final Object second;
   /**
    * Holds the header content passed to showRow, or the state whose true value forces the Switch
    * network button to show.
    */
   public final Object trailing;
   /**
    * In the row body this state is read for its SettingsState display mode; in the error body it
    * is captured by the retry action.
    */
   public final MutableObservableState secondaryState;

   /**
    * Builds the row-grid variant (classId 0). The parameter order differs from the error
    * constructor, so arguments must be matched by type, not by position.
    */
   public ErrorScreenLambda(
      FlagState host,
      EntryIndex source,
      RowConfig label,
      FadeCurve model,
      ValueCallback callback,
      MutableObservableState primaryState,
      ItemActions scope,
      ItemOpener context,
      RowStatus extra,
      FadeTimer first,
      FadeTimer second,
      ComposableContent trailing,
      MutableObservableState secondaryState
   ) {
      super();
      this.classId = 0;
      this.host = host;
      this.source = source;
      this.label = label;
      this.model = model;
      this.callback = callback;
      this.primaryState = primaryState;
      this.scope = scope;
      this.context = context;
      this.extra = extra;
      this.first = first;
      this.second = second;
      this.trailing = trailing;
      this.secondaryState = secondaryState;
   } 

   /**
    * Builds the error-actions variant (classId 1). The label may be null, and the state arguments
    * land in fields typed Object that invoke casts back.
    */
   public ErrorScreenLambda(
      ErrorScreenHost host,
      Callback source,
      String label,
      ObservableState model,
      MutableObservableState primaryState,
      RetryScope scope,
      RetryListener context,
      MutableObservableState secondaryState,
      MutableObservableState extra,
      PhoneAssistantState first,
      ValueCallback callback,
      MutableObservableState second,
      MutableObservableState trailing
   ) {
      super();
      this.classId = 1;
      this.host = host;
      this.source = source;
      this.label = label;
      this.model = model;
      this.primaryState = primaryState;
      this.scope = scope;
      this.context = context;
      this.secondaryState = secondaryState;
      this.extra = extra;
      this.first = first;
      this.callback = callback;
      this.second = second;
      this.trailing = trailing;
   } 

   @Override
   public final Object invoke(Object $this$BoxWithConstraints, Object container, Object keys) {
      if (classId != 0) {
         SettingsScope $this$AnimatedContent = (SettingsScope)$this$BoxWithConstraints;
         UiComposer $composer = (UiComposer)container;
         int $changed = (Integer)keys;
         int $dirty = $changed;
         // With $changed 16, ($dirty & 17) is 16, so the second argument is false; with 17 it is
         // true. When shouldExecute refuses, the else branch skips to the group end.
         if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", $composer);
            // The non-short-circuit | makes each changed call run on every pass, whatever an
            // earlier one returned.
            boolean closeInvalid = $composer.changedInstance(this.host) | $composer.changed(this.source);
            Object value$iv = $composer.rememberedValue();
            // Reuses the cached CloseAction unless host or source changed or the slot still holds
            // EMPTY. In either of those cases a new one is built and stored.
            if (closeInvalid || value$iv == ComposerSlots.EMPTY) {
               value$iv = new CloseAction((ErrorScreenHost)this.host, (Callback)this.source, 1);
               $composer.updateRememberedValue(value$iv);
            }

            Supplier2 onClose = (Supplier2)value$iv;
            ActionButton.showTitleWithSubtitle(
               closeLabel,
               onClose,
               RememberIconPainter.withTag(
                  IconLibrary.INSTANCE, "close", null, $composer, 54, 2
               ),
               false,
               true,
               null,
               null,
               $composer,
               24576,
               104
            );
            // Retry is hidden only when label is non-null and the second state is false; a null
            // label or a true state shows it. Each branch opens a group with its own key and
            // closes it, so the group calls stay balanced on both paths.
            if (this.label != null && !(Boolean)((MutableObservableState)this.second).getValue()) {
               $composer.startReplaceGroup(-338810133);
               $composer.endGroup(false);
            } else {
               $composer.startReplaceGroup(-1950597899);
               String retryLabel = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", $composer);
               // The retry action captures seven inputs, so a change in any one of them rebuilds
               // it.
               boolean invalid$iv = $composer.changed(this.model)
                  | $composer.changedInstance(this.host)
                  | $composer.changed(this.primaryState)
                  | $composer.changedInstance(this.scope)
                  | $composer.changedInstance(this.context)
                  | $composer.changed(this.secondaryState)
                  | $composer.changed(this.extra);
               Object it$iv = $composer.rememberedValue();
               if (invalid$iv || it$iv == ComposerSlots.EMPTY) {
                  it$iv = new RetryAction(
                     (ObservableState)this.model,
                     (ErrorScreenHost)this.host,
                     this.primaryState,
                     (RetryScope)this.scope,
                     (RetryListener)this.context,
                     this.secondaryState,
                     (MutableObservableState)this.extra
                  );
                  $composer.updateRememberedValue(it$iv);
               }

               Supplier2 onRetry = (Supplier2)it$iv;
               // No inputs are checked here, so the StateToggle is built once for this slot and
               // then reused on every later pass.
               Object toggle$iv = $composer.rememberedValue();
               if (toggle$iv == ComposerSlots.EMPTY) {
                  toggle$iv = new StateToggle((MutableObservableState)this.second, 1);
                  $composer.updateRememberedValue(toggle$iv);
               }

               ActionButton.showTitleWithSubtitle(
                  retryLabel,
                  onRetry,
                  RememberIconPainter.withTag(
                     CoroutineRunner.withCallback(IconLibrary.INSTANCE, (th2)toggle$iv),
                     "retry",
                     null,
                     $composer,
                     48,
                     2
                  ),
                  false,
                  false,
                  null,
                  null,
                  $composer,
                  0,
                  120
               );
               $composer.endGroup(false);
            }

            PhoneAssistantState networkInfo = (PhoneAssistantState)this.first;
            List addresses;
            if (networkInfo != null) {
               addresses = networkInfo.addresses;
            } else {
               addresses = null;
            }

            // Falls back to EmptyLists.INSTANCE when networkInfo or its addresses are null, so
            // size() below is always called on a list.
            if (addresses == null) {
               addresses = EmptyLists.INSTANCE;
            }

            // The button is hidden when there is at most one address and trailing is false. For
            // example, one address with a false state hides it, while two addresses or a true
            // state show it.
            if (addresses.size() <= 1 && !(Boolean)((MutableObservableState)this.trailing).getValue()) {
               $composer.startReplaceGroup(-338288341);
               $composer.endGroup(false);
            } else {
               $composer.startReplaceGroup(-1950587763);
               String switchLabel = LocalizedStrings.stringResource("\u5207\u6362\u7f51\u7edc", "Switch network", $composer);
               // ActionRunner captures the address list, the callback and the network info, so it
               // is rebuilt when any of them changes.
               boolean invalid$iv = $composer.changedInstance(addresses)
                  | $composer.changedInstance(networkInfo)
                  | $composer.changed(this.callback);
               Object it$iv = $composer.rememberedValue();
               if (invalid$iv || it$iv == ComposerSlots.EMPTY) {
                  it$iv = new ActionRunner(addresses, this.callback, networkInfo, 19);
                  $composer.updateRememberedValue(it$iv);
               }

               Supplier2 onSwitch = (Supplier2)it$iv;
               Object toggle$iv = $composer.rememberedValue();
               // Like the retry toggle, this one is built once, but it works over the trailing
               // state.
               if (toggle$iv == ComposerSlots.EMPTY) {
                  toggle$iv = new StateToggle((MutableObservableState)this.trailing, 2);
                  $composer.updateRememberedValue(toggle$iv);
               }

               ActionButton.showTitleWithSubtitle(
                  switchLabel,
                  onSwitch,
                  RememberIconPainter.withTag(
                     CoroutineRunner.withCallback(IconLibrary.INSTANCE, (th2)toggle$iv),
                     "address",
                     null,
                     $composer,
                     48,
                     2
                  ),
                  false,
                  false,
                  null,
                  null,
                  $composer,
                  0,
                  120
               );
               $composer.endGroup(false);
            }
         } else {
            $composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      } else {
         FlagState flagState = (FlagState)this.host;
         EntryIndex entryIndex = (EntryIndex)this.source;
         RowConfig rowConfig = (RowConfig)this.label;
         FadeCurve fadeCurve = (FadeCurve)this.model;
         ItemActions itemActions = (ItemActions)this.scope;
         ItemOpener itemOpener = (ItemOpener)this.context;
         RowStatus rowStatus = (RowStatus)this.extra;
         FadeTimer informationTimer = (FadeTimer)this.first;
         FadeTimer defaultTimer = (FadeTimer)this.second;
         ComposableContent header = (ComposableContent)this.trailing;
         ConstraintsScope boxScope = (ConstraintsScope)$this$BoxWithConstraints;
         UiComposer $composer = (UiComposer)container;
         int $changed = (Integer)keys;
         int $dirty = $changed;
         // Calling getClass on a null scope throws NullPointerException, so a missing scope fails
         // here before its change bit is worked out.
         boxScope.getClass();
         // When the caller passed neither bit 2 nor bit 4 for the scope, sets 4 if the composer
         // sees it changed and 2 if not.
         if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(boxScope) ? 4 : 2;
         }

         // With $changed 16 and an unchanged scope, $dirty is 18, and 18 & 19 is 18, so the body
         // is skipped. A changed scope gives 20, and 20 & 19 is 16, so the body runs.
         if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ObservableState modeState = this.secondaryState;
            int isPortrait;
            // PORTRAIT selects portrait spacing and poster cards below; every other mode counts as
            // landscape.
            if (((SettingsState)modeState.getValue()).listDisplay == DisplayMode2.PORTRAIT) {
               isPortrait = 1;
            } else {
               isPortrait = 0;
            }

            float maxHeight = boxScope.getMaxHeight();
            float contentPadding = Dimens.homeContentVerticalPadding;
            // The grid is sized from the box height minus 116, so a max height of 500 gives 384.
            // The spacing for the orientation and the font scale from the density local also go
            // in.
            EntryGrid layout = CoroutinesKt.computeGrid(
               maxHeight - 116.0F,
               DimensRes.resolve(isPortrait != 0 ? Dimens.homeSpacingPortrait : Dimens.homeSpacingLandscape, $composer),
               ((ScreenDensity)$composer.consume(UiLocals.DENSITY)).getFontScale()
            );
            // Writes the computed column count into the shared FlagState on each executed pass, so
            // other readers of that state see the current layout.
            flagState.value = layout.columns;
            // The rows get the index's own itemsByKey list, the same object the index holds.
            ArrayList items = entryIndex.itemsByKey;
            DisplayMode2 fixed = ((SettingsState)modeState.getValue()).listDisplay;
            CardSize size = isPortrait != 0 ? CardSize.Poster : CardSize.Landscape;
            MutableObservableState primaryState = this.primaryState;
            // The item-action callback captures primaryState, entryIndex and itemActions, and is
            // rebuilt when any of them changes.
            boolean invalid$iv = $composer.changed(primaryState)
               | $composer.changed(entryIndex)
               | $composer.changed(itemActions);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == ComposerSlots.EMPTY) {
               it$iv = new SwitchLambda3(entryIndex, primaryState, itemActions, 0);
               $composer.updateRememberedValue(it$iv);
            }

            BiCallback onItemAction = (BiCallback)it$iv;
            boolean entryChanged = $composer.changed(entryIndex);
            // Two LoadMoreLambda callbacks over the same entryIndex are kept in separate slots,
            // each rebuilt only when entryIndex changes.
            Object entry$iv = $composer.rememberedValue();
            if (entryChanged || entry$iv == ComposerSlots.EMPTY) {
               entry$iv = new LoadMoreLambda(entryIndex);
               $composer.updateRememberedValue(entry$iv);
            }

            ValueCallback entryCallback = (ValueCallback)entry$iv;
            boolean indexedChanged = $composer.changed(entryIndex);
            Object indexed$iv = $composer.rememberedValue();
            if (indexedChanged || indexed$iv == ComposerSlots.EMPTY) {
               indexed$iv = new LoadMoreLambda(entryIndex, 4);
               $composer.updateRememberedValue(indexed$iv);
            }

            ValueCallback indexedCallback = (ValueCallback)indexed$iv;
            // The open action depends only on itemOpener, compared by instance.
            boolean openerChanged = $composer.changedInstance(itemOpener);
            Object open$iv = $composer.rememberedValue();
            if (openerChanged || open$iv == ComposerSlots.EMPTY) {
               open$iv = new OpenAction(itemOpener, 0);
               $composer.updateRememberedValue(open$iv);
            }

            ValueCallback onOpen = (ValueCallback)open$iv;
            // The two error flags never hold at once. With an error, an empty list sets the first
            // and a non-empty list sets the second; with no error both are false.
            boolean emptyWithError = items.isEmpty() && rowStatus.hasError();
            boolean itemsWithError = !items.isEmpty() && rowStatus.hasError();
            // INFORMATION mode uses the information timer; every other mode uses the default one.
            FadeTimer timer = ((SettingsState)modeState.getValue()).listDisplay == DisplayMode2.INFORMATION
               ? informationTimer
               : defaultTimer;
            ComposableContent statusContent = CoroutineUtils.rememberFlowState(
               672481666,
               new StatusContent(rowStatus),
               $composer
            );
            CoroutinesKt.showRow(
               items,
               fixed,
               rowConfig,
               fadeCurve,
               layout,
               size,
               this.callback,
               onItemAction,
               entryCallback,
               indexedCallback,
               false,
               onOpen,
               emptyWithError,
               itemsWithError,
               HomeTab.ContinueWatching,
               0.0F,
               0.0F,
               null,
               timer,
               header,
               statusContent,
               $composer,
               0,
               939548672,
               230400
            );
         } else {
            // Taken when shouldExecute returns false, so none of the grid work or state writes
            // above happen on this pass.
            $composer.skipToGroupEnd();
         }

         return UnitValue.INSTANCE;
      }
   }
}
