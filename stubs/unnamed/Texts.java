// Stands in for the TV Material Text composable under the name Texts (one Text: see NoteTextKt).
package unnamed;

public class Texts extends NoteTextKt {
    protected Texts() {
    }
}
