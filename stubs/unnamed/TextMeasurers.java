// Stands in for Compose's rememberTextMeasurer under the merged helper name TextMeasurers; see NodeUpdater.
package unnamed;

public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextMeasurer remember(Composer composer) {
        return NodeUpdater.rememberTextMeasurer(composer);
    }
}
