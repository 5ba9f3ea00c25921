// Stands in for Compose's EditCommand: one change an input method asks of the text being edited, applied to its edit buffer (applyTo, or onResult under the name some commands give it; a command writes one of the two).
package unnamed;

public interface TextEditCommand {
    default void applyTo(EditBuffer buffer) {
        onResult(buffer);
    }

    default void onResult(EditBuffer buffer) {
        applyTo(buffer);
    }
}
