// Stands in for jsoup's Validate under the obfuscated name h77: u and v check that a condition holds; m is a merged Compose singleton (a picker row's trailing content).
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
}
