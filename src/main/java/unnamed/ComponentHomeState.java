/*
 * Immutable screen state for a component home: load flags, the component, carousel, sections,
 * editor, save progress, error and saved flag. The full constructor null-checks only carousel and
 * sections. The mask constructor fills defaults from bits of i. copy keeps loaded, missing and
 * component, and takes or keeps the other fields by mask bits. equals, hashCode and toString cover
 * all nine fields.
 */
package unnamed;

import java.util.List;

public final class ComponentHomeState {
    public final boolean loaded;
    public final boolean missing;
    public final Component component;
    public final WidgetHomeCarousel carousel;
    public final List sections;
    public final ComponentEditor editor;
    public final boolean saving;
    public final String error;
    public final boolean saved;

    public ComponentHomeState(Component component, WidgetHomeCarousel carousel, List list, int i) {
        // Mask: a clear bit 1 gives loaded true and a clear bit 2 gives missing true. Bits 4, 8
        // and 16 replace component with null, carousel with a new one and sections with EmptyList.
        // Editor, saving, error and saved always start null or false. Example: i = 30 gives loaded
        // true, missing false, no component, a fresh carousel and empty sections.
        this((i & 1) == 0, (i & 2) == 0, (i & 4) != 0 ? null : component, (i & 8) != 0 ? new WidgetHomeCarousel() : carousel, (i & 16) != 0 ? EmptyList.INSTANCE : list, null, false, null, false);
    }

    /**
     * Bits 8 to 128 keep the old field when set and take the argument when clear. Bit 256 keeps
     * the old saved flag when set and sets saved to true when clear. Example: i = 184 keeps
     * carousel, sections, editor and error, takes saving from z, and sets saved true.
     */
    public static ComponentHomeState copy(ComponentHomeState componentHomeState, WidgetHomeCarousel widgetHomeCarousel, List list, ComponentEditor componentEditor, boolean z, String str, int i) {
        boolean z2 = componentHomeState.loaded;
        boolean z3 = componentHomeState.missing;
        Component component = componentHomeState.component;
        WidgetHomeCarousel carousel = (i & 8) != 0 ? componentHomeState.carousel : widgetHomeCarousel;
        List sections = (i & 16) != 0 ? componentHomeState.sections : list;
        ComponentEditor editor = (i & 32) != 0 ? componentHomeState.editor : componentEditor;
        boolean z4 = (i & 64) != 0 ? componentHomeState.saving : z;
        String str2 = (i & 128) != 0 ? componentHomeState.error : str;
        boolean z5 = (i & 256) != 0 ? componentHomeState.saved : true;
        // These calls throw if the state, or the chosen carousel or sections, is null.
        componentHomeState.getClass();
        carousel.getClass();
        sections.getClass();
        return new ComponentHomeState(z2, z3, component, carousel, sections, editor, z4, str2, z5);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentHomeState)) {
            return false;
        }
        ComponentHomeState componentHomeState = (ComponentHomeState) obj;
        return this.loaded == componentHomeState.loaded && this.missing == componentHomeState.missing && MediaDetailsKt.nullSafeEquals(this.component, componentHomeState.component) && MediaDetailsKt.nullSafeEquals(this.carousel, componentHomeState.carousel) && MediaDetailsKt.nullSafeEquals(this.sections, componentHomeState.sections) && MediaDetailsKt.nullSafeEquals(this.editor, componentHomeState.editor) && this.saving == componentHomeState.saving && MediaDetailsKt.nullSafeEquals(this.error, componentHomeState.error) && this.saved == componentHomeState.saved;
    }

    public final int hashCode() {
        Component component = this.component;
        int hashCode = component == null ? 0 : component.hashCode();
        // Fields are folded in order with multiplier 31; a null component, editor or error
        // contributes 0.
        int hashCombineList = Utils.hashCombineList(this.sections, (this.carousel.hashCode() + ((hashCode + Utils.hashCombineBoolean(Boolean.hashCode(this.loaded) * 31, 31, this.missing)) * 31)) * 31, 31);
        ComponentEditor componentEditor = this.editor;
        int hashCombineBoolean = Utils.hashCombineBoolean((hashCombineList + (componentEditor == null ? 0 : componentEditor.hashCode())) * 31, 31, this.saving);
        String str = this.error;
        return Boolean.hashCode(this.saved) + ((hashCombineBoolean + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComponentHomeState(loaded=");
        sb.append(this.loaded);
        sb.append(", missing=");
        sb.append(this.missing);
        sb.append(", component=");
        sb.append(this.component);
        sb.append(", carousel=");
        sb.append(this.carousel);
        sb.append(", sections=");
        sb.append(this.sections);
        sb.append(", editor=");
        sb.append(this.editor);
        sb.append(", saving=");
        sb.append(this.saving);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", saved=");
        return StringBuilders.appendTail(")", sb, this.saved);
    }

    public ComponentHomeState(boolean z, boolean z2, Component component, WidgetHomeCarousel widgetHomeCarousel, List list, ComponentEditor componentEditor, boolean z3, String str, boolean z4) {
        // Only carousel and sections are required non-null; component, editor and error may be
        // null.
        widgetHomeCarousel.getClass();
        list.getClass();
        this.loaded = z;
        this.missing = z2;
        this.component = component;
        this.carousel = widgetHomeCarousel;
        this.sections = list;
        this.editor = componentEditor;
        this.saving = z3;
        this.error = str;
        this.saved = z4;
    }
}
