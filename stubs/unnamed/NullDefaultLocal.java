// Stands in for a static composition local of the renamed Compose libraries under the name NullDefaultLocal: its default is null (DatabaseProbe kind 22), read when no provider gives one.
package unnamed;

public final class NullDefaultLocal {
    public static final LocalKey local = new RatingCache(new DatabaseProbe(22));

    private NullDefaultLocal() {
    }
}
