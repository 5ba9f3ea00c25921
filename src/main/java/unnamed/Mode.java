package unnamed;

/** An entry of a slot host (ModeHolder): one of the screens it has opened. */
public interface Mode {
}
