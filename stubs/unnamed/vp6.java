// Stands in for Compose's LocalTextSelectionColors under the obfuscated name vp6: the selection colours of the text fields inside (a theme provides them; blue by default).
package unnamed;

public final class vp6 {
    private vp6() {
    }

    private static final long SELECTION_BLUE = ol0.fromArgb(0xFF4286F4L);

    public static final LocalProvider a = new LocalProvider(() -> new up6(SELECTION_BLUE, ol0.withAlpha(SELECTION_BLUE, 0.4f)));
}
