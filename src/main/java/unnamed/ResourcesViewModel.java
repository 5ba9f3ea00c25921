package unnamed;

import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of the resources sheet (ComposeHelpers2.ResourcesScreen): the resources, the hidden
 * ones, whether hidden ones are shown, a refresh flag, a message, the transfer statuses by resource
 * id and a progress value. The sheet tells it which resource it shows and whether it is active.
 */
public class ResourcesViewModel {
    public final MutableStateFlow resources = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow hiddenResources = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow showHidden = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow message = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow statuses = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final MutableStateFlow progress = StateFlowKt.MutableStateFlow(null);
    /** The resource the sheet shows, and whether the sheet is visible and resumed. */
    public final MutableStateFlow shown = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow active = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final void show(Resource resource) {
        shown.setValue(resource);
    }

    public final void setActive(boolean value) {
        active.setValue(value);
    }

    /** The sheet left: nothing is shown and the message is cleared. */
    public final void clear() {
        shown.setValue(null);
        active.setValue(Boolean.FALSE);
        message.setValue(null);
    }
}
