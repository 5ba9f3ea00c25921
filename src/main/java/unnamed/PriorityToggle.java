package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A version preference's switch: on adds it last in the selected order, off takes it out. */
public final class PriorityToggle implements Callback {
    public final int variant;
    public final VersionPreference preference;
    public final MutableCell selected;

    public PriorityToggle(int variant, VersionPreference preference, MutableCell selected) {
        this.variant = variant;
        this.preference = preference;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object on) {
        List order = new ArrayList((List) selected.getValue());
        order.remove(preference);
        if ((Boolean) on) {
            order.add(preference);
        }
        selected.setValue(order);
        return kotlin.Unit.INSTANCE;
    }
}
