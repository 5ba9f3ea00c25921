// Stands in for the Material Text composable under the name cp6 (see NoteTextKt).
package unnamed;

public final class cp6 extends NoteTextKt {
    private cp6() {
    }
}
