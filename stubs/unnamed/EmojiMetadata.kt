// Stands in for emoji2's flatbuffers Table (MetadataItem, MetadataList) under the name CacheRequest.kt uses; the glyph and trie node, which read CacheRequest, are in src/main/java/unnamed/EmojiGlyph.kt.
package unnamed

import java.nio.ByteBuffer

/** A flatbuffers table at position in buffer. */
class EmojiMetadataTable(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** The offset of the field at vtableOffset from the table's start, or 0 when it is absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The start of the elements of the vector field at offset. */
    fun vectorStart(offset: Int): Int {
        val at = offset + position
        return at + buffer.getInt(at) + 4
    }

    /** The length of the vector field at vtableOffset, 0 when absent. */
    fun vectorLength(vtableOffset: Int): Int {
        val offset = fieldOffset(vtableOffset)
        if (offset == 0) return 0
        val at = offset + position
        return buffer.getInt(at + buffer.getInt(at))
    }

    /** The table the index-th entry of the table vector at vtableOffset points to. */
    fun tableAt(vtableOffset: Int, index: Int): EmojiMetadataTable {
        val element = vectorStart(fieldOffset(vtableOffset)) + index * 4
        return EmojiMetadataTable(buffer, element + buffer.getInt(element))
    }
}
