package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home-page editor of a component (ConfigScreenContent, SettingsPanelContent variants 0, 7
 * and 17; ResumeAction and ContentUpdateAction know it as hq0 and StateStore): its state, a
 * ComponentHomeState, and the edits the editor's rows make to it. Partial: the members those
 * callers use.
 */
public final class ComponentEditorHolder {
    public final MutableStateFlow stateFlow;

    public ComponentEditorHolder(ComponentHomeState initial) {
        this.stateFlow = MediaUiUtils2.newState(initial);
    }

    private ComponentHomeState current() {
        return (ComponentHomeState) this.stateFlow.getValue();
    }

    /** Shows or hides the carousel (its other settings stay). */
    public final void setCarouselEnabled(boolean enabled) {
        ComponentHomeState state;
        do {
            state = current();
        } while (!this.stateFlow.compareAndSet(state, ComponentHomeState.copy(state,
                WidgetHomeCarousel.copy(state.carousel, enabled, null, null, 6), null, null, false, null, 0x1FF ^ 8)));
    }

    /** Opens the editor on the carousel: its data source and its settings as field values. */
    public final void editCarousel() {
        ComponentHomeState state = current();
        openEditor(new ComponentEditor(state.carousel.dataSourceId, IconPackHelpersKt.toStringMap(state.carousel.params)));
    }

    /** Opens the editor on a new section: no data source chosen yet, no field values. */
    public final void addSection() {
        openEditor(new ComponentEditor(null, Collections.emptyMap()));
    }

    private void openEditor(ComponentEditor editor) {
        ComponentHomeState state;
        do {
            state = current();
        } while (!this.stateFlow.compareAndSet(state, ComponentHomeState.copy(state, null, null, editor, false, null, 0x1FF ^ 32)));
    }

    /** Moves the section at index one place up (delta -1) or down (delta 1); a move past either end does nothing. */
    public final void r(int index, int delta) {
        ComponentHomeState state;
        List moved;
        do {
            state = current();
            int target = index + delta;
            if (index < 0 || index >= state.sections.size() || target < 0 || target >= state.sections.size()) {
                return;
            }
            moved = new ArrayList(state.sections);
            Collections.swap(moved, index, target);
        } while (!this.stateFlow.compareAndSet(state, ComponentHomeState.copy(state, null, moved, null, false, null, 0x1FF ^ 16)));
    }
}
