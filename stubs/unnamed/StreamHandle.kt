// Stands in for the Media3 roles a delegating stream reader plays under the name StreamHandle: an elementary-stream reader
// (packetStarted, register, consume, packetFinished), a timestamp seeker (findSyncPosition, onSeekFinished) and a preview it can stop.
package unnamed

/** Media3's ParsableByteArray (see BitReader). */
typealias PacketBuffer = BitReader
/** Media3's ExtractorInput. */
typealias SeekableInput = ExtractorInput
/** Media3's TrackIdGenerator (see Header). */
typealias SourceListener = Header
/** Media3's TimestampAdjuster. */
typealias TimeSource = TimestampAdjuster

/** Points the array at data, limit bytes of it readable from 0. */
fun BitReader.wrap(limit: Int, data: ByteArray) = reset(limit, data)
/** Empties the array to limit bytes, growing it when needed. */
fun BitReader.resetSize(limit: Int) = reset(limit)
fun BitReader.skip(count: Int) = skipBytes(count)
/** Peeks length bytes; false when the input ends first and allowEndOfInput. */
fun ExtractorInput.tryPeek(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean =
    peekFully(buffer, offset, length, allowEndOfInput)
fun ExtractorInput.advancePeek(length: Int) = advancePeekPosition(length)

interface StreamHandle {
    fun packetStarted(flags: Int, timeUs: Long)
    fun register(middleware: ExtractorOutputHost, listener: SourceListener)
    fun consume(buffer: PacketBuffer)
    fun packetFinished()
    fun onSeekFinished()
    fun findSyncPosition(context: SeekableInput, targetTimeUs: Long): SeekResult
    fun stopPreview()
    fun cancel()
}
