/*
 * Compose content lambda with three bodies, chosen by a branchId that each constructor fixes: an
 * AI provider form (0), a clickable settings row that opens either a filter-word section or a
 * settings page (1), and a titled settings page (2). invoke receives a scope or value state, the
 * Composer and change flags, and uses the flags to decide whether to draw or skip to the group
 * end. Each body caches its callbacks with rememberedValue and rebuilds them only when a captured
 * state changed or nothing has been stored yet. The ten fields are shared slots whose meaning
 * depends on which constructor filled them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;

public final class AiProviderSettingsContent implements Function3 {
  /**
   * Field names match the provider form only; the other two constructors put unrelated values
   * here, and each body casts them back to the types its constructor stored.
   */
  public final Object baseUrlState;
  public final Object deleteState;
  public final boolean isDeletable;
  public final Object modelState;
  public final Object nameState;
  public final Object enabledState;
  public final FocusRegistry providerList;
  public final Object selectedProvider;
  public final MutableStateFlow typeState;
  public final Object apiKeyState;
  /**
   * Selects invoke's body: 0 from the first constructor, 2 from the second, 1 from the third.
   */
  public final int branchId;

  /**
   * Form variant: every argument goes to the field of the same name, and case 0 reads all of them
   * except providerList and isDeletable back as state flows.
   */
  public AiProviderSettingsContent(
      FocusRegistry providerList,
      MutableStateFlow typeState,
      MutableStateFlow nameState,
      MutableStateFlow baseUrlState,
      MutableStateFlow modelState,
      MutableStateFlow selectedProvider,
      MutableStateFlow apiKeyState,
      boolean isDeletable,
      MutableStateFlow deleteState,
      MutableStateFlow enabledState) {
    this.branchId = 0;
    this.providerList = providerList;
    this.typeState = typeState;
    this.nameState = nameState;
    this.baseUrlState = baseUrlState;
    this.modelState = modelState;
    this.selectedProvider = selectedProvider;
    this.apiKeyState = apiKeyState;
    this.isDeletable = isDeletable;
    this.deleteState = deleteState;
    this.enabledState = enabledState;
  }

  /**
   * Page variant: stores the dismiss callback in baseUrlState, the page name in modelState, the
   * ConnectionViewModel in selectedProvider, the resource in apiKeyState and the change callback
   * in enabledState, as the default body expects.
   */
  public AiProviderSettingsContent(
      boolean isDeletable,
      Supplier2 baseUrlState,
      FocusRegistry providerList,
      String modelState,
      ConnectionViewModel selectedProvider,
      MediaServerResource apiKeyState,
      MutableStateFlow typeState,
      MutableStateFlow deleteState,
      MutableStateFlow nameState,
      Function1 enabledState) {
    this.branchId = 2;
    this.isDeletable = isDeletable;
    this.baseUrlState = baseUrlState;
    this.providerList = providerList;
    this.modelState = modelState;
    this.selectedProvider = selectedProvider;
    this.apiKeyState = apiKeyState;
    this.typeState = typeState;
    this.deleteState = deleteState;
    this.nameState = nameState;
    this.enabledState = enabledState;
  }

  /**
   * Row variant: arguments are shifted between fields, so the FocusRegistry passed as apiKeyState
   * lands in providerList, the SettingsEntry in apiKeyState, the SettingsSection in deleteState
   * and the trailing state flow in enabledState; case 1 reads them back in that layout.
   */
  public AiProviderSettingsContent(
      boolean isDeletable,
      MutableStateFlow typeState,
      CoroutineScope2 nameState,
      Supplier2 baseUrlState,
      PlayerState modelState,
      PlayerViewModel2 selectedProvider,
      FocusRegistry apiKeyState,
      SettingsEntry deleteState,
      SettingsSection enabledState,
      MutableStateFlow providerList) {
    this.branchId = 1;
    this.isDeletable = isDeletable;
    this.typeState = typeState;
    this.nameState = nameState;
    this.baseUrlState = baseUrlState;
    this.modelState = modelState;
    this.selectedProvider = selectedProvider;
    this.providerList = apiKeyState;
    this.apiKeyState = deleteState;
    this.deleteState = enabledState;
    this.enabledState = providerList;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    Unit unit = Unit.INSTANCE;
    // Sentinel the composer returns when nothing has been remembered at a slot yet; every remember
    // step below compares against it.
    EmptyMarker composerEmptyValue = ComposerEmptyValue.EMPTY;

    switch (branchId) {
      case 0:
        {
          MutableStateFlow nameState = (MutableStateFlow) this.nameState;
          MutableStateFlow baseUrlState = (MutableStateFlow) this.baseUrlState;
          MutableStateFlow modelState = (MutableStateFlow) this.modelState;
          FlowProperty selectedProvider = (MutableStateFlow) this.selectedProvider;
          MutableStateFlow apiKeyState = (MutableStateFlow) this.apiKeyState;
          MutableStateFlow deleteState = (MutableStateFlow) this.deleteState;
          FlowProperty enabledState = (MutableStateFlow) this.enabledState;
          ColumnScope columnScope = (ColumnScope) p1;
          Composer composer = (Composer) p2;
          int flags = (Integer) p3;
          columnScope.getClass();
          // Decides from the low flag bits whether this body must run; when it returns false the
          // whole group is skipped to its end.
          boolean okay2 = composer.shouldExecute(1 & flags, (flags & 0x11) != 16);
          if (okay2) {
            FlowHolder flowHolder = LocalizedStrings.localeKey;
            String stringResource =
                LocalizedStrings.stringResource("类型", "Type", composer);
            MutableStateFlow typeState = this.typeState;
            String selectedType = (String) typeState.getValue();
            // This group wraps the loop so the per-preset groups inside it stay together between
            // recompositions.
            composer.startReplaceGroup(-1379300672);
            Iterable<AiPreset> types = AiPreset.presets;
            ArrayList entries = new ArrayList(CollectionUtils3.collectionSizeOrDefault(types, 10));
            // Builds one (id, label) pair per preset, in preset order; the id is what the dropdown
            // reports on selection.
            for (AiPreset type : types) {
              String providerKey = type.id;
              String displayLabel;
              // Only the "custom" preset gets a localized label; every other preset shows its own
              // name unchanged.
              if (providerKey.equals("custom")) {
                composer.startReplaceGroup(1641684396);
                displayLabel = LocalizedStrings.stringResource("自定义（OpenAI 兼容）", "Custom (OpenAI-compatible)", composer);
                composer.end(false);
              } else {
                // An empty group with its own key keeps the slot layout of the two label branches
                // apart.
                composer.startReplaceGroup(1641686238);
                composer.end(false);
                displayLabel = type.name;
              }
              entries.add(new Pair2(providerKey, displayLabel));
            }
            composer.end(false);

            // Uses | rather than || so every changed call runs on each pass and the composer
            // records all five states, not just those up to the first change.
            boolean restartChanged =
                composer.changed(typeState)
                    | composer.changed(nameState)
                    | composer.changed(baseUrlState)
                    | composer.changed(modelState)
                    | composer.changed(selectedProvider);
            Object onTypeChange = composer.rememberedValue();
            if (restartChanged || onTypeChange == composerEmptyValue) {
              // The type-change handler captures the type, name, base URL, model and result
              // states, so it is rebuilt whenever any of them is replaced.
              onTypeChange = new ProviderKeyLambda(1, typeState, nameState, baseUrlState, modelState, selectedProvider);
              composer.updateRememberedValue(onTypeChange);
            }
            MediaUtils.selectField(
                stringResource,
                selectedType,
                entries,
                this.providerList,
                "ai-type",
                (Function1) onTypeChange,
                null,
                false,
                null,
                composer,
                100691968,
                192);

            String stringResource2 =
                LocalizedStrings.stringResource("名称", "Name", composer);
            // Each text field below follows one pattern: read the state, remember a ValueUpdater
            // bound to that state, and draw the field with its own test tag.
            String value = (String) nameState.getValue();
            boolean changed2 = composer.changed(nameState);
            Object next2 = composer.rememberedValue();
            if (changed2 || next2 == composerEmptyValue) {
              next2 = new ValueUpdater(nameState, 1);
              composer.updateRememberedValue(next2);
            }
            // One base modifier instance is reused to build every field's test-tagged modifier.
            DefaultModifier instance3 = DefaultModifier.instance;
            ActionButton.showDetailText(
                stringResource2,
                value,
                (Function1) next2,
                RememberIconPainter.testTag(instance3, "ai-name", null, composer, 54, 2),
                false,
                false,
                false,
                false,
                null,
                null,
                composer,
                0,
                1008);

            String value2 = (String) baseUrlState.getValue();
            boolean changed3 = composer.changed(baseUrlState);
            Object next3 = composer.rememberedValue();
            if (changed3 || next3 == composerEmptyValue) {
              next3 = new ValueUpdater(baseUrlState, 2);
              composer.updateRememberedValue(next3);
            }
            // The Base URL and API Key labels are fixed English text, unlike the localized Name
            // and Model labels.
            ActionButton.showDetailText(
                "Base URL",
                value2,
                (Function1) next3,
                RememberIconPainter.testTag(instance3, "ai-base-url", null, composer, 54, 2),
                false,
                false,
                false,
                false,
                null,
                null,
                composer,
                6,
                1008);

            String value3 = (String) apiKeyState.getValue();
            boolean changed4 = composer.changed(apiKeyState);
            Object next4 = composer.rememberedValue();
            if (changed4 || next4 == composerEmptyValue) {
              next4 = new ValueUpdater(apiKeyState, 3);
              composer.updateRememberedValue(next4);
            }
            ActionButton.showDetailText(
                "API Key",
                value3,
                (Function1) next4,
                RememberIconPainter.testTag(instance3, "ai-api-key", null, composer, 54, 2),
                true,
                false,
                false,
                false,
                null,
                null,
                composer,
                24582,
                992);

            String stringResource3 =
                LocalizedStrings.stringResource("模型", "Model", composer);
            String value4 = (String) modelState.getValue();
            boolean changed6 = composer.changed(modelState);
            Object next6 = composer.rememberedValue();
            if (changed6 || next6 == composerEmptyValue) {
              next6 = new ValueUpdater(modelState, 4);
              composer.updateRememberedValue(next6);
            }
            ActionButton.showDetailText(
                stringResource3,
                value4,
                (Function1) next6,
                RememberIconPainter.testTag(instance3, "ai-model", null, composer, 54, 2),
                false,
                false,
                false,
                false,
                null,
                null,
                composer,
                0,
                1008);

            // selectedProvider holds an optional (message, success) pair; null draws nothing,
            // otherwise the message is drawn in the caption style.
            Pair2 verification = (Pair2) selectedProvider.getValue();
            if (verification == null) {
              // Separate keys for the null and non-null groups keep the composer from mixing up
              // their slots when a result appears or clears.
              composer.startReplaceGroup(192603444);
              composer.end(false);
            } else {
              composer.startReplaceGroup(192603445);
              String msg = (String) verification.first;
              boolean isSuccess = (Boolean) verification.second;
              TextStyle2 textStyle = ((ThemeTextStyles) composer.consume(CacheHolder.cache)).caption;
              long color;
              // A true flag picks the theme's success color and false its error color, e.g. (msg,
              // false) draws msg in the error color.
              if (isSuccess) {
                composer.startReplaceGroup(217871220);
                color = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).successColor();
              } else {
                composer.startReplaceGroup(217872408);
                color = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor();
              }
              composer.end(false);
              NoteTextKt.text(
                  msg,
                  null,
                  color,
                  0L,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  textStyle,
                  composer,
                  0,
                  0,
                  65530);
              composer.end(false);
            }

            // The delete button is composed only while isDeletable is false; otherwise an empty
            // group with its own key keeps the slot layout stable.
            if (!this.isDeletable) {
              composer.startReplaceGroup(-1379252036);
              String stringResource4 =
                  LocalizedStrings.stringResource("删除服务商", "Delete provider", composer);
              // The DeleteAction is bound to deleteState and rebuilt only when that state object
              // changes.
              boolean changed10 = composer.changed(deleteState);
              Object next10 = composer.rememberedValue();
              if (changed10 || next10 == composerEmptyValue) {
                next10 = new DeleteAction((d94) deleteState, 4);
                composer.updateRememberedValue(next10);
              }
              // The fourth argument is the inverse of enabledState's current value.
              ActionButton.button(
                  stringResource4,
                  (Supplier2) next10,
                  RememberIconPainter.testTag(instance3, "ai-delete", null, composer, 54, 2),
                  !(Boolean) enabledState.getValue(),
                  false,
                  null,
                  null,
                  composer,
                  0,
                  112);
            } else {
              composer.startReplaceGroup(192975166);
            }
            composer.end(false);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }

      case 1:
        {
          // Unpacks the row variant's fields: scope, dismiss callback, player state, view model,
          // settings entry, section and enabled flow.
          CoroutineScope2 scope = (CoroutineScope2) nameState;
          Supplier2 onDismiss = (Supplier2) baseUrlState;
          PlayerState playerState = (PlayerState) modelState;
          PlayerViewModel2 viewModel = (PlayerViewModel2) selectedProvider;
          SettingsEntry entry = (SettingsEntry) apiKeyState;
          SettingsSection section = (SettingsSection) deleteState;
          FlowProperty enabled = (FlowProperty) enabledState;
          PersistentValueState valueState = (PersistentValueState) p1;
          Composer composer = (Composer) p2;
          int intValue = (Integer) p3;
          valueState.getClass();
          int changedBits;
          // When the caller has not said whether valueState changed (bits 1 and 2 clear), it is
          // compared here, with bit 3 switching to an instance comparison; a change sets 4 and no
          // change sets 2, e.g. flags 0 with a changed state become 4.
          if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0 ? composer.changed(valueState) : composer.changedInstance(valueState)) {
              changedBits = 4;
            } else {
              changedBits = 2;
            }
            intValue |= changedBits;
          }
          // Runs the body unless the flag bits show it can be skipped, in which case it skips to
          // the group end.
          if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            DefaultModifier companion = DefaultModifier.instance;
            Modifier2 fillMaxWidth = IconSet.fillMaxWidth(companion, 1.0f);
            boolean changedInstance = composer.changedFlag(this.isDeletable);
            MutableStateFlow contextFile = this.typeState;
            // The click handler depends on isDeletable, the collapsed-flag state, the scope,
            // valueState and onDismiss; the (intValue & 14) == 4 test reuses the change bit found
            // above instead of asking the composer again.
            changedInstance = changedInstance | composer.changed(contextFile) | (composer.changedInstance(scope)) | (((intValue & 14) == 4 || ((intValue & 8) != 0 && composer.changedInstance(valueState))) | composer.changed(onDismiss));
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmptyValue.EMPTY) {
              rememberedValue = new ToggleLambda(
                  this.isDeletable,
                  onDismiss,
                  contextFile,
                  scope,
                  valueState,
                  0);
              composer.updateRememberedValue(rememberedValue);
            }
            // The whole full-width row is clickable and padded by the large spacing.
            Modifier2 clickableWithPadding = SettingsItemKt.clickable(fillMaxWidth, (Function1) rememberedValue);
            Modifier2 modifier3 = SizeModifiers.padded(clickableWithPadding, Dimens.spacingLarge);
            RememberKey horizontalAlignment = RememberHelpers.rememberKey(Closeables.DEFAULT, UiConstants.START, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentComposition = composer.currentLocals();
            Modifier2 modifier2 = CoroutinesKt.materializeModifier(composer, modifier3);
            TimeoutDefaults.instance.getClass();
            // Starts a reusable layout node: a fresh node is created only while inserting,
            // otherwise the existing one is reused, and the updates that follow set its measure
            // policy, locals, key hash and modifier; end(true) after the content closes it.
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(PlaybackNode.FACTORY);
            } else {
              composer.useNode();
            }
            ComposeHelpers2.update(PlaybackNode.SetMeasurePolicy, composer, horizontalAlignment);
            ComposeHelpers2.update(PlaybackNode.SetCompositionLocalMap, composer, currentComposition);
            Integer valueOf = currentCompositeKeyHash;
            ComposeHelpers2.update(PlaybackNode.SetCompositeKeyHash, composer, valueOf);
            ComposeHelpers2.commitKeyHash(composer);
            ComposeHelpers2.update(PlaybackNode.SetModifier, composer, modifier2);
            // typeState's Boolean picks the content: true shows the filter-word section with a
            // close callback, false shows a page titled by the entry.
            boolean collapsed = (Boolean) contextFile.getValue();
            FocusRegistry providerList = this.providerList;
            if (collapsed) {
              composer.startReplaceGroup(-233644770);
              boolean changed2 = composer.changed(contextFile);
              changed2 = changed2 | composer.changedInstance(scope);
              // The close callback is rebuilt when the flag state, the scope or valueState
              // changes.
              changed2 = changed2 | ((intValue & 14) == 4 || ((intValue & 8) != 0 && composer.changedInstance(valueState)));
              Object next2 = composer.rememberedValue();
              if (changed2 || next2 == ComposerEmptyValue.EMPTY) {
                CloseActionReference callable = new CloseActionReference(
                    scope,
                    (d94) contextFile,
                    valueState,
                    2);
                next2 = callable;
                composer.updateRememberedValue(next2);
              }
              ReaderKt.settingsSection("danmakuFilterWords", playerState, viewModel, providerList, (Supplier2) (FunctionReference) next2, composer, 4614);
              composer.end(false);
            } else {
              composer.startReplaceGroup(-233639498);
              String stringResource = entry.titleZh;
              String stringResource2 = entry.titleEn;
              FlowHolder flowHolder = LocalizedStrings.localeKey;
              // The entry supplies both title strings and the current locale picks one.
              String stringResource3 = LocalizedStrings.stringResource(stringResource, stringResource2, composer);
              SettingsSections.page(
                  stringResource3,
                  onDismiss,
                  CommonUtilsKt.rememberFlowState(
                      2018173744,
                      new SettingsPanelContent(section, entry, playerState, viewModel, providerList, contextFile, enabled),
                      composer),
                  composer);
              composer.end(false);
            }
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }

      default:
        {
          // Unpacks the page variant's fields as the second constructor stored them.
          Supplier2 onDismiss = (Supplier2) baseUrlState;
          String name = (String) modelState;
          ConnectionViewModel providerState = (ConnectionViewModel) selectedProvider;
          MediaServerResource resource = (MediaServerResource) apiKeyState;
          FlowProperty deleteFlow = (FlowProperty) deleteState;
          MutableStateFlow state = (MutableStateFlow) nameState;
          Function1 onChange = (Function1) enabledState;
          PersistentValueState valueState = (PersistentValueState) p1;
          Composer composer = (Composer) p2;
          int intValue = (Integer) p3;
          valueState.getClass();
          int changedBits;
          if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0 ? composer.changed(valueState) : composer.changedInstance(valueState)) {
              changedBits = 4;
            } else {
              changedBits = 2;
            }
            intValue |= changedBits;
          }
          if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The coroutine scope is created only on first composition, while the slot is empty,
            // and reused on every later pass.
            Object next = composer.rememberedValue();
            if (next == composerEmptyValue) {
              next = kv3.U(composer);
              composer.updateRememberedValue(next);
            }
            CoroutineScope2 scope = (CoroutineScope2) next;
            String stringResource;
            // isDeletable picks the heading text: the icon settings title when true, the resource
            // settings title when false.
            if (this.isDeletable) {
              composer.startReplaceGroup(-718042541);
              FlowHolder flowHolder = LocalizedStrings.localeKey;
              stringResource = "图标设置";
              String stringResource2 = "Icon settings";
              stringResource = LocalizedStrings.stringResource(stringResource, stringResource2, composer);
            } else {
              composer.startReplaceGroup(-718041481);
              FlowHolder flowHolder2 = LocalizedStrings.localeKey;
              stringResource = "资源设置";
              String stringResource3 = "Resource settings";
              stringResource = LocalizedStrings.stringResource(stringResource, stringResource3, composer);
            }
            composer.end(false);
            // onDismiss goes to the heading and, cast, into the page content as well, which also
            // receives the remembered scope and valueState.
            ActionButton.showHeading(
                stringResource,
                onDismiss,
                null,
                null,
                0.0f,
                CommonUtilsKt.rememberFlowState(
                    -492634104,
                    new SettingsPageContent(
                        (CoroutineScope2) this.providerList,
                        name,
                        providerState,
                        resource,
                        (d94) this.typeState,
                        (nd6) deleteFlow,
                        (d94) state,
                        this.isDeletable,
                        scope,
                        valueState,
                        (th2) onChange,
                        (rh2) onDismiss),
                    composer),
                composer,
                196608,
                28);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
