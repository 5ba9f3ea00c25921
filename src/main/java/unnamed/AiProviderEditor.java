package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;

/**
 * The AI services page's provider editor (SettingsSections.AccountSection shows it while the page's editing holder holds
 * a provider: Add provider's new one or a provider row's): AiProviderSettingsContent branch 0's fields in a focus group of
 * the settings' registry, then Save; the editor's Delete provider asks first. Save stores the provider in the container's
 * AI services (LambdaDispatcher2 kind 1: it replaces the one with its id or is added, and becomes the translation provider
 * when none is chosen); Delete takes it out (kind 0 then drops a choice that names no provider). Back leaves unsaved.
 */
public final class AiProviderEditor {
    private AiProviderEditor() {
    }

    public static void show(AiProvider editing, FocusRegistry registry, MutableValueHolder aiState, MutableValueHolder focusKey,
            MutableValueHolder editingHolder, PlayerViewModel2 viewModel, Composer composer) {
        composer.startReplaceGroup(-1379310000);
        boolean isNew = true;
        for (AiProvider provider : (List<AiProvider>) ((AiServicesSettings) aiState.getValue()).providers) {
            isNew &= !provider.id.equals(editing.id);
        }
        // The fields' states, made again for each provider the editor opens on.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY || ((Object[]) remembered)[0] != editing) {
            remembered = new Object[] {editing, StateUtils.createMutableState(editing.presetId == null ? "custom" : editing.presetId),
                StateUtils.createMutableState(editing.name), StateUtils.createMutableState(editing.baseUrl),
                StateUtils.createMutableState(editing.model), StateUtils.createMutableState(null), StateUtils.createMutableState(editing.apiKey),
                StateUtils.createMutableState(Boolean.FALSE), StateUtils.createMutableState(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        Object[] s = (Object[]) remembered;
        SnapshotMutableValue type = (SnapshotMutableValue) s[1], name = (SnapshotMutableValue) s[2], baseUrl = (SnapshotMutableValue) s[3],
                model = (SnapshotMutableValue) s[4], verification = (SnapshotMutableValue) s[5], apiKey = (SnapshotMutableValue) s[6],
                deleting = (SnapshotMutableValue) s[7], busy = (SnapshotMutableValue) s[8];
        // The fields show Delete provider unless their flag (named isDeletable there) is set: a new provider has nothing to delete.
        AiProviderSettingsContent fields = new AiProviderSettingsContent(registry, type, name, baseUrl, model, verification, apiKey, isNew, deleting, busy);
        Supplier2 onBack = () -> {
            editingHolder.setValue(null);
            return Unit.INSTANCE;
        };
        Supplier2 onSave = () -> {
            String url = ((String) baseUrl.getValue()).trim();
            String label = ((String) name.getValue()).trim();
            if (label.isEmpty()) {
                // A blank name falls back to the base URL's host, as the service imports name one.
                try {
                    label = url.isEmpty() ? "" : String.valueOf(new URI(url).getHost());
                } catch (Exception e) {
                    label = url;
                }
            }
            AiProvider provider = new AiProvider(editing.id, (String) type.getValue(), label, url, ((String) apiKey.getValue()).trim(),
                    ((String) model.getValue()).trim());
            if (!provider.isComplete()) {
                verification.setValue(new Pair2(AppUtils.getLocalizedString("请填写 Base URL、API Key 和模型", "Enter the base URL, API key and model").toString(),
                        Boolean.FALSE));
                return Unit.INSTANCE;
            }
            update(viewModel, new LambdaDispatcher2(1, provider));
            focusKey.setValue("ai-provider:" + provider.id);
            editingHolder.setValue(null);
            return Unit.INSTANCE;
        };
        Supplier2 onDelete = () -> {
            update(viewModel, current -> {
                ArrayList<AiProvider> kept = new ArrayList<>();
                for (AiProvider provider : (List<AiProvider>) ((AiServicesSettings) current).providers) {
                    if (!provider.id.equals(editing.id)) {
                        kept.add(provider);
                    }
                }
                AiServicesSettings left = new AiServicesSettings(kept, ((AiServicesSettings) current).subtitleTranslationProviderId);
                return new LambdaDispatcher2(0, left).a(left);
            });
            deleting.setValue(Boolean.FALSE);
            focusKey.setValue(null);
            editingHolder.setValue(null);
            return Unit.INSTANCE;
        };
        String title = isNew ? LocalizedStrings.stringResource("添加服务商", "Add provider", composer)
                : LocalizedStrings.stringResource("编辑服务商", "Edit provider", composer);
        // Delete provider asks first: its confirm sheet shows in the editor's place (on a full page it would lie below
        // the screen).
        if ((Boolean) deleting.getValue()) {
            composer.startReplaceGroup(-1379310002);
            ActionButton.showSheet(LocalizedStrings.stringResource("删除服务商", "Delete provider", composer),
                    LocalizedStrings.stringResource("确认删除“" + editing.name + "”？", "Delete \"" + editing.name + "\"?", composer), registry,
                    "ai-delete-confirm", () -> {
                        deleting.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, onDelete, composer, 28160);
        } else {
            composer.startReplaceGroup(-1379310003);
            // Back closes only the editor (back to the providers), as the section editor's does.
            BackHandlers.handleBack(true, onBack, composer, 0, 0);
            UiComponents.showHeading(title, onBack, null, null, 0.0f, CommonUtilsKt.rememberFlowState(-1379310001, (TriFunction) (scope, c, flags) -> {
                RememberIconPainter.focusGroup("ai-provider-editor", registry, "ai-name", false, (kotlin.jvm.functions.Function3) (group, inner, innerFlags) -> {
                    fields.invoke(lm0.a, inner, 0);
                    ActionButton.button(LocalizedStrings.stringResource("保存", "Save", (Composer) inner), onSave,
                            RememberIconPainter.testTag(DefaultModifier.instance, "ai-save", null, (Composer) inner, 54, 2), !(Boolean) busy.getValue(), true,
                            null, null, (Composer) inner, 0, 112);
                    return Unit.INSTANCE;
                }, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            }, composer), composer, 196608, 28);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** The container's AI services settings (their JSON in the AI store's state) as change makes them from the stored ones. */
    static void update(PlayerViewModel2 viewModel, th2 change) {
        AppContainer container = ((com.renvorio.capyplayer.tv.CapyApplication.ReadyState) viewModel.getPreferences().app.appState.getValue()).container;
        update(container.getAiServicesStore(), change);
    }

    /** The AI store's settings as change makes them from the stored ones (the phone's service import stores them so too). */
    static void update(CompositeStore store, th2 change) {
        MutableStateFlow state = (MutableStateFlow) store.fourth;
        Json json = AppServices.json;
        AiServicesSettings updated = (AiServicesSettings) change.a(settings(store));
        state.setValue(new AiServicesState(json.encodeToString(AiServicesSettingsSerializer.INSTANCE, updated)));
    }

    /** The AI store's stored settings (none stored: no providers). */
    static AiServicesSettings settings(CompositeStore store) {
        String stored = ((AiServicesState) ((MutableStateFlow) store.fourth).getValue()).json;
        return stored == null ? new AiServicesSettings()
                : (AiServicesSettings) AppServices.json.decodeFromString(AiServicesSettingsSerializer.INSTANCE, stored);
    }
}
