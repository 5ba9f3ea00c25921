// Stands in for Compose's LayoutNode as node helpers ask it to measure or draw again, under the name NodeHandle (see PlaybackNode).
package unnamed;

public interface NodeHandle {
    void requestRemeasure();

    void requestRedraw();
}
