package unnamed;

/** What the subtitle overlay draws: a cue, its style and its layout; EMPTY draws nothing. */
public final class OverlayState {
    public static final OverlayState EMPTY = new OverlayState(null, null, null);

    public final Object cue;
    public final Object style;
    public final Object layout;
    /** The bitmap subtitle images (BitmapPreview) and text lines (ProgressItem) DialogContent kind 3 draws; none here. */
    public final java.util.List bitmapItems = java.util.Collections.emptyList();
    public final java.util.List textItems = java.util.Collections.emptyList();

    public OverlayState(Object cue, Object style, Object layout) {
        this.cue = cue;
        this.style = style;
        this.layout = layout;
    }
}
