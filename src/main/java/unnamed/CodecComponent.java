/*
 * A single class that plays one of several unrelated roles, chosen by the constructor and recorded
 * in kind; first, second and flag are reused with a different meaning per role. Kind 0 builds and
 * configures MediaCodec instances from two thread suppliers. Kind 2 looks up snapshot entries.
 * Kind 5 turns HTTP responses or IO errors into results for a sink. Kinds 3 and 4 hold
 * text-selection layout and drag state. No method checks kind, so each method must only be called
 * on an instance built for its role; otherwise its casts of first or second fail.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Result;

public final class CodecComponent implements CodecFactory, Callback2 {
   /**
    * Role tag from 0 to 5, fixed by the constructor; only toString reads it.
    */
   public final int kind;
   /**
    * Role-dependent: handler-thread supplier (0), source list (2), sink (5), handle callback (3),
    * or a TextRange compared and committed (4).
    */
   public Object first;
   public Object second;
   /**
    * Role-dependent: enables the API 36 codec path (0), JSON parsing (5), start-handle marker (3),
    * or "selection unchanged" (4).
    */
   public boolean flag;

   /**
    * Role 0: first supplies the wrapper's thread, second the AsyncMediaCodec thread; flag starts
    * true so the API 36 adapter may be used.
    */
   public CodecComponent(ThreadSupplier asynchronousHandlerProvider, ThreadSupplier asynchronousQueueProvider) {
      this.kind = 0;
      this.first = asynchronousHandlerProvider;
      this.second = asynchronousQueueProvider;
      this.flag = true;
   }

   /**
    * Linear scan for the first entry whose id matches the argument under IdUtils.idEquals; an
    * empty list or no match yields false, otherwise that entry's selected flag.
    */
   public boolean isSelectedAt(long playbackPositionUs) {
      List entries = (List)((PlayerDelegate)this.second).primary;
      int size = entries.size();
      int i = 0;
      Object found;
      while (true) {
         if (i >= size) {
            found = null;
            break;
         }
         found = entries.get(i);
         if (IdUtils.idEquals(((SnapshotEntry)found).id, playbackPositionUs)) {
            break;
         }
         i++;
      }

      SnapshotEntry entry = (SnapshotEntry)found;
      if (entry != null) {
         return entry.selected;
      }
      return false;
   }

   /**
    * Creates the codec by name, picks an adapter, wraps it and configures it; on any failure it
    * releases whatever was already built and rethrows.
    */
   @Override
   public CodecWrapper createCodec(ListOwner configuration) throws IOException {
      String name = ((CodecInfo)configuration.codecInfo).name;
      CodecWrapper wrapper = null;
      MediaCodec codec = null;

      try {
         Trace.beginSection("createCodec:" + name);
         codec = MediaCodec.createByCodecName(name);
         CodecInterface adapter;
         int flags;
         // On API 36+ with flag set, a Request adapter is used with base flags 4; otherwise
         // AsyncMediaCodec runs on a thread from the second supplier with base flags 0.
         if (this.flag && Build.VERSION.SDK_INT >= 36) {
            adapter = new Request(18, codec);
            flags = 4;
         } else {
            adapter = new AsyncMediaCodec(codec, (HandlerThread)((ThreadSupplier)this.second).get());
            flags = 0;
         }

         wrapper = new CodecWrapper(codec, (HandlerThread)((ThreadSupplier)this.first).get(), adapter, (CodecCallback)configuration.callback);
         Trace.endSection();
         Surface surface = (Surface)configuration.surface;
         // Without an output surface, flag 8 is added on API 35+ when the codec info allows it.
         int configureFlags = surface == null && ((CodecInfo)configuration.codecInfo).requiresSurfaceToCreateFlag && Build.VERSION.SDK_INT >= 35
            ? flags | 8
            : flags;
         // Example: base flags 4, no surface, the codec info flag set and API 36 gives 4 | 8 = 12.
         CodecWrapper.configure(wrapper, (MediaFormat)configuration.format, surface, (MediaCrypto)configuration.crypto, configureFlags);
         return wrapper;
      } catch (Exception e) {
         // Before the wrapper exists only the raw codec needs releasing; afterwards the wrapper is
         // released instead. Release errors are attached as suppressed, so the original exception
         // is the one rethrown.
         if (wrapper == null) {
            if (codec != null) {
               try {
                  codec.release();
               } catch (RuntimeException releaseError) {
                  e.addSuppressed(releaseError);
               }
            }
         } else {
            try {
               wrapper.release();
            } catch (RuntimeException releaseError) {
               e.addSuppressed(releaseError);
            }
         }

         throw e;
      }
   }

   /**
    * Reads the body under a 16 MiB cap, decodes it, and delivers an HttpResult to the sink if it
    * is still open; cancellation goes to call.c(), and other failures reach the sink as a DioError
    * failure.
    */
   @Override
   public void handleResponse(Call call, HttpResponse2 response) {
      ResultSink sink = (ResultSink)this.first;
      Exception failure;

      try {
         boolean isJson = this.flag;
         HttpResult result;
         try {
            HttpBody body = response.body;
            // Bodies larger than 16 MiB are rejected.
            if (body.contentLength() > 16777216L) {
               throw new DioError("DioException [unknown]: Response body is too large");
            }

            BufferedInput source = body.source();
            // Buffers at most one byte past the limit, so a body whose declared length is missing
            // or too small is still caught: 16777217 buffered bytes fail the check below.
            source.request(16777217L);
            if (source.getBuffer().size > 16777216L) {
               throw new DioError("DioException [unknown]: Response body is too large");
            }

            String text = new String(source.readByteArray(), TextCharsets.DEFAULT);
            JsonNode data;
            if (isJson) {
               Set contentTypes = DioClient.contentTypes;
               String contentType = HttpResponse2.header(response, "Content-Type");
               // The trimmed text is only used to detect JSON; the untrimmed text is what gets
               // parsed.
               String trimmed = StringOps.trim(text).toString();
               boolean jsonContentType = contentType != null && StringOps.contains(contentType, "json", true);
               // Parse as JSON when the body looks like JSON or the server says so; fall back to a plain string.
               if (trimmed.length() > 0
                  && (StringPrefixOps.startsWith(trimmed, "{", false) || StringPrefixOps.startsWith(trimmed, "[", false) || jsonContentType)) {
                  try {
                     // Malformed JSON does not fail the response; the raw text is kept as a string
                     // value.
                     data = JsonDefaults.json.decode(text);
                  } catch (Exception parseError) {
                     data = JsonValues.fromString(text);
                  }
               } else {
                  data = JsonValues.fromString(text);
               }
            } else {
               data = JsonValues.fromString(text);
            }

            result = new HttpResult(response.request, response.headers.toMap(), data);
         } catch (Throwable t) {
            MediaUtils.closeWithSuppressed(response, t);
            throw t;
         }

         response.close();
         // Results for a closed sink are dropped after the response is closed.
         if (sink.isOpen()) {
            sink.deliver(result);
         }
         return;
      } catch (CancellationException e) {
         call.c();
         return;
      } catch (Exception e) {
         failure = e;
      }

      if (sink.isOpen()) {
         DioError error;
         // A DioError, such as the size-limit error, passes through unchanged; anything else is
         // converted through the client.
         if (failure instanceof DioError) {
            error = (DioError)failure;
         } else {
            error = DioClient.toDioException((DioClient)this.second, failure);
         }

         sink.deliver(new Result.Failure(error));
      }
   }

   /**
    * Compares the layout's offsets: start 2, end 5 gives NOT_CROSSED; 5 and 2 gives CROSSED; equal
    * offsets give COLLAPSED.
    */
   public CrossingState getCrossing() {
      LayoutInfo info = (LayoutInfo)this.second;
      int start = info.startOffset;
      int end = info.endOffset;
      if (start < end) {
         return CrossingState.NOT_CROSSED;
      }
      if (start > end) {
         return CrossingState.CROSSED;
      }
      return CrossingState.COLLAPSED;
   }

   /**
    * Commits the range in first only while flag is still set, that is, while no update has
    * produced a different selection.
    */
   public void endDrag() {
      if (this.flag) {
         DataSource.commit((DataSource)this.second, (TextRange)this.first);
      }
   }

   /**
    * Computes the packed selection, clears flag for good once it differs from first, then sets the
    * mode to Cursor for a collapsed selection or Selection otherwise, and returns it.
    */
   public long updateSelection(TextFieldValue textFieldValue, long position, boolean isStartHandle, TypeCasts selectionMode) {
      DataSource dataSource = (DataSource)this.second;
      long selection = DataSource.computeSelection(
         dataSource,
         textFieldValue,
         position,
         isStartHandle,
         false,
         selectionMode,
         false,
         null
      );
      if (!TextRange.equalsPacked(selection, (TextRange)this.first)) {
         this.flag = false;
      }

      SelectionMode mode;
      if (TextRange.isCollapsed(selection)) {
         mode = SelectionMode.Cursor;
      } else {
         mode = SelectionMode.Selection;
      }

      dataSource.setMode(mode);
      return selection;
   }

   /**
    * Converts the IO error through the client and delivers it as a failure, but only if the sink
    * is still open.
    */
   @Override
   public void handleError(Call call, IOException e) {
      ResultSink sink = (ResultSink)this.first;
      if (sink.isOpen()) {
         sink.deliver(new Result.Failure(DioClient.toDioException((DioClient)this.second, e)));
      }
   }

   @Override
   public String toString() {
      // Only role 3 has a custom description; every other kind uses Object.toString.
      switch (this.kind) {
         case 3:
            return "SingleSelectionLayout(isStartHandle="
               + this.flag
               + ", crossed="
               + this.getCrossing()
               + ", info=\n\t"
               + (LayoutInfo)this.second
               + ")";
         case 4:
         case 5:
         default:
            return super.toString();
      }
   }

   /**
    * Role 2: flag keeps its default false.
    */
   public CodecComponent(SourceHolder mediaSourceList, PlayerDelegate mediaSourceHolderSnapshots) {
      this.kind = 2;
      this.first = mediaSourceList;
      this.second = mediaSourceHolderSnapshots;
   }

   /**
    * Role 1 leaves first, second and flag at their defaults.
    */
   public CodecComponent() {
      this.kind = 1;
   }

   public CodecComponent(ResultSink sink, DioClient dioClient, boolean isJson) {
      this.kind = 5;
      this.first = sink;
      this.second = dioClient;
      this.flag = isJson;
   }

   public CodecComponent(boolean isStartHandle, SelectionCallback handle, LayoutInfo layoutInfo) {
      this.kind = 3;
      this.flag = isStartHandle;
      this.first = handle;
      this.second = layoutInfo;
   }

   /**
    * Role 4: flag starts true and first stays unset here, so endDrag commits whatever first holds
    * at that time.
    */
   public CodecComponent(DataSource dataSource) {
      this.kind = 4;
      this.second = dataSource;
      this.flag = true;
   }
}
