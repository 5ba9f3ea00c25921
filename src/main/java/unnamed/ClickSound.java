package unnamed;

/** Plays the click sound of a control. */
public interface ClickSound {
    void play();
}
