package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The badge settings as stored in preferences: badges on or off, where they show (source and
 * playback badges, following the player controls), the selected pack's URL, and whether the user
 * has set them at all (before that, a pack import turns badges on).
 */
public final class PackSettings {
    public static final Companion Companion = new Companion();

    public final boolean enabled;
    public final boolean sourceBadges;
    public final boolean playbackBadges;
    public final boolean followControls;
    public final String selectedPackUrl;
    public final boolean configured;

    public PackSettings(boolean enabled, boolean sourceBadges, boolean playbackBadges, boolean followControls, String selectedPackUrl, boolean configured) {
        this.enabled = enabled;
        this.sourceBadges = sourceBadges;
        this.playbackBadges = playbackBadges;
        this.followControls = followControls;
        this.selectedPackUrl = selectedPackUrl;
        this.configured = configured;
    }

    /** The defaults: badges off, source and playback badges shown, no pack selected, not configured. */
    public PackSettings() {
        this(false, true, true, false, null, false);
    }

    /**
     * As compiled callers pass it: a value whose bit is set in mask is kept from settings (enabled 1,
     * sourceBadges 2, playbackBadges 4, followControls 8, selectedPackUrl 16, configured 32); a
     * copy that does not keep configured marks the settings configured.
     */
    public static PackSettings copy(PackSettings settings, boolean enabled, boolean sourceBadges, boolean playbackBadges, boolean followControls, String selectedPackUrl, int mask) {
        return new PackSettings(
                (mask & 1) != 0 ? settings.enabled : enabled,
                (mask & 2) != 0 ? settings.sourceBadges : sourceBadges,
                (mask & 4) != 0 ? settings.playbackBadges : playbackBadges,
                (mask & 8) != 0 ? settings.followControls : followControls,
                (mask & 16) != 0 ? settings.selectedPackUrl : selectedPackUrl,
                (mask & 32) == 0 || settings.configured);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackSettings)) return false;
        PackSettings that = (PackSettings) other;
        return enabled == that.enabled && sourceBadges == that.sourceBadges && playbackBadges == that.playbackBadges
                && followControls == that.followControls && java.util.Objects.equals(selectedPackUrl, that.selectedPackUrl)
                && configured == that.configured;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, sourceBadges, playbackBadges, followControls, selectedPackUrl, configured);
    }

    @Override
    public String toString() {
        return "PackSettings(enabled=" + enabled + ", sourceBadges=" + sourceBadges + ", playbackBadges=" + playbackBadges
                + ", followControls=" + followControls + ", selectedPackUrl=" + selectedPackUrl + ", configured=" + configured + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PackSettingsSerializer.INSTANCE;
        }
    }
}
