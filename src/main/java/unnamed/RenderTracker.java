package unnamed;

/**
 * What a renderer's holder last saw of its controller (source, mode, measured rect) and the rect
 * it publishes; target is refreshed when the mode flips, or the source changes in that mode.
 */
public final class RenderTracker {
    public final Target target;
    public RenderController.Source lastSource;
    public boolean lastMode;
    public FloatRectData lastRect;
    public FloatRectData rect = FloatRectData.EMPTY;
    public boolean initialized;

    public RenderTracker(Target target) {
        this.target = target;
    }

    /** What is redrawn when the tracked renderer changes. */
    public interface Target {
        void refresh();
    }
}
