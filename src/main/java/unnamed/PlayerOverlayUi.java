package unnamed;

/** The player overlay's menu actions. */
public final class PlayerOverlayUi {
    private PlayerOverlayUi() {
    }

    /**
     * Selects the menu item whose key videoRef holds (the video item when it holds none) in the
     * overlay's navigator, so its panel opens and takes the focus.
     */
    public static void selectMenuItem(PlaybackController controller, CoroutineScope scope, MutableValueHolder videoRef, PersistentValueState navigator) {
        Object key = videoRef.getValue();
        navigator.select(key instanceof String ? (String) key : "video");
    }
}
