// Stands in for a static composition local of the renamed Compose libraries under the name LocalLazyColumn: its default is a callback that does nothing (CompositionLocalDefaults case 8, whose callback is case 9).
package unnamed;

public final class LocalLazyColumn {
    public static final RatingCache getItemSize = new RatingCache(new CompositionLocalDefaults(8));

    private LocalLazyColumn() {
    }
}
