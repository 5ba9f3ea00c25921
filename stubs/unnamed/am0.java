// Stands in for Material 3's LocalColorScheme holder under the obfuscated name am0: a is the colour scheme local, whose default is the dark TV scheme of the baseline palette.
package unnamed;

public final class am0 {
    private static long rgb(int argb) {
        return ol0.fromArgb(argb);
    }

    /** The dark colour scheme of Material's baseline palette (the tones PaletteColors holds). */
    public static yl0 darkColorScheme() {
        return new yl0(rgb(0xFFD0BCFF), rgb(0xFF381E72), rgb(0xFF4F378B), rgb(0xFFEADDFF), rgb(0xFF6750A4),
                rgb(0xFFCCC2DC), rgb(0xFF332D41), rgb(0xFF4A4458), rgb(0xFFE8DEF8),
                rgb(0xFFEFB8C8), rgb(0xFF492532), rgb(0xFF633B48), rgb(0xFFFFD8E4),
                rgb(0xFF1C1B1F), rgb(0xFFE6E1E5), rgb(0xFF1C1B1F), rgb(0xFFE6E1E5), rgb(0xFF49454F), rgb(0xFFCAC4D0),
                rgb(0xFFD0BCFF), rgb(0xFFE6E1E5), rgb(0xFF313033),
                rgb(0xFFF2B8B5), rgb(0xFF601410), rgb(0xFF8C1D18), rgb(0xFFF9DEDC),
                rgb(0xFF938F99), rgb(0xFF49454F), rgb(0xFF000000));
    }

    public static final SharedFlowBase a = new SharedFlowBase(am0::darkColorScheme) {
        @Override
        public Subscription createSubscription(Object value) {
            return new Subscription(this, value, value == null, null, null, null, true);
        }

        @Override
        public String toString() {
            return "LocalColorScheme";
        }
    };

    private am0() {
    }
}
