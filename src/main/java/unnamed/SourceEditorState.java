package unnamed;

import java.util.List;

/** The source editor's form as StartupScreenLambda shows it: the required parameters still empty, and the entry chosen to save (null until one is). */
public final class SourceEditorState {
    public final List missingParams;
    public final Object selected;

    public SourceEditorState(List missingParams, Object selected) {
        this.missingParams = missingParams;
        this.selected = selected;
    }
}
