/*
 * An immutable record of an index, an offset and a Uri.
 */
package unnamed;

import android.net.Uri;

public final class UriRecord {
   public final Uri uri;
   public final long offset;
   public final int index;

   /**
    * The constructor takes index, offset, uri, which is the reverse of the field order.
    */
   public UriRecord(int index, long offset, Uri uri) {
      this.uri = uri;
      this.offset = offset;
      this.index = index;
   }
}
