package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The widget home settings of a component: the edited state, the store it is saved to, and the
 * snapshot (carousel, sections) it was loaded from, so a save sees changes made elsewhere
 * (TaskLambda kind 26). The home-page editor's rows edit its state (SettingsPanelContent variants
 * 0, 7 and 8, ConfigScreenContent and ResumeAction know it as hq0, ContentUpdateAction as
 * StateStore).
 */
public final class HomeSettingsViewModel extends ViewModel implements OptionHandler {
    public final HomeSnapshotStore repository;
    public final StateFlowFactory state;
    public Pair2 loadedSnapshot;

    public HomeSettingsViewModel(HomeSnapshotStore repository, ComponentHomeState initial) {
        this.repository = repository;
        this.state = StateFlowFactory.create(initial);
        this.loadedSnapshot = new Pair2(initial.carousel, initial.sections);
    }

    private ComponentHomeState current() {
        return (ComponentHomeState) this.state.getValue();
    }

    /** Shows or hides the carousel (its other settings stay). */
    public final void setCarouselEnabled(boolean enabled) {
        ComponentHomeState value;
        do {
            value = current();
        } while (!this.state.compareAndSet(value, ComponentHomeState.copy(value,
                WidgetHomeCarousel.copy(value.carousel, enabled, null, null, 6), null, null, false, null, 0x1FF ^ 8)));
    }

    /** Opens the editor on the carousel: its data source and its settings as field values. */
    public final void editCarousel() {
        ComponentHomeState value = current();
        openEditor(new ComponentEditor(CarouselSource.INSTANCE, value.carousel.dataSourceId, "",
                IconPackHelpersKt.toStringMap(value.carousel.params), java.util.Collections.emptyList()));
    }

    /** Opens the editor on a new section: no data source chosen yet, no field values. */
    public final void addSection() {
        openEditor(new ComponentEditor(new ExistingSource(null), null, "", java.util.Collections.emptyMap(), java.util.Collections.emptyList()));
    }

    /** Points the open editor at the data source id (the data source picker's rows, yv tag 2); its field values stay. */
    public final void selectDataSource(String id) {
        ComponentEditor editor = current().editor;
        openEditor(editor != null ? new ComponentEditor(editor.source, id, editor.text, editor.fields, editor.errors)
                : new ComponentEditor(id, java.util.Collections.emptyMap()));
    }

    /** Sets the open editor's value of the field key (the free-text parameter input, ConfirmAction). */
    public final void setEditorField(String key, String text) {
        ComponentEditor editor = current().editor;
        if (editor == null) {
            return;
        }
        java.util.Map fields = new java.util.LinkedHashMap(editor.fields);
        fields.put(key, text);
        openEditor(new ComponentEditor(editor.source, editor.name, editor.text, fields, editor.errors));
    }

    /** Sets the open editor's section title (the editor form's Title field, ContentLambda kind 0). */
    public final void editorTitle(String title) {
        ComponentEditor editor = current().editor;
        if (editor == null) {
            return;
        }
        openEditor(new ComponentEditor(editor.source, editor.name, title, editor.fields, editor.errors));
    }

    /** A parameter's option chosen in the component entry editor's list: its value becomes the field's. */
    @Override
    public final void onOption(ParamInfo param, WidgetParamOption option) {
        setEditorField(param.key, option.value);
    }

    private void openEditor(ComponentEditor editor) {
        ComponentHomeState value;
        do {
            value = current();
        } while (!this.state.compareAndSet(value, ComponentHomeState.copy(value, null, null, editor, false, null, 0x1FF ^ 32)));
    }

    /** Opens the editor on the section at index: its data source, title and settings as field values. */
    public final void editSection(int index) {
        HomeSectionInfo section = (HomeSectionInfo) current().sections.get(index);
        openEditor(new ComponentEditor(new ExistingSource(index), section.dataSourceId, section.title,
                IconPackHelpersKt.toStringMap(section.params), java.util.Collections.emptyList()));
    }

    /** Removes the section at index. */
    public final void removeSection(int index) {
        ComponentHomeState value;
        java.util.List left;
        do {
            value = current();
            left = new java.util.ArrayList(value.sections);
            left.remove(index);
        } while (!this.state.compareAndSet(value, ComponentHomeState.copy(value, null, left, null, false, null, 0x1FF ^ 16)));
    }

    /** Moves the section at index one place up (delta -1) or down (delta 1); a move past either end does nothing. */
    public final void r(int index, int delta) {
        ComponentHomeState value;
        java.util.List moved;
        do {
            value = current();
            int target = index + delta;
            if (index < 0 || index >= value.sections.size() || target < 0 || target >= value.sections.size()) {
                return;
            }
            moved = new java.util.ArrayList(value.sections);
            java.util.Collections.swap(moved, index, target);
        } while (!this.state.compareAndSet(value, ComponentHomeState.copy(value, null, moved, null, false, null, 0x1FF ^ 16)));
    }
}
