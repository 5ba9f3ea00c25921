package unnamed;

/**
 * The change an editor is busy writing: a save of the edited entry or its deletion.
 */
public enum SaveState {
    SAVE,
    DELETE
}
