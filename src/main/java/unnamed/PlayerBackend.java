/*
 * Names the two playback engine choices: EXO and MPV.
 */
package unnamed;

public enum PlayerBackend {
    EXO,
    MPV
}
