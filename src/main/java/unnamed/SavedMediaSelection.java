/*
 * Immutable value holding a source id plus an audio and a subtitle track choice, built either
 * directly or by the mask-driven deserialization constructor. childSerializers lists per-field
 * serializers in field order, with the track choices served by MediaServerConstants' companion
 * serializer. equals compares all three fields with a null-safe check, and hashCode combines them
 * with the usual factor 31.
 */
package unnamed;

@Sourced
public final class SavedMediaSelection {
    public static final SavedMediaSelectionCompanion Companion = new SavedMediaSelectionCompanion();
    /**
     * Index 0, sourceId, has no entry; indexes 1 and 2, audio and subtitle, get serializers that
     * are created lazily on first use rather than when the class loads.
     */
    public static final na3[] childSerializers = {null, FlowRunner.createLazy(wd3.PUBLICATION, () -> MediaServerConstants.Companion.serializer()), FlowRunner.createLazy(wd3.PUBLICATION, () -> MediaServerConstants.Companion.serializer())};
    public final String sourceId;
    public final MediaServerConstants audio;
    public final MediaServerConstants subtitle;

    // Deserialization constructor: bits of mask tell which fields were present.
    public SavedMediaSelection(int mask, String str, MediaServerConstants trackChoice, MediaServerConstants trackChoice2) {
        // Bit 1 stands for sourceId, 2 for audio and 4 for subtitle. A missing track falls back to
        // TrackAuto (Unspecified). Example: mask 5 keeps sourceId and subtitle, and audio falls back to
        // the default.
        this.sourceId = (mask & 1) == 0 ? null : str;
        if ((mask & 2) == 0) {
            this.audio = TrackAuto.INSTANCE;
        } else {
            this.audio = trackChoice;
        }
        if ((mask & 4) == 0) {
            this.subtitle = TrackAuto.INSTANCE;
            return;
        }
        this.subtitle = trackChoice2;
    }

    /**
     * Stores the values as given; audio and subtitle must not be null, because hashCode and
     * toString use them directly.
     */
    public SavedMediaSelection(String str, MediaServerConstants trackChoice, MediaServerConstants trackChoice2) {
        this.sourceId = str;
        this.audio = trackChoice;
        this.subtitle = trackChoice2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedMediaSelection)) {
            return false;
        }
        SavedMediaSelection savedMediaSelection = (SavedMediaSelection) obj;
        if (!StringUtils3.nullSafeEquals(this.sourceId, savedMediaSelection.sourceId)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.audio, savedMediaSelection.audio)) {
            return false;
        }
        if (StringUtils3.nullSafeEquals(this.subtitle, savedMediaSelection.subtitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sourceId;
        // Example: null sourceId, audio hash 2 and subtitle hash 3 give (0 * 31 + 2) * 31 + 3 =
        // 65.
        return this.subtitle.hashCode() + ((this.audio.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SavedMediaSelection(sourceId=" + this.sourceId + ", audio=" + this.audio + ", subtitle=" + this.subtitle + ")";
    }
}
