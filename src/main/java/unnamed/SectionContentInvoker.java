/*
 * Composable lambda that captures a section's entries, scope, selection callback, three flags,
 * progress, colors and shape. Each invoke passes all of them, together with the given composer and
 * change flags from spreadBits(1), to SampleComposer.sectionContent and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SectionContentInvoker implements SuspendFunction2 {
    public final List entries;
    public final ErrorState2 scope;
    public final th2 onSelect;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isVisible;
    public final double progress;
    public final Closeable2 colors;
    public final t34 shape;

    public SectionContentInvoker(List entries, ErrorState2 scope, th2 onSelect,
                                 boolean isEnabled, boolean isSelected, boolean isVisible,
                                 double progress, Closeable2 colors, t34 shape, int i) {
        this.entries = entries;
        this.scope = scope;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isVisible = isVisible;
        this.progress = progress;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = PairFactory.spreadBits(1);
        SampleComposer.sectionContent(this.entries, this.scope, this.onSelect,
                this.isEnabled, this.isSelected, this.isVisible,
                this.progress, this.colors, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
