package unnamed;

/** The on-screen keyboard of a text input: hide closes it. */
public interface TextController {
    void hide();
}
