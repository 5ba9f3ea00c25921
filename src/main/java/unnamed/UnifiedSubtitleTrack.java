/*
 * Value for one subtitle track: its index, labels, codec, selected and external flags, and
 * optional external stream, format and source codec details. The masked constructor lets callers
 * leave out the last three values, and equals, hashCode and toString all cover the nine fields.
 */
package unnamed;

public final class UnifiedSubtitleTrack {
    public final int index;
    public final String title;
    public final String language;
    public final String codec;
    public final boolean selected;
    public final boolean external;
    public final Integer externalStreamIndex;
    public final String formatId;
    public final String sourceCodec;

    // Bits 0x40, 0x80 and 0x100 of mask replace the last three values with their defaults.
    public UnifiedSubtitleTrack(int index, String title, String language, String codec, boolean selected, boolean external, Integer num, String formatId, String sourceCodec, int mask) {
        // Example: mask 0x180 keeps num but sets formatId and sourceCodec to empty strings; bits
        // below 0x40 have no effect here.
        Integer streamIndex = (mask & 0x40) != 0 ? null : num;
        // equals and hashCode call methods on formatId and sourceCodec directly, so the
        // empty-string defaults keep them usable where null would not be.
        String format = (mask & 0x80) != 0 ? "" : formatId;
        String source = (mask & 0x100) != 0 ? "" : sourceCodec;
        this.index = index;
        this.title = title;
        this.language = language;
        this.codec = codec;
        this.selected = selected;
        this.external = external;
        this.externalStreamIndex = streamIndex;
        this.formatId = format;
        this.sourceCodec = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnifiedSubtitleTrack) {
                UnifiedSubtitleTrack other = (UnifiedSubtitleTrack) obj;
                // title, language and externalStreamIndex go through nullSafeEquals, while codec,
                // formatId and sourceCodec use equals directly and so must be non-null.
                if (index == other.index && MediaDetailsKt.nullSafeEquals(title, other.title) && MediaDetailsKt.nullSafeEquals(language, other.language) && codec.equals(other.codec) && selected == other.selected && external == other.external && MediaDetailsKt.nullSafeEquals(externalStreamIndex, other.externalStreamIndex)
                        && formatId.equals(other.formatId) && sourceCodec.equals(other.sourceCodec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from index times 31 and folds in each field in declaration order, with both
        // booleans combined after codec; sourceCodec's hash is added last without a multiply.
        int hash = Integer.hashCode(this.index) * 31;
        int titleHash = Utils.hashCombineString(this.title, hash, 31);
        int languageHash = Utils.hashCombineString(language, titleHash, 31);
        int flagsHash = Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineString(codec, languageHash, 31), 31, selected), 31, external);
        Integer externalStreamIndex = this.externalStreamIndex;
        // A null externalStreamIndex adds 0.
        int streamHash = (flagsHash + (externalStreamIndex == null ? 0 : externalStreamIndex.hashCode())) * 31;
        int formatHash = Utils.hashCombineString(formatId, streamHash, 31);
        return this.sourceCodec.hashCode() + formatHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UnifiedSubtitleTrack(index=");
        builder.append(index);
        builder.append(", title=");
        builder.append(title);
        builder.append(", language=");
        TextBuilders.appendFields(builder, language, ", codec=", codec, ", isSelected=");
        // The labels read isSelected and isExternal, while the fields are named selected and
        // external.
        TextFormatting.appendFlags(builder, selected, ", isExternal=", external, ", externalStreamIndex=");
        return TextBuilders.finish(builder.append(externalStreamIndex).append(", formatId=").append(formatId).append(", sourceCodec="), sourceCodec, ")");
    }
}
