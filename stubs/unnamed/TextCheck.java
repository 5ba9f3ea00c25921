// Stands in for Kotlin's StringsKt.isBlank under the name TextCheck.
package unnamed;

public final class TextCheck {
    private TextCheck() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
