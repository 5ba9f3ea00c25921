/*
 * Acts on seven Compose states shared with the resources screen, and changes them only on a pass
 * where showHidden is false.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ResourcesScreen's launched effect keyed on showHidden: when hidden resources are locked again it
 * leaves the locked view, drops a selection of a hidden resource and ends any add, confirm or
 * rename in progress.
 */
public final class ModeSwitchEffect implements Function2 {
    public final MutableState showHidden;
    public final MutableState showLocked;
    public final MutableState hiddenResources;
    public final MutableState selectedId;
    public final MutableState adding;
    public final MutableState confirming;
    public final MutableState renaming;

    public ModeSwitchEffect(MutableState showHidden, MutableState showLocked, MutableState hiddenResources, MutableState selectedId,
            MutableState adding, MutableState confirming, MutableState renaming, Object continuation) {
        this.showHidden = showHidden;
        this.showLocked = showLocked;
        this.hiddenResources = hiddenResources;
        this.selectedId = selectedId;
        this.adding = adding;
        this.confirming = confirming;
        this.renaming = renaming;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Unboxing means a null in showHidden throws NullPointerException.
        if (!(Boolean) showHidden.getValue()) {
            // The locked view closes whenever hidden resources are off, whether or not anything is
            // selected.
            showLocked.setValue(Boolean.FALSE);
            Object id = selectedId.getValue();
            List hidden = (List) hiddenResources.getValue();
            // With no selection or no hidden list, the selection and the add, confirm and rename
            // flags are left as they are.
            if (id != null && hidden != null) {
                for (Object resource : hidden) {
                    // Every hidden entry is cast to Resource and matched with equals. With
                    // selection "r2" and hidden [r1, r2], the selection is cleared and the three
                    // flags go false. With "r5", nothing changes.
                    if (id.equals(((Resource) resource).id)) {
                        selectedId.setValue(null);
                        adding.setValue(Boolean.FALSE);
                        confirming.setValue(Boolean.FALSE);
                        renaming.setValue(Boolean.FALSE);
                        // One match is enough because the clearing is the same for any match.
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
