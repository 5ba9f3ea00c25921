package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * The comment sources page's source editor (SettingsSections.DanmakuSectionScreen shows it while the page's editing holder
 * holds a source: Add comment source's new one or a source row's): SourceEditorContent's fields and place in the list in a
 * focus group of the settings' registry, then Save (SaveSettingsAction: its ReplaceSourceTransform over the stored
 * danmaku_sources adds a new source, or replaces the edited one and moves it to the place chosen; a conflict shows its
 * message). Delete source asks first, then takes the source out. Back leaves unsaved.
 */
public final class CommentSourceEditor {
    private CommentSourceEditor() {
    }

    public static void show(DanmakuSource editing, List<DanmakuSource> sources, boolean isNew, MutableValueHolder editingHolder,
            MutableValueHolder error, FocusRegistry registry, PlayerViewModel2 viewModel, Composer composer) {
        Supplier2 close = () -> {
            editingHolder.setValue(null);
            return Unit.INSTANCE;
        };
        // The save's transform runs on the listed sources; what it gives is stored, else its message shows.
        TriFunction dispatcher = (state, transform, next) -> {
            try {
                store(viewModel, (List) ((Callback) transform).invoke(sources));
            } catch (IllegalStateException e) {
                error.setValue(e.getMessage());
                return Unit.INSTANCE;
            }
            error.setValue(null);
            return ((Supplier2) next).invoke();
        };
        editor(editing, sources, isNew, close, close, dispatcher, (String) error.getValue(), registry, composer);
    }

    /**
     * The editor as BadgePreviewContent case 1 (the comment sources page) shows it, over its callbacks: onClose leaves
     * unsaved, onDone ends a stored save or delete, onSubmit stores a transform of the sources (SourceSubmitAction). The
     * page's busy state is the editor's to read; the form is the same.
     */
    public static void sourceEditor(DanmakuSource editing, boolean isNew, List sources, CoroutineScope2 focusScope, UserState userState,
            String error, Supplier2 onClose, Supplier2 onDone, TriFunction onSubmit, Composer composer, int changed) {
        editor(editing, sources, isNew, onClose, onDone, onSubmit, error, focusScope, composer);
    }

    private static void editor(DanmakuSource editing, List<DanmakuSource> sources, boolean isNew, Supplier2 close, Supplier2 done,
            TriFunction dispatcher, String error, Object registry, Composer composer) {
        composer.startReplaceGroup(-1379320000);
        List<String> ids = new ArrayList<>();
        for (DanmakuSource source : sources) {
            ids.add(source.id);
        }
        int index = Math.max(ids.indexOf(editing.id), 0);
        // The fields' states, made again for each source the editor opens on.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY || ((Object[]) remembered)[0] != editing) {
            remembered = new Object[] {editing, StateUtils.createMutableState(editing.name), StateUtils.createMutableState(editing.baseUrl),
                StateUtils.createMutableState(editing.appId), StateUtils.createMutableState(editing.appSecret),
                StateUtils.createMutableState(editing.enabled), new Counter(index), new PersistentValueState(),
                StateUtils.createMutableState(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        Object[] s = (Object[]) remembered;
        MutableValueHolder deleting = (MutableValueHolder) s[8];
        Counter position = (Counter) s[6];
        Supplier2 onSave = new SaveSettingsAction(false, editing, index, dispatcher, done, (MutableValueHolder) s[1], (MutableValueHolder) s[2],
                (MutableValueHolder) s[3], (MutableValueHolder) s[4], (MutableValueHolder) s[5], position, isNew, ids,
                AppUtils.getLocalizedString("弹幕源已变更，请重新打开配置", "The comment source has changed. Reopen the configuration."),
                AppUtils.getLocalizedString("弹幕源顺序已变更，请重新打开配置", "The comment source order has changed. Reopen the configuration."));
        // Not busy; a new source has no place, moves or delete yet.
        SourceEditorContent fields = new SourceEditorContent((MutableValueHolder) s[1], false, (MutableValueHolder) s[2], (MutableValueHolder) s[3],
                (MutableValueHolder) s[4], (MutableValueHolder) s[5], isNew, index, ids, position, (PersistentValueState) s[7], null, deleting,
                error);
        if ((Boolean) deleting.getValue()) {
            composer.startReplaceGroup(-1379320001);
            UiComponents.showConfirmDialog(LocalizedStrings.stringResource("删除弹幕源", "Delete comment source", composer),
                    LocalizedStrings.stringResource("确认删除“" + editing.name + "”？", "Delete \"" + editing.name + "\"?", composer),
                    (CoroutineScope2) registry, "danmaku-delete-confirm", () -> {
                        deleting.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, () -> dispatcher.invoke(sources, (Callback) listed -> {
                        List<DanmakuSource> kept = new ArrayList<>((List<DanmakuSource>) listed);
                        kept.removeIf(source -> source.id.equals(editing.id));
                        return kept;
                    }, (Supplier2) () -> {
                        deleting.setValue(Boolean.FALSE);
                        return done.invoke();
                    }), composer, 0);
        } else {
            composer.startReplaceGroup(-1379320002);
            String title = isNew ? LocalizedStrings.stringResource("添加弹幕源", "Add comment source", composer)
                    : LocalizedStrings.stringResource("编辑弹幕源", "Edit comment source", composer);
            // The form scrolls (Save is below a TV screen's height) and is a focus group of the editor's own registry, which
            // each opening makes anew: it opens on the name, and its moves hand the focus to "save" when they turn off.
            // Back closes only the editor (back to the list), as the section editor's does.
            BackHandlers.handleBack(true, close, composer, 0, 0);
            UiComponents.showHeading(title, close, null, null, 0.0f, CommonUtilsKt.rememberFlowState(-1379320003, (TriFunction) (scope, c, flags) -> {
                CommonViews.scrollColumn(DefaultModifier.instance, null, (TriFunction) (column, scrolled, scrolledFlags) -> {
                    RememberIconPainter.focusGroup("danmaku-source-editor", s[7], "name", false, (kotlin.jvm.functions.Function3) (group, inner, innerFlags) -> {
                        fields.invoke(lm0.a, inner, 0);
                        ActionButton.button(LocalizedStrings.stringResource("保存", "Save", (Composer) inner), onSave,
                                RememberIconPainter.testTag(DefaultModifier.instance, "save", null, (Composer) inner, 54, 2), true, true,
                                null, null, (Composer) inner, 0, 112);
                        return Unit.INSTANCE;
                    }, (Composer) scrolled, 0, 0);
                    return Unit.INSTANCE;
                }, (Composer) c, 0, 2);
                return Unit.INSTANCE;
            }, composer), composer, 196608, 28);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** Stores the sources as the common settings' danmaku_sources. */
    static void store(PlayerViewModel2 viewModel, List sources) {
        store(viewModel, "danmaku_sources", sources);
    }

    /** Stores the sources as the common settings' key. */
    static void store(PlayerViewModel2 viewModel, String key, List sources) {
        JsonElement json = JsonDefaults.json.encodeToJsonElement(new SerializerWrapper(DanmakuSource.Companion.serializer(), 0), sources);
        viewModel.launchSecondary(current -> {
            Map extras = new LinkedHashMap(current.extras);
            extras.put(key, json);
            return PlayerState.copy(current, false, false, null, null, null, false, null, null, null, new JsonObject(extras), 511);
        });
    }
}
