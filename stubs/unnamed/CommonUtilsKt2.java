// Stands in for the TV Material Text composable under the merged helper name CommonUtilsKt2 (one Text: see NoteTextKt).
package unnamed;

public class CommonUtilsKt2 extends NoteTextKt {
    protected CommonUtilsKt2() {
    }
}
