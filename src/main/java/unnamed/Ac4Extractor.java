/*
 * Reads a raw AC-4 audio stream through one AudioFrameReader. sniff peeks past any leading ID3 tag
 * and then looks for four back-to-back sync frames. init creates the track through ac4Reader, ends
 * track setup and installs a DurationSeekMap. read hands up to 16384 bytes per call to the reader.
 * The started flag makes the first read after construction or after seek reset the reader's sample
 * time to zero; seek clears the flag and resets the reader.
 */
package unnamed;

public final class Ac4Extractor implements Extractor {
   public final AudioFrameReader ac4Reader = new AudioFrameReader(0, 1, (String)null, "audio/ac4");
   public final BitReader packetBuffer = new BitReader(16384);
   public boolean started;

   /**
    * Returns -1 at end of input and 0 otherwise. The shared packetBuffer is rewound and limited to
    * exactly the bytes just read, so no bytes carry over from one call to the next inside this
    * class.
    */
   public final int read(ExtractorInput input, PositionHolder seekPosition) {
      BitReader buffer = this.packetBuffer;
      int bytesRead = input.read(buffer.data, 0, 16384);
      if (bytesRead == -1) {
         return -1;
      }

      buffer.setPosition(0);
      buffer.setLimit(bytesRead);
      AudioFrameReader reader = this.ac4Reader;
      if (!this.started) {
         reader.sampleTimeUs = 0L;
         this.started = true;
      }

      reader.consume(buffer);
      return 0;
   }

   // Looks for four consecutive AC-4 sync frames, scanning at most 8192 bytes past the start.
   public final boolean sniff(ExtractorInput input) {
      // The peek position this call leaves becomes the point where the sync-word scan starts.
      new NetworkHolder(7).peekId3Tag(input, Id3Reader.NO_FRAME_PREDICATE, 0);
      ExtractorInput rewindable = input;
      // Counts the bytes already peeked beyond the read position. The 8192-byte search window is
      // measured from this point.
      int startOffset = AppUtils.checkedToInt(rewindable.getPeekPosition() - rewindable.getPosition());
      BitReader ac4FrameHeaderScratch = new BitReader(7);
      int tempPos = startOffset;

      while(true) {
         int frameCount = 0;

         while(true) {
            rewindable.peekFully(ac4FrameHeaderScratch.data, 0, 7, false);
            ac4FrameHeaderScratch.setPosition(0);
            int syncWord = ac4FrameHeaderScratch.readUnsignedShort();
            // On a non-sync word, peeking resets and the scan retries one byte further on. The
            // outer loop then restarts frameCount at zero, so the four frames must be consecutive.
            if (syncWord != 0xAC40 && syncWord != 0xAC41) {
               rewindable.resetPeekPosition();
               ++tempPos;
               // Offsets startOffset through startOffset+8191 are tried. The scan fails once
               // tempPos reaches startOffset+8192.
               if (tempPos - startOffset < 8192) {
                  rewindable.advancePeekPosition(tempPos, false);
                  break;
               }

               return false;
            }

            ++frameCount;
            int headerSize = 4;
            // Succeeds on the fourth sync word, so the size of the fourth frame is never needed.
            if (frameCount >= 4) {
               return true;
            }

            byte[] header = ac4FrameHeaderScratch.data;
            int frameSize;
            if (header.length < 7) {
               frameSize = -1;
            } else {
               // The frame size is the 16-bit field after the sync word plus a 4-byte header. The
               // value 65535 escapes to a 24-bit size in bytes 4 to 6 with a 7-byte header, and
               // 0xAC41 adds 2 more bytes. For example, 0xAC41 with a size of 0x0100 gives
               // 256+4+2=262.
               int payloadSize = (header[2] & 0xff) << 8 | header[3] & 0xff;
               if (payloadSize == 65535) {
                  payloadSize = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
                  headerSize = 7;
               }

               if (syncWord == 0xAC41) {
                  headerSize += 2;
               }

               frameSize = payloadSize + headerSize;
            }

            if (frameSize == -1) {
               return false;
            }

            // The 7 header bytes are already peeked, so only the rest is skipped: a frame size of
            // 262 advances by 255.
            frameSize -= 7;
            rewindable.advancePeekPosition(frameSize, false);
         }
      }
   }

   public final void seek(long position, long timeUs) {
      // Makes the next read restart the reader's sample time at zero.
      this.started = false;
      this.ac4Reader.reset();
   }

   public final void init(ExtractorOutputHost output) {
      Header generator = new Header(0, 1);
      this.ac4Reader.createTracks(output, generator);
      output.endTracks();
      output.setSeekMap(new DurationSeekMap(-9223372036854775807L));
   }

   public final void release() {
   }
}
