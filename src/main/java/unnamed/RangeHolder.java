package unnamed;

/** The episode range picked in a season's range picker (the quick navigation jumps to it). */
public final class RangeHolder {
    public final EpisodeRange range;

    public RangeHolder(EpisodeRange range) {
        this.range = range;
    }

    /** Episodes first to last (numbers as the season lists them). */
    public static final class EpisodeRange {
        public final int first;
        public final int last;

        public EpisodeRange(int first, int last) {
            this.first = first;
            this.last = last;
        }

        /** "1-50", or "7" for a range of one episode. */
        public String label() {
            return first == last ? String.valueOf(first) : first + "-" + last;
        }
    }
}
