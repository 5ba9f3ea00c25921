/*
 * Bundles many small strategies behind one class, and the int kind picks the behavior where it
 * matters: horizontal arrangement centers items for kind 10 and spaces them apart otherwise, and
 * toString names a few kinds. Static helpers put timeouts into a shared 1-based heap that a daemon
 * watchdog thread drains, and they encode and decode base64, URL-safe base64, hex and UTF-8 as
 * MediaType2 byte strings. Other helpers build AES-GCM ciphers and gradient shaders and keep a
 * shared cipher-suite cache. Instance methods compute window metrics from an Android Context,
 * detect Conscrypt and OpenSSL sockets, center a layout bucket and compute a scale that keeps the
 * aspect ratio. scheduleTimeout and takeNextTimeout share PooledObject.pool and its signal, so a
 * timeout inserted at the front wakes a waiting taker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLSocket;

public final class ArrangementStrategy implements HorizontalArrangement, ScaleFactorProvider, SocketAdapterMatcher, OffsetMapper, DisplayMetricsSource, ScrollDispatcher, LongTransform, Constants, WatchdogLimit, FrameRenderer, CipherFactory {
   /**
    * Selects the behavior in arrangeHorizontal, onPreScroll, getMinimumFlingScale and toString;
    * only 10, 11, 26 and 27 are told apart there.
    */
   public final int kind;
   public static final ArrangementStrategy START;
   public static final LayoutCache LAYOUT_CACHE;
   public static final ArrangementStrategy END;
   public static final NoOpSpec NONE;

   public ArrangementStrategy(int kind) {
      this.kind = kind;
   }

   /**
    * Always stores a new suite under javaName, replacing any cached entry, unlike
    * getOrCreateCipherSuite, which reuses one.
    */
   public static final CipherSuite registerCipherSuite(ArrangementStrategy strategy, String javaName) {
      CipherSuite cipherSuite = new CipherSuite(javaName);
      CipherSuite.CACHE.put(javaName, cipherSuite);
      return cipherSuite;
   }

   /**
    * Computes the timeout's absolute expiry and pushes it onto the shared heap; the first call
    * also creates the head sentinel and starts the watchdog daemon thread.
    */
   public static final void scheduleTimeout(PooledObject timeout) {
      ByteBuffer2 queue = PooledObject.pool;
      if (PooledObject.head == null) {
         PooledObject.head = new PooledObject();
         Thread watchdog = new WatchdogThread("Okio Watchdog");
         watchdog.setDaemon(true);
         watchdog.start();
      }

      long startNanos = System.nanoTime();
      long timeoutNanos = timeout.timeoutNanos;
      boolean hasDeadline = timeout.hasDeadline;
      // With both a timeout and a deadline, the earlier one wins: timeout 5s and deadline 3s from
      // now give expiry now+3s. With only a timeout the expiry is now+timeout, with only a
      // deadline it is the deadline, and with neither it is an AssertionError.
      if (timeoutNanos == 0L || !hasDeadline) {
         if (timeoutNanos != 0L) {
            timeout.expiryTime = startNanos + timeoutNanos;
         } else {
            if (!hasDeadline) {
               throw new AssertionError();
            }

            timeout.expiryTime = timeout.deadlineNanoTime();
         }
      } else {
         timeout.expiryTime = startNanos + Math.min(timeoutNanos, timeout.deadlineNanoTime() - startNanos);
      }

      queue = PooledObject.pool;
      int limit = queue.limit + 1;
      queue.limit = limit;
      PooledObject[] timeouts = (PooledObject[])queue.storage;
      // the heap is 1-based, so grow once the last slot is reached
      if (limit == timeouts.length) {
         // Doubles capacity, so a full 8-slot array becomes 16 slots and later pushes stay
         // amortized constant time.
         PooledObject[] grown = new PooledObject[limit * 2];
         JoinUtils.copyArray(0, 0, 14, timeouts, grown);
         queue.storage = grown;
      }

      queue.setSlot(limit, timeout);
      // A timeout that lands in slot 1 is now the earliest, so a taker waiting on the old front
      // must wake and recompute its wait.
      if (timeout.poolIndex == 1) {
         PooledObject.poolNotEmpty.signal();
      }
   }

   /**
    * Returns the expired front timeout (marked state 2), null when the caller should loop again,
    * or the head sentinel once the heap stayed empty for the whole keep-alive period.
    */
   public static PooledObject takeNextTimeout() throws InterruptedException {
      ByteBuffer2 queue = PooledObject.pool;
      PooledObject next = ((PooledObject[])queue.storage)[1];
      if (next == null) {
         long startNanos = System.nanoTime();
         PooledObject.poolNotEmpty.await(PooledObject.KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS);
         // The sentinel is returned only if the heap is still empty and the full keep-alive time
         // really passed, so an early wake-up yields null rather than the sentinel.
         return ((PooledObject[])queue.storage)[1] == null && System.nanoTime() - startNanos >= PooledObject.KEEP_ALIVE_NANOS ? PooledObject.head : null;
      } else {
         long startNanos = System.nanoTime();
         long waitNanos = next.expiryTime - startNanos;
         // The front has not expired yet, so the taker sleeps at most until its expiry; a new
         // earlier timeout signals and cuts the wait short.
         if (waitNanos > 0L) {
            PooledObject.poolNotEmpty.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
         } else {
            queue.removeSlot(next);
            next.state = 2;
            return next;
         }
      }
   }

   /**
    * Accepts input only in canonical form: the decoded bytes must match expectedSize when it is
    * given, and re-encoding them must reproduce data exactly. Otherwise Errors.warn is called and
    * null is returned.
    */
   public static byte[] decodeUrlBase64(String data, Integer expectedSize) {
      data.getClass();
      // back to the standard alphabet, padded to a multiple of four
      String standard = data.replace('-', '+').replace('_', '/');
      // The padding count is (4 - length % 4) % 4, so "YQ" gets two '=' and becomes "YQ==", while
      // a length that is already a multiple of four gets none.
      byte[] bytes = Codecs.decode(standard + NumberParser2.repeat("=", (4 - standard.length() % 4) % 4));
      if (expectedSize == null || bytes.length == expectedSize.intValue()) {
         if (MediaDetailsKt.nullSafeEquals(encodeUrlBase64(bytes), data)) {
            return bytes;
         }
      }

      Errors.warn("Failed requirement.");
      return null;
   }

   public static byte[] decodeUrlBase64AnyLength(String data) {
      return decodeUrlBase64(data, null);
   }

   /**
    * Hand-rolled decoder that accepts both the standard and the URL-safe alphabet and skips
    * embedded whitespace; any other character gives null.
    */
   public static MediaType2 decodeBase64(String data) {
      data.getClass();
      byte[] efficientDecode = Base64Tables.DECODE_MAP;

      // ignore trailing padding and whitespace
      int limit;
      for (limit = data.length(); limit > 0; --limit) {
         char last = data.charAt(limit - 1);
         if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
            break;
         }
      }

      // Upper bound on output size computed in long to avoid int overflow; three remaining
      // characters (18 bits) give room for 2 bytes.
      int outLength = (int)(limit * 6L / 8L);
      byte[] byteOut = new byte[outLength];
      int inCount = 0;
      int word = 0;
      int outCount = 0;

      for (int pos = 0; pos < limit; ++pos) {
         int c = data.charAt(pos);
         int bits;
         // Maps the base64 alphabet in order: uppercase to 0-25, lowercase to 26-51, digits to
         // 52-61, '+' or '-' to 62 and '/' or '_' to 63.
         if (65 <= c && c < 91) {
            bits = c - 65;
         } else if (97 <= c && c < 123) {
            bits = c - 71;
         } else if (48 <= c && c < 58) {
            bits = c + 4;
         } else if (c == 43 || c == 45) {
            bits = 62;
         } else if (c == 47 || c == 95) {
            bits = 63;
         } else if (c == 10 || c == 13 || c == 32 || c == 9) {
            continue;
         } else {
            return null;
         }

         word = word << 6 | bits;
         ++inCount;
         // Every four characters fill 24 bits, which are flushed as three bytes, high byte first.
         if (inCount % 4 == 0) {
            byteOut[outCount++] = (byte)(word >> 16);
            byteOut[outCount++] = (byte)(word >> 8);
            byteOut[outCount++] = (byte)word;
         }
      }

      // Leftover characters: one (6 bits) cannot form a byte and is rejected, two (12 bits) give
      // one byte, and three (18 bits) are shifted up to 24 bits and give two bytes.
      switch (inCount % 4) {
         case 1:
            return null;
         case 2:
            byteOut[outCount++] = (byte)(word << 12 >> 16);
            break;
         case 3: {
            int shifted = word << 6;
            byteOut[outCount++] = (byte)(shifted >> 16);
            byteOut[outCount++] = (byte)(shifted >> 8);
            break;
         }
      }

      // Skipped whitespace makes the real output shorter than the bound, so the array is trimmed.
      if (outCount != outLength) {
         byteOut = Arrays.copyOf(byteOut, outCount);
      }

      return new MediaType2(byteOut);
   }

   /**
    * Odd lengths are reported through Errors.error and yield null; each pair of digits forms one
    * byte, with the first digit giving the high four bits, so "7f" becomes 7 * 16 + 15 = 127.
    */
   public static MediaType2 decodeHex(String hex) {
      if (hex.length() % 2 != 0) {
         Errors.error("Unexpected hex string: ".concat(hex));
         return null;
      } else {
         byte[] resultBytes = new byte[hex.length() / 2];

         for (int i = 0; i < resultBytes.length; ++i) {
            int d1 = CoroutineSentinels.parseHexDigit(hex.charAt(i * 2)) << 4;
            int d2 = CoroutineSentinels.parseHexDigit(hex.charAt(i * 2 + 1));
            resultBytes[i] = (byte)(d1 + d2);
         }

         return new MediaType2(resultBytes);
      }
   }

   /**
    * Inverse of decodeUrlBase64: the standard encoding with '+' and '/' swapped for '-' and '_'
    * and the trailing '=' padding removed.
    */
   public static String encodeUrlBase64(byte[] bytes) {
      String encoded = Codecs.encode(bytes);
      encoded = encoded.replace('+', '-');
      encoded = encoded.replace('/', '_');
      return StringUtil.trimEnd(encoded, '=');
   }

   public static MediaType2 encodeUtf8(String data) {
      data.getClass();
      MediaType2 byteString = new MediaType2(Objects.requireNonNull(data.getBytes(Charsets.UTF_8)));
      // Keeps the source string on the result next to its UTF-8 bytes.
      byteString.utf8 = data;
      return byteString;
   }

   /**
    * mode is a Cipher mode constant such as ENCRYPT_MODE; the tag is 128 bits and the AAD is bound
    * right after init, because GCM requires AAD before any data is processed.
    */
   public static Cipher newAesGcmCipher(int mode, byte[] keyData, byte[] iv, String aad) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(mode, new SecretKeySpec(keyData, "AES"), new GCMParameterSpec(128, iv));
      byte[] aadBytes = aad.getBytes(Charsets.UTF_8);
      aadBytes.getClass();
      cipher.updateAAD(aadBytes);
      return cipher;
   }

   public static GradientShader ofPoints(Pair2[] points, float end, int mask) {
      // Bit 4 of mask makes the gradient run to infinity; the offset goes from (0,0) to (endX,0),
      // a horizontal gradient.
      float endX = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : end;
      Pair2[] copy = Arrays.copyOf(points, points.length);
      // offsets are packed as x in the high and y in the low 32 bits
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      long endXBits = Float.floatToRawIntBits(endX);
      return ofPointsAndBounds(copy, start, Float.floatToRawIntBits(0.0F) & 0xffffffffL | endXBits << 32);
   }

   public static GradientShader ofPointsCentered(Pair2[] points, float end, int mask) {
      // Same as ofPoints but the end offset is (0,endY), so the gradient runs vertically.
      float endY = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : end;
      Pair2[] copy = Arrays.copyOf(points, points.length);
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      long endXBits = Float.floatToRawIntBits(0.0F);
      return ofPointsAndBounds(copy, start, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32);
   }

   /**
    * Takes plain colors with no stop positions, passing null stops, and runs vertically from (0,0)
    * to (0,endY).
    */
   public static GradientShader ofList(float end, int mask, List colors) {
      float endY = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : end;
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      long endOffset = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
      return new GradientShader(colors, null, start, endOffset);
   }

   public static MediaType2 fromBytes(byte[] bytes) {
      MediaType2 empty = MediaType2.EMPTY;
      int length = bytes.length;
      // Validates the whole range from offset 0 with count length before copying.
      BoundsChecks.checkOffsetAndCount(bytes.length, 0L, length);
      return new MediaType2(JoinUtils.copyOfRange(bytes, 0, length));
   }

   @Override
   public void render(LayoutNode node, long frameTimeNanos, SampleSource allocator, FrameContext renderer) {
      node.getClass();
      allocator.getClass();
      renderer.getClass();
      DanmakuLayoutState bucket = node.state;
      if (node.phase.compareTo(LayoutState2.Measured) >= 0) {
         float t = (allocator.getSize() - bucket.measuredSize()) * 0.5F;
         bucket.placer.setOffset(bucket, DanmakuLayoutState.AXES[4], t);
         bucket.placed = true;
      } else {
         bucket.placed = false;
      }

   }

   @Override
   public float getMinimumFlingScale() {
      // Every kind returns 0.
      switch (this.kind) {
         case 10:
            return 0.0F;
         default:
            return 0.0F;
      }
   }

   @Override
   public boolean isConscryptSocket(SSLSocket sslSocket) {
      // Identifies sockets from the Play Services Conscrypt provider by their package prefix.
      return NumberParser2.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
   }

   @Override
   public long maxScaleFactor(long srcSize, long targetSize) {
      float scaleFactor = Math.max(Float.intBitsToFloat((int)(targetSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)),
         Float.intBitsToFloat((int)(targetSize & 0xffffffffL)) / Float.intBitsToFloat((int)(srcSize & 0xffffffffL)));
      // same factor for both axes
      long packed = (long)Float.floatToRawIntBits(scaleFactor) << 32 | Float.floatToRawIntBits(scaleFactor) & 0xffffffffL;
      int scaleFlag = ScaleFactorSupport.flag;
      return packed;
   }

   @Override
   public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      arrangeHorizontal(density, totalSize, sizes, layoutDirection, outPositions);
   }

   @Override
   public void arrangeHorizontal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Kind 10 centers the items and every other kind spaces them between the ends; the boolean
      // asks the helper to lay them out reversed for right-to-left.
      switch (kind) {
         case 10:
            if (layoutDirection == LayoutDirection.Ltr) {
               Closeables.arrangeCenter(totalSize, false, sizes, outPositions);
            } else {
               Closeables.arrangeCenter(totalSize, true, sizes, outPositions);
            }
            break;
         default:
            if (layoutDirection == LayoutDirection.Ltr) {
               Closeables.arrangeSpaceBetween(totalSize, false, sizes, outPositions);
            } else {
               Closeables.arrangeSpaceBetween(totalSize, true, sizes, outPositions);
            }

      }
   }

   @Override
   public long applyLong(long offset) {
      return offset;
   }

   @Override
   public WindowMetrics createPlayer(Context context, DensityResolver density) {
      density.getClass();
      Context current = context;

      while (true) {
         if (!(current instanceof ContextWrapper)) {
            // reached a plain context: fall back to the one passed in
            current = context;
            break;
         }

         if (current instanceof Activity || current instanceof InputMethodService) {
            break;
         }

         ContextWrapper wrapper = (ContextWrapper)current;
         if (wrapper.getBaseContext() == null) {
            break;
         }

         current = wrapper.getBaseContext();
      }

      if (current instanceof Activity) {
         Activity activity = (Activity)current;
         int sdk = Build.VERSION.SDK_INT;
         Rect bounds = (sdk >= 30 ? BoundsCalculatorApi30.INSTANCE
            : sdk >= 29 ? LegacyBoundsCalculators.API_29
            : sdk >= 28 ? LegacyBoundsCalculators.API_28
            : LegacyBoundsCalculators.BEFORE_API_28).computeBounds(activity);
         return new WindowMetrics(new RectBounds(bounds), density.resolve(activity));
      } else if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
         Errors.warn("Must provide a UiContext or Application Context");
         return null;
      } else {
         Object windowService = context.getSystemService("window");
         windowService.getClass();
         Display display = ((WindowManager)windowService).getDefaultDisplay();
         display.getClass();
         Point out = new Point();
         display.getRealSize(out);
         return new WindowMetrics(new Rect(0, 0, out.x, out.y), density.resolve(context));
      }
   }

   @Override
   public PlatformAdapter findOpenSslDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
      Class socketClass = sslSocket.getClass();
      Class current = socketClass;

      // Walks up the superclass chain until the simple name matches, so subclasses of the OpenSSL
      // socket also resolve; reaching Object without a match is an AssertionError.
      while(true) {
         if (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current != null) {
               continue;
            }

            throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
         }

         return new OpenSslSocketAdapter(current);
      }
   }

   @Override
   public void onPreScroll(he1 density, int totalSize, int[] sizes, int[] outPositions) {
      switch (this.kind) {
         case 10:
            Closeables.arrangeCenter(totalSize, false, sizes, outPositions);
            break;
         default:
            Closeables.arrangeSpaceBetween(totalSize, false, sizes, outPositions);
      }

   }

   /**
    * Synchronized because the suite cache is static and shared. A miss retries under the other
    * prefix, for example "SSL_X" under "TLS_X", and the result is cached under the requested name
    * so the next lookup hits directly.
    */
   public synchronized CipherSuite getOrCreateCipherSuite(String cipherSuiteName) {
      cipherSuiteName.getClass();
      LinkedHashMap cache = CipherSuite.CACHE;
      CipherSuite cipherSuite = (CipherSuite)cache.get(cipherSuiteName);
      if (cipherSuite == null) {
         // try the same suite under the other protocol prefix
         String alternateName = NumberParser2.startsWith(cipherSuiteName, "TLS_", false) ? "SSL_".concat(cipherSuiteName.substring(4))
            : NumberParser2.startsWith(cipherSuiteName, "SSL_", false) ? "TLS_".concat(cipherSuiteName.substring(4)) : cipherSuiteName;
         cipherSuite = (CipherSuite)cache.get(alternateName);
         if (cipherSuite == null) {
            cipherSuite = new CipherSuite(cipherSuiteName);
         }

         cache.put(cipherSuiteName, cipherSuite);
      }

      return cipherSuite;
   }

   /**
    * Splits each pair into its color (second) and its stop position (first), keeping the same
    * order so that color i goes with stop i.
    */
   public static GradientShader ofPointsAndBounds(Pair2[] points, long start, long end) {
      ArrayList colors = new ArrayList(points.length);

      for (Pair2 point : points) {
         long color = ((ColorUtils)point.second).value;
         colors.add(new ColorUtils(color));
      }

      ArrayList stops = new ArrayList(points.length);

      for (Pair2 point : points) {
         stops.add(Float.valueOf(((Number)point.first).floatValue()));
      }

      return new GradientShader(colors, stops, start, end);
   }

   @Override
   public String toString() {
      // Kinds without a name here fall back to Object's identity string.
      switch (this.kind) {
         case 10:
            return "Arrangement#Center";
         case 11:
            return "Arrangement#SpaceBetween";
         case 26:
            return "Empty";
         case 27:
            return "CompositionErrorContext";
         default:
            return super.toString();
      }
   }

   static {
      ArrangementStrategy strategy = new ArrangementStrategy(0);
      START = strategy;
      LayoutCache layoutCache = new LayoutCache(15);
      LAYOUT_CACHE = layoutCache;
      strategy = new ArrangementStrategy(2);
      END = strategy;
      NoOpSpec noOpSpec = new NoOpSpec();
      NONE = noOpSpec;
   }
}
