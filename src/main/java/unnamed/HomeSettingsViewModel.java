package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The widget home settings of a component: the edited state, the store it is saved to, and the
 * snapshot (carousel, sections) it was loaded from, so a save sees changes made elsewhere
 * (TaskLambda kind 26).
 */
public final class HomeSettingsViewModel extends ViewModel {
    public final HomeSnapshotStore repository;
    public final StateFlowFactory state;
    public Pair2 loadedSnapshot;

    public HomeSettingsViewModel(HomeSnapshotStore repository, ComponentHomeState initial) {
        this.repository = repository;
        this.state = StateFlowFactory.create(initial);
        this.loadedSnapshot = new Pair2(initial.carousel, initial.sections);
    }
}
