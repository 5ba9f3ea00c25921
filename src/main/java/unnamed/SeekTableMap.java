/*
 * Maps between playback time and byte position using a table indexed by whole percent of the
 * duration (0 to 99), whose entries are positions scaled to 0..256 of the data size. Values
 * between entries are interpolated linearly. getSeekPoints turns a time into a position and
 * getTimeUs does the reverse; both treat a null table as unseekable. Positions count from
 * dataStart, and the header bytes before the data are excluded.
 */
package unnamed;

public final class SeekTableMap implements PositionSeeker {
   public final long[] seekTable;
   public final long durationUs;
   public final long dataEnd;
   public final int bitrate;
   public final long dataStart;
   public final long dataSize;
   public final int headerSize;

   public SeekTableMap(long dataStart, int headerSize, long durationUs, long dataSize, long[] seekTable) {
      this.dataStart = dataStart;
      this.headerSize = headerSize;
      this.durationUs = durationUs;
      this.bitrate = CommonUtilsKt.computeBitrate(dataSize - (long)headerSize, durationUs);
      this.dataSize = dataSize;
      this.seekTable = seekTable;
      long end;
      // A dataSize of -1 marks the size as unknown, and dataEnd becomes -1 as well.
      if(dataSize != -1L) {
         end = dataStart + dataSize;
      } else {
         end = -1L;
      }

      this.dataEnd = end;
   }

   @Override
   public long getDataStartPosition() {
      return this.dataStart + (long)this.headerSize;
   }

   @Override
   public int getAverageBitrate() {
      return this.bitrate;
   }

   @Override
   public long getDataEndPosition() {
      return this.dataEnd;
   }

   @Override
   public long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public SeekPoints getSeekPoints(long timeUs) {
      if(!this.isSeekable()) {
         SeekPoint start = new SeekPoint(0L, this.dataStart + (long)this.headerSize);
         return new SeekPoints(start, start);
      } else {
         // Example: durationUs 10,000,000 and timeUs 2,550,000 give percent 25.5 and index 25.
         // With table[25] = 60 and table[26] = 64, scaled is 0.5 × 4 + 60 = 62, and with dataSize
         // 256,000 the offset is round(62 / 256 × 256,000) = 62,000.
         long clampedTimeUs = PgsUtil.constrainValue(timeUs, 0L, this.durationUs);
         double percent = (double)clampedTimeUs * 100.0D / (double)this.durationUs;
         double next;
         long offset;
         if(percent <= 0.0D) {
            offset = 0L;
         } else if(percent >= 100.0D) {
            offset = this.dataSize;
         } else {
            int index = (int)percent;
            long[] table = this.seekTable;
            double floor = (double)table[index];
            // The last entry interpolates toward 256, the end of the data.
            if(index == 99) {
               next = 256.0D;
            } else {
               next = (double)table[index + 1];
            }

            // Table entries are scaled to 0..256 of the data size.
            double scaled = (percent - (double)index) * (next - floor) + floor;
            offset = Math.round(scaled / 256.0D * (double)this.dataSize);
         }

         // Keeps the offset past the header and no later than the last byte of the data.
         long position = PgsUtil.constrainValue(offset, (long)this.headerSize, this.dataSize - 1L);
         SeekPoint point = new SeekPoint(clampedTimeUs, this.dataStart + position);
         return new SeekPoints(point, point);
      }
   }

   @Override
   public long getTimeUs(long position) {
      position -= this.dataStart;
      if(this.isSeekable() && position > (long)this.headerSize) {
         long[] table = this.seekTable;
         // Reverse of the example above: 62,000 bytes past dataStart scales to 62.0. If the search
         // returns index 25, the times run from 2,500,000 to 2,600,000 and the fraction is (62 −
         // 60) / 4 = 0.5, which returns 2,550,000.
         double scaledPosition = (double)position * 256.0D / (double)this.dataSize;
         int index = PgsUtil.binarySearchFloor(table, (long)scaledPosition, true);
         long startTimeUs = (long)index * this.durationUs / 100L;
         long startScaled = table[index];
         long endTimeUs = (long)(index + 1) * this.durationUs / 100L;
         long endScaled;
         if(index == 99) {
            endScaled = 256L;
         } else {
            endScaled = table[index + 1];
         }

         double fraction = 0.0D;
         // Equal neighbouring entries leave the fraction at 0 instead of dividing by zero.
         if(startScaled != endScaled) {
            double span = (double)(endScaled - startScaled);
            fraction = (scaledPosition - (double)startScaled) / span;
         }

         return startTimeUs + Math.round(fraction * (double)(endTimeUs - startTimeUs));
      } else {
         // An unseekable table, or a position at or inside the header, maps to time 0.
         return 0L;
      }
   }

   @Override
   public boolean isSeekable() {
      boolean seekable;
      if(this.seekTable != null) {
         seekable = true;
      } else {
         seekable = false;
      }

      return seekable;
   }
}
