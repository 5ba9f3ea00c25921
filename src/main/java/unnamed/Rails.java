package unnamed;

/** A rail's items, each a line whose click hands the item to the handler. */
public final class Rails {
    private Rails() {
    }

    public static void items(RailItems items, RailHandler handler, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1530386240);
        for (Object item : items.items) {
            SheetHost.action(String.valueOf(item), () -> handler.invoke(item), composer);
        }
        composer.endReplaceGroup();
    }
}
