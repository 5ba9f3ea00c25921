package unnamed;

/**
 * What a single-value editor sheet saves through (ComposeScreenLambda case 16: its Save hands the
 * typed text to save; the sheet's busy state shows while saving).
 */
public interface EditorModel {
    void save(String value);
}
