/*
 * Holds one media request's URI, data spec and start and end positions, copied from a
 * MediaLoadEventBuilder. The builder's untyped source and uri are cast on the way in. nextId is a
 * static counter shared by all instances.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicLong;

public final class UriRequest {
   public static final AtomicLong nextId = new AtomicLong();
   public final Uri uri;
   public final DataSpec source;
   public final long start;
   public final long end;

   public UriRequest(MediaLoadEventBuilder builder) {
      this.source = (DataSpec)builder.source;
      this.uri = (Uri)builder.uri;
      this.start = builder.start;
      this.end = builder.end;
   }
}
