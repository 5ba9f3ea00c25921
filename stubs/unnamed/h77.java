// Stands in for jsoup's Validate under the obfuscated name h77: u and v check that a condition holds; G, merged in, pads a home card (top and bottom) under the collapsing header's scroll connection; m is a merged Compose singleton (a picker row's trailing content).
package unnamed;

public final class h77 {
    private h77() {
    }

    public static void u(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void v(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Must be true");
        }
    }

    /** Merged here: the trailing content of a row that opens a picker (ContentLambda kind 0's parameter rows), a "›". */
    public static final kotlin.jvm.functions.Function2 m = (composer, changed) -> {
        SheetHost.text("\u203a", (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };

    /** Modifier.padding(top = top, bottom = bottom) with the header's nested scroll connection (y33.i0). */
    public static t34 G(t34 modifier, float top, s17 connection, float bottom) {
        return y33.i0(kv3.n0(modifier, 0f, top, 0f, bottom, 5), connection, null, 6);
    }
}
