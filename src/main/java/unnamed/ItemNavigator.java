package unnamed;

/** What the home screen asks of its navigator ahead of a click: to get an item's details ready (its neighbours' while one is focused). */
public interface ItemNavigator {
    void prefetch(MediaItem item);
}
