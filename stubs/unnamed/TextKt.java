// Stands in for the Material Text composable under the name TextKt (see NoteTextKt).
package unnamed;

public final class TextKt extends NoteTextKt {
    private TextKt() {
    }
}
