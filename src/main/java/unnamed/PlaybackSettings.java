/*
 * Holds seven immutable track-preference values, built one of three ways: directly, from a bit
 * mask that falls back to defaults for clear bits, or as a copy of another instance whose mask
 * bits pick which fields carry over. Equality and hashing cover all seven fields, so two settings
 * with the same values compare equal whichever constructor made them.
 */
package unnamed;

/**
 * The audio and subtitle track preferences of the common settings: whether the last choices are
 * remembered, the last and preferred languages, and the last external subtitle.
 */
public final class PlaybackSettings {
    public final boolean rememberAudio;
    public final boolean rememberSubtitles;
    public final String lastSelectedAudioLanguage;
    public final String lastSelectedSubtitleLanguage;
    public final String preferredAudioLanguage;
    public final String preferredSubtitleLanguage;
    public final ExternalSubtitle lastExternalSubtitle;

    public PlaybackSettings(boolean rememberAudio, boolean rememberSubtitles, String lastSelectedAudioLanguage,
            String lastSelectedSubtitleLanguage, String preferredAudioLanguage, String preferredSubtitleLanguage,
            ExternalSubtitle lastExternalSubtitle) {
        this.rememberAudio = rememberAudio;
        this.rememberSubtitles = rememberSubtitles;
        this.lastSelectedAudioLanguage = lastSelectedAudioLanguage;
        this.lastSelectedSubtitleLanguage = lastSelectedSubtitleLanguage;
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.preferredSubtitleLanguage = preferredSubtitleLanguage;
        this.lastExternalSubtitle = lastExternalSubtitle;
    }

    /** As decoded: a value whose bit is clear in mask takes its default (remember both, no language). */
    public PlaybackSettings(int mask, boolean rememberAudio, boolean rememberSubtitles, String lastSelectedAudioLanguage,
            String lastSelectedSubtitleLanguage, String preferredAudioLanguage, String preferredSubtitleLanguage,
            ExternalSubtitle lastExternalSubtitle) {
        // Bits 1 to 64 each stand for one parameter in declaration order. For the two flags a
        // clear bit yields true, so mask 0 with rememberAudio false still gives rememberAudio
        // true, while mask 1 with false gives false. For the five references a clear bit yields
        // null whatever was passed.
        this((mask & 1) == 0 || rememberAudio, (mask & 2) == 0 || rememberSubtitles,
                (mask & 4) != 0 ? lastSelectedAudioLanguage : null, (mask & 8) != 0 ? lastSelectedSubtitleLanguage : null,
                (mask & 16) != 0 ? preferredAudioLanguage : null, (mask & 32) != 0 ? preferredSubtitleLanguage : null,
                (mask & 64) != 0 ? lastExternalSubtitle : null);
    }

    /**
     * Mask 0 clears every bit, so the result remembers both audio and subtitles and has no
     * languages and no external subtitle.
     */
    public PlaybackSettings() {
        this(0, false, false, null, null, null, null, null);
    }

    /** The copy with the compiled default-arguments mask: a set bit keeps the original's value. */
    public static PlaybackSettings copy$default(PlaybackSettings original, boolean rememberAudio, boolean rememberSubtitles,
            String lastSelectedAudioLanguage, String lastSelectedSubtitleLanguage, String preferredAudioLanguage,
            String preferredSubtitleLanguage, ExternalSubtitle lastExternalSubtitle, int mask) {
        // The bits work the other way round from the mask constructor: a set bit takes the
        // original's field and a clear bit takes the argument. For example, mask 3 keeps both
        // remember flags of original and takes the five other values as passed, and mask 127
        // yields a field-for-field copy.
        return new PlaybackSettings(
                (mask & 1) != 0 ? original.rememberAudio : rememberAudio,
                (mask & 2) != 0 ? original.rememberSubtitles : rememberSubtitles,
                (mask & 4) != 0 ? original.lastSelectedAudioLanguage : lastSelectedAudioLanguage,
                (mask & 8) != 0 ? original.lastSelectedSubtitleLanguage : lastSelectedSubtitleLanguage,
                (mask & 16) != 0 ? original.preferredAudioLanguage : preferredAudioLanguage,
                (mask & 32) != 0 ? original.preferredSubtitleLanguage : preferredSubtitleLanguage,
                (mask & 64) != 0 ? original.lastExternalSubtitle : lastExternalSubtitle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSettings)) {
            return false;
        }
        PlaybackSettings that = (PlaybackSettings) other;
        // The strings and the external subtitle go through Objects.equals, so two nulls count as
        // equal, and ExternalSubtitle's own equals decides the last field.
        return rememberAudio == that.rememberAudio && rememberSubtitles == that.rememberSubtitles
                && java.util.Objects.equals(lastSelectedAudioLanguage, that.lastSelectedAudioLanguage)
                && java.util.Objects.equals(lastSelectedSubtitleLanguage, that.lastSelectedSubtitleLanguage)
                && java.util.Objects.equals(preferredAudioLanguage, that.preferredAudioLanguage)
                && java.util.Objects.equals(preferredSubtitleLanguage, that.preferredSubtitleLanguage)
                && java.util.Objects.equals(lastExternalSubtitle, that.lastExternalSubtitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal settings give equal hashes.
        return java.util.Objects.hash(rememberAudio, rememberSubtitles, lastSelectedAudioLanguage, lastSelectedSubtitleLanguage,
                preferredAudioLanguage, preferredSubtitleLanguage, lastExternalSubtitle);
    }
}
