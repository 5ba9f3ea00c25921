package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What MediaUiUtils.renderBadgeImportSection shows: the badge packs and their settings
 * (BadgeState), the folder the packs are imported from, and the status of the last import.
 */
public final class BadgeImportModel {
    public final MutableStateFlow badgeStateFlow = StateFlowKt.MutableStateFlow(new BadgeState(null, null, 0L, 7));
    public final MutableStateFlow badgeFolderUriFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow badgeStatusFlow = StateFlowKt.MutableStateFlow(null);
}
