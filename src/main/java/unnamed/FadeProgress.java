package unnamed;

/**
 * A fade's progress as a graphics layer reads it for its alpha (SwitchFunction2 kind 2): 0 hidden,
 * 1 shown; the layer clamps it to [0, 1].
 */
public final class FadeProgress {
    public float progress;

    public FadeProgress(float progress) {
        this.progress = progress;
    }
}
