package unnamed;

/** Opens a media grid's entry (its long click, OpenAction kind 0): the screen that shows the grid decides where. */
public interface ItemOpener {
    void open(TrackSource entry);
}
