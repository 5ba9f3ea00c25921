// Stands in for Media3's WavHeaderReader.ChunkHeader under the name OriginalString: a RIFF chunk's id and payload size.
package unnamed

class OriginalString(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        /** Peeks the 8-byte chunk header at the input's peek position into scratch. */
        @JvmStatic
        fun read(input: ExtractorInput, scratch: BitReader): OriginalString {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return OriginalString(id, size)
        }
    }
}
