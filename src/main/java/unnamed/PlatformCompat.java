/*
 * Static helpers that put version checks around Android framework calls: receiver registration,
 * audio focus, bitmap config ids and byte sizes, bitmaps in a chosen color space, autofill
 * structures and values, variable-font typefaces, HDR10 detection and installing an update
 * package. Most branches compare Build.VERSION.SDK_INT with 26, 34 or 36 and fall back to a legacy
 * call or a neutral default below that level. requestAudioFocusCompat and abandonAudioFocusCompat
 * take the same holder and branch on the same level, so a release matches its request. The only
 * mutable shared state is the cached AudioManager, which the class-synchronized getAudioManager
 * handles. installUpdate relies on openUnknownSourcesSettings and turns every failure into a
 * message string.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.hardware.display.DisplayManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import kotlin.Result;

public abstract class PlatformCompat {
   /**
    * Cache for getAudioManager. That method writes and reads it while holding the class lock.
    */
   public static AudioManager audioManager;
   /** LocalCursorBlinkEnabled: whether a text field's cursor blinks. */
   public static final LocalProvider localEnabled = new LocalProvider(() -> Boolean.TRUE);
   /** LocalWindowInfo, as the text field's cursor reads it. */
   public static final SharedFlowBase localFocus = CompositionLocals.windowInfo;

   /**
    * Without bit 4, the five-argument overload is called with flags 0, so no other bit of flags is
    * forwarded. With bit 4, the four-argument overload is used with the permission and a null
    * handler.
    */
   public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
      // Flag 4 (not exported) is expressed through the app's own receiver permission
      return (flags & 4) != 0 ? context.registerReceiver(receiver, filter, ColorModes.receiverPermission(context), null) : context.registerReceiver(receiver, filter, null, null, 0);
   }

   /**
    * Forwards flags unchanged to the overload that accepts them.
    */
   public static Intent registerReceiverRaw(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
      return context.registerReceiver(receiver, filter, null, null, flags);
   }

   /**
    * On API 26 and later, only the prebuilt framework request is used. Its getClass() call throws
    * if the holder has none. Older levels use the listener, a stream and focusGain instead.
    */
   public static int requestAudioFocusCompat(AudioManager manager, AudioFocusRequestHolder focusRequest) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 26) {
         Object request = focusRequest.frameworkRequest;
         request.getClass();
         return manager.requestAudioFocus((AudioFocusRequest) request);
      }
      AudioManager.OnAudioFocusChangeListener listener = focusRequest.listener;
      AudioAttributesInfo attributes = focusRequest.audioAttributes;
      attributes.getClass();
      int volumeControlStream;
      // Falls back to stream 3 (music) when no stream can be derived
      if (sdk >= 26) {
         try {
            volumeControlStream = attributes.toPlatform().getVolumeControlStream();
            if (volumeControlStream == Integer.MIN_VALUE) {
               volumeControlStream = 3;
            }
         } catch (RuntimeException e) {
            volumeControlStream = 3;
         }
      } else {
         volumeControlStream = 3;
      }
      return manager.requestAudioFocus(listener, volumeControlStream, focusRequest.focusGain);
   }

   /**
    * The request code is the hash of the classified text, or 0 when there is no text, so equal
    * texts share a PendingIntent slot. Any throwable, including checked ones from send, is
    * rethrown as it is.
    */
   public static void sendTextClassificationIntent(Context context, TextClassification classification) {
      try {
         String text = classification.getText();
         PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
         if (Build.VERSION.SDK_INT >= 34) {
            Api34Compat.sendPendingIntent(activity);
            return;
         }
         activity.send();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void setViewAutofillHints(ViewStructure structure, String[] hints) {
      structure.setAutofillHints(hints);
   }

   public static void setViewAutofillId(ViewStructure structure, AutofillId parentId, int virtualId) {
      structure.setAutofillId(parentId, virtualId);
   }

   public static void setViewAutofillType(ViewStructure structure, int type) {
      structure.setAutofillType(type);
   }

   public static void setViewAutofillValue(ViewStructure structure, AutofillValue value) {
      structure.setAutofillValue(value);
   }

   public static void setViewDataIsSensitive(ViewStructure structure, boolean sensitive) {
      structure.setDataIsSensitive(sensitive);
   }

   public static void setViewInputTypePassword(ViewStructure structure) {
      structure.setInputType(129);
   }

   public static final void setBuilderJustificationMode(StaticLayout.Builder builder, int mode) {
      builder.setJustificationMode(mode);
   }

   // Returns null once the installer was started, settingsMessage when the install permission
   // settings were opened instead, or an error message when starting the installer failed
   public static final String installUpdate(Context context, String apkPath, String settingsMessage, String fallbackMessage) {
      // outcome starts as settingsMessage. It stays that way only when the settings screen was
      // opened instead of the installer.
      Object message = fallbackMessage;
      Object outcome = settingsMessage;
      context.getClass();
      apkPath.getClass();
      try {
         // Short-circuiting means openUnknownSourcesSettings runs only on API 26 and later when
         // installs are not yet allowed. If it opens nothing, the installer is still tried.
         if (Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls() || !openUnknownSourcesSettings(context)) {
            // getUriForFile throws when the file is not served by the provider registered under
            // this authority. That exception is caught below and becomes the returned message.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updates", new File(apkPath));
            context.startActivity((new Intent("android.intent.action.VIEW")).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(1));
            outcome = null;
         }
      } catch (Throwable e) {
         // Wrapping the throwable as a Result failure lets exceptionOrNull pull it out below. A
         // plain string outcome yields null there.
         outcome = new Result.Failure(e);
      }
      // Examples: installer started gives null; settings opened gives settingsMessage; an
      // exception with message "x" gives "x"; an exception with a null message gives
      // fallbackMessage.
      Throwable failure = Results.exceptionOrNull(outcome);
      if (failure == null) {
         message = outcome;
      } else {
         String errorMessage = failure.getMessage();
         if (errorMessage != null) {
            message = errorMessage;
         }
      }
      return (String) message;
   }

   /**
    * Ids 0-2 map on every level, while 3 and 4 map only on API 26 and later. Any other id, or 3 or
    * 4 on older levels, gives ARGB_8888. For example, id 4 on API 25 yields ARGB_8888.
    */
   public static final Bitmap.Config bitmapConfigFromId(int id) {
      if (id == 0) {
         return Bitmap.Config.ARGB_8888;
      }
      if (id == 1) {
         return Bitmap.Config.ALPHA_8;
      }
      if (id == 2) {
         return Bitmap.Config.RGB_565;
      }
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 26 && id == 3) {
         return BitmapConfigs.rgbaF16();
      }
      if (sdk >= 26 && id == 4) {
         return BitmapConfigs.hardware();
      }
      return Bitmap.Config.ARGB_8888;
   }

   /**
    * Inverse of bitmapConfigFromId. ARGB_8888, ARGB_4444 and unrecognized configs all give 0, so
    * ARGB_4444 comes back from a round trip as ARGB_8888.
    */
   public static final int bitmapConfigId(Bitmap.Config config) {
      if (config == Bitmap.Config.ALPHA_8) {
         return 1;
      }
      if (config == Bitmap.Config.RGB_565) {
         return 2;
      }
      if (config != Bitmap.Config.ARGB_4444) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 26 && config == BitmapConfigs.rgbaF16()) {
            return 3;
         }
         if (sdk >= 26 && config == BitmapConfigs.hardware()) {
            return 4;
         }
      }
      return 0;
   }

   /**
    * On success the input bitmap is recycled and must not be used again. The caller then owns the
    * hardware copy. Below API 26, or when the copy fails and returns null, the original is
    * returned untouched.
    */
   public static final Bitmap toHardwareBitmap(Bitmap bitmap) {
      bitmap.getClass();
      if (Build.VERSION.SDK_INT >= 26) {
         Bitmap copy = bitmap.copy(BitmapConfigs.hardware(), false);
         if (copy != null) {
            bitmap.recycle();
            return copy;
         }
      }
      return bitmap;
   }

   /**
    * Mirrors requestAudioFocusCompat: the framework request on API 26 and later, otherwise the
    * listener, so it must get the holder used for the request.
    */
   public static void abandonAudioFocusCompat(AudioManager manager, AudioFocusRequestHolder focusRequest) {
      if (Build.VERSION.SDK_INT >= 26) {
         Object request = focusRequest.frameworkRequest;
         request.getClass();
         manager.abandonAudioFocusRequest((AudioFocusRequest) request);
         return;
      }
      manager.abandonAudioFocus(focusRequest.listener);
   }

   public static final Bitmap getAndroidBitmap(AndroidImageBitmap image) {
      // With the parameter typed as AndroidImageBitmap, this test fails only for null, which
      // therefore raises UnsupportedOperationException.
      if (!(image instanceof AndroidImageBitmap)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
      }
      return image.bitmap;
   }

   /**
    * Each clipOut wrapper forwards one call to Canvas and returns whether the resulting clip is
    * non-empty.
    */
   public static boolean clipOutPathCompat(Canvas canvas, Path path) {
      return canvas.clipOutPath(path);
   }

   public static boolean clipOutRectFloats(Canvas canvas, float left, float top, float right, float bottom) {
      return canvas.clipOutRect(left, top, right, bottom);
   }

   public static boolean clipOutRectInts(Canvas canvas, int left, int top, int right, int bottom) {
      return canvas.clipOutRect(left, top, right, bottom);
   }

   public static boolean clipOutRectRect(Canvas canvas, Rect rect) {
      return canvas.clipOutRect(rect);
   }

   public static boolean clipOutRectRectF(Canvas canvas, RectF rect) {
      return canvas.clipOutRect(rect);
   }

   public static final Bitmap createBitmapWithColorSpace(int width, int height, int configId, ColorSpaceModel model) {
      Bitmap.Config config = bitmapConfigFromId(configId);
      ColorSpace space;
      // Known models are matched by equality to their named framework color spaces. Only models
      // outside this list reach the fallback chain at the end.
      if (Equality.areEqual(model, ColorSpaceModels.SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.SRGB);
      } else if (Equality.areEqual(model, ColorSpaceModels.ACES)) {
         space = ColorSpace.get(ColorSpace.Named.ACES);
      } else if (Equality.areEqual(model, ColorSpaceModels.ACES_CG)) {
         space = ColorSpace.get(ColorSpace.Named.ACESCG);
      } else if (Equality.areEqual(model, ColorSpaceModels.ADOBE_RGB)) {
         space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
      } else if (Equality.areEqual(model, ColorSpaceModels.BT2020)) {
         space = ColorSpace.get(ColorSpace.Named.BT2020);
      } else if (Equality.areEqual(model, ColorSpaceModels.BT709)) {
         space = ColorSpace.get(ColorSpace.Named.BT709);
      } else if (Equality.areEqual(model, ColorSpaceModels.CIE_LAB)) {
         space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
      } else if (Equality.areEqual(model, ColorSpaceModels.CIE_XYZ)) {
         space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
      } else if (Equality.areEqual(model, ColorSpaceModels.DCI_P3)) {
         space = ColorSpace.get(ColorSpace.Named.DCI_P3);
      } else if (Equality.areEqual(model, ColorSpaceModels.DISPLAY_P3)) {
         space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
      } else if (Equality.areEqual(model, ColorSpaceModels.EXTENDED_SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
      } else if (Equality.areEqual(model, ColorSpaceModels.LINEAR_EXTENDED_SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
      } else if (Equality.areEqual(model, ColorSpaceModels.LINEAR_SRGB)) {
         space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
      } else if (Equality.areEqual(model, ColorSpaceModels.NTSC_1953)) {
         space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
      } else if (Equality.areEqual(model, ColorSpaceModels.PRO_PHOTO_RGB)) {
         space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
      } else if (Equality.areEqual(model, ColorSpaceModels.SMPTE_C)) {
         space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
      } else {
         int sdk = Build.VERSION.SDK_INT;
         // Each API-level helper is tried only at its level, and the assignment inside the test
         // keeps the first non-null result. The custom construction below runs only when neither
         // produced a space.
         if ((sdk < 34 || (space = Api34Compat.toPlatformColorSpace(model)) == null) && (sdk < 36 || (space = Api36Compat.toPlatformColorSpace(model)) == null)) {
            if (model instanceof RgbColorSpaceModel) {
               String name = model.name;
               RgbColorSpaceModel rgbModel = (RgbColorSpaceModel) model;
               float[] whitePoint = rgbModel.whitePoint.toXyz();
               RgbTransferParameters transfer = rgbModel.transferParameters;
               ColorSpace.Rgb.TransferParameters parameters;
               // Parametric transfer coefficients are copied one to one. Without them, the model's
               // own OETF and EOTF functions are used instead.
               if (transfer != null) {
                  double coefA = transfer.coefA;
                  double coefB = transfer.coefB;
                  double coefC = transfer.coefC;
                  double coefD = transfer.coefD;
                  double coefE = transfer.coefE;
                  double coefF = transfer.coefF;
                  double gamma = transfer.gamma;
                  parameters = new ColorSpace.Rgb.TransferParameters(coefA, coefB, coefC, coefD, coefE, coefF, gamma);
               } else {
                  parameters = null;
               }

               float[] transform = rgbModel.transform;
               if (parameters != null) {
                  float[] primaries = rgbModel.primaries;
                  ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                  // A NaN first transform entry, or a transform equal to the one derived from the
                  // primaries and white point, keeps the primaries-based space. Otherwise the
                  // space is rebuilt from the explicit transform.
                  space = Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform) ? rgb
                        : new ColorSpace.Rgb(name, transform, parameters);
               } else {
                  float[] primaries = rgbModel.primaries;
                  TransferFunction oetf = rgbModel.oetf;
                  TransferFunctionOperator oetfOperator = new TransferFunctionOperator(0, oetf);
                  TransferFunction eotf = rgbModel.eotf;
                  TransferFunctionOperator eotfOperator = new TransferFunctionOperator(1, eotf);
                  float min = rgbModel.min;
                  float max = rgbModel.max;
                  // The non-parametric space gets adapters around the model's functions and is
                  // limited to the model's min..max component range.
                  space = new ColorSpace.Rgb(name, primaries, whitePoint, oetfOperator, eotfOperator, min, max);
               }
            } else {
               // A model that is not RGB-based and is unknown to the platform helpers falls back
               // to sRGB.
               space = ColorSpace.get(ColorSpace.Named.SRGB);
            }
         }
      }

      // No DisplayMetrics are passed, and hasAlpha is true, so the bitmap is created with an alpha
      // channel.
      return Bitmap.createBitmap(null, width, height, config, true, space);
   }

   /**
    * Returns null below API 26, so callers must handle a missing value.
    */
   public static final PlatformAutofillValue createToggleValueWrapper(boolean value) {
      if (Build.VERSION.SDK_INT >= 26) {
         return new PlatformAutofillValue(AutofillValue.forToggle(value));
      }
      return null;
   }

   // Applies the system font weight adjustment to the "wght" axis, adding the axis when missing
   public static Typeface createTypefaceWithAxes(File file, Context context, VariationSettings variationSettings) {
      // A null context produces no typeface at all.
      if (context == null) {
         return null;
      }
      Typeface.Builder builder = new Typeface.Builder(file);
      Closeables.ensureContext(context);
      // Example: an adjustment of 300 with settings [wdth 100] has no wght axis, so two axes
      // result: wdth 100 and wght 700. With [wght 800], the weight becomes 1100, which is clamped
      // to 1000.
      int weightAdjustment = FontWeightCompat.getFontWeightAdjustment(context);
      List settings = variationSettings.settings;
      int i = 0;
      FontVariationAxis[] axes;
      if (weightAdjustment != 0) {
         int size = settings.size();
         int index = 0;
         int axisCount;
         while (true) {
            // This scan only decides whether a wght entry exists. Without one, an extra slot is
            // reserved at index settings.size().
            if (index >= size) {
               axisCount = settings.size() + 1;
               break;
            }
            if (Equality.areEqual(((VariationSetting) settings.get(index)).getAxisName(), "wght")) {
               axisCount = settings.size();
               break;
            }
            index++;
         }
         axes = new FontVariationAxis[axisCount];
         for (; i < axisCount; i++) {
            FontVariationAxis axis;
            // Index settings.size() exists only in the extra slot, so this builds the appended
            // axis from the default weight 400 plus the adjustment.
            if (i == settings.size()) {
               float weight = RangeUtils.coerceIn(weightAdjustment + 400.0F, 1.0F, 1000.0F);
               axis = new FontVariationAxis("wght", weight);
            } else if (Equality.areEqual(((VariationSetting) settings.get(i)).getAxisName(), "wght")) {
               float weight = RangeUtils.coerceIn(((VariationSetting) settings.get(i)).getValue() + weightAdjustment, 1.0F, 1000.0F);
               axis = new FontVariationAxis("wght", weight);
            } else {
               String axisName = ((VariationSetting) settings.get(i)).getAxisName();
               float value = ((VariationSetting) settings.get(i)).getValue();
               axis = new FontVariationAxis(axisName, value);
            }
            axes[i] = axis;
         }
      } else {
         // With no adjustment, the settings are copied unchanged and no wght axis is added.
         int size = settings.size();
         axes = new FontVariationAxis[size];
         for (; i < size; i++) {
            String axisName = ((VariationSetting) settings.get(i)).getAxisName();
            float value = ((VariationSetting) settings.get(i)).getValue();
            axes[i] = new FontVariationAxis(axisName, value);
         }
      }
      return builder.setFontVariationSettings(axes).build();
   }

   /**
    * The text goes through truncateForDisplay before it is wrapped. Returns null below API 26.
    */
   public static final PlatformAutofillValue createTextValueWrapper(CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         return new PlatformAutofillValue(AutofillValue.forText(MediaUiUtils2.truncateForDisplay(text)));
      }
      return null;
   }

   // True when the default display reports HDR10 support
   public static boolean supportsHdr10(Context context) {
      // Returns false when there is no DisplayManager or no display 0, when the display is not
      // HDR, when it reports no capabilities, or when HDR10 is missing from its type list.
      DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
      Display display;
      if (displayManager != null) {
         display = displayManager.getDisplay(0);
      } else {
         display = null;
      }

      if (display != null && display.isHdr()) {
         Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
         if (hdrCapabilities == null) {
            return false;
         }
         int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
         for (int type : supportedHdrTypes) {
            if (type == Display.HdrCapabilities.HDR_TYPE_HDR10) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Example of the fallback: a 100 x 50 RGB_565 bitmap is 5000 pixels at 2 bytes each, or 10000
    * bytes. RGBA_F16 counts 8 bytes, and ARGB_8888 and unknown configs count 4. The estimate
    * leaves out row padding.
    */
   public static final int bitmapByteSize(Bitmap bitmap) {
      if (!bitmap.isRecycled()) {
         try {
            return bitmap.getAllocationByteCount();
         } catch (Exception e) {
            // Estimate from dimensions and bytes per pixel of the config
            int width = bitmap.getWidth();
            int pixels = bitmap.getHeight() * width;
            Bitmap.Config config = bitmap.getConfig();
            return pixels * (config == Bitmap.Config.ALPHA_8 ? 1
                  : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                  : Build.VERSION.SDK_INT >= 26 && config == BitmapConfigs.rgbaF16() ? 8 : 4);
         }
      }
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Bitmap.Config config = bitmap.getConfig();
      // A recycled bitmap has no size to report, so its dimensions and config go into the
      // exception message.
      String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + width + " x " + height + "] + " + config;
      throw new IllegalStateException(message.toString());
   }

   /**
    * synchronized on the class, so the cache is checked and filled by one thread at a time.
    */
   public static synchronized AudioManager getAudioManager(Context context) {
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
         audioManager = null;
      }

      AudioManager cached = audioManager;
      if (cached != null) {
         return cached;
      }
      // A thread with a looper other than the main one posts the lookup to the main executor and
      // blocks, ignoring interrupts, until the condition opens. It then reads the field back. The
      // main thread and threads without a looper fetch the service directly.
      Looper looper = Looper.myLooper();
      if (looper != null && looper != Looper.getMainLooper()) {
         // Obtain the service on the other executor and wait for it
         ConditionVariable2 condition = new ConditionVariable2();
         CoroutineRunner.mainExecutor().execute(new IndexedRunnable(2, applicationContext, condition));
         condition.blockUninterruptible();
         AudioManager created = audioManager;
         created.getClass();
         return created;
      }
      AudioManager systemService = (AudioManager) applicationContext.getSystemService("audio");
      audioManager = systemService;
      // getClass() throws when the system returns no audio service, so callers never receive null.
      systemService.getClass();
      return systemService;
   }

   public static AutofillId getViewAutofillId(View view) {
      return view.getAutofillId();
   }

   public static AutofillValue toAutofillText(String text) {
      return AutofillValue.forText(MediaUiUtils2.truncateForDisplay(text));
   }

   public static AutofillValue toAutofillToggle(boolean value) {
      return AutofillValue.forToggle(value);
   }

   /**
    * Both the horizontal pair and the vertical pair return the scaled factor from
    * ViewConfiguration.
    */
   public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledHorizontalScrollFactor();
   }

   public static float getHorizontalScrollFactorScaled(ViewConfiguration configuration) {
      return configuration.getScaledHorizontalScrollFactor();
   }

   public static float getVerticalScrollFactor(ViewConfiguration configuration) {
      return configuration.getScaledVerticalScrollFactor();
   }

   public static float getVerticalScrollFactorScaled(ViewConfiguration configuration) {
      return configuration.getScaledVerticalScrollFactor();
   }

   /**
    * Always false below API 26, where BitmapConfigs.hardware() is never consulted.
    */
   public static final boolean isHardwareConfig(Bitmap.Config config) {
      return Build.VERSION.SDK_INT >= 26 && config == BitmapConfigs.hardware();
   }

   /**
    * Overwrites an existing target. An IOException gives false, while unchecked exceptions from
    * Files.move are not caught.
    */
   public static boolean moveFileReplacing(File source, File target) {
      try {
         Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * Passes the view as both the child and the target. Does nothing while the view has no parent.
    */
   public static void notifyParentDescendantInvalidated(ComposeHostView view) {
      ViewParent parent = view.getParent();
      if (parent != null) {
         parent.onDescendantInvalidated(view, view);
      }
   }

   // Opens the first available "install unknown apps" settings screen
   public static final boolean openUnknownSourcesSettings(Context context) {
      // The package-specific screen is tried first and the generic one second.
      // ActivityNotFoundException moves on to the next intent, and the first one that starts ends
      // the loop. Other exceptions propagate to the caller, so installUpdate catches them.
      List intents = ListUtils2.listOf(new Intent[]{new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
            Uri.parse("package:" + context.getPackageName())),
            new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")});
      boolean empty = intents.isEmpty();
      boolean opened = false;
      if (empty) {
         return false;
      }
      for (Intent intent : (List<Intent>) intents) {
         try {
            context.startActivity(intent);
            opened = true;
         } catch (ActivityNotFoundException e) {
            continue;
         }
         break;
      }
      return opened;
   }

   public static final void applyAutofillValues(AndroidAutofillHost host, SparseArray values) {
      AutofillTree tree = host.autofillTree;
      // Does nothing when the tree has no children. Otherwise each entry is handled by its
      // sparse-array key.
      if (!tree.children.isEmpty()) {
         int size = values.size();
         for (int i = 0; i < size; i++) {
            int keyAt = values.keyAt(i);
            AutofillValue value = AutofillCasts.toAutofillValue(values.get(keyAt));
            if (value.isText()) {
               value.getTextValue().toString();
               if (tree.children.get(keyAt) != null) {
                  IllegalStates.throwUnsupported();
                  return;
               }
            } else {
               if (value.isDate()) {
                  throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
               }
               if (value.isList()) {
                  throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
               }
               if (value.isToggle()) {
                  throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
               }
            }
         }
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, and the cast is unchecked after
      // erasure, so a checked throwable leaves the method without being declared or wrapped.
      throw (T) thrown;
   }
}
