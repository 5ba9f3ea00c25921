package unnamed;

/** The design system's icons the settings panels draw, each with the glyph it is drawn as. */
public enum IconKind {
    /** A rating's star. */
    STAR("\u2605"),
    /** "View all" at a rail's end. */
    VIEW_ALL("\u229e");

    public final String glyph;

    IconKind(String glyph) {
        this.glyph = glyph;
    }
}
