package unnamed;

import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The downloads the resources sheet shows beside the resources: the items and the id of the
 * selected one.
 */
public class DownloadsViewModel {
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow selection = StateFlowKt.MutableStateFlow(null);

    public final void select(String id) {
        selection.setValue(id);
    }
}
