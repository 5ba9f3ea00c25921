package unnamed;

import androidx.collection.MutableIntList;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.text.Layout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.renvorio.capyplayer.tv.R;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;

/**
 * Subclasses supply the SQL text, the parameter binding and the findNext/findPrevious boundary
 * search; insert and the four IntMapper methods are built on those, while every static member
 * works without an instance.
 */
public abstract class MixedUtils implements IntMapper {
    public static Boolean cachedFlag;

    /**
     * Returns null when no system provider answers the emoji font intent or when its package
     * cannot be looked up. Otherwise the config wraps a loader for a FontRequest that names the
     * provider's authority, its package, the fixed query and the provider's signing certificates.
     * The signature lookup is chosen by SDK level before any query, so both SDK paths share the
     * lookup call below.
     */
    public static EmojiFontConfig createDefaultEmojiConfig(Context context) {
        SignatureLookup signatureLookup = Build.VERSION.SDK_INT >= 28 ? new SignatureLookupApi28(8) : new SignatureLookup(8);
        PackageManager packageManager = context.getPackageManager();
        Checks.checkNotNull("Package manager required to locate emoji font provider", packageManager);
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        // queryIntentContentProviders with flags 0 returns every matching provider, and the first
        // system provider in that list wins, so list order decides between several candidates.
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        EmojiFontConfig noConfig;
        ProviderInfo info;
        // Pick the first provider that belongs to a system application.
        while (true) {
            boolean hasNext = iterator.hasNext();
            noConfig = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            // Entries without providerInfo are skipped rather than treated as a match.
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM; a provider whose applicationInfo is null
            // never matches, and reaching the end of the list leaves info null, which leads to the
            // null result.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontRequest request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                // Throws NameNotFoundException if the package manager does not know packageName;
                // the catch below turns that into a null request.
                Signature[] signatures = signatureLookup.getSignatures(packageManager, packageName);
                ArrayList certificates = new ArrayList<>();
                int length = signatures.length;
                // index starts at 0 from its declaration; each signature's encoded bytes become
                // one certificate entry.
                for (; index < length; index++) {
                    certificates.add(signatures[index].toByteArray());
                }
                // All certificates go into a single set, so the request carries one set holding
                // every signature of the provider package.
                List certificateSets = Collections.singletonList(certificates);
                request = new FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                // Log.wtf reports the failure without throwing, and the method then returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new EmojiFontConfig(new EmojiFontLoader(context, request)) : noConfig;
    }

    /**
     * Creates an empty file by opening a sink and closing it at once; an existing path is left
     * untouched. A failure to open propagates. A RuntimeException from close propagates too, while
     * a checked exception from close is swallowed.
     */
    public static void createFileIfMissing(FileStore fileStore, FilePath path) {
        if (!fileStore.exists(path)) {
            Closeable closeable = fileStore.openSink(path, false);
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // failures while closing the new file are ignored
            }
            return;
        }
    }

    /**
     * Builds a controller for the given context and registers three navigators on the core's
     * registry: first the graph navigator, then screen and dialog navigators. requireNonNull
     * rejects a null context before anything is built.
     */
    public static final NavigationController createNavigationController(Context context) {
        NavigationController controller = new NavigationController(Objects.requireNonNull(context));
        NavigationCore graph = controller.controller;
        NavigationCore.Navigators navigators = graph.lifecycleRegistry;
        // The graph navigator is registered first and is given the very registry it joins.
        navigators.register(new GraphNavigator(navigators));
        NavigationCore.Navigators registry = graph.lifecycleRegistry;
        registry.register(new ScreenNavigator());
        registry.register(new DialogNavigator());
        return controller;
    }

    /**
     * Reads hour-of-day (field 11) and minute (field 12) from a calendar in the default time zone
     * and pads both to two digits, so 9:05 in the evening becomes "21:05". Locale.ROOT keeps the
     * digits ASCII whatever the device locale is.
     */
    public static final String formatCurrentTime() {
        Object[] args = new Object[2];
        Calendar instance = Calendar.getInstance();
        Locale locale = Locale.ROOT;
        args[0] = instance.get(11);
        args[1] = instance.get(12);
        return String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
    }

