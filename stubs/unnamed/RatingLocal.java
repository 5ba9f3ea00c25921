// Stands in for a static composition local of the renamed Compose libraries under the name RatingLocal: its default is ComposeUiNode's companion (jt0.c) (DatabaseProbe kind 20), read when no provider gives one.
package unnamed;

public final class RatingLocal {
    public static final LocalKey local = new RatingCache(new DatabaseProbe(20));

    private RatingLocal() {
    }
}
