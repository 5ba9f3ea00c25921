package unnamed;

/**
 * What an ASS subtitle render is drawn into, as the renderer's host keeps it current; a frame is
 * used only while its state is still the host's current one (TaskCallback kind 26).
 */
public class AssState {
}
