// Stands in for the Material Text composable under the name TextViews (see NoteTextKt).
package unnamed;

public final class TextViews extends NoteTextKt {
    private TextViews() {
    }
}
