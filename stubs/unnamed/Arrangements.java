// Stands in for Compose's Arrangement constants under the name Arrangements: Top is the first commit's VerticalArrangement.
package unnamed;

public class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final VerticalArrangement TOP = top;
    public static final VerticalArrangement defaultVertical = top;
    public static final VerticalArrangement DEFAULT_ALIGNMENT = top;
    public static final VerticalArrangement columnArrangement = top;

    /** Arrangement.Start: children packed from the start edge of the row. */
    public static final HorizontalArrangement rowArrangement = new HorizontalArrangement() {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            int total = 0;
            for (int s : sizes) {
                total += s;
            }
            int x = layoutDirection == LayoutDirection.Ltr ? 0 : totalSize - total;
            if (layoutDirection == LayoutDirection.Ltr) {
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = x;
                    x += sizes[i];
                }
            } else {
                for (int i = sizes.length - 1; i >= 0; i--) {
                    outPositions[i] = x;
                    x += sizes[i];
                }
            }
        }

        @Override
        public String toString() {
            return "Arrangement#Start";
        }
    };
}
