package unnamed

import androidx.lifecycle.ViewModel

/**
 * The source editor screen's model (StateActionRunner kind 3, a catalog entry picked for the
 * source being edited): its state is one SourceScreenState, replaced by compare-and-set.
 */
class SourceViewModel : ViewModel() {
    @JvmField val uiState: qd6 = y33.p(SourceScreenState())
}
