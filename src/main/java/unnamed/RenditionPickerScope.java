package unnamed;

import java.util.List;

/** A picker's choices as its content lists them: their labels and the index of the one chosen (-1: none). */
public final class RenditionPickerScope {
    public final List<String> labels;
    public final int selected;

    public RenditionPickerScope(List<String> labels, int selected) {
        labels.getClass();
        this.labels = labels;
        this.selected = selected;
    }

    /** The chosen choice's label, null when none is chosen. */
    public String selectedLabel() {
        return selected >= 0 && selected < labels.size() ? labels.get(selected) : null;
    }
}
