package unnamed;

/**
 * Top-level functions of the app's list, favourites and settings screens, merged under one name:
 * function references name it as their owner.
 */
public class MediaUiUtils2 {
}
