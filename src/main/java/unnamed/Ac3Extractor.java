/*
 * Detects and reads a raw AC-3 stream by handing fixed-size chunks to an AudioFrameReader. sniff
 * first peeks past any leading ID3 tag. It then accepts the input once four headers in a row start
 * with the expected 16-bit sync value, jumping from each header to the next by that header's frame
 * size. init creates the single audio track and publishes a seek map. read streams up to 2786
 * bytes per call into the shared scratch buffer and restarts sample timing at zero after
 * construction or a seek.
 */
package unnamed;

/**
 * Extracts AC-3 audio from a raw stream.
 */
public final class Ac3Extractor implements Extractor {
  
  /**
   * Receives every chunk read() pulls in, creates the track in init and is reset on each seek.
   */
  public final AudioFrameReader ac3Reader;
  public final ByteBuffer3 scratch;
  /**
   * False after construction and after each seek, so the next read() sets the reader's sample time
   * back to 0 exactly once.
   */
  public boolean firstSampleRead;

  public Ac3Extractor() {
    ac3Reader = new AudioFrameReader("audio/ac3");
    scratch = new ByteBuffer3(2786);
  }

  @Override
  public final boolean sniff(ExtractorInput input) {
    // The peek position this leaves behind becomes the scan start measured below.
    new NetworkHolder(7).peekId3Tag(input, Id3Reader.NO_FRAME_PREDICATE, 0);
    ExtractorInput abExtractorInput = input;
    // Offset of the scan start from the current read position; header candidates are counted from
    // here.
    int startPosition = IntCasts.checkedCast(abExtractorInput.getPeekPosition() - abExtractorInput.getPosition());
    int headerPosition = startPosition;
    int totalFramesScanned = 0;

    // Local six-byte buffer that shadows the field; six bytes are all that are peeked per header
    // candidate.
    ByteBuffer3 scratch = new ByteBuffer3(6);
    while (true) {
      // Check for four consecutive AC-3 syncwords.
      abExtractorInput.peekFully(scratch.data, 0, 6, false);
      scratch.setPosition(0);
      int syncBytes = scratch.readUnsignedShort();
      // On a mismatch the run count drops to zero and the scan moves one byte forward; with
      // startPosition 10, the scan gives up once headerPosition reaches 8202, so at most 8192
      // offsets are tried.
      if (syncBytes != 2935) {
        // This isn't an AC-3 header, so restart the main scanning loop from the next byte.
        totalFramesScanned = 0;
        // Rewinding to the read position first makes the advance by headerPosition land exactly on
        // the next candidate byte.
        abExtractorInput.resetPeekPosition();
        headerPosition++;
        if (headerPosition - startPosition >= 8192) {
          return false;
        }
        abExtractorInput.advancePeekPosition(headerPosition, false);
      } else {
        totalFramesScanned++;
        // Success comes on the fourth header, without computing that header's frame size.
        if (totalFramesScanned >= 4) {
          return true;
        }
        // We've found a header, parse it and skip the corresponding frame.
        int frameSize = MediaUtils.frameSizeFromHeader(scratch.data);
        // An unusable header size ends detection with false rather than resuming the byte-by-byte
        // scan.
        if (frameSize == -1) {
          return false;
        }
        // The six header bytes were already peeked, so only the rest of the frame is skipped.
        abExtractorInput.advancePeekPosition(frameSize - 6, false);
      }
    }
  }

  @Override
  public final void init(ExtractorOutputHost output) {
    Header trackOutput = new Header(0, 1);
    ac3Reader.createTracks(output, trackOutput);
    output.endTracks();
    output.seekMap(new DurationSeekMap(-9223372036854775807L));
  }

  @Override
  public final void seek(long position, long timeUs) {
    // position and timeUs are ignored; the reader's buffered state is discarded and timing
    // restarts on the next read.
    firstSampleRead = false;
    ac3Reader.reset();
  }

  @Override
  public final void release() {
    // Do nothing
  }

  @Override
  public final int read(
      ExtractorInput input, PositionHolder seekPosition) {
    // A short read is fine because the limit below is set to the count actually read.
    int bytesRead = input.read(scratch.data, 0, 2786);
    if (bytesRead == -1) {
      return -1;
    }
    scratch.setPosition(0);
    // Bounding the buffer stops the reader from consuming stale bytes left over from a longer
    // earlier read.
    scratch.setLimit(bytesRead);

    if (!firstSampleRead) {
      ac3Reader.sampleTimeUs = 0L;
      firstSampleRead = true;
    }
    ac3Reader.consume(scratch);
    // 0 asks the caller to keep reading; only end of input returns -1.
    return 0;
  }
  
}
