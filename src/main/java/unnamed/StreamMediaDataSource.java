/*
 * Serves Android MediaDataSource reads from a SeekableStream. The position field tracks the stream
 * offset so sequential reads need no seek. The size is reported as -1, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
   public final SeekableStream holder;
   /**
    * Holds the next stream offset, or -1 when it is unknown, in which case the next read seeks.
    */
   public long position;

   public StreamMediaDataSource(SeekableStream source) {
      this.holder = source;
   }

   public void close() {
   }

   public long getSize() {
      return -1L;
   }

   public int readAt(long position, byte[] buffer, int offset, int size) {
      SeekableStream streamHolder = this.holder;
      InputStream stream = streamHolder.stream;
      if (size == 0) {
         return 0;
      }

      try {
         if (position < 0L) {
            return -1;
         }

         long current = this.position;
         if (current != position) {
            // A seek is refused when the target is at or past what the stream reports as available
            // beyond the current offset. For example, at offset 100 with 50 bytes available,
            // position 150 returns -1.
            if (current >= 0L && position >= current + stream.available()) {
               return -1;
            }

            streamHolder.seek(position);
            this.position = position;
         }

         // At most stream.available() bytes are requested, so fewer than size bytes can come back.
         int readSize = streamHolder.read(buffer, offset, size > stream.available() ? stream.available() : size);
         if (readSize >= 0) {
            this.position += (long)readSize;
            return readSize;
         }
      } catch (IOException e) {
      }

      // A failed or exhausted read leaves the stream position unknown.
      this.position = -1L;
      return -1;
   }
}
