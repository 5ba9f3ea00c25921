package unnamed

import android.util.SparseArray

// emoji2's TypefaceEmojiRasterizer and MetadataRepo.Node, under the names CacheRequest.kt uses.

/** One emoji of a metadata repo: the index-th item of its metadata list (slot first of the repo). */
class EmojiGlyph(@JvmField val repo: CacheRequest, @JvmField val index: Int) {
    fun metadataItem(): EmojiMetadataTable = (repo.first as EmojiMetadataTable).tableAt(6, index)

    fun codepointsLength(): Int = metadataItem().vectorLength(16)

    fun codepointAt(i: Int): Int {
        val item = metadataItem()
        val offset = item.fieldOffset(16)
        return if (offset != 0) item.buffer.getInt(item.vectorStart(offset) + i * 4) else 0
    }
}

/** A node of the codepoint trie; a node that ends a sequence holds its glyph. */
class EmojiNode(defaultChildrenSize: Int = 1) {
    private val children = SparseArray<EmojiNode>(defaultChildrenSize)

    @JvmField var data: EmojiGlyph? = null

    fun get(codepoint: Int): EmojiNode? = children.get(codepoint)

    /** Inserts the glyph's codepoints start..end (inclusive). */
    fun put(glyph: EmojiGlyph, start: Int, end: Int) {
        var node = get(glyph.codepointAt(start))
        if (node == null) {
            node = EmojiNode()
            children.put(glyph.codepointAt(start), node)
        }
        if (end > start) node.put(glyph, start + 1, end) else node.data = glyph
    }
}
