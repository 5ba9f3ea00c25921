package unnamed;

import java.util.Collections;

/** The version priority dialog's clear: no preference is selected (the default version is used), unless it is busy saving. */
public final class ClearPriorities implements Action {
    public final MutableCell busy;
    public final MutableCell selected;
    public final int variant;

    public ClearPriorities(MutableCell busy, MutableCell selected, int variant) {
        this.busy = busy;
        this.selected = selected;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(busy.getValue())) {
            selected.setValue(Collections.emptyList());
        }
        return kotlin.Unit.INSTANCE;
    }
}
