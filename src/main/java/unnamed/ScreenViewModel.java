package unnamed;

/** A screen's view model whose screen state is cleared when the screen leaves the composition (CleanupTask kind 7). */
public interface ScreenViewModel {
    void clearState();
}
