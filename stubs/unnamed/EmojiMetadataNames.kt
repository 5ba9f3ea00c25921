// Stands in for emoji2's flatbuffers MetadataItem members under their obfuscated names (see EmojiMetadataTable): a the
// offset of a field, n the buffer, k the table's position.
package unnamed

fun EmojiMetadataTable.a(vtableOffset: Int): Int = fieldOffset(vtableOffset)

val EmojiMetadataTable.n: java.nio.ByteBuffer get() = buffer

val EmojiMetadataTable.k: Int get() = position
