package unnamed;

/** A scrolling area's model: scroll is how far it is scrolled (DispatchTask3 kind 23 shows a back-to-top hint past 0). */
public final class ScrollModel {
    public final Position scroll = new Position();

    /** The scroll offset in pixels from the start. */
    public static final class Position {
        private int value;

        public int offset() {
            return value;
        }

        public void scrollTo(int offset) {
            value = Math.max(0, offset);
        }
    }
}
