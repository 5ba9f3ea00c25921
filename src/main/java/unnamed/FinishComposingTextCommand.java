/*
 * Text edit command that ends composition by setting both composition bounds of the edit buffer to
 * -1. It holds no state, so all instances are equal and share one hash code.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final boolean equals(Object other) {
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.kotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final void onResult(EditBuffer editBuffer) {
        // The buffer's text is not touched; only the two composition bounds change.
        editBuffer.compositionStart = -1;
        editBuffer.compositionEnd = -1;
    }
}
