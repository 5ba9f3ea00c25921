// Stands in for emoji2's TypefaceEmojiRasterizer under the obfuscated name s37: one emoji of the metadata (its glyph);
// b its metadata item; c the cache bits (0-1: unchecked, no glyph, has glyph; 4: excluded).
package unnamed;

public final class s37 {
    public final EmojiGlyph glyph;
    public int c;

    public s37(EmojiGlyph glyph) {
        this.glyph = glyph;
    }

    public EmojiMetadataTable b() {
        return glyph.metadataItem();
    }

    /** Whether the font draws this emoji in emoji style by default (the metadata's emojiStyle flag). */
    public boolean isDefaultEmoji() {
        EmojiMetadataTable item = b();
        int offset = item.fieldOffset(6);
        return offset != 0 && item.buffer.get(offset + item.position) != 0;
    }
}
