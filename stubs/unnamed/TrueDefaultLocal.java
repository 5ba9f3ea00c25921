// Stands in for a static composition local of the renamed Compose libraries under the name TrueDefaultLocal: its default is true (DatabaseProbe kind 0), read when no provider gives one.
package unnamed;

public final class TrueDefaultLocal {
    public static final LocalKey local = new RatingCache(new DatabaseProbe(0));

    private TrueDefaultLocal() {
    }
}
