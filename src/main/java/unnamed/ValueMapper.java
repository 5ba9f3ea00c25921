/*
 * Single-argument mapper whose kind selects one of many unrelated conversions. These include entry
 * formatting, byte-to-hex, JSON list presence checks, field extraction, and releasing a danmaku
 * controller bound to a view. a() just forwards to invoke. Several kinds only null-check their
 * argument with getClass() and return a fixed value.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

public final class ValueMapper implements th2 {
   public final int kind;

   public ValueMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a(Object value) {
      return this.invoke(value);
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         Controller2 controller = (Controller2)value;
         ValueMapper defaults = Defaults2.ZERO;
         return o57.a;
      }
      case 1: {
         Map.Entry entry = (Map.Entry)value;
         entry.getClass();
         Object key = entry.getKey();
         Object entryValue = entry.getValue();
         // Formats an entry as key=value; for example, key "a" with value 1 gives "a=1".
         return key + "=" + entryValue;
      }
      case 2:
      case 4:
      case 9: {
         Byte b = (Byte)value;
         Object[] args = new Object[]{b};
         b.byteValue();
         // Produces two lowercase hex digits. A Byte is formatted as unsigned, so 10 gives "0a"
         // and -1 gives "ff".
         return String.format("%02x", Arrays.copyOf(args, 1));
      }
      case 3:
      case 5:
         ((String)value).getClass();
         // Returns a new AtomicLong on every call; the string is only null-checked.
         return new AtomicLong();
      case 6: {
         JsonObject json = (JsonObject)value;
         json.getClass();
         // True when the "animes" list in the JSON is non-empty; kinds 7 and 8 do the same for
         // "matches" and "episodes".
         return !JsonHelpers.getListValue(json, "animes").isEmpty();
      }
      case 7: {
         JsonObject json = (JsonObject)value;
         json.getClass();
         return !JsonHelpers.getListValue(json, "matches").isEmpty();
      }
      case 8: {
         JsonObject json = (JsonObject)value;
         json.getClass();
         return !JsonHelpers.getListValue(json, "episodes").isEmpty();
      }
      case 10:
      case 11: {
         MediaStreamInfo stream = (MediaStreamInfo)value;
         stream.getClass();
         return stream.language;
      }
      case 12: {
         String name = (String)value;
         name.getClass();
         // For example, "token" becomes "token: [redacted]".
         return name.concat(": [redacted]");
      }
      case 13: {
         UnifiedSubtitleTrack track = (UnifiedSubtitleTrack)value;
         track.getClass();
         return track.formatId;
      }
      case 14:
      case 22: {
         Map.Entry entry = (Map.Entry)value;
         entry.getClass();
         return entry.getValue();
      }
      case 15:
      case 18:
      case 20:
      case 26:
         ((ActionDispatcher2)value).getClass();
         return o57.a;
      case 16: {
         View view = (r51)value;
         view.getClass();
         Object tag = view.getTag();
         DanmakuViewTag viewTag;
         // A view whose tag is not a DanmakuViewTag skips teardown but still has its tag cleared
         // below.
         if (tag instanceof DanmakuViewTag) {
            viewTag = (DanmakuViewTag)tag;
         } else {
            viewTag = null;
         }

         if (viewTag != null) {
            DanmakuController controller = viewTag.controller;
            // An already released controller is left alone, so running this twice on the same
            // controller releases it only once.
            if (!controller.released) {
               Reference viewRef = controller.viewRef;
               if (viewRef != null) {
                  r51 danmakuView = (r51)viewRef.get();
                  // The view's player is cleared only if it still points to this controller.
                  if (danmakuView != null && danmakuView.getDanmakuPlayer() == controller) {
                     danmakuView.setDanmakuPlayer(null);
                  }
               }

               controller.viewRef = null;
               controller.released = true;
               controller.prepared = false;
               controller.context.resources.lease.released = true;
               // Without an initialized handler nothing can be queued, so context and lease are
               // released directly. Otherwise pending handler work is dropped and a TeardownTask
               // is posted to the handler.
               if (!controller.handler$delegate.isInitialized()) {
                  controller.context.release();
                  controller.context.resources.lease.release();
               } else {
                  controller.getHandler().removeCallbacksAndMessages(null);
                  Semaphore pauseLock = controller.pauseLock;
                  // The permit is released only when none is free, so a thread blocked on
                  // pauseLock is not left waiting.
                  if (pauseLock.availablePermits() == 0) {
                     pauseLock.release();
                  }

                  controller.getHandler().post(new TeardownTask(controller, 0));
               }
            }
         }

         view.setTag(null);
         return o57.a;
      }
      case 17: {
         MediaItem item = (MediaItem)value;
         item.getClass();
         return AppUtils2.buildCacheKey(item.identity);
      }
      case 19:
      case 21:
      case 23:
      case 24: {
         ActionDispatcher2 receiver = (ActionDispatcher2)value;
         receiver.getClass();
         PlaylistControls.c(receiver);
         return o57.a;
      }
      case 25:
         ((KeyEvent)value).getClass();
         return Boolean.FALSE;
      case 27: {
         Genre genre = (Genre)value;
         genre.getClass();
         String id = genre.id;
         // Falls back to the name when id is null.
         return id == null ? genre.name : id;
      }
      case 28: {
         b75 attachable = (b75)value;
         // r() runs only while the view is attached to a window.
         if (attachable.isAttachedToWindow()) {
            attachable.r();
         }

         return o57.a;
      }
      default:
         ((Context)value).getClass();
         // Returns oy1.k, the same value HomeRow uses as its default for items.
         return oy1.k;
      }
   }
}
