package unnamed;

/**
 * The person screen's store (PersonDetailContent and SyncActionRunner hold it; DeferredTask2 and
 * ActionRunner kind 17 read it under ServerListViewModel's name): one class, so ServerListViewModel
 * is a Store. Partial: the favorite toggle of the person shown.
 */
public class Store extends BaseViewModel {
    /** Whether the person shown is among the favorites. */
    public boolean favorite;

    /** Toggles the person's favorite mark (the person screen's favorite button). */
    public void favorite() {
        this.favorite = !this.favorite;
    }
}
