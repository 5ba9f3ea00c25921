/*
 * Focus action for a settings screen. If initialIndex and index differ, it moves index to
 * initialIndex, clears the view model's selected track and stores the new section's focus label in
 * selectedLabel. If they match, it asks focusRegistry to commit focus to that section's label, or
 * to defaultLabel when there is no label.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;

public final class SettingsFocusAction extends ti2 implements Supplier2 {

   public final Counter initialIndex;
   public final PlayerViewModel2 viewModel;
   public final Map labels;
   public final FocusRegistry focusRegistry;
   public final String defaultLabel;
   public final Counter index;
   public final MutableValueHolder selectedLabel;


   public SettingsFocusAction(Counter initialIndex, PlayerViewModel2 viewModel, Map labels, FocusRegistry focusRegistry, String defaultLabel, Counter index, MutableValueHolder selectedLabel) {
      super(0, MediaUiUtils2.class, "enterContent", "SettingsScreen$lambda$44$enterContent(Landroidx/compose/runtime/MutableIntState;Lcom/example/capyplayer/tv/features/settings/application/SettingsViewModel;Ljava/util/Map;Lcom/example/capyplayer/tv/core/designsystem/FocusRegistry;Ljava/lang/String;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.initialIndex = initialIndex;
      this.viewModel = viewModel;
      this.labels = labels;
      this.focusRegistry = focusRegistry;
      this.defaultLabel = defaultLabel;
      this.index = index;
      this.selectedLabel = selectedLabel;
   }

   @Override
   public final Object invoke() {
      Counter initialIndex = this.initialIndex;
      int initial = initialIndex.get();
      Counter index = this.index;
      int current = index.get();
      Map labels = this.labels;
      if (initial != current) {
         index.set(initialIndex.get());
         viewModel.mutableSelectedTrack.setValue(null);
         // labels is looked up with the boxed int index. With initialIndex 2 and no label for 2,
         // the SettingsSection whose key is 2 supplies its focusKey.
         String label = (String)labels.get(index.get());
         if (label == null) {
            Iterator iterator = SettingsSection.getEntries().iterator();
            SettingsSection option;
            do {
               if (!iterator.hasNext()) {
                  // Reached only when no SettingsSection key matches index.
                  ErrorUtils.fail("Collection contains no element matching the predicate.");
                  return null;
               }

               option = (SettingsSection)iterator.next();
            } while (option.key != index.get());

            label = option.focusKey;
         }

         selectedLabel.setValue(label);
      } else {
         String label = (String)labels.get(index.get());
         String fallback = defaultLabel;
         String target = label == null ? fallback : label;
         FocusRegistry registry = focusRegistry;
         // A rejected commit is retried once with defaultLabel, and the result of that second
         // commit is not checked.
         if (!registry.commit(target)) {
            registry.commit(fallback);
         }
      }

      return Unit.INSTANCE;
   }
}
