/*
 * Creates renderers for media items and derives controllers through withSource. The insets and
 * expansion hooks do nothing by default.
 */
package unnamed;

public interface ViewController {
    BaseSource createRenderer(MediaItem2 item2);

    default void applyInsets(ExtractorOutputSink extractorOutputSink) {
    }

    default void setExpanded(boolean expanded) {
    }

    ViewController withSource(PositionMapper positionMapper);
}
