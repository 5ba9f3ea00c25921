/*
 * Composable content with two variants, chosen by variant. Variant 0 shows one selectable item per
 * IdSource value and marks the one the resource currently uses. Every other variant remembers a
 * coroutine scope and draws keyed content for this resource. Both variants return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class MatchOptionsRenderer implements TriFunction {
   public final int variant;
   public final MediaServerResource resource;
   public final ConnectionViewModel viewModel;
   public final Callback callback;
   public final MutableValueHolder valueHolder;

   public MatchOptionsRenderer(MediaServerResource resource, ConnectionViewModel viewModel, Callback callback, MutableValueHolder valueHolder, int variant) {
      this.variant = variant;
      this.resource = resource;
      this.viewModel = viewModel;
      this.callback = callback;
      this.valueHolder = valueHolder;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Unit unit = UnitValue.INSTANCE;
      EmptyMarker empty = ComposerEmptyValue.EMPTY;
      // Holds the localized label for the current IdSource.
      String stringResource2;
      switch (this.variant) {
         case 0: {
            ComposeScope contentScope = (ComposeScope) scopeArg;
            Composer $composer = (Composer) composerArg;
            int $changed = (Integer) changedArg;
            contentScope.getClass();
            // The composition is skipped when $changed shows that nothing relevant changed;
            // otherwise the composer decides through shouldExecute.
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
               // EXTERNAL_ID gets the label "External IDs" and every other source gets "Name".
               // Each branch uses its own group key, so the composer keeps their slots apart.
               for (IdSource idSource : (Iterable<IdSource>) IdSource.entries) {
                  if (idSource == IdSource.EXTERNAL_ID) {
                     $composer.startGroup(-251433993);
                     RatingCache options = ContentHelper.defaultOptions;
                     stringResource2 = LocalizedStrings.stringResource("外部 ID", "External IDs", $composer);
                  } else {
                     $composer.startGroup(-251432948);
                     RatingCache options = ContentHelper.defaultOptions;
                     stringResource2 = LocalizedStrings.stringResource("名称", "Name", $composer);
                  }
                  $composer.endGroup(false);
                  boolean selected = this.resource.getIdSource() == idSource;
                  ConnectionViewModel connectionViewModel = this.viewModel;
                  // The remembered click action is rebuilt when the view model, this source's
                  // ordinal or the callback changes, or on the first pass when nothing is stored
                  // yet.
                  boolean changed = $composer.changedInstance(connectionViewModel) | $composer.changedInt(idSource.ordinal());
                  Callback onSelect = this.callback;
                  boolean anyChanged = changed | $composer.changed(onSelect);
                  Object action = $composer.rememberedValue();
                  if (anyChanged || action == empty) {
                     action = new ActionTask2(connectionViewModel, idSource, onSelect, this.valueHolder, 19);
                     $composer.updateRememberedValue(action);
                  }
                  // The icon is looked up by the enum constant's name. The trailing integers are
                  // bit flags for the callee, passed as given.
                  SettingsItemKt.selectableItem(
                     stringResource2,
                     selected,
                     (Supplier2) action,
                     RememberIconPainter.rememberIcon(IconSet.DEFAULT, idSource.name(), null, $composer, 6, 2),
                     null,
                     false,
                     false,
                     null,
                     $composer,
                     0,
                     240
                  );
               }
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ComposeScope contentScope = (ComposeScope) scopeArg;
            Composer $composer = (Composer) composerArg;
            int $changed = (Integer) changedArg;
            contentScope.getClass();
            // When bits 1 and 2 of $changed are both clear, the caller did not know whether the
            // scope changed. So the code checks now, setting 4 if it changed and 2 if not, before
            // the skip test below.
            if (($changed & 6) == 0) {
               $changed |= ($composer.changed(contentScope) ? 4 : 2);
            }

            if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
               Object remembered = $composer.rememberedValue();
               // A scope is created only on the first composition and reused after that.
               CoroutineScope2 coroutineScope = (CoroutineScope2) (remembered == empty ? ScopeSupport.rememberScope($composer) : remembered);
               MediaServerResource mediaServerResource = this.resource;
               // The key joins "resource-match:" and the resource id, so each resource keeps its
               // own remembered state. The resource's current IdSource name is passed along as
               // well.
               RememberIconPainter.rememberKeyed(
                  Utils.concat2("resource-match:", mediaServerResource.id),
                  coroutineScope,
                  mediaServerResource.getIdSource().name(),
                  false,
                  CommonUtilsKt.rememberFlowState(
                     2020133733, new ComposeBlock2(contentScope, mediaServerResource, this.viewModel, this.callback, this.valueHolder, 12), $composer
                  ),
                  $composer,
                  24640,
                  8
               );
            } else {
               $composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
