package unnamed;

/**
 * The poster a settings section (AppUtils.SettingsSection) is shown for: its image address, or
 * null when there is none.
 */
public final class PosterBits {
    public final String imageUrl;

    public PosterBits(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