    /**
     * Deletes every descendant of directory but not directory itself, and a missing directory
     * counts as already empty. Each child is attempted even after a failure; the first IOException
     * is rethrown once the loop ends, and sneakyThrow lets it escape without a throws clause.
     */
    public static final void deleteRecursively(FileStore fileStore, FilePath directory) {
        try {
            List children;
            try {
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileStore.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstError = null;
            for (FilePath child : (List<FilePath>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A directory child is emptied depth-first, so delete is only called on it
                    // after its own children.
                    if (fileStore.metadata(child).isDirectory) {
                        deleteRecursively(fileStore, child);
                    }
                    fileStore.delete(child);
                } catch (IOException error) {
                    // Later errors are dropped; only the first one is kept for the rethrow.
                    if (firstError == null) {
                        firstError = error;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks from view up through its parents, counting depth from 0, and returns the depth of the
     * farthest ancestor whose tag equals the nearest tag found. An ancestor with a different tag
     * stops the walk, and Integer.MAX_VALUE means no view on the path has the tag. Example: tags A
     * at depth 1, A at depth 3 and B at depth 4 return 3.
     */
    public static final int findTaggedDepth(View view, int tagKey) {
        int depth = 0;
        int result = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return result;
                }
                // result keeps moving outward, so it ends at the outermost matching view seen
                // before a mismatch or the top.
                result = depth;
            }
            depth++;
            // ViewTrees.parentOf decides the next step; a parent that is not a View ends the walk.
            ViewParent parent = ViewTrees.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return result;
    }

    /**
     * Finds the id of the external subtitle track loaded from fileName in a JSON array of track
     * objects. A null or blank json, an empty fileName, unparsable JSON or no matching track all
     * give null, and a null fileName throws at the getClass call.
     */
    public static Integer findExternalSubtitleId(String tracksJson, String fileName) {
        fileName.getClass();
        int length = fileName.length();
        Integer none = null;
        if (length != 0 && tracksJson != null) {
            String trimmed = StringExt.trim(tracksJson).toString();
            if (trimmed != null) {
                // Whitespace-only input trims to an empty string and is treated like null.
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    Object parsed;
                    // A parse error is captured as a Result.Failure instead of being thrown, and
                    // the cast below maps that to a null array.
                    try {
                        parsed = new JSONArray(trimmed);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    JSONArray array = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
                    if (array != null) {
                        int count = array.length();
                        for (int index = 0; index < count; index++) {
                            JSONObject track = array.optJSONObject(index);
                            // A track matches only when its type is "sub", external is true and
                            // external-filename equals fileName exactly; missing keys read as ""
                            // or false, so they never match.
                            if (track != null && CoreUtils.areEqual(track.optString("type"), "sub")
                                    && track.optBoolean("external", false)
                                    && CoreUtils.areEqual(track.optString("external-filename"), fileName)) {
                                int trackId = track.optInt("id", 0);
                                Integer boxedId = trackId;
                                // The first matching track decides the result: an id of 0, a
                                // missing id or a negative id returns null without looking at
                                // later tracks.
                                return trackId > 0 ? boxedId : none;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Chooses the view at which a Compose hierarchy should be rooted, and a detached view is
     * returned as is. Otherwise the walk up stops at whichever comes first: an ancestor already
     * holding a ComposeViewContext, or the depth findTaggedDepth reports for the lifecycle owner
     * tag or the saved-state owner tag, whichever is smaller.
     */
    public static final View findComposeRootView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // Taking the minimum picks the shallower of the two owner depths; when both are
        // Integer.MAX_VALUE, no owner limits the walk.
        int ownerDepth = Math.min(findTaggedDepth(view, R.id.view_tree_lifecycle_owner),
                findTaggedDepth(view, R.id.view_tree_saved_state_registry_owner));
        View last = view;
        int depth = 0;
        View lastButOne = last;
        View next;
        for (; view != null; view = next) {
            if (depth == ownerDepth) {
                // At the owner depth, the owner view is returned only if its parent is a
                // ViewGroup; otherwise the view one level below it is used.
                if (!(view.getParent() instanceof ViewGroup)) {
                    return last;
                }
                return view;
            }
            // An ancestor that already has a live ComposeViewContext is reused as the root.
            if (getComposeViewContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = ViewTrees.parentOf(view);
            next = parent instanceof View ? (View) parent : null;
            lastButOne = last;
            last = view;
        }
        // Running off the top returns the child of the topmost view, or the starting view itself
        // when it had no View parent.
        return lastButOne;
    }

    /**
     * The context is stored under its tag as a WeakReference. The result is null when no tag is
     * set, when the tag has another type, or when the referent has been collected.
     */
    public static final ComposeViewContext getComposeViewContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (ComposeViewContext) reference.get();
        }
        return null;
    }

    /**
     * Derives one container MIME type for a list of QueuedMedia. Any video item returns
     * "video/mp4" at once. Otherwise any audio item gives "audio/mp4". Otherwise the last HEIC or
     * AVIF image decides between "image/heif" and "image/avif". Everything else, an empty list
     * included, gives "application/mp4". Example: [audio, HEIC image] returns "audio/mp4".
     */
    public static String getBestSupportedMimeType(ArrayList items) {
        int size = items.size();
        int hasAudio = 0;
        String imageType = null;
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            String mimeType = ((QueuedMedia) item).source.format.mimeType;
            if (MimeTypes.isVideo(mimeType)) {
                return "video/mp4";
            }
            if (MimeTypes.isAudio(mimeType)) {
                hasAudio = 1;
                continue;
            }
            if (MimeTypes.isImage(mimeType)) {
                // HEIC input maps to the HEIF type, and image types other than HEIC and AVIF leave
                // imageType as it was.
                if (Objects.equals(mimeType, "image/heic")) {
                    imageType = "image/heif";
                    continue;
                }
                if (Objects.equals(mimeType, "image/avif")) {
                    imageType = "image/avif";
                }
            }
        }
        if (hasAudio != 0) {
            return "audio/mp4";
        }
        if (imageType != null) {
            return imageType;
        }
        return "application/mp4";
    }

    public static final int getAdjustedLineIndex(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    lineForOffset--;
                    return lineForOffset;
                }
            } else if (!upstream) {
                lineForOffset++;
                return lineForOffset;
            }
        }
        return lineForOffset;
    }

    /**
     * Returns the 53-bit significand of a finite double as a long. The low 52 stored bits are
     * kept. For a normal value the implicit leading 1 (bit 52, 0x10000000000000) is added; for
     * zero or a subnormal, whose exponent reports -1023, the bits are shifted left once instead.
     * Example: 1.0 gives 0x10000000000000 and 1.5 gives 0x18000000000000.
     */
    public static long getSignificandBits(double value) {
        // NaN and infinities fail here through checkArgument, because isNormalValue rejects them.
        StateHelpers.checkArgument("not a normal value", isNormalValue(value));
        int exponent = Math.getExponent(value);
        long bits = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
        if (exponent == -1023) {
            return bits << 1;
        }
        return bits | 0x10000000000000L;
    }

    /**
     * Math.getExponent returns 1024 only for NaN and infinities, so this is true for every finite
     * value, zero and subnormals included.
     */
    public static boolean isNormalValue(double value) {
        return Math.getExponent(value) <= 1023;
    }

    /**
     * On a tie, where compareTo returns 0, first is returned.
     */
    public static Comparable maxOf(OrderedValue first, Comparable second) {
        if (first.compareTo(second) >= 0) {
            return first;
        }
        return second;
    }

    // Decodes a packed title description: cells, chapters, audio and subtitle streams, palette and extra values.
    public static DvdTitleInfo parseTitleInfo(int titleId, long[] data) {
        int cell = 0;
        // Slots 0 to 11 form a fixed header and the cells start at slot 12. pos then walks the
        // variable-length sections in order: four slots per cell, one per chapter, six per audio
        // stream, two per subtitle, sixteen palette entries and extraCount extras. The array must
        // be at least that long, or an ArrayIndexOutOfBoundsException is thrown.
        int titleNumber = (int) data[0];
        long durationTicks = data[1];
        int cellCount = (int) data[2];
        int chapterCount = (int) data[3];
        int audioCount = (int) data[4];
        int subtitleCount = (int) data[5];
        int flagValue = (int) data[6];
        long reservedA = data[7];
        int angleCount = (int) data[8];
        int extraCount = (int) data[9];
        long sizeBytes = data[10];
        long reservedB = data[11];
        ArrayList cells = new ArrayList<>(cellCount);
        int pos = 12;
        long offset = 0L;
        while (cell < cellCount) {
            long start = data[pos];
            long end = data[pos + 1];
            int fourth = pos + 3;
            long cellValue = data[pos + 2];
            pos += 4;
            long cellExtra = data[fourth];
            // Cells are laid end to end: each one covers end - start + 1 units of 2048 bytes and
            // begins where the previous one stopped. Example: cells 100..109 and then 200..204 get
            // byte ranges 0..20480 and 20480..30720.
            long nextOffset = (end - start + 1L) * 2048L + offset;
            cells.add(new DvdCell(start, end, cellValue, offset, nextOffset));
            cell++;
            offset = nextOffset;
        }
        ArrayList chapters = new ArrayList<>(chapterCount);
        int chapter = 0;
        while (chapter < chapterCount) {
            // Chapter times use the same *100/9 scaling as the duration, so a value of 90000
            // becomes 1000000.
            chapters.add(Long.valueOf(data[pos] * 100L / 9L));
            chapter++;
            pos++;
        }
        ArrayList audioStreams = new ArrayList<>(audioCount);
        for (int audio = 0; audio < audioCount; audio++) {
            int streamId = (int) data[pos];
            int format = (int) data[pos + 1];
            int fourth = pos + 3;
            int langCode = (int) data[pos + 2];
            String language;
            audioLanguage: {
                // A non-zero code yields its two low bytes as characters, high byte first, and
                // they are lowercased. The language is kept only if both characters are letters,
                // so 0x454E becomes "en", while 0 or a code containing a digit becomes null.
                if (langCode != 0) {
                    char[] chars = {(char) (langCode >> 8 & 0xff), (char) (langCode & 0xff)};
                    language = new String(chars).toLowerCase(Locale.ROOT);
                    language.getClass();
                    if (language.length() == 2) {
                        int charIndex = 0;
                        while (true) {
                            if (charIndex >= language.length()) {
                                // Leaving the labeled block here skips the null assignment below
                                // and keeps the decoded language.
                                break audioLanguage;
                            }
                            if (!Character.isLetter(language.charAt(charIndex))) {
                                break;
                            }
                            charIndex++;
                        }
                    }
                }
                language = null;
            }
            int fifth = pos + 4;
            long audioExtraA = data[fourth];
            int sixth = pos + 5;
            long audioExtraB = data[fifth];
            // Each audio entry spans six slots, so pos advances by six; the label is built from
            // the stream id, the language and the format.
            pos += 6;
            long audioExtraC = data[sixth];
            audioStreams.add(new IndexedLabel(language, streamId, format));
        }
        ArrayList subtitles = new ArrayList<>(subtitleCount);
        for (int subtitle = 0; subtitle < subtitleCount; subtitle++) {
            int next = pos + 1;
            int streamId = (int) data[pos];
            pos += 2;
            int langCode = (int) data[next];
            String language;
            subtitleLanguage: {
                // Subtitle languages use the same two-letter decoding as audio, and each subtitle
                // entry spans two slots.
                if (langCode == 0) {
                    language = null;
                } else {
                    char[] chars = {(char) (langCode >> 8 & 0xff), (char) (langCode & 0xff)};
                    language = new String(chars).toLowerCase(Locale.ROOT);
                    language.getClass();
                    if (language.length() == 2) {
                        int charIndex = 0;
                        while (true) {
                            if (charIndex >= language.length()) {
                                break subtitleLanguage;
                            }
                            if (!Character.isLetter(language.charAt(charIndex))) {
                                break;
                            }
                            charIndex++;
                        }
                    }
                    language = null;
                }
            }
            subtitles.add(new IndexedLabel2(language, streamId));
        }
        // Exactly sixteen palette slots follow the subtitles, whatever the header holds.
        int[] palette = new int[16];
        int colorIndex = 0;
        while (colorIndex < 16) {
            palette[colorIndex] = (int) data[pos];
            colorIndex++;
            pos++;
        }
        long[] extras = new long[extraCount];
        int extraIndex = 0;
        while (extraIndex < extraCount) {
            extras[extraIndex] = data[pos];
            extraIndex++;
            pos++;
        }
        // Ticks are multiplied before dividing, so precision is kept: 9 ticks give exactly 100 and
        // 90000 give 1000000.
        long durationUs = durationTicks * 100L / 9L;
        boolean flag;
        // Only a header value of exactly 1 sets the flag; any other number, 2 included, reads as
        // false.
        if (flagValue == 1) {
            flag = true;
        } else {
            flag = false;
        }
        return new DvdTitleInfo(titleId, titleNumber, durationUs, cells, chapters, audioStreams, subtitles, flag,
                angleCount, extras, sizeBytes, palette);
    }

    // Adds a packed integer offset to a packed float offset.
    public static final long addIntOffset(long offset, long intOffset) {
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits, and each int
        // component is added as a float. Example: (1.5, 2.0) plus (3, -1) gives (4.5, 1.0).
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        // Masking y to 32 bits stops its sign extension from overwriting x in the high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Rounds both packed float components with Math.round and repacks them as ints, x in the high
     * half and y in the low half. Halves round up, so 2.5 becomes 3 and -2.5 becomes -2; y is
     * masked so a negative value leaves x intact.
     */
    public static final long roundToIntOffset(long offset) {
        int roundedX = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        return Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL | (long) roundedX << 32;
    }

    /**
     * Hands the event to handler shifted by minus the packed x and y, with its action set to
     * ACTION_CANCEL (3) for the call when cancel is true. Afterwards the location is moved back by
     * the same amounts and the saved action is restored, so later receivers see the event
     * unchanged. A null MotionEvent goes to Errors.fail instead.
     */
    public static final void dispatchWithOffset(PointerInput input, long offset, Callback handler, boolean cancel) {
        MotionEvent event = input.motionEvent();
        if (event != null) {
            int action = event.getAction();
            if (cancel) {
                event.setAction(3);
            }
            int xBits = (int) (offset >> 32);
            float dx = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            event.offsetLocation(dx, -Float.intBitsToFloat(yBits));
            handler.invoke(event);
            event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            event.setAction(action);
            return;
        }
        Errors.fail("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Uses the trimmed title when it has any characters and the trimmed lang otherwise. Both
     * default to "", so the result is never null but may be empty.
     */
    public static String getTitle(JSONObject track) {
        String title = track.optString("title", "");
        title.getClass();
        String trimmedTitle = StringExt.trim(title).toString();
        if (trimmedTitle.length() > 0) {
            return trimmedTitle;
        }
        String lang = track.optString("lang", "");
        lang.getClass();
        return StringExt.trim(lang).toString();
    }

    /**
     * Returns a modifier whose graphics layer reads an animatable that starts at 0.25 when
     * focused() is true and at 0 otherwise. The animatable is created once. AnimateToTarget (kind
     * 0) runs as a launched effect that is rebuilt whenever the focus state, the reduce-motion
     * value or the animatable changes.
     */
    public static final UiModifier animatedAlphaOnFocus(UiModifier modifier, Producer focused, UiComposer composer, int changed) {
        modifier.getClass();
        focused.getClass();
        Boolean reduceMotion = (Boolean) composer.consume(LocalReduceMotion.key);
        boolean reduceMotionValue = reduceMotion;
        // rememberUpdated keeps the latest focused lambda in one state object, which the effect
        // reads.
        MutableValue focusedState = StateUtils.rememberUpdated(focused, composer);
        Object animatableSlot = composer.nextSlot();
        EmptySlot empty = SlotMarkers.empty;
        if (animatableSlot == empty) {
            androidx.compose.runtime.snapshots.Snapshot snapshot = SnapshotUtils.current();
            kotlin.jvm.functions.Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            // The initial focus is read with the snapshot made non-observable, so this read does
            // not subscribe the composition. restoreNonObservable runs in finally, so the snapshot
            // is restored even if focused() throws.
            androidx.compose.runtime.snapshots.Snapshot previous = SnapshotUtils.makeCurrentNonObservable(snapshot);
            boolean initiallyFocused;
            try {
                initiallyFocused = (Boolean) focused.invoke();
            } finally {
                SnapshotUtils.restoreNonObservable(snapshot, previous, readObserver);
            }
            animatableSlot = UiHelpers.animatable(initiallyFocused ? 0.25F : 0.0F);
            composer.updateValue(animatableSlot);
        }
        FloatAnimatable animatable = (FloatAnimatable) animatableSlot;
        // The non-short-circuit | runs every changed call, and each one consumes its own slot in
        // the composer; skipping one would shift the slots that follow.
        boolean effectChanged = composer.changed(focusedState) | composer.changedBoolean(reduceMotionValue)
                | composer.changedInstance(animatable);
        Object effectSlot = composer.nextSlot();
        if (effectChanged || effectSlot == empty) {
            effectSlot = new AnimateToTarget(focusedState, reduceMotionValue, animatable, null, 0);
            composer.updateValue(effectSlot);
        }
        Effects.launchedEffect((kotlin.jvm.functions.Function2) effectSlot, composer, reduceMotion);
        boolean animatableChanged = composer.changedInstance(animatable);
        Object layerSlot = composer.nextSlot();
        if (animatableChanged || layerSlot == empty) {
            layerSlot = new AnimatedLayerBlock(animatable, 0);
            composer.updateValue(layerSlot);
        }
        return UiLayers.graphicsLayer(modifier, (Callback) layerSlot);
    }

    /**
     * Starts an animatable at 1.1 when focused and 1.0 otherwise, and builds a draw block around
     * it with a pivot x of 1 in right-to-left layouts and 0 otherwise. Besides the AnimateToTarget
     * effect (kind 1), it chains a layout lambda, a plain graphics layer and that draw block.
     * Above SDK 28 it adds one more graphics layer that reads the animatable.
     */
    public static final UiModifier animatedScaleOnFocus(UiModifier modifier, Producer focused, UiComposer composer) {
        modifier.getClass();
        focused.getClass();
        Boolean reduceMotion = (Boolean) composer.consume(LocalReduceMotion.key);
        boolean reduceMotionValue = reduceMotion;
        Object direction = composer.consume(CompositionLocals.layoutDirection);
        LayoutDir rtl = LayoutDir.Rtl;
        float defaultScale = 1.0F;
        float pivotX;
        if (direction == rtl) {
            pivotX = 1.0F;
        } else {
            pivotX = 0.0F;
        }
        MutableValue focusedState = StateUtils.rememberUpdated(focused, composer);
        Object animatableSlot = composer.nextSlot();
        EmptySlot empty = SlotMarkers.empty;
        if (animatableSlot == empty) {
            androidx.compose.runtime.snapshots.Snapshot snapshot = SnapshotUtils.current();
            kotlin.jvm.functions.Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            androidx.compose.runtime.snapshots.Snapshot previous = SnapshotUtils.makeCurrentNonObservable(snapshot);
            boolean initiallyFocused;
            try {
                initiallyFocused = (Boolean) focused.invoke();
            } finally {
                SnapshotUtils.restoreNonObservable(snapshot, previous, readObserver);
            }
            animatableSlot = UiHelpers.animatable(initiallyFocused ? 1.1F : defaultScale);
            composer.updateValue(animatableSlot);
        }
        FloatAnimatable animatable = (FloatAnimatable) animatableSlot;
        boolean effectChanged = composer.changed(focusedState) | composer.changedBoolean(reduceMotionValue)
                | composer.changedInstance(animatable);
        Object effectSlot = composer.nextSlot();
        if (effectChanged || effectSlot == empty) {
            effectSlot = new AnimateToTarget(focusedState, reduceMotionValue, animatable, null, 1);
            composer.updateValue(effectSlot);
        }
        Effects.launchedEffect((kotlin.jvm.functions.Function2) effectSlot, composer, reduceMotion);
        // The layout and layer lambdas take no keys, so each is created once and kept for as long
        // as its slot lives.
        Object layoutSlot = composer.nextSlot();
        if (layoutSlot == empty) {
            layoutSlot = new LayoutLambda(5);
            composer.updateValue(layoutSlot);
        }
        UiModifier laidOut = CoreUtils.layoutWith(modifier, (BiCallback) layoutSlot);
        Object layerSlot = composer.nextSlot();
        if (layerSlot == empty) {
            layerSlot = new LayerLambda(25);
            composer.updateValue(layerSlot);
        }
        UiModifier layered = UiLayers.graphicsLayer(laidOut, (Callback) layerSlot);
        boolean drawChanged = composer.changedInstance(animatable) | composer.changedFloat(pivotX);
        Object drawSlot = composer.nextSlot();
        if (drawChanged || drawSlot == empty) {
            drawSlot = new ScaleDrawBlock(animatable, pivotX, 2);
            composer.updateValue(drawSlot);
        }
        UiModifier drawn = CommonExtensions.drawWithContent(layered, (Callback) drawSlot);
        int sdk = Build.VERSION.SDK_INT;
        UiModifier extra = BaseModifier.instance;
        // The two branches use different replace-group keys, so their slots never overlap when the
        // SDK check takes the other path; the empty group keeps the slot table consistent.
        if (sdk > 28) {
            composer.startReplaceGroup(1844851151);
            boolean animatableChanged = composer.changedInstance(animatable);
            Object scaleLayerSlot = composer.nextSlot();
            if (animatableChanged || scaleLayerSlot == empty) {
                scaleLayerSlot = new AnimatedLayerBlock(animatable, 1);
                composer.updateValue(scaleLayerSlot);
            }
            extra = UiLayers.graphicsLayer(extra, (Callback) scaleLayerSlot);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1844855846);
            composer.endGroup(false);
        }
        return drawn.then(extra);
    }

    /**
     * Provides theme around content and skips the body when its inputs are unchanged. Each
     * parameter gets a field in dirty, 4 when changed and 2 when unchanged, unless the caller's
     * changed already filled it. (dirty & 0x13) != 18 is false only when bit 0 is clear and both
     * fields read unchanged (2 + 16). The restart scope captures the same arguments so this
     * function can be rerun on its own.
     */
    public static final void ThemedContent(ThemeSpec theme, ComposableLambdaImpl content, UiComposer composer, int changed) {
        composer.startRestartGroup(2080741862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeProviders.ProvideContent(theme, content, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemedContentRestart(theme, content, changed, 1);
        }
    }

    // Packs a float into the high 32 bits and two flags into the low bits.
    public static final long packFloatWithFlags(float value, boolean first, boolean second) {
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    /**
     * Creates a JSON instance from the default format after configure has adjusted a builder. Only
     * ignoreUnknownKeys and isLenient are read back from the builder; pretty printing, indent,
     * discriminator, special values and naming policy keep the default values. The indent captured
     * from the defaults must equal four spaces, otherwise Errors.fail is called, and null is
     * returned if that call returns.
     */
    public static JsonInstance buildJson(Callback configure) {
        JsonFormat defaults = JsonFormat.DEFAULT;
        defaults.getClass();
        JsonBuilder builder = new JsonBuilder();
        JsonSettings settings = defaults.settings;
        builder.ignoreUnknownKeys = settings.ignoreUnknownKeys;
        boolean prettyPrint = settings.prettyPrint;
        builder.isLenient = settings.isLenient;
        String indent = settings.prettyPrintIndent;
        String discriminator = settings.classDiscriminator;
        NamingPolicy namingPolicy = settings.namingPolicy;
        boolean allowSpecialValues = settings.allowSpecialValues;
        SerializerRegistry serializers = defaults.serializers;
        configure.invoke(builder);
        if (CoreUtils.areEqual(indent, "    ")) {
            JsonSettings configured = new JsonSettings(builder.ignoreUnknownKeys, builder.isLenient, prettyPrint, indent,
                    discriminator, allowSpecialValues, namingPolicy);
            return new JsonInstance(configured, Objects.requireNonNull(serializers));
        }
        Errors.fail("Indent should not be specified when default printing mode is used");
        return null;
    }

    /**
     * Shows one sort field as a selectable chip. dirty gives each parameter a field, as
     * changed/unchanged: field 4/2, state 32/16, onSelect 256/128, modifier 2048/1024. (dirty &
     * 0x493) != 1170 skips the body only when all four read unchanged and bit 0 is clear. The chip
     * is selected when field is the state's sortBy.
     */
    public static final void SortOptionItem(SortBy field, SortSettings state, Callback onSelect, UiModifier modifier,
            UiComposer composer, int changed) {
        field.getClass();
        state.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-513621546);
        int dirty = changed | (composer.changedInt(field.ordinal()) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        boolean trueValue = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean selected;
            if (field == state.sortBy) {
                selected = true;
            } else {
                selected = false;
            }
            String hint = null;
            String directionLabel;
            // RANDOM has no direction, so no label or hint is made for it even when it is
            // selected.
            if (selected && field != SortBy.RANDOM) {
                composer.startReplaceGroup(1669222553);
                String chinese;
                String english;
                if (state.sortOrder == SortOrder.ASCENDING) {
                    composer.startReplaceGroup(330942379);
                    LocaleInfo locale = LocaleState.current;
                    chinese = "\u5347\u5e8f";
                    english = "Ascending";
                } else {
                    composer.startReplaceGroup(330943244);
                    LocaleInfo locale = LocaleState.current;
                    chinese = "\u964d\u5e8f";
                    english = "Descending";
                }
                // stringResource picks between the Chinese and English texts given; each
                // sort-order branch opens its own replace group, so the two texts never share a
                // slot.
                directionLabel = LocalizedStrings.stringResource(chinese, english, composer);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1669339143);
                composer.endGroup(false);
                directionLabel = null;
            }
            int fieldBits = dirty & 0xe;
            String label = PagedListUi.sortLabel(field, composer);
            // fieldBits == 4 means the field itself changed. Together with onSelect's changed
            // value (256) or a new state instance, it rebuilds the click action so the action
            // never holds stale arguments.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.changedInstance(state) | (fieldBits != 4 ? false : trueValue);
            Object clickSlot = composer.nextSlot();
            EmptySlot empty = SlotMarkers.empty;
            if (clickChanged || clickSlot == empty) {
                clickSlot = new SortClickAction(onSelect, state, field, 5);
                composer.updateValue(clickSlot);
            }
            Producer onClick = (Producer) clickSlot;
            boolean labelChanged = composer.changed(directionLabel);
            Object semanticsSlot = composer.nextSlot();
            if (labelChanged || semanticsSlot == empty) {
                semanticsSlot = new SortSemantics(directionLabel, 26);
                composer.updateValue(semanticsSlot);
            }
            UiModifier itemModifier = Semantics.semantics(modifier, false, (Callback) semanticsSlot);
            // Both hint branches open a group with a different key. The extra stringResource call
            // occupies slots only when a direction label exists, and hint stays null otherwise.
            if (directionLabel == null) {
                composer.startReplaceGroup(1669611912);
            } else {
                composer.startReplaceGroup(1669611913);
                LocaleInfo hintLocale = LocaleState.current;
                hint = directionLabel + " \u00b7 " + LocalizedStrings.stringResource("\u518d\u6309\u786e\u5b9a\u5207\u6362\u65b9\u5411",
                        "Confirm again to reverse order", composer);
            }
            composer.endGroup(false);
            UiComponents.SelectableChip(label, selected, onClick, itemModifier, hint, false, false, null, composer, 0, 224);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SortOptionRestart(field, state, onSelect, modifier, changed, 9);
        }
    }

    /**
     * Top-level screen with home and favorites tabs, a navigation bar and a back-to-exit hint. It
     * gets its view models from the nav entry and collects the library, selection, source and
     * settings flows. It keeps tab, focus, scroll and back-press state in remembered slots, starts
     * effects keyed on that state, and emits a full-size box holding the tab content and the bar.
     * Every argument except entry is null-checked up front.
     */
    public static final void MainScreen(NavEntry entry, AppContainer app, Producer onExitApp, Producer onProfileClick,
            Producer onSettingsClick, SuspendBlock onOpenItem, Callback onOpenCategory, Callback onOpenSource,
            SuspendBlock onPlayItem, UiComposer composer, int changed) {
        app.getClass();
        SettingsModule settingsModule = app.settingsModule;
        LibraryModule libraryModule = app.libraryModule;
        onExitApp.getClass();
        onProfileClick.getClass();
        onSettingsClick.getClass();
        onOpenItem.getClass();
        onOpenCategory.getClass();
        onOpenSource.getClass();
        onPlayItem.getClass();
        composer.startRestartGroup(-2013862600);
        // There are nine parameter fields spaced three bits apart, from 4/2 for entry up to
        // 67108864/33554432 for onPlayItem. 0x2492493 masks bit 0 and every field's two low flags,
        // and 38347922 is the sum of all nine unchanged values (2 + 16 + ... + 33554432), so the
        // body is skipped only when nothing changed and bit 0 is clear.
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(app) ? 32 : 16)
                | (composer.changedInstance(onExitApp) ? 256 : 128) | (composer.changedInstance(onProfileClick) ? 2048 : 1024)
                | (composer.changedInstance(onSettingsClick) ? 16384 : 8192)
                | (composer.changedInstance(onOpenItem) ? 131072 : 65536)
                | (composer.changedInstance(onOpenCategory) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenSource) ? 8388608 : 4194304)
                | (composer.changedInstance(onPlayItem) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            MutableValue screenActive = StateUtils.rememberUpdated(composer.consume(AppLocals.screenActive), composer);
            Callback openDetails = (Callback) composer.consume(HomeLocals.openDetails);
            Context context = (Context) composer.consume(AndroidLocals.context);
            ViewModelFactory homeFactory = app.viewModelFactory;
            ExtrasBundle homeExtras = entry.creationExtras();
            // Each view model uses a distinct key with the same entry, factory and extras, so the
            // entry's store holds one instance per key across recompositions.
            HomeViewModel homeViewModel = (HomeViewModel) ViewModels.viewModel(ClassRefs.kotlinClass(HomeViewModel.class),
                    entry, "main-home", homeFactory, homeExtras, composer);
            ViewModelFactory searchFactory = app.viewModelFactory;
            ExtrasBundle searchExtras = entry.creationExtras();
            ContentViewModel searchViewModel = (ContentViewModel) ViewModels.viewModel(
                    ClassRefs.kotlinClass(ContentViewModel.class), entry, "main-search", searchFactory, searchExtras, composer);
            ViewModelFactory assistantFactory = app.viewModelFactory;
            ExtrasBundle assistantExtras = entry.creationExtras();
            ViewModelWrapper searchAssistantViewModel = (ViewModelWrapper) ViewModels.viewModel(
                    ClassRefs.kotlinClass(ViewModelWrapper.class), entry, "main-search-assistant",
                    assistantFactory, assistantExtras, composer);
            Object searchFocusSlot = composer.nextSlot();
            EmptySlot empty = SlotMarkers.empty;
            if (searchFocusSlot == empty) {
                searchFocusSlot = StateUtils.mutableOf(null);
                composer.updateValue(searchFocusSlot);
            }
            MutableValue searchFocusRequest = (MutableValue) searchFocusSlot;
            ViewModelFactory favoritesFactory = app.viewModelFactory;
            ExtrasBundle favoritesExtras = entry.creationExtras();
            FavoritesViewModel favoritesViewModel = (FavoritesViewModel) ViewModels.viewModel(
                    ClassRefs.kotlinClass(FavoritesViewModel.class), entry, "main-favorites", favoritesFactory,
                    favoritesExtras, composer);
            ViewModelFactory aggregateFactory = app.viewModelFactory;
            ExtrasBundle aggregateExtras = entry.creationExtras();
            AggregateFavoritesViewModel aggregateFavoritesViewModel = (AggregateFavoritesViewModel) ViewModels.viewModel(
                    ClassRefs.kotlinClass(AggregateFavoritesViewModel.class), entry, "main-aggregate-favorites",
                    aggregateFactory, aggregateExtras, composer);
            // The per-kind loop calls viewModel once for each entry of FavoriteKinds.ALL; the
            // replace group fences off that variable number of slots from the fixed slots after
            // it.
            composer.startReplaceGroup(1708332320);
            Iterable kinds = FavoriteKinds.ALL;
            int capacity = CollectionUtils.sizeOrDefault(kinds, 10);
            ArrayList listViewModels = new ArrayList<>(capacity);
            Iterator kindIterator = kinds.iterator();
            while (kindIterator.hasNext()) {
                // Keys are "main-favorites-list:" followed by the kind's string form, which gives
                // one view model per kind.
                String key = "main-favorites-list:" + (ContentKind) kindIterator.next();
                ViewModelFactory listFactory = app.viewModelFactory;
                ExtrasBundle listExtras = entry.creationExtras();
                listViewModels.add((FavoritesListViewModel) ViewModels.viewModel(
                        ClassRefs.kotlinClass(FavoritesListViewModel.class), entry, key, listFactory, listExtras, composer));
            }
            composer.endGroup(false);
            boolean listChanged = composer.changed(listViewModels);
            Object listMapSlot = composer.nextSlot();
            if (listChanged || listMapSlot == empty) {
                // zip pairs FavoriteKinds.ALL with the list in the same order, so each kind maps
                // to the view model created for it.
                listMapSlot = MapUtils.toMap(IterableUtils.zip(FavoriteKinds.ALL, listViewModels));
                composer.updateValue(listMapSlot);
            }
            Map listViewModelsByKind = (Map) listMapSlot;
            ReadableValue recentItems = FlowStates.collectState(libraryModule.recentItems, composer, 0);
            ReadableValue profiles = FlowStates.collectState(libraryModule.profiles, composer, 0);
            ReadableValue selection = FlowStates.collectAsState((ValueFlow) app.selectionModule.selection,
                    NoSelection.INSTANCE, composer, 48);
            // A profile selection yields its profile id; any other selection leaves the id null.
            Selection currentSelection = (Selection) selection.getValue();
            ProfileSelection profileSelection;
            if (currentSelection instanceof ProfileSelection) {
                profileSelection = (ProfileSelection) currentSelection;
            } else {
                profileSelection = null;
            }
            String selectedProfileId;
            if (profileSelection != null) {
                selectedProfileId = profileSelection.profileId;
            } else {
                selectedProfileId = null;
            }
            Iterator profileIterator = ((List) profiles.getValue()).iterator();
            Object candidate;
            String candidateId;
            // Finds the first profile with the selected id. When the id is null the loop condition
            // stays true, so the loop runs to the end and no profile is chosen.
            do {
                if (!profileIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = profileIterator.next();
                candidateId = ((Profile) candidate).id;
            } while (selectedProfileId == null ? true : !CoreUtils.areEqual(candidateId, selectedProfileId));
            Profile selectedProfile = (Profile) candidate;
            ReadableValue sourceEntries = FlowStates.collectState(app.extensionModule.registry.entries, composer, 0);
            int appBits = dirty & 0x70;
            // The app argument counts as changed when its dirty field is 32 or the composer
            // reports a change; either case rebuilds the settings flow below.
            int appChanged = appBits != 32 & !composer.changed(app) ? 0 : 1;
            Object layoutFlowSlot = composer.nextSlot();
            if (appChanged != 0 || layoutFlowSlot == empty) {
                SettingsStore store = (SettingsStore) settingsModule.store;
                layoutFlowSlot = Flows.asFlow(new SettingsFlowSource(store, 24));
                composer.updateValue(layoutFlowSlot);
            }
            // The store's current value seeds collectAsState, so the first frame shows the stored
            // layout config before the flow emits.
            ReadableValue layoutConfig = FlowStates.collectAsState((kotlinx.coroutines.flow.Flow) layoutFlowSlot,
                    ((SettingsSnapshot) ((SettingsStore) settingsModule.store).state.getValue()).layoutConfig, composer, 0);
            boolean entriesChanged = composer.changed((List) sourceEntries.getValue());
            Object enabledSourcesSlot = composer.nextSlot();
            if (entriesChanged || enabledSourcesSlot == empty) {
                Iterable entries = (List) sourceEntries.getValue();
                ArrayList filtered = new ArrayList<>();
                enabledSourcesSlot = filtered;
                for (Object element : entries) {
                    Object current;
                    Object kept = current = element;
                    Component sourceEntry = (Component) current;
                    // Only sources that are not hidden and whose status is ENABLED are offered,
                    // and the filtered list is recomputed only when the collected entries change.
                    if ((!sourceEntry.isHidden && sourceEntry.status == ComponentStatus.ENABLED ? 1 : 0) != 0) {
                        filtered.add(kept);
                    }
                }
                composer.updateValue(enabledSourcesSlot);
            }
            List enabledSources = (List) enabledSourcesSlot;
            Selection selectionValue = (Selection) selection.getValue();
            SourceSelection sourceSelection;
            if (selectionValue instanceof SourceSelection) {
                sourceSelection = (SourceSelection) selectionValue;
            } else {
                sourceSelection = null;
            }
            Component selectedSource;
            // The selected source must appear among the enabled sources. A hidden or disabled
            // selection resolves to null, and so does a selection that is not a source selection.
            if (sourceSelection != null) {
                Iterator sourceIterator = enabledSources.iterator();
                while (true) {
                    Object sourceCandidate;
                    if (sourceIterator.hasNext()) {
                        sourceCandidate = sourceIterator.next();
                        if (!((Component) sourceCandidate).id.equals(sourceSelection.sourceId)) {
                            continue;
                        }
                    } else {
                        sourceCandidate = null;
                    }
                    selectedSource = (Component) sourceCandidate;
                    break;
                }
            } else {
                selectedSource = null;
            }
            boolean layoutChanged = composer.changed((LayoutConfig) layoutConfig.getValue());
            Object sourceActionSlot = composer.nextSlot();
            if (layoutChanged || sourceActionSlot == empty) {
                sourceActionSlot = new AppAction(2, app);
                composer.updateValue(sourceActionSlot);
            }
            Callback onSourceSelect = (Callback) sourceActionSlot;
            Object tabOrderSlot = composer.nextSlot();
            if (tabOrderSlot == empty) {
                // The bar lists only HOME and FAVORITES, in that order, and the list is created
                // once.
                tabOrderSlot = ListUtils.listOf(new MainTab[]{MainTab.HOME, MainTab.FAVORITES});
                composer.updateValue(tabOrderSlot);
            }
            List tabOrder = (List) tabOrderSlot;
            Object[] selectedKeys = new Object[0];
            Object selectedTabSlot = composer.nextSlot();
            if (selectedTabSlot == empty) {
                selectedTabSlot = new TabStateFactory(10);
                composer.updateValue(selectedTabSlot);
            }
            // The selected tab, the displayed tab and the content-focused flag are saveable with
            // no keys; their TabStateFactory instances (kinds 10, 11, 12) supply the initial
            // values.
            MutableValue selectedTab = (MutableValue) StateHelpers.rememberSaveable(selectedKeys, (Producer) selectedTabSlot,
                    composer, 48);
            Object[] displayedKeys = new Object[0];
            Object displayedTabSlot = composer.nextSlot();
            if (displayedTabSlot == empty) {
                displayedTabSlot = new TabStateFactory(11);
                composer.updateValue(displayedTabSlot);
            }
            MutableValue displayedTab = (MutableValue) StateHelpers.rememberSaveable(displayedKeys,
                    (Producer) displayedTabSlot, composer, 48);
            Object[] focusedKeys = new Object[0];
            Object contentFocusedSlot = composer.nextSlot();
            if (contentFocusedSlot == empty) {
                contentFocusedSlot = new TabStateFactory(12);
                composer.updateValue(contentFocusedSlot);
            }
            MutableValue contentFocused = (MutableValue) StateHelpers.rememberSaveable(focusedKeys,
                    (Producer) contentFocusedSlot, composer, 48);
            Object atRootSlot = composer.nextSlot();
            if (atRootSlot == empty) {
                atRootSlot = StateUtils.mutableOf(Boolean.FALSE);
                composer.updateValue(atRootSlot);
            }
            MutableValue atRoot = (MutableValue) atRootSlot;
            boolean dpadNavigation = NavigationHelpers.isDpadNavigation(composer);
            Producer resetFocus = NavigationHelpers.rememberFocusReset(composer);
            boolean reduceMotion = (Boolean) composer.consume(LocalReduceMotion.key);
            Object navEnabledSlot = composer.nextSlot();
            if (navEnabledSlot == empty) {
                navEnabledSlot = StateUtils.mutableOf(Boolean.TRUE);
                composer.updateValue(navEnabledSlot);
            }
            MutableValue navEnabled = (MutableValue) navEnabledSlot;
            Object homeFocusSlot = composer.nextSlot();
            if (homeFocusSlot == empty) {
                homeFocusSlot = StateUtils.mutableOf(null);
                composer.updateValue(homeFocusSlot);
            }
            MutableValue homeFocusTarget = (MutableValue) homeFocusSlot;
            // Both scroll offsets start at 0 and are written through the OffsetSetter lambdas
            // below; the same MutableFloat objects go to NavigationBar.
            Object primaryScrollSlot = composer.nextSlot();
            if (primaryScrollSlot == empty) {
                primaryScrollSlot = new MutableFloat(0.0F);
                composer.updateValue(primaryScrollSlot);
            }
            MutableFloat primaryScroll = (MutableFloat) primaryScrollSlot;
            Object secondaryScrollSlot = composer.nextSlot();
            if (secondaryScrollSlot == empty) {
                secondaryScrollSlot = new MutableFloat(0.0F);
                composer.updateValue(secondaryScrollSlot);
            }
            MutableFloat secondaryScroll = (MutableFloat) secondaryScrollSlot;
            Object searchFocusTargetSlot = composer.nextSlot();
            if (searchFocusTargetSlot == empty) {
                searchFocusTargetSlot = StateUtils.mutableOf(null);
                composer.updateValue(searchFocusTargetSlot);
            }
            MutableValue searchFocusTarget = (MutableValue) searchFocusTargetSlot;
            Object favoritesFocusSlot = composer.nextSlot();
            if (favoritesFocusSlot == empty) {
                favoritesFocusSlot = StateUtils.mutableOf(null);
                composer.updateValue(favoritesFocusSlot);
            }
            MutableValue favoritesFocusTarget = (MutableValue) favoritesFocusSlot;
            Object focusTargetsSlot = composer.nextSlot();
            EnumEntryList tabEntries = MainTab.entries;
            // One FocusTarget is created per MainTab entry, once; the capacity comes from
            // mapCapacity but never drops below 16.
            if (focusTargetsSlot == empty) {
                int requested = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(tabEntries, 10));
                int initialCapacity = requested < 16 ? 16 : requested;
                LinkedHashMap targets = new LinkedHashMap<>(initialCapacity);
                focusTargetsSlot = targets;
                IndexIterator tabIterator = new IndexIterator(0, tabEntries);
                while (tabIterator.hasNext()) {
                    Object next;
                    Object tabKey = next = tabIterator.next();
                    MainTab tab = (MainTab) next;
                    targets.put(tabKey, new FocusTarget());
                }
                composer.updateValue(focusTargetsSlot);
            }
            Map focusTargets = (Map) focusTargetsSlot;
            Object focusEpochSlot = composer.nextSlot();
            // focusEpoch is a counter, and bumping it changes the keys of the focus effect further
            // down.
            MutableInt focusEpoch = (MutableInt) (focusEpochSlot == empty ? IntStates.mutableIntOf(0, composer) : focusEpochSlot);
            MutableValue latestOnPlay = StateUtils.rememberUpdated(onPlayItem, composer);
            Object requestFocusSlot = composer.nextSlot();
            // These lambdas have no keys because they capture only remembered state objects, which
            // stay the same for the life of their slots, so building them once is enough.
            if (requestFocusSlot == empty) {
                requestFocusSlot = new TabLambda(17, focusEpoch, contentFocused);
                composer.updateValue(requestFocusSlot);
            }
            Producer requestFocus = (Producer) requestFocusSlot;
            Object setNavEnabledSlot = composer.nextSlot();
            if (setNavEnabledSlot == empty) {
                setNavEnabledSlot = new StateSetter(navEnabled, 15);
                composer.updateValue(setNavEnabledSlot);
            }
            Callback setNavEnabled = (Callback) setNavEnabledSlot;
            Object setHomeFocusSlot = composer.nextSlot();
            if (setHomeFocusSlot == empty) {
                setHomeFocusSlot = new StateSetter(homeFocusTarget, 16);
                composer.updateValue(setHomeFocusSlot);
            }
            Callback setHomeFocusTarget = (Callback) setHomeFocusSlot;
            // Rebuilt when app or context changes; appBits == 32 covers an app change that the
            // caller already reported.
            boolean contextChanged = (appBits == 32 | composer.changed(app)) | composer.changed(context);
            Object contextActionSlot = composer.nextSlot();
            if (contextChanged || contextActionSlot == empty) {
                contextActionSlot = new AppContextAction(app, context, 1);
                composer.updateValue(contextActionSlot);
            }
            Callback contextAction = (Callback) contextActionSlot;
            Object invokePlaySlot = composer.nextSlot();
            if (invokePlaySlot == empty) {
                invokePlaySlot = new StateSetter(latestOnPlay, 17);
                composer.updateValue(invokePlaySlot);
            }
            Callback invokePlay = (Callback) invokePlaySlot;
            Object setSecondaryScrollSlot = composer.nextSlot();
            if (setSecondaryScrollSlot == empty) {
                setSecondaryScrollSlot = new OffsetSetter(secondaryScroll, 0);
                composer.updateValue(setSecondaryScrollSlot);
            }
            Callback setSecondaryScroll = (Callback) setSecondaryScrollSlot;
            Object setSearchFocusSlot = composer.nextSlot();
            if (setSearchFocusSlot == empty) {
                setSearchFocusSlot = new StateSetter(searchFocusTarget, 18);
                composer.updateValue(setSearchFocusSlot);
            }
            Callback setSearchFocusTarget = (Callback) setSearchFocusSlot;
            Object setPrimaryScrollSlot = composer.nextSlot();
            if (setPrimaryScrollSlot == empty) {
                setPrimaryScrollSlot = new OffsetSetter(primaryScroll, 1);
                composer.updateValue(setPrimaryScrollSlot);
            }
            Callback setPrimaryScroll = (Callback) setPrimaryScrollSlot;
            Object setFavoritesFocusSlot = composer.nextSlot();
            if (setFavoritesFocusSlot == empty) {
                setFavoritesFocusSlot = new StateSetter(favoritesFocusTarget, 20);
                composer.updateValue(setFavoritesFocusSlot);
            }
            Callback setFavoritesFocusTarget = (Callback) setFavoritesFocusSlot;
            boolean animateNav;
            // Tab transitions animate only when reduce motion is off and the SDK is above 28.
            if (!reduceMotion && Build.VERSION.SDK_INT > 28) {
                animateNav = true;
            } else {
                animateNav = false;
            }
            boolean animateChanged = composer.changedBoolean(animateNav);
            Object keptTabsSlot = composer.nextSlot();
            // keptTabs starts with just the displayed tab and is recreated whenever animateNav
            // flips, which drops any tabs it held before.
            if (animateChanged || keptTabsSlot == empty) {
                MainTab[] initialTabs = {(MainTab) displayedTab.getValue()};
                int setCapacity = MapUtils.mapCapacity(1);
                LinkedHashSet kept = new LinkedHashSet<>(setCapacity);
                keptTabsSlot = kept;
                kept.add(initialTabs[0]);
                composer.updateValue(keptTabsSlot);
            }
            Set keptTabs = (Set) keptTabsSlot;
            boolean tabEffectChanged = composer.changed(selectedTab) | composer.changedInstance(tabOrder)
                    | composer.changed(contentFocused);
            Object tabEffectSlot = composer.nextSlot();
            if (tabEffectChanged || tabEffectSlot == empty) {
                tabEffectSlot = new TabEffect(tabOrder, selectedTab, atRoot, focusEpoch, contentFocused, null, 2);
                composer.updateValue(tabEffectSlot);
            }
            // The tab effect is keyed only on tabOrder, which is remembered once.
            Effects.launchedEffect((SuspendBlock) tabEffectSlot, composer, tabOrder);
            MainTab currentSelected = (MainTab) selectedTab.getValue();
            boolean syncChanged = composer.changed(selectedTab) | composer.changed(displayedTab);
            Object syncSlot = composer.nextSlot();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new TabSyncEffect(selectedTab, displayedTab, null, 0);
                composer.updateValue(syncSlot);
            }
            // Keyed on the selected tab, so the sync effect runs again each time the selection
            // changes.
            Effects.launchedEffect((SuspendBlock) syncSlot, composer, currentSelected);
            MainTab currentDisplayed = (MainTab) displayedTab.getValue();
            boolean displayedChanged = composer.changed(displayedTab);
            Object displayedEffectSlot = composer.nextSlot();
            if (displayedChanged || displayedEffectSlot == empty) {
                displayedEffectSlot = new StateEffect(displayedTab, null, 1);
                composer.updateValue(displayedEffectSlot);
            }
            Effects.launchedEffect((SuspendBlock) displayedEffectSlot, composer, currentDisplayed);
            MainTab refreshTab = (MainTab) displayedTab.getValue();
            Boolean isActive = (Boolean) screenActive.getValue();
            isActive.getClass();
            boolean refreshChanged = composer.changed(screenActive) | composer.changed(displayedTab)
                    | composer.changedInstance(homeViewModel);
            Object refreshSlot = composer.nextSlot();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new RefreshEffect(homeViewModel, screenActive, displayedTab, null, 21);
                composer.updateValue(refreshSlot);
            }
            // Keyed on the displayed tab and on screen activity, so refresh runs again whenever
            // either of them changes.
            Effects.launchedEffect2(refreshTab, isActive, (SuspendBlock) refreshSlot, composer);
            boolean resetChanged = composer.changed(selectedTab) | composer.changed(displayedTab)
                    | composer.changed(contentFocused);
            Object resetSlot = composer.nextSlot();
            if (resetChanged || resetSlot == empty) {
                resetSlot = new ResetEffect(selectedTab, displayedTab, focusEpoch, contentFocused, null, 16);
                composer.updateValue(resetSlot);
            }
            // Keyed on the Unit instance, which never changes, so the reset effect starts once
            // when this composition enters.
            Effects.launchedEffect((SuspendBlock) resetSlot, composer, UnitValue.INSTANCE);
            boolean windowFocused = ((WindowStateImpl) (WindowState) composer.consume(CompositionLocals.windowInfo))
                    .isWindowFocused();
            Object trackerSlot = composer.nextSlot();
            if (trackerSlot == empty) {
                trackerSlot = new FocusTracker();
                composer.updateValue(trackerSlot);
            }
            FocusTracker focusTracker = (FocusTracker) trackerSlot;
            // The focus effect restarts when the epoch, screen activity, window focus or d-pad
            // mode changes; the keys are read before the effect is launched, so each restart sees
            // the current values.
            Object[] focusKeys = new Object[4];
            focusKeys[0] = focusEpoch.get();
            (focusKeys[1] = (Boolean) screenActive.getValue()).getClass();
            focusKeys[2] = windowFocused;
            focusKeys[3] = dpadNavigation;
            boolean focusChanged = composer.changed(screenActive) | composer.changedBoolean(windowFocused)
                    | composer.changedBoolean(dpadNavigation) | composer.changedInstance(focusTracker)
                    | composer.changed(contentFocused) | composer.changedInstance(focusTargets) | composer.changed(selectedTab);
            Object focusEffectSlot = composer.nextSlot();
            if (focusChanged || focusEffectSlot == empty) {
                focusEffectSlot = new FocusEffect(focusEpoch, windowFocused, dpadNavigation, focusTracker, screenActive,
                        contentFocused, focusTargets, selectedTab, homeViewModel.focusRestorer, null);
                composer.updateValue(focusEffectSlot);
            }
            Effects.launchedEffectKeys(focusKeys, (SuspendBlock) focusEffectSlot, composer);
            MutableValue pendingSearch = FlowStates.collectState(app.searchModule.pendingQuery, composer, 0);
            SearchRequest request = (SearchRequest) pendingSearch.getValue();
            // A pending search is recognised by its timestamp, and the key is null when nothing is
            // pending, so the effect restarts once per new request.
            Long requestTime = request != null ? Long.valueOf(request.timestamp) : null;
            boolean searchChanged = composer.changed(pendingSearch) | composer.changedInstance(searchViewModel)
                    | (appBits == 32 | composer.changedInstance(app)) | composer.changed(selectedTab)
                    | composer.changed(displayedTab) | composer.changed(contentFocused);
            Object searchEffectSlot = composer.nextSlot();
            if (searchChanged || searchEffectSlot == empty) {
                SearchEffect searchEffect = new SearchEffect(pendingSearch, searchViewModel, app, searchFocusRequest,
                        selectedTab, displayedTab, focusEpoch, contentFocused, null);
                composer.updateValue(searchEffect);
                searchEffectSlot = searchEffect;
            }
            Effects.launchedEffect((SuspendBlock) searchEffectSlot, composer, requestTime);
            Object lastBackSlot = composer.nextSlot();
            if (lastBackSlot == empty) {
                lastBackSlot = StateUtils.mutableOf(null);
                composer.updateValue(lastBackSlot);
            }
            MutableValue lastBackPress = (MutableValue) lastBackSlot;
            // Any change in screen activity, d-pad mode, the at-root flag or the selected tab
            // restarts the exit reset effect over lastBackPress.
            Object[] exitKeys = new Object[4];
            (exitKeys[0] = (Boolean) screenActive.getValue()).getClass();
            exitKeys[1] = dpadNavigation;
            exitKeys[2] = readBoolean(atRoot);
            exitKeys[3] = (MainTab) selectedTab.getValue();
            Object exitResetSlot = composer.nextSlot();
            if (exitResetSlot == empty) {
                exitResetSlot = new StateEffect(lastBackPress, null, 2);
                composer.updateValue(exitResetSlot);
            }
            Effects.launchedEffectKeys(exitKeys, (SuspendBlock) exitResetSlot, composer);
            // lastBackPress holds the Long recorded for the last Back press, or null. The timer
            // effect is keyed on that value, so each new press restarts it.
            Long lastBackTime = (Long) lastBackPress.getValue();
            Object exitTimerSlot = composer.nextSlot();
            if (exitTimerSlot == empty) {
                exitTimerSlot = new ExitTimerEffect(lastBackPress, null, 23);
                composer.updateValue(exitTimerSlot);
            }
            Effects.launchedEffect((SuspendBlock) exitTimerSlot, composer, lastBackTime);
            // Back is intercepted only while the screen is active and d-pad navigation is in use.
            boolean backEnabled = (Boolean) screenActive.getValue() && dpadNavigation;
            // (dirty & 0x380) == 256 is onExitApp's changed value.
            boolean backChanged = composer.changed(contentFocused) | (dirty & 0x380) == 256;
            Object backSlot = composer.nextSlot();
            if (backChanged || backSlot == empty) {
                BackPressHandler backHandler = new BackPressHandler(onExitApp, atRoot, lastBackPress, focusEpoch,
                        contentFocused, 11);
                composer.updateValue(backHandler);
                backSlot = backHandler;
            }
            BackHandlers.handleBack(backEnabled, (Producer) backSlot, composer, 0, 0);
            SaveableStates holder = StateHolders.rememberHolder(composer);
            boolean holderChanged = composer.changed(holder);
            Object tabContentsSlot = composer.nextSlot();
            // Each tab's content becomes movable content wrapped in a composable lambda, so the
            // tab's composition moves with it rather than being recreated; the map is rebuilt only
            // when the saveable state holder changes.
            if (holderChanged || tabContentsSlot == empty) {
                int requested = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(tabEntries, 10));
                int mapSize = requested < 16 ? 16 : requested;
                LinkedHashMap contents = new LinkedHashMap<>(mapSize);
                tabContentsSlot = contents;
                IndexIterator tabIterator = new IndexIterator(0, tabEntries);
                while (tabIterator.hasNext()) {
                    Object next;
                    Object tabKey = next = tabIterator.next();
                    MainTab tab = (MainTab) next;
                    TabContentLambda tabContent = new TabContentLambda(10, holder, tab);
                    ComposableLambdaImpl inner = new ComposableLambdaImpl(1573308758, true, tabContent);
                    androidx.compose.runtime.MovableContent wrapper = new androidx.compose.runtime.MovableContent(inner);
                    ContentAdapter adapter = new ContentAdapter(12, wrapper);
                    contents.put(tabKey, new ComposableLambdaImpl(1032736913, true, adapter));
                }
                composer.updateValue(tabContentsSlot);
            }
            Map tabContents = (Map) tabContentsSlot;
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.density);
            DimenSet dimens = Dimens.defaults;
            float slideDistance = density.toPx(Dimens.tabSlideDistance);
            Object slideSlot = composer.nextSlot();
            if (slideSlot == empty) {
                MainTab initialTab = (MainTab) displayedTab.getValue();
                initialTab.getClass();
                SlideDirection direction = new SlideDirection();
                slideSlot = direction;
                direction.tab = initialTab;
                direction.sign = 1.0F;
                composer.updateValue(slideSlot);
            }
            SlideDirection slideDirection = (SlideDirection) slideSlot;
            // slideDirection is a remembered mutable object that is updated during composition.
            // When the displayed tab changes, the sign becomes +1 if the new tab's ordinal is
            // larger and -1 otherwise, so ordinal 0 to 1 gives +1 and 1 to 0 gives -1.
            if (slideDirection.tab != (MainTab) displayedTab.getValue()) {
                slideDirection.sign = ((MainTab) displayedTab.getValue()).ordinal() > slideDirection.tab.ordinal() ? 1.0F : -1.0F;
                MainTab newTab = (MainTab) displayedTab.getValue();
                newTab.getClass();
                slideDirection.tab = newTab;
            }
            BaseModifier base = BaseModifier.instance;
            UiModifier fill = Sizing.fillMaxSize(base, 1.0F);
            Object keyHandlerSlot = composer.nextSlot();
            if (keyHandlerSlot == empty) {
                keyHandlerSlot = new KeyHandler(lastBackPress, 5);
                composer.updateValue(keyHandlerSlot);
            }
            UiModifier withKeys = UiComponents.onPreviewKeyEvent(fill, (Callback) keyHandlerSlot);
            LayoutPolicy policy = BoxLayouts.boxPolicy(UiNodes.topStart, false);
            // The layout node is emitted by hand. startNode is followed by createNode or useNode,
            // depending on whether the composer is inserting. Policy, locals, key hash and
            // modifier are then set before the children, and endGroup(true) at the end closes the
            // node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, withKeys);
            LayoutNodes.constructor.getClass();
            composer.startNode();
            ReadableValue lastBackPressState = lastBackPress;
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            StateUtils.setNodeProperty(UiNodes.setPolicy, composer, policy);
            StateUtils.setNodeProperty(UiNodes.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            StateUtils.setNodeProperty(UiNodes.setKeyHash, composer, boxedKeyHash);
            StateUtils.syncKeyHash(composer);
            StateUtils.setNodeProperty(UiNodes.setModifier, composer, materialized);
            // The navigation is marked hidden exactly when the content does not have focus.
            LocalValue navHidden = AppLocals.navHidden.provides(!(Boolean) contentFocused.getValue());
            MainTabsContent content = new MainTabsContent(animateNav, screenActive, contentFocused, keptTabs, displayedTab,
                    slideDistance, slideDirection, selectedTab, tabContents, homeViewModel, app, requestFocus,
                    setNavEnabled, setHomeFocusTarget, onOpenItem, contextAction, invokePlay, searchViewModel,
                    setSecondaryScroll, setSearchFocusTarget, searchAssistantViewModel, favoritesViewModel,
                    listViewModelsByKind, onPlayItem, setPrimaryScroll, setFavoritesFocusTarget,
                    aggregateFavoritesViewModel, onOpenCategory, onOpenSource, atRoot, searchFocusRequest);
            ReadableValue activeState = screenActive;
            LocalProviders.provide(navHidden, Lambdas.rememberLambda(-1225197442, content, composer), composer, 56);
            MainTab selectedValue = (MainTab) selectedTab.getValue();
            MainTab displayedValue = (MainTab) displayedTab.getValue();
            boolean focusedValue = (Boolean) contentFocused.getValue();
            boolean activeValue = (Boolean) activeState.getValue();
            boolean selectChanged = composer.changed(displayedTab) | composer.changedBoolean(animateNav)
                    | composer.changedInstance(keptTabs) | composer.changed(selectedTab);
            Object selectSlot = composer.nextSlot();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new TabSelectAction(animateNav, keptTabs, displayedTab, selectedTab);
                composer.updateValue(selectSlot);
            }
            Callback onTabSelected = (Callback) selectSlot;
            List recentList = (List) recentItems.getValue();
            boolean openChanged = composer.changed(openDetails) | composer.changedInstance(homeViewModel);
            Object openSlot = composer.nextSlot();
            if (openChanged || openSlot == empty) {
                openSlot = new OpenItemAction(16, openDetails, homeViewModel);
                composer.updateValue(openSlot);
            }
            Callback onRecentClick = (Callback) openSlot;
            boolean homeChanged = composer.changedInstance(homeViewModel);
            Object homeActionSlot = composer.nextSlot();
            if (homeChanged || homeActionSlot == empty) {
                homeActionSlot = new HomeAction(homeViewModel, 1);
                composer.updateValue(homeActionSlot);
            }
            Callback onHomeAction = (Callback) homeActionSlot;
            boolean focusedChanged = composer.changed(contentFocused);
            Object exitActionSlot = composer.nextSlot();
            if (focusedChanged || exitActionSlot == empty) {
                exitActionSlot = new ExitAction(atRoot, contentFocused, 5);
                composer.updateValue(exitActionSlot);
            }
            Callback onExitAction = (Callback) exitActionSlot;
            boolean reselectChanged = composer.changed(displayedTab);
            Object reselectSlot = composer.nextSlot();
            if (reselectChanged || reselectSlot == empty) {
                reselectSlot = new TabReselectAction(displayedTab, homeFocusTarget, favoritesFocusTarget, searchFocusTarget, 1);
                composer.updateValue(reselectSlot);
            }
            // Argument bits are moved from this function's fields to NavigationBar's. dirty << 6 &
            // 0x70000 moves onProfileClick from field 3 (0x1c00) to field 5 of changed1. dirty >>
            // 12 & 0xe moves onSettingsClick from field 4 (0xe000) to field 0 of changed2.
            NavigationBar(tabOrder, selectedValue, displayedValue, focusedValue, activeValue, resetFocus, navEnabled,
                    primaryScroll, secondaryScroll, onTabSelected, focusTargets, recentList, selectedProfile,
                    selectedProfileId, onRecentClick, onProfileClick, enabledSources, selectedSource, onSourceSelect,
                    onHomeAction, onSettingsClick, onExitAction, (Producer) reselectSlot, composer, 114819072,
                    dirty << 6 & 0x70000, dirty >> 12 & 0xe);
            // The exit hint shows only after a first Back press, and only while the screen is
            // active, d-pad navigation is in use and the at-root flag is set.
            boolean showExitHint = (Long) lastBackPressState.getValue() != null && (Boolean) activeState.getValue()
                    && dpadNavigation && (Boolean) atRoot.getValue();
            String hint = LocalizedStrings.stringResource("\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u952e\u9000\u51fa\u5e94\u7528",
                    "Press Back again to exit app", composer);
            ua bottomCenter = UiNodes.bottomCenter;
            Banners.HintBanner(showExitHint, hint, BoxScopeImpl.INSTANCE.align(base, bottomCenter), false, composer, 0, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart block captures every argument and the caller's original changed bits so this
        // function can be rerun on its own.
        if (scope != null) {
            scope.updateBlock = new MainScreenRestart(entry, app, onExitApp, onProfileClick, onSettingsClick, onOpenItem,
                    onOpenCategory, onOpenSource, onPlayItem, changed);
        }
    }

    /**
     * Sets the flag before bumping the counter, so anything keyed on the counter already sees the
     * flag true; repeated calls keep raising the counter even though the flag stays true.
     */
    public static final void setActiveAndIncrement(MutableInt counter, MutableValue flag) {
        flag.setValue(Boolean.TRUE);
        counter.set(counter.get() + 1);
    }

    /**
     * Unboxes the state value, so a null value throws NullPointerException.
     */
    public static final boolean readBoolean(MutableValue value) {
        return (Boolean) value.getValue();
    }

    /**
     * Emits a box for one tab page and provides screenActive to it. The page counts as active only
     * when the screen is active, this tab is the displayed one and the selected tab equals the
     * displayed tab, so a tab mid-switch reads inactive until selection and display match. Bit 2
     * of defaults replaces modifier with fillMaxSize.
     */
    public static final void TabPage(MutableValue screenActive, MutableValue displayedTab, MutableValue selectedTab,
            Map tabContents, HomeViewModel homeViewModel, AppContainer app, Producer requestFocus, Callback setNavEnabled,
            Callback setHomeFocusTarget, SuspendBlock onOpenItem, Callback contextAction, Callback invokePlay,
            ContentViewModel searchViewModel, Callback setSecondaryScroll, Callback setSearchFocusTarget,
            ViewModelWrapper searchAssistantViewModel, FavoritesViewModel favoritesViewModel,
            Map listViewModelsByKind, SuspendBlock onPlayItem, Callback setPrimaryScroll, Callback setFavoritesFocusTarget,
            AggregateFavoritesViewModel aggregateFavoritesViewModel, Callback onOpenCategory, Callback onOpenSource,
            MutableValue atRoot, MutableValue searchFocusRequest, MainTab tab, UiModifier modifier, UiComposer composer,
            int defaults) {
        UiModifier pageModifier = (defaults & 2) != 0 ? Sizing.fillMaxSize(BaseModifier.instance, 1.0F) : modifier;
        ua topStart = UiNodes.topStart;
        boolean inactive = false;
        LayoutPolicy policy = BoxLayouts.boxPolicy(topStart, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.currentLocals();
        UiModifier materialized = ModifierUtils.materialize(composer, pageModifier);
        LayoutNodes.constructor.getClass();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodes.constructor);
        } else {
            composer.useNode();
        }
        StateUtils.setNodeProperty(UiNodes.setPolicy, composer, policy);
        StateUtils.setNodeProperty(UiNodes.setLocals, composer, locals);
        Integer boxedKeyHash = keyHash;
        StateUtils.setNodeProperty(UiNodes.setKeyHash, composer, boxedKeyHash);
        StateUtils.syncKeyHash(composer);
        StateUtils.setNodeProperty(UiNodes.setModifier, composer, materialized);
        LocalProviders.provide(AppLocals.screenActive.provides(((Boolean) screenActive.getValue()).booleanValue()
                && tab == (MainTab) displayedTab.getValue()
                && (MainTab) selectedTab.getValue() == (MainTab) displayedTab.getValue() ? true : inactive),
                Lambdas.rememberLambda(1812714985,
                new TabPageContent(tabContents, tab, homeViewModel, app, requestFocus, setNavEnabled, setHomeFocusTarget,
                onOpenItem, contextAction, invokePlay, searchViewModel, setSecondaryScroll, setSearchFocusTarget,
                searchAssistantViewModel, favoritesViewModel, listViewModelsByKind, onPlayItem, setPrimaryScroll,
                setFavoritesFocusTarget, aggregateFavoritesViewModel, onOpenCategory, onOpenSource, atRoot,
                searchFocusRequest), composer), composer, 56);
        composer.endGroup(true);
    }

    /**
     * Wraps MainNavigationBar.NavigationBarContent with visibility, alpha, offset and key
     * handling. The three int parameters carry change fields for the 23 arguments, ten fields per
     * int. For changed1 and changed2 a field the caller already filled is kept and the others are
     * computed here; for the first int, comparison results are always ORed in. navEnabled,
     * primaryScroll and secondaryScroll are not compared, so their fields come only from changed.
     */
    public static final void NavigationBar(List tabOrder, MainTab selectedTab, MainTab displayedTab, boolean contentFocused,
            boolean screenActive, Producer resetFocus, ReadableValue navEnabled, ReadableValue primaryScroll,
            ReadableValue secondaryScroll, Callback onTabSelected, Map focusTargets, List recentItems, Profile profile,
            String profileId, Callback onRecentClick, Producer onProfileClick, List sources, Component selectedSource,
            Callback onSourceSelect, Callback onHomeAction, Producer onSettingsClick, Callback onExitAction,
            Producer onTabReselect, UiComposer composer, int changed, int changed1, int changed2) {
        composer.startRestartGroup(56566084);
        int withTabs = changed | (composer.changed(tabOrder) ? 4 : 2);
        boolean selectedChanged = composer.changedInt(selectedTab.ordinal());
        int lowBit16 = 16;
        int withSelected = withTabs | (selectedChanged ? 32 : 16);
        boolean displayedChanged = composer.changedInt(displayedTab.ordinal());
        int lowBit128 = 128;
        int withDisplayed = withSelected | (displayedChanged ? 256 : 128);
        boolean focusedChanged = composer.changedBoolean(contentFocused);
        int lowBit1024 = 1024;
        int withFocused = withDisplayed | (focusedChanged ? 2048 : 1024);
        boolean activeChanged = composer.changedBoolean(screenActive);
        int lowBit8192 = 8192;
        int withActive = withFocused | (activeChanged ? 16384 : 8192);
        boolean resetChanged = composer.changedInstance(resetFocus);
        int lowBit65536 = 65536;
        int withReset = withActive | (resetChanged ? 131072 : 65536);
        boolean selectChanged = composer.changedInstance(onTabSelected);
        int lowBit268435456 = 268435456;
        int dirty = withReset | (selectChanged ? 536870912 : 268435456);
        int accumulated;
        if ((changed1 & 6) == 0) {
            // Bit 8 here, and bits 0x40 and 0x200000 below, choose between an equality comparison
            // and an instance comparison for that argument.
            accumulated = changed1 | (((changed1 & 8) == 0 ? composer.changed(focusTargets)
                    : composer.changedInstance(focusTargets)) ? 4 : 2);
        } else {
            accumulated = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            accumulated |= ((changed1 & 0x40) == 0 ? composer.changed(recentItems) : composer.changedInstance(recentItems))
                    ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            accumulated |= composer.changedInstance(profile) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // The profile id is compared wrapped in ProfileKey, and a null id stays null.
            accumulated |= composer.changed(profileId != null ? new ProfileKey(profileId) : null) ? 2048 : lowBit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            accumulated |= composer.changedInstance(onRecentClick) ? 16384 : lowBit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            accumulated |= composer.changedInstance(onProfileClick) ? 131072 : lowBit65536;
        }
        if ((changed1 & 0x180000) == 0) {
            accumulated |= ((changed1 & 0x200000) == 0 ? composer.changed(sources) : composer.changedInstance(sources))
                    ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            accumulated |= composer.changedInstance(selectedSource) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            accumulated |= composer.changedInstance(onSourceSelect) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? accumulated | (composer.changedInstance(onHomeAction) ? 536870912 : lowBit268435456) : accumulated;
        int accumulated2;
        if ((changed2 & 6) == 0) {
            accumulated2 = changed2 | (composer.changedInstance(onSettingsClick) ? 4 : 2);
        } else {
            accumulated2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            accumulated2 |= composer.changedInstance(onExitAction) ? 32 : lowBit16;
        }
        int dirty2 = (changed2 & 0x180) == 0
                ? accumulated2 | (composer.changedInstance(onTabReselect) ? 256 : lowBit128) : accumulated2;
        int zero = 0;
        // 306783378 equals 0x12492492, the unchanged value in all ten fields, and 146 is 0x92 for
        // the three fields of changed2. The body is skipped only when every field reads unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146)) {
            MutableValue focusedState = StateUtils.rememberUpdated(contentFocused, composer);
            MutableValue selectedState = StateUtils.rememberUpdated(selectedTab, composer);
            MutableValue displayedState = StateUtils.rememberUpdated(displayedTab, composer);
            Object visibilitySlot = composer.nextSlot();
            EmptySlot empty = SlotMarkers.empty;
            // The visibility state is derived once from state objects, so it follows the latest
            // focus and tab values through the rememberUpdated states without being rebuilt.
            if (visibilitySlot == empty) {
                visibilitySlot = StateUtils.derivedOf(new NavVisibility(navEnabled, primaryScroll, secondaryScroll,
                        focusedState, selectedState, displayedState, 6));
                composer.updateValue(visibilitySlot);
            }
            ReadableValue navVisible = (ReadableValue) visibilitySlot;
            // The visibility state picks an alpha target of 1 or 0 for the animation, and the bar
            // accepts input only while the screen is active and the bar is visible.
            float targetAlpha = ((Boolean) navVisible.getValue()).booleanValue() ? 1.0F : 0.0F;
            DimenSet dimens = Dimens.defaults;
            androidx.compose.runtime.State alpha = FloatAnimations.animate(targetAlpha, Dimens.navAnimationSpec(), "navigation",
                    composer, 3072, 20);
            boolean interactive = screenActive && (Boolean) navVisible.getValue();
            int displayedBits = dirty & 0x380;
            int selectedBits = dirty & 0x70;
            // displayedBits == 256 and selectedBits == 32 are the changed values of displayedTab
            // and selectedTab.
            int tabChanged = (displayedBits == 256 ? 1 : 0) | (selectedBits == 32 ? 1 : 0);
            Object tabLambdaSlot = composer.nextSlot();
            if (tabChanged != 0 || tabLambdaSlot == empty) {
                tabLambdaSlot = new TabLambda(18, displayedTab, selectedTab);
                composer.updateValue(tabLambdaSlot);
            }
            Producer currentTab = (Producer) tabLambdaSlot;
            boolean alphaChanged = composer.changed(alpha);
            Object alphaSlot = composer.nextSlot();
            if (alphaChanged || alphaSlot == empty) {
                alphaSlot = new AlphaLayer(alpha, 2);
                composer.updateValue(alphaSlot);
            }
            Callback alphaLayer = (Callback) alphaSlot;
            UiModifier faded = UiLayers.graphicsLayer(BaseModifier.instance, alphaLayer);
            int offsetChanged = (displayedBits == 256 ? 1 : 0) | (selectedBits == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object offsetSlot = composer.nextSlot();
            if (offsetChanged != 0 || offsetSlot == empty) {
                NavOffsetLayer offsetLayer = new NavOffsetLayer(displayedTab, primaryScroll, secondaryScroll, selectedTab,
                        contentFocused);
                composer.updateValue(offsetLayer);
                offsetSlot = offsetLayer;
            }
            UiModifier offsetModifier = UiLayers.graphicsLayer(faded, (Callback) offsetSlot);
            int activeBits = dirty & 0xe000;
            int keyChanged = (activeBits == 16384 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object keySlot = composer.nextSlot();
            if (keyChanged != 0 || keySlot == empty) {
                keySlot = new NavKeyHandler(screenActive, resetFocus, onExitAction, 3);
                composer.updateValue(keySlot);
            }
            UiModifier keyModifier = KeyModifiers.onKeyEvent(offsetModifier, (Callback) keySlot);
            int focusHandlerChanged = (activeBits == 16384 ? 1 : 0) | (displayedBits == 256 ? 1 : 0)
                    | (selectedBits == 32 ? 1 : 0) | ((dirty2 & 0x380) == 256 ? 1 : zero);
            Object focusHandlerSlot = composer.nextSlot();
            if (focusHandlerChanged != 0 || focusHandlerSlot == empty) {
                NavFocusHandler focusHandler = new NavFocusHandler(0, displayedTab, selectedTab, onTabReselect, screenActive, focusTargets);
                composer.updateValue(focusHandler);
                focusHandlerSlot = focusHandler;
            }
            UiModifier barModifier = UiComponents.onPreviewKeyEvent(keyModifier, (Callback) focusHandlerSlot);
            // Fields move into NavigationBarContent's layout. dirty1 << 9 shifts each field three
            // places, so focusTargets goes from 0xe to 0x1c00, its fourth parameter. dirty >> 21 &
            // 0x380 moves onTabSelected into field 2. dirty1 >> 21 & 0x3fe carries selectedSource,
            // onSourceSelect and onHomeAction into the second int, and dirty2 << 9 & 0x1c00 puts
            // onSettingsClick into that int's field 3.
            int shifted = dirty1 << 9;
            MainNavigationBar.NavigationBarContent(tabOrder, selectedTab, onTabSelected, focusTargets, recentItems, profile,
                    profileId, onRecentClick, onProfileClick, sources, selectedSource, onSourceSelect, onHomeAction,
                    onSettingsClick, interactive, currentTab, barModifier, composer,
                    dirty & 0x7e | dirty >> 21 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                    | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                    dirty1 >> 21 & 0x3fe | dirty2 << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavigationBarRestart(tabOrder, selectedTab, displayedTab, contentFocused, screenActive,
                    resetFocus, navEnabled, primaryScroll, secondaryScroll, onTabSelected, focusTargets, recentItems,
                    profile, profileId, onRecentClick, onProfileClick, sources, selectedSource, onSourceSelect,
                    onHomeAction, onSettingsClick, onExitAction, onTabReselect, changed, changed1, changed2);
        }
    }

    /**
     * Shows the current time as HH:mm text. The first value comes from formatCurrentTime and is
     * stored once, and later values come from a flow built around ClockTicker. Semantics are
     * cleared and replaced by the localized current-time description, so accessibility reads that
     * sentence instead of the bare digits.
     */
    public static final void ClockText(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-2076564664);
        int dirty = changed | 6;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context applicationContext = ((Context) composer.consume(AndroidLocals.context)).getApplicationContext();
            Object initialSlot = composer.nextSlot();
            EmptySlot empty = SlotMarkers.empty;
            if (initialSlot == empty) {
                initialSlot = formatCurrentTime();
                composer.updateValue(initialSlot);
            }
            String initialTime = (String) initialSlot;
            boolean contextChanged = composer.changed(applicationContext);
            Object flowSlot = composer.nextSlot();
            if (contextChanged || flowSlot == empty) {
                // ClockTicker feeds a channel-backed flow with SUSPEND overflow, a capacity
                // argument of -2 and an empty coroutine context; the flow is rebuilt only when the
                // application context changes.
                ClockTicker ticker = new ClockTicker(applicationContext, null, 23);
                OverflowPolicy overflow = OverflowPolicy.SUSPEND;
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                flowSlot = Flows.asFlow(new ChannelFlowImpl(ticker, emptyContext, -2, overflow));
                composer.updateValue(flowSlot);
            }
            Object[] formatArgs = new Object[1];
            ReadableValue time = FlowStates.collectAsState((kotlinx.coroutines.flow.Flow) flowSlot, initialTime, composer, 48);
            formatArgs[0] = (String) time.getValue();
            String description = LocalizedStrings.formattedStringResource("\u5f53\u524d\u65f6\u95f4\uff1a{0}", "Current time: {0}", formatArgs,
                    composer);
            String value = (String) time.getValue();
            float height = Spacing.clockHeight;
            BaseModifier base = BaseModifier.instance;
            UiModifier padded = Effects.padding(Sizing.wrapContentSize(Sizing.heightIn(base, height, 0.0F, 2), 3),
                    Spacing.clockPadding, 0.0F, 2);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsSlot = composer.nextSlot();
            if (descriptionChanged || semanticsSlot == empty) {
                semanticsSlot = new ClockSemantics(description, 14);
                composer.updateValue(semanticsSlot);
            }
            UiModifier textModifier = Semantics.clearAndSetSemantics(padded, (Callback) semanticsSlot);
            TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.typography)).labelLarge;
            TextViews.Text(value, (Modifier2) textModifier, ((ThemeColors) composer.consume(ThemeLocals.LOCAL)).onSurfaceVariant(), 0L,
                    0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClockTextRestart(usedModifier, changed, 2);
        }
    }

    /**
     * Draws text in the body-medium style with its color resolved first. dirty uses fields 4/2 for
     * text and 32/16 for modifier, and the body is skipped when both read unchanged and bit 0 is
     * clear.
     */
    public static final void SecondaryText(String text, UiModifier modifier, UiComposer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(-1254412041);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.typography)).bodyMedium;
            composer.startReplaceGroup(1395844543);
            long styleColor = style.getColor();
            // 16 marks an unspecified color; fall back to the current content color
            long color = styleColor == 16L ? ((ColorValue) composer.consume(ContentColors.current)).value : styleColor;
            composer.endGroup(false);
            UiComponents.StyledText(text, modifier,
                    TextStyleSpec.copy(style, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), null, 2, false, 1,
                    0, composer, dirty & 0xe | 0x186000 | dirty & 0x70, 936);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SecondaryTextRestart(text, modifier, changed, 8);
        }
    }

    // Returns the same list when no format changes, otherwise a copy with the transformed formats.
    public static final List transformFormats(List holders, Callback transform) {
        // Example: if only the second of [a, b, c] changes, a is copied when b changes, a new
        // holder is added for b's result, and c's holder is appended as it is, giving [a, b', c].
        // Formats are compared by identity, so a transform that returns an equal but new object
        // still counts as a change.
        Iterator iterator = holders.iterator();
        ArrayList copy = null;
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index < 0 means the int counter wrapped past Integer.MAX_VALUE elements.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            FormatHolder holder = (FormatHolder) item;
            AudioFormat format = holder.format;
            AudioFormat transformed = (AudioFormat) transform.invoke(format);
            if (transformed != format && copy == null) {
                copy = new ArrayList<>(holders.size());
                copy.addAll(holders.subList(0, index));
            }
            if (copy != null) {
                if (transformed != format) {
                    holder = new FormatHolder(transformed);
                }
                copy.add(holder);
            }
            index = nextIndex;
        }
        if (copy == null) {
            return holders;
        }
        return copy;
    }

    /**
     * Merges update into current only when both have the same id, with a null current comparing as
     * a null id. If the bitrate, the selection flags, the metadata or the language differ, a copy
     * of current takes update's bitrate, flags, metadata and language, using current's language
     * when update has none. Otherwise current itself is returned.
     */
    public static final AudioFormat mergeFormat(AudioFormat current, AudioFormat update) {
        if (CoreUtils.areEqual(current != null ? current.id : null, update.id)) {
            String language = update.language;
            if (language == null) {
                language = current.language;
            }
            if (current.averageBitrate != update.averageBitrate || current.selectionFlags != update.selectionFlags
                    || !CoreUtils.areEqual(current.metadata, update.metadata)
                    || !CoreUtils.areEqual(current.language, language)) {
                FormatBuilder builder = new FormatBuilder(current);
                builder.selectionFlags = update.selectionFlags;
                builder.averageBitrate = update.averageBitrate;
                builder.language = language;
                builder.metadata = update.metadata;
                return new AudioFormat(builder);
            }
        }
        return current;
    }

    // Writes one node of a byte-string trie for the entries in [fromIndex, toIndex) and recurses into its children.
    public static void buildTrieRecursive(long nodeOffset, ByteSink sink, int byteIndex, ArrayList byteStrings,
            int fromIndex, int toIndex, ArrayList indexes) {
        // Equal bytes at byteIndex are treated as contiguous, so the range is expected to be
        // sorted, and every string must be at least byteIndex long. Sizes and offsets count 4-byte
        // ints.
        if (fromIndex < toIndex) {
            for (int k = fromIndex; k < toIndex; k++) {
                if (((ByteSequence) byteStrings.get(k)).size() < byteIndex) {
                    Errors.fail("Failed requirement.");
                    return;
                }
            }
            ByteSequence from = (ByteSequence) byteStrings.get(fromIndex);
            ByteSequence last = (ByteSequence) byteStrings.get(toIndex - 1);
            int prefixIndex;
            // A string that ends exactly at byteIndex is a prefix of the others; its index becomes
            // the node's prefix index and the string leaves the range.
            if (byteIndex == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteSequence) byteStrings.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // When the first and last strings differ at byteIndex, a select node is written: the
            // positive choice count, the prefix index, the distinct bytes, and then one slot per
            // choice holding either a leaf index or a negated child offset.
            if (from.getByte(byteIndex) != last.getByte(byteIndex)) {
                int selectChoiceCount = 1;
                for (int k = fromIndex + 1; k < toIndex; k++) {
                    if (((ByteSequence) byteStrings.get(k - 1)).getByte(byteIndex)
                            != ((ByteSequence) byteStrings.get(k)).getByte(byteIndex)) {
                        selectChoiceCount++;
                    }
                }
                // The children start right after this node: at nodeOffset plus the ints already in
                // sink, plus two header ints and two ints per choice.
                long childNodesOffset = sink.size / 4L + nodeOffset + 2L + selectChoiceCount * 2;
                sink.writeInt(selectChoiceCount);
                sink.writeInt(prefixIndex);
                for (int k = fromIndex; k < toIndex; k++) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(k)).getByte(byteIndex);
                    if (k == fromIndex || rangeByte != ((ByteSequence) byteStrings.get(k - 1)).getByte(byteIndex)) {
                        sink.writeInt(rangeByte & 0xff);
                    }
                }
                ByteSink childNodes = new ByteSink();
                int rangeEnd;
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(fromIndex)).getByte(byteIndex);
                    int rangeStart = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteSequence) byteStrings.get(rangeEnd)).getByte(byteIndex)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A range of one string that ends right after this byte stores its index
                    // directly. Any other range gets a child node whose offset is negated, which
                    // leaves non-negative values for leaf indexes.
                    if (rangeStart == rangeEnd && byteIndex + 1 == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                        sink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        sink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        buildTrieRecursive(childNodesOffset, childNodes, byteIndex + 1, byteStrings, fromIndex, rangeEnd,
                                indexes);
                    }
                }
                sink.writeAll(childNodes);
                return;
            }
            // Otherwise every string shares this byte, and a scan node covers the whole common
            // run: the negated byte count, the prefix index, the bytes, then one leaf index or
            // child pointer. Example: "ab" and "ac" at index 0 share "a", so a scan node of length
            // 1 points to a select node with choices b and c holding their two indexes.
            int minSize = Math.min(from.size(), last.size());
            int scanByteCount = 0;
            for (int k = byteIndex; k < minSize && from.getByte(k) == last.getByte(k); k++) {
                scanByteCount++;
            }
            // The scan node's child follows the two header ints, the scanned bytes and the single
            // pointer slot.
            long childNodesOffset = sink.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            sink.writeInt(-scanByteCount);
            sink.writeInt(prefixIndex);
            int endByteIndex = byteIndex + scanByteCount;
            for (; byteIndex < endByteIndex; byteIndex++) {
                sink.writeInt(from.getByte(byteIndex) & 0xff);
            }
            // A single remaining string must end where the run ends, and its index is then stored
            // as the leaf.
            if (fromIndex + 1 == toIndex) {
                if (endByteIndex == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                    sink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                Errors.failCheck("Check failed.");
                return;
            }
            ByteSink childNodes = new ByteSink();
            sink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
            buildTrieRecursive(childNodesOffset, childNodes, endByteIndex, byteStrings, fromIndex, toIndex, indexes);
            sink.writeAll(childNodes);
            return;
        }
        Errors.fail("Failed requirement.");
    }

    // Collects the indices of pinned items and of the beyond-bounds range, sorted ascending.
    public static final MutableIntList calculatePinnedIndices(LazyItemProvider itemProvider, LazyLayoutState layoutState,
            BeyondBoundsInfo beyondBoundsInfo) {
        PinOwner pinState = layoutState.pinState;
        pinState.getClass();
        ItemList pinnedItems = UiHelpers.pinnedItemsOf(pinState);
        ObjectVector intervals = beyondBoundsInfo.intervals;
        int intervalCount = intervals.size;
        int start = 1;
        // With no intervals and no pinned items, the shared empty list is returned without
        // allocating.
        if ((intervalCount != 0 ? 1 : 0) == 0 && pinnedItems.isEmpty()) {
            return EmptyIntList.INSTANCE;
        }
        MutableIntList result = new MutableIntList();
        int end;
        if (beyondBoundsInfo.intervals.size != 0) {
            int startCount = intervals.size;
            if (startCount == 0) {
                CollectionErrors.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] startItems = intervals.items;
            // start becomes the smallest interval start and end the largest interval end, clamped
            // to the last item. Example: intervals 3..5 and 4..8 over 7 items give 3..6.
            start = ((Interval) startItems[0]).start;
            for (int k = 0; k < startCount; k++) {
                int intervalStart = ((Interval) startItems[k]).start;
                if (intervalStart < start) {
                    start = intervalStart;
                }
            }
            if (start < 0) {
                Requirements.fail("negative minIndex");
            }
            int endCount = intervals.size;
            if (endCount == 0) {
                CollectionErrors.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] endItems = intervals.items;
            int maxEnd = ((Interval) endItems[0]).end;
            for (int k = 0; k < endCount; k++) {
                int intervalEnd = ((Interval) endItems[k]).end;
                if (intervalEnd > maxEnd) {
                    maxEnd = intervalEnd;
                }
            }
            end = Math.min(maxEnd, itemProvider.itemCount() - 1);
        } else {
            // Without intervals, start stays 1 and end is 0, an empty range: every pinned index
            // passes the outside-range test and no range index is added.
            end = 0;
        }
        int pinnedCount = pinnedItems.count();
        for (int k = 0; k < pinnedCount; k++) {
            PinnableItem item = (PinnableItem) pinnedItems.get(k);
            Object key = item.key;
            // Pinned items are resolved again from their key and stored index. An index inside the
            // range is dropped because the range adds it anyway, and so is an index outside the
            // item count.
            int resolved = LazyIndexes.findIndexByKey(item.index, itemProvider, key);
            if ((start > resolved || resolved > end) && resolved >= 0 && resolved < itemProvider.itemCount()) {
                result.add(resolved);
            }
        }
        if (start <= end) {
            while (true) {
                result.add(start);
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        int resultSize = result.getSize();
        if (resultSize == 0) {
            return result;
        }
        // Only the first resultSize entries of the backing array are sorted, and the spare
        // capacity after them is left alone. Continuing the example, pinned items at 1 and 4 give
        // [1, 3, 4, 5, 6], because 4 already lies in the range.
        int[] content = result.content;
        content.getClass();
        Arrays.sort(content, 0, resultSize);
        return result;
    }

    /**
     * Checks only the first count elements, and the exception message carries the index of the
     * first null, such as "at index 2".
     */
    public static void checkElementsNotNull(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(StringConcat.concat("at index ", index));
            }
        }
    }

    /**
     * Returns 0 when the permission is granted and its app op, if it has one, is allowed. Returns
     * -1 when the permission itself is denied or no package is found for the process uid. Returns
     * -2 when the permission is granted but the app op mode is anything other than allowed.
     */
    public static int checkSelfPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // With no package name, the first package registered for the process uid stands in
                // for it.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackage = context.getPackageName();
                int mode;
                if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                    // On API 29 and later the self check calls checkOpNoThrow for the calling uid,
                    // which is the app's own uid outside a binder call, and if that is allowed it
                    // checks again with the app's uid and op package name. A missing AppOpsManager
                    // counts as ignored (1). Older APIs, and a package other than the app's own,
                    // use noteProxyOpNoThrow.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int ignored = 1;
                        if (appOps == null) {
                            mode = 1;
                        } else {
                            mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (mode == 0) {
                            String opPackageName = ContextHelper.getOpPackageName(context);
                            mode = appOps != null ? appOps.checkOpNoThrow(op, myUid, opPackageName) : ignored;
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * At least one callback is required; an empty array goes to Errors.fail.
     */
    public static CompositeCallback combine(Callback... callbacks) {
        if (callbacks.length > 0) {
            return new CompositeCallback(0, callbacks);
        }
        Errors.fail("Failed requirement.");
        return null;
    }

    /**
     * Orders null before any value and treats two nulls as equal; otherwise first.compareTo
     * decides.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == null) {
            if (second == null) {
                return 0;
            }
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Edges are inclusive, so a point on the border counts: with left 0 and right 10, x = 10 is
     * inside. A NaN coordinate fails every comparison and returns false.
     */
    public static final boolean containsPoint(FloatRect rect, float x, float y) {
        float left = rect.left;
        if (x <= rect.right && left <= x) {
            float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same inclusive test as containsPoint on all four edges.
     */
    public static final boolean isInside(FloatRect rect, float x, float y) {
        float left = rect.left;
        if (x <= rect.right && left <= x) {
            float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes one entity. A null entity is ignored; otherwise a statement is prepared from
     * createQuery, bound by the subclass and stepped once. The statement is closed on both paths,
     * and on failure the error is passed to closeFinally and then rethrown.
     */
    public void insert(DbConnection connection, Object entity) {
        connection.getClass();
        if (entity == null) {
            return;
        }
        DbStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CommonExtensions.closeFinally(statement, e);
            }
        }
        CommonExtensions.closeFinally(statement, null);
    }

    /**
     * Returns the boundary after index only when another boundary follows it, and -1 from either
     * findNext call gives -1. Example: if findNext maps 2 to 4 and 4 to 9, toStart(2) is 4; if
     * findNext(5) is 9 and findNext(9) is -1, toStart(5) is -1.
     */
    @Override
    public int toStart(int index) {
        int next = findNext(index);
        if (next == -1) {
            return -1;
        }
        if (findNext(next) == -1) {
            return -1;
        }
        return next;
    }

    /**
     * Works like toStart but with findPrevious: the previous boundary counts only if another
     * boundary lies before it.
     */
    @Override
    public int toEnd(int index) {
        int previous = findPrevious(index);
        if (previous == -1) {
            return -1;
        }
        if (findPrevious(previous) == -1) {
            return -1;
        }
        return previous;
    }

    /**
     * Passes straight to findPrevious, so -1 still means there is none.
     */
    @Override
    public int toOffset(int index) {
        return findPrevious(index);
    }

    /**
     * Passes straight to findNext, so -1 still means there is none.
     */
    @Override
    public int toLength(int index) {
        return findNext(index);
    }

    /**
     * The SQL text for insert, which is prepared again on each call.
     */
    public abstract String createQuery();

    /**
     * Must return the boundary after index, or -1 when there is none; toStart, toEnd and the other
     * mapping methods rely on -1.
     */
    public abstract int findNext(int index);

    /**
     * Must return the boundary before index, or -1 when there is none, as toEnd and toOffset
     * expect.
     */
    public abstract int findPrevious(int index);

    /**
     * Binds entity's values to the statement before it is stepped, once per insert.
     */
    public abstract void bind(DbStatement statement, Object entity);

    /**
     * T is erased, so the cast does nothing at run time and the original throwable, checked or
     * not, is thrown unchanged, while callers see only a RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Kotlin's compareBy(vararg selectors): the first selector whose values differ decides. */
    public static MultiComparator combineThings(SuspendFunction... selectors) {
        return new MultiComparator(0, selectors);
    }

    /**
     * Marks a request (flag true) and bumps its counter, so an effect keyed on the counter runs
     * again even when the flag was already set (DispatchTask2 kind 17, SearchResetCoroutine).
     */
    public static void markAndIncrement(SettingsConfig counter, MutableValueHolder flag) {
        flag.setValue(Boolean.TRUE);
        counter.setIntValue(counter.getIntValue() + 1);
    }

    /**
     * A sort field's row in a list's sort panel (ScreenContentLambda3 kind 4): the list's sort option
     * item (SortOptionItem) over the list's current sort; a click hands the new sort to onSelect.
     */
    public static final void renderSortOrderControl(SortBy field, SortSettings sort, kotlin.jvm.functions.Function1 onSelect, Modifier2 modifier,
            Composer composer, int changed) {
        // The casts require onSelect to be a Callback and composer a UiComposer; any other type
        // throws ClassCastException.
        SortOptionItem(field, sort, (Callback) onSelect, modifier, (UiComposer) composer, changed);
    }
}
