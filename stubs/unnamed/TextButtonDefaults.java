// Stands in for Compose TV's ButtonDefaults paddings under the name TextButtonDefaults.
package unnamed;

public final class TextButtonDefaults {
    public static final PaddingValues contentPadding = new PaddingValues(16f, 10f, 16f, 10f);
    public static final PaddingValues iconContentPadding = new PaddingValues(12f, 10f, 16f, 10f);

    private TextButtonDefaults() {
    }
}
