// Stands in for a static composition local of the renamed Compose libraries under the name TrueFlagLocal: its default is true (DatabaseProbe kind 4), read when no provider gives one.
package unnamed;

public final class TrueFlagLocal {
    public static final LocalKey local = new RatingCache(new DatabaseProbe(4));

    private TrueFlagLocal() {
    }
}
