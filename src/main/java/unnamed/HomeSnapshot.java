package unnamed;

import java.util.List;

/** A component's widget home as stored: its carousel (layout) and its sections (components). */
public final class HomeSnapshot {
    public final WidgetHomeCarousel layout;
    public final List components;

    public HomeSnapshot(WidgetHomeCarousel layout, List components) {
        this.layout = layout;
        this.components = components;
    }
}
