// Stands in for a static composition local of the renamed Compose libraries under the name FalseDefaultLocal: its default is false (DatabaseProbe kind 21), read when no provider gives one.
package unnamed;

public final class FalseDefaultLocal {
    public static final LocalKey local = new RatingCache(new DatabaseProbe(21));

    private FalseDefaultLocal() {
    }
}
