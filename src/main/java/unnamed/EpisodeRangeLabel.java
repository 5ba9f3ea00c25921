package unnamed;

/** One tab of the episode range navigator: its text ("1–12"; null without episode numbers) and whether its range overlaps a neighbour's. */
public final class EpisodeRangeLabel {
    public final String label;
    public final boolean overlaps;

    public EpisodeRangeLabel(String label, boolean overlaps) {
        this.label = label;
        this.overlaps = overlaps;
    }
}
