// Stands in for a static composition local of the renamed Compose libraries under the name StaticLocals: its default is the boxed default colour Defaults.i0 (CompositionLocalDefaults case 2).
package unnamed;

public final class StaticLocals {
    public static final RatingCache a = new RatingCache(new CompositionLocalDefaults(2));

    private StaticLocals() {
    }
}
