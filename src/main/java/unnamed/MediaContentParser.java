/*
 * Turns loosely shaped JSON media records into MediaItem, Season and Episode objects, and also
 * carries many small unrelated helpers. Which helper an instance is depends on the constructor and
 * the variant number, and each keeps its state in the two untyped fields primary and secondary. A
 * method therefore works only on an instance built for its own role; on any other it fails at its
 * first cast. For parsing, parseContent reads each value under several key spellings through the
 * static asString, asInt, asDouble and asBoolean helpers. It then calls parseSeasons, which calls
 * parseEpisodes, along with parsePlaySources, parseCast and parseRelated, and builds the item
 * last. The other roles are a per-tag log store, a disk cache directory, a string accumulator, a
 * per-thread object pool, handler dispatch, a wake lock, the splash theme, saved state, an MPEG
 * transport stream program table reader and word-boundary navigation.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsAnimation;

import com.renvorio.capyplayer.tv.MainActivity;
import com.renvorio.capyplayer.tv.R;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.net.URI;
import java.security.MessageDigest;
import java.text.BreakIterator;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;

public class MediaContentParser implements ValueTransformer, PayloadSectionReader, IntMapper {

  /**
   * 150 MiB, which is 157,286,400 bytes. trimCache deletes files until the directory's summed file
   * length is at or below this.
   */
  private static final long MAX_CACHE_SIZE_BYTES = 150L * 1024 * 1024;

  /* ---------- fields ---------- */
  // Selects which role this instance plays; primary and secondary hold that role's state.
  public final int variant;
  /**
   * Both fields are typed only as Object, and each role casts them to what its constructor stored.
   * For the disk cache that is a File directory and an LruCache2. For the log store it is a time
   * source and a MutableStateFlow. For the accumulator it is a String and a StringBuilder.
   */
  public Object primary;
  public Object secondary;

  /**
   * Only variants 15 and 18 get special setup here, and every other number takes the default pair.
   * Variant 18 is the log store that addLog, removeKey and getLogs use. Its primary is invoked for
   * each entry's timestamp, and its secondary is the state flow that holds the per-tag lists.
   */
  public MediaContentParser(int variant) {
    this.variant = variant;
    switch (variant) {
      case 15:
        primary = new ReferenceList(new Reference[16]);
        secondary = new ReferenceQueue<>();
        return;
      case 18:
        {
          SystemTimeSource timeSource = SystemTimeSource.INSTANCE;
          primary = timeSource;
          // The log map starts empty, so the first addLog for a tag finds no list and starts one.
          secondary = StateFlowFactory.create(EmptyMap.INSTANCE);
          return;
        }
      default:
        primary = new PlayerUtils2(6);
        secondary = new BoundedQueue(16);
        return;
    }
  }

  /* ---------- string and URL helpers ---------- */
  public static boolean isUrl(String str) {
    String lower = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
    return StringUtils2.startsWith(lower, "http://", false) || StringUtils2.startsWith(lower, "https://", false) ||
        StringUtils2.startsWith(lower, "//", false) || StringUtils.contains(lower, "://", false) ||
        StringUtils2.startsWith(lower, "magnet:", false);
  }

  public static String cacheKey(String str, String str1) {
    // The key is the first 16 hex characters of the SHA-256 of the first string, then "|", then
    // the second string unchanged. store uses it as the in-memory cache key, so two calls with
    // equal arguments hit the same entry.
    return StringConcat.join(StringUtils.take(sha256Hex(str), 16), "|", str1);
  }

  public static String normalizeUrl(String url) {
    String candidate = nonBlankOrNull(url);
    if (candidate == null) return null;
    return StringUtils2.startsWith(candidate, "//", false) ? "https:".concat(candidate) : candidate;
  }

  /**
   * Anything that is not a JSON object, including a missing element, gives an empty map. Keys are
   * trimmed, and blank keys and JSON null values are dropped. Two keys that trim to the same text,
   * such as " A" and "A", share one slot: the later value wins and the slot keeps its first
   * position.
   */
  public static Map mergeHeadersFromElement(JsonElement element) {
    if (!(element instanceof JsonObject)) return EmptyMap.INSTANCE;
    Map result = new LinkedHashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) element).entrySet()) {
      String key = (String) entry.getKey();
      JsonElement value = (JsonElement) entry.getValue();
      String trimmedKey = StringUtils.trim(key).toString();
      if (trimmedKey.length() == 0 || value instanceof JsonNull) continue;
      result.put(trimmedKey, MetadataParser.asString(value));
    }
    return result;
  }

  /**
   * Returns null, not an empty list, when the value is not a non-empty array or when no element
   * yields a URL, and callers substitute an empty list. The counter advances for every element,
   * skipped ones included. So generated ids and default titles use the element's 1-based position
   * in the original array: a third element without an id under media id "m1" gets "m1.source.3".
   */
  public static ArrayList parsePlaySources(JsonElement value, String mediaId) {
    ArrayList result = null;
    if (value instanceof JsonArray && !((JsonArray) value).isEmpty()) {
      ArrayList entries = new ArrayList<>();
      int index = 0;
      for (Object item : (Iterable) value) {
        int next = index + 1;
        JsonElement el = (JsonElement) item;
        source: {
          JsonObject obj;
          if (el instanceof JsonObject) {
            obj = (JsonObject) el;
          } else {
            // Numbers, booleans, nulls and nested arrays are skipped here, but they still use up a
            // position.
            if (!(el instanceof JsonPrimitive)) break source;
            JsonPrimitive prim = (JsonPrimitive) el;
            if (!prim.isString()) break source;
            // A bare string is treated as the source's video URL.
            Map map = new LinkedHashMap<>();
            map.put("videoUrl", JsonPrimitives.primitive(prim.getContent()));
            obj = new JsonObject(map);
          }
          // The URL is looked up as videoUrl, video_url, url, path and then link, and the first
          // non-blank one wins. An element with none of these produces no source.
          String videoUrl = normalizeUrl(firstString(obj.get("videoUrl"), obj.get("video_url"), obj.get("url"),
              obj.get("path"), obj.get("link")));
          if (videoUrl != null) {
            String sourceId = firstNonNull(asString(obj.get("id")), asString(obj.get("sourceId")),
                asString(obj.get("source_id")));
            if (sourceId == null) sourceId = mediaId + ".source." + next;
            String title = firstNonNull(asString(obj.get("title")), asString(obj.get("name")),
                asString(obj.get("label")));
            String path = null;
            try {
              // Only the URI path decides the format, so a query string does not hide the
              // extension: ".../a.mp4?t=1" still gives "mp4". Opaque URIs such as magnet links
              // have a null path, and unparsable strings throw, so both end up with "auto".
              path = new URI(videoUrl).getPath();
            } catch (Exception e) {
              // an unparsable URL gives no format hint
            }
            String lowerPath = path != null ? path.toLowerCase(Locale.ROOT) : null;
            if (lowerPath == null) lowerPath = "";
            // The path is already lower-cased, so ".MKV" also matches "mkv". Any extension not in
            // the list gives "auto".
            String formatVal = StringUtils2.endsWith(lowerPath, ".m3u8", false) ? "m3u8"
                : StringUtils2.endsWith(lowerPath, ".mp4", false) ? "mp4"
                : StringUtils2.endsWith(lowerPath, ".mkv", false) ? "mkv"
                : StringUtils2.endsWith(lowerPath, ".flv", false) ? "flv" : "auto";
            // The fallback title is a localized pattern filled with the same 1-based position used
            // for the generated id.
            if (title == null) title = AppUtils.getLocalizedStringFormatted("\u7ebf\u8def{0}", "Route {0}", next);
            // Takes an explicit isDefault flag, then is_default, and only then the position.
            // Without a flag, only the element at position 0 becomes the default, so if that
            // element was skipped, no unflagged source is the default.
            boolean isDefault = true;
            Boolean defaultVal = asBoolean(obj.get("isDefault"));
            if (defaultVal == null) {
              defaultVal = asBoolean(obj.get("is_default"));
              if (defaultVal == null) {
                // without a flag only the first source is the default
                if (index != 0) isDefault = false;
              } else {
                isDefault = defaultVal;
              }
            } else {
              isDefault = defaultVal;
            }
            // Each source gets its own headers merged from its own object, not from the parent
            // media record.
            LinkedHashMap headers = mergeHeaders(obj);
            entries.add(new SourceEntry(sourceId, formatVal, null, title, videoUrl, null, 0L, isDefault, true, true,
                false, null, null, headers, 7268));
          }
        }
        index = next;
      }
      if (!entries.isEmpty()) result = entries;
    }
    return result;
  }

  // Duration in seconds; runtime values are minutes.
  public static double parseDuration(JsonObject m) {
    // The first numeric duration key is taken as seconds as it stands, and a duration of 0 still
    // counts as present, so runtime is then ignored. Otherwise runtime values are minutes: runtime
    // "95" gives 5700.0. With no key at all the result is 0.0.
    Number seconds = asDouble(m.get("duration"));
    if (seconds == null) seconds = asDouble(m.get("durationSeconds"));
    if (seconds == null) seconds = asDouble(m.get("duration_seconds"));
    if (seconds != null) {
      return seconds.doubleValue();
    }
    Double minutesVal = asDouble(m.get("runtime"));
    if (minutesVal == null) minutesVal = asDouble(m.get("runtimeMinutes"));
    if (minutesVal == null) minutesVal = asDouble(m.get("runtime_minutes"));
    return minutesVal != null ? minutesVal * 60.0 : 0.0;
  }

  /**
   * A null object is allowed; each key then reads as missing and the result is null. Blank, "null"
   * and "undefined" values are skipped in favour of the next key.
   */
  public static final String firstValueForKeys(JsonObject obj, String... keys) {
    for (String key : keys) {
      JsonElement elem = obj != null ? obj.get(key) : null;
      String s = asString(elem);
      if (s != null) return s;
    }
    return null;
  }

  /**
   * Missing elements and JSON null give null. Anything else is turned into text by MetadataParser
   * and then passed through nonBlankOrNull.
   */
  public static String asString(JsonElement element) {
    if (element != null && !(element instanceof JsonNull)) {
      return nonBlankOrNull(MetadataParser.asString(element));
    }
    return null;
  }

  /**
   * The comparison with "null" and "undefined" is exact and case-sensitive, so "NULL" survives as
   * a real value. The returned text is the trimmed form.
   */
  public static String nonBlankOrNull(String value) {
    if (value == null) return null;
    String trimmed = StringUtils.trim(value).toString();
    if (trimmed == null || trimmed.length() == 0) return null;
    if ("null".equals(trimmed) || "undefined".equals(trimmed)) return null;
    return trimmed;
  }

  /**
   * The first flag asks for a lock to exist and the second asks for it to be held. The lock is
   * acquired only when both are true and is released in every other case. It is created lazily and
   * only when the first flag is true; until then secondary is null and a call that only wants a
   * release returns without doing anything. Synchronizing on the instance keeps creation and
   * acquire or release from overlapping.
   */
  public static void updateWakeLock(MediaContentParser manager, boolean z, boolean z1) {
    synchronized (manager) {
      if (z && manager.secondary == null) {
        Context context = (Context) manager.primary;
        // Any result other than PackageManager.PERMISSION_GRANTED (0) aborts with a warning, and
        // secondary stays null. A later call with the first flag set tries to create the lock
        // again.
        if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
          CoroutineRunner.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
          return;
        }
        PowerManager powerManager = (PowerManager) ((Context) manager.primary).getSystemService("power");
        if (powerManager == null) {
          CoroutineRunner.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
          return;
        }
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
        manager.secondary = wakeLock;
        // Turning off reference counting means one release undoes any number of earlier acquires.
        // Repeated acquire calls therefore do not stack up.
        wakeLock.setReferenceCounted(false);
      }
      PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) manager.secondary;
      if (wakeLock == null) {
        return;
      }
      if (z && z1) {
        wakeLock.acquire();
      } else {
        wakeLock.release();
      }
    }
  }

  /**
   * The name is 16 hex characters of the first argument's hash, "_", 40 hex characters of the
   * second's hash, and ".json", which is 62 characters in all. The file sits directly in the cache
   * directory held in primary.
   */
  public static final File cacheFile(MediaContentParser parser, String str, String str1) {
    return new File((File) parser.primary,
        StringUtils.take(sha256Hex(str), 16) + "_" + StringUtils.take(sha256Hex(str1), 40) + ".json");
  }

  // Deletes files in comparator order until the total size fits the limit.
  public static final void trimCache(MediaContentParser parser) {
    // listFiles returns null if the directory is missing or cannot be read, and nothing is deleted
    // then. The files are copied and sorted by IndexedComparator(17), their lengths are summed,
    // and files are deleted from the front of that order. For example, files of 100, 60 and 20 MiB
    // total 180: the first is deleted, the total falls to 80, and the loop returns.
    Object[] files = ((File) parser.primary).listFiles(new FileFilterFunction(2));
    if (files != null) {
      IndexedComparator comparator = new IndexedComparator(17);
      if (files.length != 0) {
        files = Arrays.copyOf(files, files.length);
        if (files.length > 1) {
          Arrays.sort(files, comparator);
        }
      }
      List list = Arrays.asList(files);
      Iterator iterator = list.iterator();
      long total = 0L;
      while (iterator.hasNext()) {
        total += ((File) iterator.next()).length();
      }
      for (File file : (List<File>) list) {
        if (total > MAX_CACHE_SIZE_BYTES) {
          // The total drops by the file's length before delete is called, whether or not the
          // delete succeeds.
          total -= file.length();
          file.delete();
          continue;
        }
        return;
      }
    }
  }

  /**
   * Strings accept only the six listed words, ignoring case and outer spaces, and any other string
   * gives null, so the string "2" is null. Non-string primitives try a boolean literal first and
   * then a number, where any non-zero number is true: 2 gives true and 0.0 gives false. JsonNull
   * is itself a JsonPrimitive, hence the explicit check.
   */
  public static Boolean asBoolean(JsonElement element) {
    JsonPrimitive primitive = null;
    if (element instanceof JsonPrimitive) primitive = (JsonPrimitive) element;
    if (primitive == null || primitive instanceof JsonNull) return null;
    if (primitive.isString()) {
      String normalized = StringUtils.trim(primitive.getContent()).toString().toLowerCase(Locale.ROOT);
      switch (normalized) {
        case "false":
        case "no":
        case "0":
          return Boolean.FALSE;
        case "true":
        case "yes":
        case "1":
          return Boolean.TRUE;
        default:
          return null;
      }
    } else {
      Boolean booleanValue = ValueChecker.toBooleanOrNull(primitive.getContent());
      if (booleanValue != null) return booleanValue;
      Number number = StringNumbers.toDoubleOrNull(primitive.getContent());
      if (number != null) {
        return number.doubleValue() != 0.0;
      }
      return null;
    }
  }

  /**
   * Strings are trimmed before parsing, and unparsable text gives null. A JSON boolean has content
   * such as "true", which does not parse as a number, so it gives null as well.
   */
  public static Double asDouble(JsonElement element) {
    JsonPrimitive primitive = null;
    if (element instanceof JsonPrimitive) primitive = (JsonPrimitive) element;
    if (primitive == null || primitive instanceof JsonNull) return null;
    if (primitive.isString()) {
      return StringNumbers.toDoubleOrNull(StringUtils.trim(primitive.getContent()).toString());
    } else {
      return StringNumbers.toDoubleOrNull(primitive.getContent());
    }
  }

  /**
   * Whole numbers are tried as a long first, so "42" stays exact. Otherwise the text is parsed as
   * a double and rounded with Math.round, so "4.6" gives 5 and "-2.5" gives -2. The final
   * narrowing cast keeps only the low 32 bits, so values outside the int range wrap around.
   * Anything unparsable gives null.
   */
  public static Integer asInt(JsonElement element) {
    JsonPrimitive primitive = null;
    if (element instanceof JsonPrimitive) {
      primitive = (JsonPrimitive) element;
    }
    if (primitive != null && !(primitive instanceof JsonNull)) {
      Long llValue;
      Number doubleNum;
      if (primitive.isString()) {
        String content = StringUtils.trim(primitive.getContent()).toString();
        llValue = StringUtils2.toLongOrNull(content);
        if (llValue != null) {
          return Integer.valueOf((int) llValue.longValue());
        }
        doubleNum = StringNumbers.toDoubleOrNull(content);
        if (doubleNum != null) {
          double d = doubleNum.doubleValue();
          return Integer.valueOf((int) Math.round(d));
        }
        return null;
      } else {
        // Non-string primitives go through JsonPrimitives.longOrNull, with the same
        // double-and-round fallback as strings.
        llValue = JsonPrimitives.longOrNull(primitive);
        if (llValue != null) {
          return Integer.valueOf((int) llValue.longValue());
        }
        doubleNum = StringNumbers.toDoubleOrNull(primitive.getContent());
        if (doubleNum != null) {
          double d2 = doubleNum.doubleValue();
          return Integer.valueOf((int) Math.round(d2));
        }
        return null;
      }
    }
    return null;
  }

  /**
   * A non-array gives null, while an array gives a list of just its object elements, which may be
   * empty. parseSeasons and parseEpisodes treat both results as "try the next candidate key".
   */
  public static ArrayList asObjectList(JsonElement value) {
    if (value instanceof JsonArray) {
      JsonArray array = (JsonArray) value;
      ArrayList result = new ArrayList();
      for (Object element : array) {
        if (element instanceof JsonObject) {
          result.add(element);
        }
      }
      return result;
    }
    return null;
  }

  public static String firstNonNull(String... values) {
    for (String value : values) {
      if (value != null) return value;
    }
    return null;
  }

  /**
   * Each element goes through asString, so a present but blank value is passed over in favour of
   * the next one.
   */
  public static String firstString(JsonElement... values) {
    for (JsonElement value : values) {
      String s = asString(value);
      if (s != null) return s;
    }
    return null;
  }

  /**
   * The UTF-8 bytes are hashed, and each byte is formatted by ToStringFunction(27) and joined with
   * no separator. Any throwable, including the checked NoSuchAlgorithmException from getInstance
   * or a NullPointerException for null input, is rethrown unchecked through sneakyThrow.
   */
  public static String sha256Hex(String s) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] hash = digest.digest(s.getBytes(Charsets.UTF_8));
      return CollectionUtils.joinToString(hash, "", new ToStringFunction(27), 30);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * The three header keys are passed in the order httpHeaders, headers, customHeaders. Which value
   * wins on a shared key is decided by HeaderMaps.merge (the later map).
   */
  public static LinkedHashMap mergeHeaders(JsonObject r) {
    return HeaderMaps.merge(mergeHeadersFromElement(r.get("httpHeaders")), mergeHeadersFromElement(r.get("headers")),
        mergeHeadersFromElement(r.get("customHeaders")));
  }

  /* ---------- logging ---------- */
  public void logInfo(String str, String str1, String str2) {
    // Only valid on a log-store instance (variant 18), since addLog casts both fields.
    addLog(str, LogLevel.INFO, str1, str2);
  }

  /* ---------- splash screen ---------- */
  public void applySplashTheme() {
    // Valid only for the MainActivity instance (variant 5). The animated icon is applied only when
    // its attribute resolves. The activity switches to the post-splash theme only when that
    // attribute resolves to a non-zero resource id; otherwise it keeps its current theme.
    TypedValue value = new TypedValue();
    MainActivity activity = (MainActivity) this.primary;
    Resources.Theme theme = activity.getTheme();
    theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);
    if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
      SplashIcons.applyAnimatedIcon(activity, value.resourceId);
    }
    theme.resolveAttribute(R.attr.splashScreenIconSize, value, true);
    if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
      int resourceId = value.resourceId;
      if (resourceId != 0) {
        activity.setTheme(resourceId);
      }
    }
  }

  /* ---------- media parsing ---------- */
  public MediaItem parseContent(JsonObject input, boolean includeRecommendations) {
    // A missing id becomes the empty string, and this changes derived values later on. Play source
    // ids then start with "media", and generated related-item and episode ids lose their "#"
    // prefix. includeRecommendations is false for nested calls from parseRelated, so
    // recommendations go only one level deep.
    JsonObject r = input;
    String rawId = firstString(r.get("id"), r.get("mediaId"));
    String id = rawId != null ? rawId : "";
    String typeRaw = asString(r.get("type"));
    String link = normalizeUrl(asString(r.get("link")));
    String previewUrl = normalizeUrl(firstString(r.get("previewUrl"), r.get("preview_url")));
    String videoUrl = normalizeUrl(firstString(r.get("videoUrl"), r.get("video_url"), r.get("url")));
    String normalizedType = null;
    if (typeRaw != null) {
      // The type is trimmed and lower-cased before matching, so " TMDB " selects TMDB. Unknown
      // texts leave the kind UNKNOWN.
      String trimmed = StringUtils.trim(typeRaw).toString();
      if (trimmed != null) {
        normalizedType = trimmed.toLowerCase(Locale.ROOT);
      }
    }
    WidgetItemType refKind = WidgetItemType.UNKNOWN;
    if (normalizedType != null) {
      switch (normalizedType) {
        case "url":
          refKind = WidgetItemType.URL;
          break;
        case "link":
          refKind = WidgetItemType.LINK;
          break;
        case "tmdb":
          refKind = WidgetItemType.TMDB;
          break;
        case "douban":
          refKind = WidgetItemType.DOUBAN;
          break;
        case "imdb":
          refKind = WidgetItemType.IMDB;
          break;
        case "detail":
          refKind = WidgetItemType.DETAIL;
          break;
        default:
          break;
      }
    }
    String videoUrlResolved = videoUrl;
    // A url-typed item with no explicit video URL uses its own id as the video URL, but only when
    // the id looks like a URL by isUrl.
    if (videoUrlResolved == null && refKind == WidgetItemType.URL && isUrl(id)) {
      videoUrlResolved = normalizeUrl(id);
    }
    // An unrecognized type is inferred in a fixed order: URL if a video URL exists, then LINK if a
    // link exists, then URL if the id looks like a URL. Otherwise the kind stays UNKNOWN.
    if (refKind == WidgetItemType.UNKNOWN) {
      if (videoUrlResolved != null && videoUrlResolved.length() != 0) {
        refKind = WidgetItemType.URL;
      } else if (link != null && link.length() != 0) {
        refKind = WidgetItemType.LINK;
      } else if (isUrl(id)) {
        refKind = WidgetItemType.URL;
      }
    }
    // A TMDB id may carry a "tv." or "movie." prefix.
    TmdbRef tmdbRef = null;
    if (refKind == WidgetItemType.TMDB) {
      if (id.length() == 0) {
        tmdbRef = null;
      } else {
        // "tv.1399" gives media type "tv" and id "1399", while "person.12" keeps id "12" with no
        // media type. For "tv." the part after the dot is blank, so the whole id "tv." is kept. An
        // id with no dot becomes the ref unchanged, with no media type.
        List parts = StringUtils.split(id, new char[]{'.'}, 6);
        if (parts.size() >= 2) {
          String rawType = StringUtils.trim((String) CollectionUtils2.first(parts)).toString();
          String mediaType = rawType.toLowerCase(Locale.ROOT);
          if (!"tv".equals(mediaType) && !"movie".equals(mediaType)) {
            mediaType = null;
          }
          // Everything after the first part is joined again with dots, so "movie.12.5" keeps
          // "12.5" as its id.
          String numericId = CollectionUtils2.joinToString(CollectionUtils2.drop(parts, 1), ".", null, null, null, 62);
          String resolvedId = StringUtils.trim(numericId).toString();
          String finalId = resolvedId.length() != 0 ? resolvedId : id;
          tmdbRef = new TmdbRef(finalId, 2, mediaType);
        } else {
          tmdbRef = new TmdbRef(id, 2, null);
        }
      }
    }

    String releaseDateStr = firstNonNull(
        asString(r.get("releaseDate")),
        asString(r.get("release_date")),
        asString(r.get("date"))
    );
    String yearStr = asString(r.get("year"));
    String releaseYearStr = asString(r.get("releaseYear"));
    String releaseYearStr2 = asString(r.get("release_year"));
    String derivedYear = null;
    if (releaseDateStr != null) {
      String candidate;
      if (releaseDateStr.length() <= 0) {
        candidate = null;
      } else {
        candidate = releaseDateStr;
      }
      if (candidate != null) {
        // The year is the first run of four digits in the release text: "ab1234cd" gives "1234"
        // and "12345" gives "1234". Explicit year, releaseYear and release_year values take
        // precedence over this derived year.
        Pattern pattern = Pattern.compile("(\\d{4})");
        Matcher matcher = pattern.matcher(candidate);
        MatchHolder matchResult = RegexHelpers.findMatch(matcher, 0, candidate);
        if (matchResult != null) {
          MatchGroups groups = (MatchGroups) matchResult.groupValues();
          derivedYear = (String) groups.get(1);
        }
      }
    }
    String resolvedYear = firstNonNull(yearStr, releaseYearStr, releaseYearStr2, derivedYear);

    JsonElement[] posterCandidates = new JsonElement[]{
        r.get("posterUrl"),
        r.get("poster_url"),
        r.get("poster")
    };
    JsonElement[] posterPaths = new JsonElement[]{
        r.get("posterPath"),
        r.get("poster_path")
    };
    // The poster uses the narrower w780 size for path-only images, while thumbnails and backdrops
    // below ask for w1280. Direct URLs are used as given.
    String posterUrl = resolveImageUrl(ListUtils.listOf(posterCandidates), ListUtils.listOf(posterPaths), false);

    JsonElement[] thumbCandidates = new JsonElement[]{
        r.get("thumbUrl"),
        r.get("thumb_url")
    };
    JsonElement[] thumbPaths = new JsonElement[]{
        r.get("thumbPath"),
        r.get("thumb_path"),
        r.get("thumb")
    };
    String thumbUrl = resolveImageUrl(ListUtils.listOf(thumbCandidates), ListUtils.listOf(thumbPaths), true);

    JsonElement[] backdropCandidates = new JsonElement[]{
        r.get("backdropUrl"),
        r.get("backdrop_url"),
        r.get("backdrop"),
        r.get("coverUrl")
    };
    JsonElement[] backdropPaths = new JsonElement[]{
        r.get("backdropPath"),
        r.get("backdrop_path")
    };
    String backdropUrl = resolveImageUrl(ListUtils.listOf(backdropCandidates), ListUtils.listOf(backdropPaths), true);

    String title = firstString(r.get("title"), r.get("name"));
    if (title == null) title = "";

    String description = firstNonNull(
        asString(r.get("description")),
        asString(r.get("summary"))
    );

    String mediaTypeRaw = firstNonNull(
        asString(r.get("mediaType")),
        asString(r.get("media_type"))
    );
    // When the type key named no reference kind, its raw text, such as "movie", doubles as the
    // media type. After that, the TMDB id prefix is the last source.
    if (mediaTypeRaw == null && refKind == WidgetItemType.UNKNOWN) {
      mediaTypeRaw = typeRaw;
    }
    if (mediaTypeRaw == null && tmdbRef != null) {
      mediaTypeRaw = tmdbRef.mediaType;
    }
    String normalizedMediaType = null;
    if (mediaTypeRaw != null) {
      String trimmed = StringUtils.trim(mediaTypeRaw).toString();
      if (trimmed != null) {
        normalizedMediaType = trimmed.toLowerCase(Locale.ROOT);
      }
    }
    // Matching is on the trimmed, lower-cased text. Anything unlisted, including a missing media
    // type, stays OTHER.
    ContentKind baseCategory = ContentKind.OTHER;
    if (normalizedMediaType != null) {
      switch (normalizedMediaType) {
        case "movie":
          baseCategory = ContentKind.MOVIE;
          break;
        case "tv":
        case "tv_show":
        case "tvshow":
        case "show":
        case "series":
          baseCategory = ContentKind.SERIES;
          break;
        case "collection":
        case "set":
          baseCategory = ContentKind.COLLECTION;
          break;
        default:
          break;
      }
    }

    // The search stops at the first key holding a non-empty array. Empty arrays and non-arrays do
    // not count.
    boolean hasEpisodesHint = false;
    JsonElement[] episodeKeys = new JsonElement[]{
        r.get("episodeItems"),
        r.get("episode_items"),
        r.get("episodes")
    };
    for (JsonElement el : episodeKeys) {
      if (el instanceof JsonArray) {
        JsonArray arr = (JsonArray) el;
        if (!arr.isEmpty()) {
          hasEpisodesHint = true;
          break;
        }
      }
    }
    // Any season or episode counter, or a non-empty episode array, marks the record as episodic.
    // This lets parseSeasons group top-level episodes even when the media type is not a series.
    boolean seasonHints = asInt(r.get("seasonCount")) != null ||
        asInt(r.get("season_count")) != null ||
        asInt(r.get("currentSeason")) != null ||
        asInt(r.get("current_season")) != null ||
        asInt(r.get("currentEpisode")) != null ||
        asInt(r.get("current_episode")) != null ||
        hasEpisodesHint;

    List parsedSeasons = parseSeasons(r, baseCategory, seasonHints, id);
    ContentKind category = baseCategory;
    // Only OTHER is promoted to SERIES by the presence of seasons; MOVIE and COLLECTION keep their
    // kind.
    if (baseCategory == ContentKind.OTHER && parsedSeasons != null && !parsedSeasons.isEmpty()) {
      category = ContentKind.SERIES;
    }

    // "seasons" counts here only when it is a number; an array of season objects makes asInt
    // return null. In that case the number of parsed seasons is used.
    Integer seasonCountValue = asInt(r.get("seasonCount"));
    if (seasonCountValue == null) seasonCountValue = asInt(r.get("season_count"));
    if (seasonCountValue == null) seasonCountValue = asInt(r.get("seasons"));
    if (seasonCountValue == null && parsedSeasons != null) {
      List seasons = parsedSeasons;
      seasonCountValue = seasons.size();
    }

    // certification is read from the genre keys. It feeds the widget info and serves as the
    // fallback genre text further down.
    String runtimeString = firstNonNull(
        asString(r.get("durationText")),
        asString(r.get("duration_text"))
    );
    String certification = firstNonNull(
        asString(r.get("genreTitle")),
        asString(r.get("genre_title")),
        asString(r.get("genre"))
    );

    // Without an explicit count, the episode counts of the parsed seasons are summed: seasons
    // reporting 10 and 8 give 18. An empty season list leaves the total null rather than 0.
    Integer totalEpisodesValue = asInt(r.get("episode"));
    if (totalEpisodesValue == null) totalEpisodesValue = asInt(r.get("episodeCount"));
    if (totalEpisodesValue == null) totalEpisodesValue = asInt(r.get("episode_count"));
    if (totalEpisodesValue == null && parsedSeasons != null) {
      List seasons = parsedSeasons;
      if (!seasons.isEmpty()) {
        int sum = 0;
        Iterator iter = seasons.iterator();
        while (iter.hasNext()) {
          SeasonEntry s = (SeasonEntry) iter.next();
          sum += s.episodeCount;
        }
        totalEpisodesValue = sum;
      }
    }

    Integer currentSeasonValue = asInt(r.get("currentSeason"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("current_season"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("season"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("seasonNumber"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("season_number"));
    // As a last resort the season number is parsed out of the title text by ComposeHelpers3.
    if (currentSeasonValue == null) currentSeasonValue = ComposeHelpers3.parseSeasonNumber(title);

    Integer currentEpisodeValue = asInt(r.get("currentEpisode"));
    if (currentEpisodeValue == null) currentEpisodeValue = asInt(r.get("current_episode"));
    if (currentEpisodeValue == null) currentEpisodeValue = asInt(r.get("episodeNumber"));
    if (currentEpisodeValue == null) currentEpisodeValue = asInt(r.get("episode_number"));

    String currentSeasonIdValue = firstNonNull(
        asString(r.get("currentSeasonId")),
        asString(r.get("current_season_id")),
        asString(r.get("seasonId")),
        asString(r.get("season_id")),
        asString(r.get("selectedSeasonId")),
        asString(r.get("selected_season_id"))
    );
    String currentEpisodeIdValue = firstNonNull(
        asString(r.get("currentEpisodeId")),
        asString(r.get("current_episode_id")),
        asString(r.get("episodeId")),
        asString(r.get("episode_id")),
        asString(r.get("selectedEpisodeId")),
        asString(r.get("selected_episode_id"))
    );
    String currentEpName = firstNonNull(
        asString(r.get("currentEpisodeName")),
        asString(r.get("current_episode_name")),
        asString(r.get("episodeTitle")),
        asString(r.get("episode_title")),
        asString(r.get("currentEpisodeTitle")),
        asString(r.get("current_episode_title"))
    );

    // Apply fallback logic for seasons and episodes
    String currentSeasonId = currentSeasonIdValue;
    Integer currentSeasonNumber = currentSeasonValue;
    String currentEpisodeId = currentEpisodeIdValue;
    Integer currentEpisodeNumber = currentEpisodeValue;
    String currentEpisodeName = currentEpName;

    // Explicit ids are never replaced; only missing ones are filled in. The season id comes from
    // the first parsed season with the current number. The episode is looked up in that season,
    // found by id or else by number. When neither finds a season, it is looked up across all
    // seasons flattened in list order. A number that matches nothing leaves the id null.
    if (parsedSeasons != null && !parsedSeasons.isEmpty()) {
      List<SeasonEntry> seasons = parsedSeasons;
      if (currentSeasonId == null && currentSeasonNumber != null) {
        SeasonEntry found = null;
        Iterator iter = seasons.iterator();
        while (iter.hasNext()) {
          SeasonEntry s = (SeasonEntry) iter.next();
          if (s.number == currentSeasonNumber) {
            found = s;
            break;
          }
        }
        currentSeasonId = found != null ? found.id : null;
      }
      if (currentEpisodeId == null && currentEpisodeNumber != null) {
        List<EpisodeEntry> episodesList;
        SeasonEntry targetSeason = null;
        if (currentSeasonId != null) {
          Iterator iter = seasons.iterator();
          while (iter.hasNext()) {
            SeasonEntry s = (SeasonEntry) iter.next();
            if (s.id.equals(currentSeasonId)) {
              targetSeason = s;
              break;
            }
          }
        }
        if (targetSeason == null && currentSeasonNumber != null) {
          Iterator iter = seasons.iterator();
          while (iter.hasNext()) {
            SeasonEntry s = (SeasonEntry) iter.next();
            if (s.number == currentSeasonNumber) {
              targetSeason = s;
              break;
            }
          }
        }
        if (targetSeason != null) {
          List<EpisodeEntry> eps = targetSeason.episodes;
          if (eps == null) eps = EmptyList.INSTANCE;
          episodesList = eps;
        } else {
          List flat = new ArrayList<EpisodeEntry>();
          Iterator iter = seasons.iterator();
          while (iter.hasNext()) {
            SeasonEntry s = (SeasonEntry) iter.next();
            List<EpisodeEntry> eps = s.episodes;
            if (eps == null) eps = EmptyList.INSTANCE;
            CollectionUtils2.addAll(flat, eps);
          }
          episodesList = flat;
        }
        EpisodeEntry foundEpisode = null;
        Iterator iter = episodesList.iterator();
        while (iter.hasNext()) {
          EpisodeEntry e = (EpisodeEntry) iter.next();
          if (e.number == currentEpisodeNumber) {
            foundEpisode = e;
            break;
          }
        }
        currentEpisodeId = foundEpisode != null ? foundEpisode.id : null;
        // An explicitly given episode name is kept; otherwise the matched episode's title is used.
        if (currentEpisodeName == null) {
          currentEpisodeName = foundEpisode != null ? foundEpisode.title : null;
        }
      }
    }

    LinkedHashMap headers = mergeHeaders(r);

    Pair2 related = null;
    if (includeRecommendations) {
      // With id "m1", generated ids look like "m1#recommendation.2" and "m1#related-video.4". With
      // an empty id they are just "recommendation.2".
      String sanitizedId = id.length() == 0 ? "" : id.concat("#");
      JsonElement[] recKeys = new JsonElement[]{
          r.get("recommendations"),
          r.get("similarItems"),
          r.get("relatedItems")
      };
      JsonElement recommendationsElement = null;
      // The first present, non-null key is taken even if it is not an array. So a string under
      // "recommendations" yields an empty list, and similarItems is not consulted.
      for (JsonElement el : recKeys) {
        if (el != null && !(el instanceof JsonNull)) {
          recommendationsElement = el;
          break;
        }
      }
      // Recommendations that carry a link are re-typed as "link" before they are parsed. Related
      // videos keep their own type.
      List recommendations = parseRelated(recommendationsElement, sanitizedId.concat("recommendation"), true);
      JsonElement[] relKeys = new JsonElement[]{
          r.get("relatedVideos"),
          r.get("extras"),
          r.get("videos")
      };
      JsonElement relatedElement = null;
      for (JsonElement el : relKeys) {
        if (el != null && !(el instanceof JsonNull)) {
          relatedElement = el;
          break;
        }
      }
      List related2 = parseRelated(relatedElement, sanitizedId.concat("related-video"), false);
      // The pair is built only when at least one list is non-empty. A null pair keeps the widget
      // from being forced into existence below.
      if (!recommendations.isEmpty() || !related2.isEmpty()) {
        related = new Pair2(recommendations, related2);
      }
    }

    // An array supplies its elements as tags, and any single non-null value becomes a one-element
    // list.
    JsonElement tagsRaw = r.get("tags");
    List tagList = tagsRaw instanceof JsonArray
        ? CollectionUtils2.toList((Iterable) tagsRaw)
        : (tagsRaw != null && !(tagsRaw instanceof JsonNull)) ? ListUtils.singletonList(tagsRaw) : EmptyList.INSTANCE;
    // At most 20 distinct tags are kept.
    Set<String> uniqueTags = new LinkedHashSet<String>();
    Iterator iterTag = tagList.iterator();
    while (iterTag.hasNext()) {
      JsonElement tagEl = (JsonElement) iterTag.next();
      String tag = asString(tagEl);
      // Blank tags and repeats are passed over and do not count toward the limit.
      if (tag != null && uniqueTags.add(tag) && uniqueTags.size() == 20) {
        break;
      }
    }
    List finalTags = CollectionUtils2.toList(uniqueTags);
    if (finalTags.isEmpty()) finalTags = null;

    JsonElement genresRaw = r.get("genres");
    ArrayList genresList = new ArrayList();
    Set uniqueGenres = new HashSet();

    // Tags become genres first, ahead of the genres key. Repeats are detected by exact, trimmed
    // name in a shared set, so a genre equal to a tag is not added twice.
    if (finalTags != null) {
      List<String> tags = finalTags;
      Iterator iter = tags.iterator();
      while (iter.hasNext()) {
        String tag = (String) iter.next();
        if (uniqueGenres.add(tag)) {
          genresList.add(new Genre(tag, null));
        }
      }
    }

    if (genresRaw instanceof JsonArray) {
      JsonArray arr = (JsonArray) genresRaw;
      List items = arr;
      Iterator iter = items.iterator();
      while (iter.hasNext()) {
        JsonElement it = (JsonElement) iter.next();
        if (it instanceof JsonPrimitive) {
          JsonPrimitive prim = (JsonPrimitive) it;
          if (prim.isString()) {
            String nameVal = StringUtils.trim(prim.getContent()).toString();
            if (uniqueGenres.add(nameVal)) {
              genresList.add(new Genre(prim.getContent(), null));
            }
            continue;
          }
        }
        // Object genres use name or else title, keep their id, and are skipped when both names are
        // missing.
        if (it instanceof JsonObject) {
          JsonObject obj = (JsonObject) it;
          String name = asString(obj.get("name"));
          if (name == null) {
            name = asString(obj.get("title"));
          }
          if (name == null) continue;
          String nameVal = StringUtils.trim(name).toString();
          if (uniqueGenres.add(nameVal)) {
            genresList.add(new Genre(name, asString(obj.get("id"))));
          }
        }
      }
    } else {
      // A genres value that is not an array is read as one text. When that is missing, the
      // genre-title text read earlier is used instead.
      String text = asString(genresRaw);
      if (text == null) text = certification;
      if (text != null) {
        String key = StringUtils.trim(text).toString();
        if (uniqueGenres.add(key)) {
          genresList.add(new Genre(text, null));
        }
      }
    }
    List finalGenres = genresList;

    // play_sources is used only when playSources is absent. An explicit JSON null under
    // playSources is kept, and parsePlaySources returns null for it.
    JsonElement playSourcesElement = r.get("playSources");
    if (playSourcesElement == null) {
      playSourcesElement = r.get("play_sources");
    }
    String playSourceFallbackPrefix = id.length() == 0 ? "media" : id;
    ArrayList playSourcesList = parsePlaySources(playSourcesElement, playSourceFallbackPrefix);
    List playSources = playSourcesList != null ? playSourcesList : EmptyList.INSTANCE;

    ContentKind finalKind;
    // ContentKind values map to themselves here; the default branch is reached by no value of the
    // enum.
    switch (category) {
      case MOVIE:
        finalKind = ContentKind.MOVIE;
        break;
      case SERIES:
        finalKind = ContentKind.SERIES;
        break;
      case COLLECTION:
        finalKind = ContentKind.COLLECTION;
        break;
      case OTHER:
        finalKind = ContentKind.OTHER;
        break;
      default:
        UnreachableHandler.noWhenBranchMatched();
        return null;
    }
    // secondary is passed as the source of every MediaIdentity built by this parser, including
    // those of seasons and episodes.
    MediaIdentity identity = new MediaIdentity((CacheEntry) this.secondary, id, finalKind);

    JsonObject externalIds = null;
    Object extRaw = r.get("externalIds");
    if (extRaw instanceof JsonObject) {
      externalIds = (JsonObject) extRaw;
    }

    // Each external id is looked up in order: the top-level key, then the keys inside an
    // externalIds object, then the item's own id when the reference kind matches. The TMDB
    // fallback prefers the id taken from the prefixed TMDB ref. TVDB has no own-id fallback.
    String tmdbId = asString(r.get("tmdbId"));
    if (tmdbId == null) {
      tmdbId = firstValueForKeys(externalIds, "tmdbId", "tmdb_id", "tmdb");
    }
    if (tmdbId == null) {
      if (refKind == WidgetItemType.TMDB) {
        tmdbId = (tmdbRef != null) ? tmdbRef.id : id;
      }
    }

    String imdbId = asString(r.get("imdbId"));
    if (imdbId == null) {
      imdbId = firstValueForKeys(externalIds, "imdbId", "imdb_id", "imdb");
    }
    if (imdbId == null) {
      if (refKind == WidgetItemType.IMDB) {
        imdbId = id;
      }
    }

    String doubanId = asString(r.get("doubanId"));
    if (doubanId == null) {
      doubanId = firstValueForKeys(externalIds, "doubanId", "douban_id", "douban");
    }
    if (doubanId == null) {
      if (refKind == WidgetItemType.DOUBAN) {
        doubanId = id;
      }
    }

    String tvdbId = asString(r.get("tvdbId"));
    if (tvdbId == null) {
      tvdbId = firstValueForKeys(externalIds, "tvdbId", "tvdb_id", "tvdb");
    }
    ExternalIds externalIdSet = new ExternalIds(tmdbId, imdbId, tvdbId, doubanId);

    // Seasons conversion
    List<SeasonEntry> seasonsList = parsedSeasons;
    ArrayList seasonItems = null;
    if (seasonsList != null) {
      // Every parsed season is converted with the item's identity, title, headers, year and
      // external ids, which its episodes inherit.
      ArrayList converted = new ArrayList(CollectionUtils3.collectionSizeOrDefault(seasonsList, 10));
      Iterator iter = seasonsList.iterator();
      while (iter.hasNext()) {
        SeasonEntry se = (SeasonEntry) iter.next();
        converted.add(toSeasonItem(se, identity, title, headers, resolvedYear, externalIdSet));
      }
      seasonItems = converted;
    }
    List seasonsResult = seasonItems;
    if (seasonsResult == null) seasonsResult = EmptyList.INSTANCE;

    // Widget info is built when any widget-level fact exists: a known reference kind, a URL,
    // runtime or genre text, an episode total, headers or related lists.
    boolean includeWidget = (refKind != WidgetItemType.UNKNOWN) ||
        link != null || previewUrl != null || videoUrlResolved != null ||
        runtimeString != null || certification != null || totalEpisodesValue != null ||
        !headers.isEmpty() || related != null;

    // The poster falls back to the backdrop when no poster resolves.
    String posterResolved = posterUrl != null ? posterUrl : backdropUrl;
    // Seconds become rounded milliseconds: a runtime of 95 minutes is 5700 seconds, which gives
    // 5,700,000 ms. A currentTime of 12.3456 seconds gives 12,346 ms.
    long durationMs = Math.round(parseDuration(r) * 1000.0);
    Double ratingValue = asDouble(r.get("rating"));
    Double currentTime = asDouble(r.get("currentTime"));
    if (currentTime == null) currentTime = asDouble(r.get("current_time"));
    if (currentTime == null) currentTime = asDouble(r.get("progress"));
    if (currentTime == null) currentTime = 0.0;
    long positionMs = Math.round(currentTime * 1000.0);
    Integer childCount = asInt(r.get("childCount"));
    if (childCount == null) childCount = asInt(r.get("child_count"));

    // Each credit list comes from the credits object when present, otherwise from a top-level key.
    // Cast also accepts "actors".
    Object credRaw = r.get("credits");
    JsonObject creditsObj = null;
    if (credRaw instanceof JsonObject) creditsObj = (JsonObject) credRaw;
    if (creditsObj == null) creditsObj = new JsonObject(EmptyMap.INSTANCE);

    JsonElement directorsElement = creditsObj.get("directors");
    if (directorsElement == null) directorsElement = r.get("directors");
    JsonElement writersElement = creditsObj.get("writers");
    if (writersElement == null) writersElement = r.get("writers");
    JsonElement castElement = creditsObj.get("cast");
    if (castElement == null) castElement = r.get("cast");
    if (castElement == null) castElement = r.get("actors");
    JsonElement producersElement = creditsObj.get("producers");
    if (producersElement == null) producersElement = r.get("producers");

    // The order is directors, writers, cast and then producers, each list sorted on its own. Only
    // directors accept bare strings or a single string value.
    ArrayList cast = parseCast(directorsElement, "Director", true);
    cast = CollectionUtils2.plus(cast, parseCast(writersElement, "Writer", false));
    cast = CollectionUtils2.plus(cast, parseCast(castElement, "Actor", false));
    cast = CollectionUtils2.plus(cast, parseCast(producersElement, "Producer", false));

    List finalTagsResult = finalTags;
    if (finalTagsResult == null) {
      finalTagsResult = EmptyList.INSTANCE;
    }

    WidgetItemInfo widgetInfo = null;
    if (includeWidget) {
      // Missing lists become empty, so the widget always carries both the recommendation and
      // related lists.
      List recommendations = related != null ? (List) related.first : null;
      if (recommendations == null) {
        recommendations = EmptyList.INSTANCE;
      }
      List related2 = related != null ? (List) related.second : null;
      if (related2 == null) {
        related2 = EmptyList.INSTANCE;
      }
      widgetInfo = new WidgetItemInfo(refKind, link, previewUrl, videoUrlResolved, runtimeString,
          certification, totalEpisodesValue, headers, recommendations, related2, 1024);
    }

    MediaItem item = new MediaItem(identity, title, posterResolved, backdropUrl, thumbUrl, null, null, null, null,
        resolvedYear, releaseDateStr, durationMs, finalGenres, ratingValue, description, positionMs, seasonCountValue,
        totalEpisodesValue, childCount, seasonsResult, null, null, currentSeasonId, currentSeasonNumber,
        currentEpisodeNumber, currentEpisodeName, currentEpisodeId, externalIdSet, null, null, null, null,
        null, null, null, null, null, cast, finalTagsResult, null, null, playSources, null, null, null, null, null, null,
        null, null, null, null, null, null, null, widgetInfo, false, -265289248, 100660863);

    // A "series" without episodes but with a playable URL is treated as a movie.
    if (finalKind == ContentKind.SERIES && seasonsResult.isEmpty() && !PlayerUtils.isSupportedLink(item)
        && PlayerUtils.resolveUrl(item, true).length() > 0) {
      // Only the identity is rebuilt here, with kind MOVIE, through MediaIdentity.copy.
      return MediaItem.copy$default(item, MediaIdentity.copy(identity, null, ContentKind.MOVIE, 3), null, null, null, null, null, null, null, null,
          null, null, 0L, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          null, null, -2, 134217727);
    }
    return item;
  }

  /**
   * The timestamp comes from the time source in primary, as a Number turned into a long.
   */
  public void addLog(String tag, LogLevel level, String message, String subTag) {
    ComponentLogEntry logEntry = new ComponentLogEntry(
        tag,
        level,
        message,
        ((Number) ((Supplier2) this.primary).invoke()).longValue(),
        subTag);
    MutableStateFlow mutableStateFlow = (MutableStateFlow) this.secondary;
    Object current;
    Map map;
    List trimmed;
    // This is an optimistic update. The current map is read and a new map with this tag's new list
    // is built. If another thread changed the flow in between, compareAndSet fails and the loop
    // retries with fresh state, so no entry is lost to a race.
    do {
      current = mutableStateFlow.getValue();
      map = (Map) current;
      List list = ListUtils.singletonList(logEntry);
      List list2 = (List) map.get(tag);
      if (list2 == null) {
        list2 = EmptyList.INSTANCE;
      }
      // newest first, at most 500 entries per tag
      trimmed = CollectionUtils2.take(CollectionUtils2.plus(list, list2), 500);
    } while (!mutableStateFlow.compareAndSet(current, MapUtils.plus(map, new Pair2(tag, trimmed))));
  }

  // Returns the episodes of the first candidate array that yields any.
  public List parseEpisodes(List candidateElements, Integer seasonHint, String seasonId, String mediaId) {
    // Candidate arrays are tried in order. A candidate that is missing, holds no objects, or
    // yields no accepted episode falls through to the next one. Null means none produced anything.
    Iterator cand = candidateElements.iterator();
    while (cand.hasNext()) {
      JsonElement element = (JsonElement) cand.next();
      ArrayList objList = asObjectList(element);
      if (objList != null) {
        Iterator objIter = objList.iterator();
        if (objIter.hasNext()) {
          List<EpisodeEntry> episodes = new ArrayList<EpisodeEntry>();
          int index = 0;
          while (objIter.hasNext()) {
            JsonObject epObj = (JsonObject) objIter.next();
            // The fallback episode number is the 1-based position among the candidate's objects,
            // and rejected objects still advance it.
            int fallback = index + 1;
            String epName = firstNonNull(asString(epObj.get("title")), asString(epObj.get("name")), asString(epObj.get("episodeTitle")), asString(epObj.get("episode_title")));
            if (epName == null) epName = "";
            Integer seasonNumberValue = asInt(epObj.get("seasonNumber"));
            if (seasonNumberValue == null) seasonNumberValue = asInt(epObj.get("season_number"));
            if (seasonNumberValue == null) seasonNumberValue = asInt(epObj.get("season"));
            if (seasonNumberValue == null) seasonNumberValue = ComposeHelpers3.parseSeasonNumber(epName);
            // The season is taken from the episode's own keys, then its title, then the caller's
            // hint, then 1. A season of 0 or below drops the episode, so "season": 0 entries are
            // left out.
            int seasonNum = seasonNumberValue != null ? seasonNumberValue.intValue() : (seasonHint != null ? seasonHint : 1);
            if (seasonNum <= 0) {
              index++;
              continue;
            }
            Integer episodeNumValue = asInt(epObj.get("episodeNumber"));
            if (episodeNumValue == null) episodeNumValue = asInt(epObj.get("episode_number"));
            if (episodeNumValue == null) episodeNumValue = asInt(epObj.get("number"));
            if (episodeNumValue == null) episodeNumValue = asInt(epObj.get("index"));
            if (episodeNumValue == null) episodeNumValue = asInt(epObj.get("episode"));
            if (episodeNumValue == null) episodeNumValue = ComposeHelpers3.parseEpisodeFromTitle(epName);
            // An episode number of 0 or below drops the episode as well.
            int episodeNum = episodeNumValue != null ? episodeNumValue.intValue() : fallback;
            if (episodeNum <= 0) {
              index++;
              continue;
            }
            String epIdVal = firstNonNull(asString(epObj.get("id")), asString(epObj.get("episodeId")), asString(epObj.get("episode_id")));
            // Without an id, one is built from the media id, the season id and the number. With
            // media "m1", season id "s2" and episode 5 the result is "m1#s2.episode.5".
            if (epIdVal == null) {
              String prefix = mediaId.length() == 0 ? "" : mediaId.concat("#");
              String seasonIdVal = seasonId != null ? seasonId : StringConcat.appendNumber("season.", seasonNum);
              epIdVal = prefix + seasonIdVal + ".episode." + episodeNum;
            }
            String epTitleVal = firstNonNull(asString(epObj.get("title")), asString(epObj.get("name")), asString(epObj.get("episodeTitle")), asString(epObj.get("episode_title")));
            // The fallback title is "E" followed by the episode number.
            if (epTitleVal == null) epTitleVal = StringConcat.appendNumber("E", episodeNum);
            // The play URL is normalized, so "//..." gains https:, but the link below is kept as
            // read.
            String epPlayUrl = normalizeUrl(firstString(epObj.get("videoUrl"), epObj.get("video_url"), epObj.get("url")));
            String epLink = asString(epObj.get("link"));
            double epDurationSeconds = parseDuration(epObj);
            String epDesc = firstNonNull(asString(epObj.get("description")), asString(epObj.get("summary")), asString(epObj.get("overview")), asString(epObj.get("plot")));
            // Still images are preferred over posters, and path-only images use the w780 size.
            String epPoster = resolveImageUrl(ListUtils.listOf(new JsonElement[]{epObj.get("stillUrl"), epObj.get("still_url"), epObj.get("still"), epObj.get("posterUrl"), epObj.get("poster_url"), epObj.get("poster")}),
                ListUtils.listOf(new JsonElement[]{epObj.get("stillPath"), epObj.get("still_path"), epObj.get("posterPath"), epObj.get("poster_path")}), false);
            Double epPosition = asDouble(epObj.get("currentTime"));
            if (epPosition == null) epPosition = asDouble(epObj.get("current_time"));
            if (epPosition == null) epPosition = asDouble(epObj.get("progress"));
            if (epPosition == null) epPosition = 0.0;
            String lastWatchedVal = firstNonNull(asString(epObj.get("lastWatched")), asString(epObj.get("last_watched")));
            Integer playCount = asInt(epObj.get("playCount"));
            if (playCount == null) playCount = asInt(epObj.get("play_count"));
            Boolean isWatched = asBoolean(epObj.get("completed"));
            if (isWatched == null) isWatched = asBoolean(epObj.get("isWatched"));
            if (isWatched == null) isWatched = asBoolean(epObj.get("is_watched"));
            String airDateVal = firstNonNull(asString(epObj.get("airDate")), asString(epObj.get("air_date")), asString(epObj.get("releaseDate")), asString(epObj.get("release_date")), asString(epObj.get("date")));
            String plotVal = asString(epObj.get("plot"));
            Double ratingVal = asDouble(epObj.get("rating"));
            JsonElement playSourcesEl = epObj.get("playSources");
            if (playSourcesEl == null) playSourcesEl = epObj.get("play_sources");
            // Play source ids fall back to the episode id as their prefix.
            List playSources = parsePlaySources(playSourcesEl, epIdVal);
            if (playSources == null) playSources = EmptyList.INSTANCE;
            LinkedHashMap headers = mergeHeaders(epObj);

            EpisodeEntry entry = new EpisodeEntry(
                epIdVal,
                seasonNum,
                episodeNum,
                epTitleVal,
                epDurationSeconds,
                epDesc,
                epPoster,
                epPosition,
                lastWatchedVal,
                playCount,
                isWatched,
                airDateVal,
                plotVal,
                ratingVal,
                epPlayUrl,
                playSources,
                epLink,
                headers
            );
            episodes.add(entry);
            index++;
          }
          // Accepted episodes are sorted with compareBy over two JoinTransform selectors: the
          // first decides and the second breaks ties.
          if (!episodes.isEmpty()) {
            return CollectionUtils2.sortedWith(episodes,
                kotlin.comparisons.ComparisonsKt.compareBy(new JoinTransform(0), new JoinTransform(1)));
          }
        }
      }
    }
    return null;
  }

  // Up to 30 related items that carry a link, a video URL or play sources.
  public List parseRelated(JsonElement value, String prefix, boolean includeLinks) {
    // Unlike parsePlaySources, anything that is not an array gives an empty list here, not null.
    if (!(value instanceof JsonArray)) return EmptyList.INSTANCE;
    JsonArray arr = (JsonArray) value;
    ArrayList items = new ArrayList();
    int limit = 30;
    int count = 0;
    List elems = arr;
    // At most 30 items are accepted. Skipped elements do not count toward that limit but do
    // advance the 1-based position used in generated ids.
    while (count < elems.size() && items.size() < limit) {
      JsonElement elem = (JsonElement) elems.get(count);
      int index = count + 1;
      JsonObject obj = elem instanceof JsonObject ? (JsonObject) elem : null;
      if (obj == null) {
        count = index;
        continue;
      }
      String title = firstString(obj.get("title"), obj.get("name"));
      if (title == null) {
        count = index;
        continue;
      }
      boolean hasLink = asString(obj.get("link")) != null;
      boolean hasVideo = firstString(obj.get("videoUrl"), obj.get("video_url"), obj.get("url")) != null;
      JsonElement ps = obj.get("playSources");
      if (ps == null) ps = obj.get("play_sources");
      boolean hasPlaySources = ps instanceof JsonArray && !((JsonArray) ps).isEmpty();
      if (!hasLink && !hasVideo && !hasPlaySources) {
        count = index;
        continue;
      }
      // The original fields are copied, then the id is overridden with the found or generated one
      // and, for recommendations with a link, the type is set to "link". The copy is parsed by
      // parseContent without recommendations, which stops the recursion.
      LinkedHashMap entry = new LinkedHashMap(obj);
      String idVal = firstString(obj.get("id"), obj.get("mediaId"));
      if (idVal == null) idVal = prefix + "." + index;
      entry.put("id", JsonPrimitives.primitive(idVal));
      if (includeLinks && hasLink) {
        entry.put("type", JsonPrimitives.primitive("link"));
      }
      MediaItem media = parseContent(new JsonObject(entry), false);
      // An item is kept only if parsing left it with a widget link, a widget video URL or at least
      // one play source. Titles alone are not enough.
      boolean hasContent = (media.widget != null && media.widget.link != null && media.widget.link.length() != 0) ||
          (media.widget != null && media.widget.videoUrl != null && media.widget.videoUrl.length() != 0) ||
          !media.mediaSources.isEmpty();
      if (hasContent) {
        items.add(media);
      }
      count = index;
    }
    return items;
  }

  /* ---------- saved state ---------- */
  public void restoreState(Bundle bundle) {
    // Valid only for the saved-state instance (variant 0). The registry is attached first if
    // needed. Restoring is allowed once, and only while the owner's lifecycle is below STARTED.
    StateRegistryCore registry = (StateRegistryCore) this.primary;
    LifecycleOwner owner = registry.owner;
    if (!registry.attached) {
      registry.performAttach();
    }
    if (owner.g().getCurrentState().compareTo(LifecycleState.STARTED) < 0) {
      if (!registry.restored) {
        Bundle restoredBundle = null;
        // An absent key still marks the registry restored, with null state. A key that is present
        // but holds no bundle goes to SavedStateErrors.keyNotFound.
        if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
          restoredBundle = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
          if (restoredBundle == null) {
            SavedStateErrors.keyNotFound("androidx.lifecycle.BundlableSavedStateRegistry.key");
            throw null;
          }
        }
        registry.restoredState = restoredBundle;
        registry.restored = true;
        return;
      }
      // A second restore call fails here.
      Checks.fail("SavedStateRegistry was already restored.");
      return;
    }
    // Calling at or after STARTED fails with a message that includes the current state.
    ErrorHelper.failWith("performRestore cannot be called when owner is ", owner.g().getCurrentState());
  }

  public void saveState(Bundle bundle) {
    // Restored state that was never consumed is carried over first. Each registered provider's
    // fresh bundle then overwrites any restored entry under the same key.
    StateRegistryCore registry = (StateRegistryCore) this.primary;
    Bundle saved = BundleHelpers.bundleOf(new KeyValuePair[0]);
    Bundle restoredBundle = registry.restoredState;
    if (restoredBundle != null) {
      saved.putAll(restoredBundle);
    }
    // Providers are read under the registry lock, so registration cannot change the map during
    // iteration.
    synchronized (registry.lock) {
      for (Map.Entry entry : (Set<Map.Entry>) (Set) registry.providers.entrySet()) {
        String key = (String) entry.getKey();
        Bundle providerState = ((StateProvider) entry.getValue()).saveState();
        saved.putBundle(key, providerState);
      }
    }
    // The registry key is written only when there is something to save.
    if (!saved.isEmpty()) {
      bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
    }
  }

  /* ---------- per-thread object pool ---------- */
  public void recycle(Object object0) {
    ThreadLocal threadLocal = (FactoryThreadLocal) this.primary;
    // Each thread's pool sits behind a SoftReference, so the collector may drop it under memory
    // pressure. A cleared reference is replaced by a new empty deque.
    ArrayDeque deque = (ArrayDeque) ((SoftReference) threadLocal.get()).get();
    if (deque == null) {
      deque = new ArrayDeque<>();
      threadLocal.set(new SoftReference<>(deque));
    }
    // keep at most 12 pooled objects per thread
    if (deque.size() < 12) {
      // Objects are pushed to the front and obtain pops from the front, so the pool hands out the
      // most recently recycled object first. Objects beyond the cap are simply not kept.
      deque.push(object0);
    }
  }

  public void postTimed(Object event) {
    Handler handler = (Handler) this.primary;
    if (handler != null) {
      // The event is stamped with elapsedRealtime when posted, not when it runs. Without a
      // handler, which happens when no listener was given, the event is dropped.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      handler.post(new TimedRunnable(this, event, elapsedRealtime));
    }
  }

  /* ---------- string builder ---------- */
  public void reset() {
    StringBuilder builder = (StringBuilder) this.secondary;
    if (builder != null) {
      // only small builders go back to the pool
      if (builder.length() <= 8192) {
        builder.delete(0, builder.length());
        StringBuilderPool.POOL.recycle(builder);
      }
      // Both fields are cleared, so isNotEmpty becomes false and build returns "" until the next
      // append.
      this.secondary = null;
    }
    primary = null;
  }

  // Resolves a direct image URL, or a TMDB-style path against the configured image base.
  public String resolveImageUrl(List candidates, List pathCandidates, boolean preferWide) {
    // A direct URL wins and is returned normalized with no size segment. Path-only values that
    // already start with http(s) are returned as they are. Paths starting with "/" are joined to
    // the image base with a size. Any other text, such as "a.jpg", is returned unchanged.
    JsonElement[] directCandidates = (JsonElement[]) candidates.toArray(new JsonElement[0]);
    String direct = firstString(directCandidates);
    if (direct != null) {
      return normalizeUrl(direct);
    }
    JsonElement[] paths = (JsonElement[]) pathCandidates.toArray(new JsonElement[0]);
    String path = normalizeUrl(firstString(paths));
    if (path == null) return null;
    // If absolute URL
    if (StringUtils2.startsWith(path, "http://", false) || StringUtils2.startsWith(path, "https://", false)) {
      return path;
    }
    if (StringUtils2.startsWith(path, "/", false)) {
      String size = preferWide ? "w1280" : "w780";
      // The base is the string in primary, set by the two-string constructor from its second
      // argument.
      String base = (String) this.primary;
      String normalizedBase = null;
      if (base != null) {
        normalizedBase = StringUtils.trim(base).toString();
      }
      if (normalizedBase == null) normalizedBase = "";
      String baseUrl = normalizedBase.length() == 0 ? "https://image.tmdb.org/t/p" : normalizedBase;
      // remove trailing slashes
      while (StringUtils2.endsWith(baseUrl, "/", false)) {
        // Every trailing slash is stripped, so a base ending in "/p//" ends up as "/p" before
        // "/w780" is appended.
        baseUrl = StringUtils.dropLast(baseUrl, 1);
      }
      URI baseUri = null;
      // A base is rejected, and the default is used, if it fails to parse, has a scheme other than
      // http or https, has no host, or carries a query or fragment.
      try {
        // only an http(s) base with a host and no query or fragment is accepted
        URI uri = new URI(baseUrl);
        if (KotlinHelpers.areEqual(uri.getScheme(), "http") || KotlinHelpers.areEqual(uri.getScheme(), "https")) {
          String host = uri.getHost();
          if (host != null && host.length() != 0 &&
              uri.getQuery() == null && uri.getFragment() == null) {
            baseUri = uri;
          }
        }
      } catch (Exception e) {
        baseUri = null;
      }
      // With the default base and path "/abc.jpg", a wide request gives the default base followed
      // by "/w1280/abc.jpg".
      String finalBase = baseUri != null ? baseUrl : "https://image.tmdb.org/t/p";
      String resolved = finalBase + "/" + size + path;
      // Only URLs built from a path are checked, and the ".svg" suffix is swapped: "/logo.svg"
      // becomes "/logo.png".
      if (StringUtils2.endsWith(resolved, ".svg", true)) {
        String withoutExt = StringUtils.dropLast(resolved, 4);
        return withoutExt.concat(".png");
      }
      return resolved;
    }
    return path;
  }

  public List parseSeasons(JsonObject r, ContentKind baseCategory, boolean seasonHints, String id) {
    // The item's own season number is looked up in a different key order from parseContent, with
    // seasonNumber first. It is then taken from the title if still missing. It serves as the hint
    // for a lone season object and for grouping top-level episodes.
    Integer currentSeasonValue = asInt(r.get("seasonNumber"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("season_number"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("season"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("currentSeason"));
    if (currentSeasonValue == null) currentSeasonValue = asInt(r.get("current_season"));
    if (currentSeasonValue == null) {
      String titleCand = firstNonNull(asString(r.get("title")), asString(r.get("name")));
      if (titleCand == null) titleCand = "";
      currentSeasonValue = ComposeHelpers3.parseSeasonNumber(titleCand);
    }

    // The first key whose array yields at least one accepted season wins; later keys are ignored.
    List seasonCandidates = ListUtils.listOf(new JsonElement[]{
        r.get("seasons"),
        r.get("seasonItems"),
        r.get("season_items")
    });
    Iterator seasonCandidateIter = seasonCandidates.iterator();
    List seasonResult = null;
    while (seasonCandidateIter.hasNext()) {
      JsonElement element = (JsonElement) seasonCandidateIter.next();
      ArrayList objList = asObjectList(element);
      if (objList != null) {
        Iterator objIter = objList.iterator();
        if (objIter.hasNext()) {
          List<SeasonEntry> entries = new ArrayList<SeasonEntry>();
          int index = 0;
          while (objIter.hasNext()) {
            JsonObject obj = (JsonObject) objIter.next();
            int fallbackSeason = index + 1;
            // a single season entry takes the item's own season number
            int seasonHint = objList.size() == 1 && currentSeasonValue != null ? currentSeasonValue : fallbackSeason;
            boolean singleSeasonHint = objList.size() == 1 && currentSeasonValue != null;

            // The number is taken from the season's keys, then its titles, then the lone-season
            // hint, then its 1-based position. So two unnumbered season objects become seasons 1
            // and 2, and a single unnumbered object on an item in season 3 becomes season 3.
            Integer seasonNumberValue = asInt(obj.get("seasonNumber"));
            if (seasonNumberValue == null) seasonNumberValue = asInt(obj.get("season_number"));
            if (seasonNumberValue == null) seasonNumberValue = asInt(obj.get("number"));
            if (seasonNumberValue == null) seasonNumberValue = asInt(obj.get("index"));
            if (seasonNumberValue == null) {
              String seasonTitle = firstNonNull(asString(obj.get("title")), asString(obj.get("name")), asString(obj.get("seasonTitle")));
              if (seasonTitle == null) seasonTitle = "";
              seasonNumberValue = ComposeHelpers3.parseSeasonNumber(seasonTitle);
              if (seasonNumberValue == null && singleSeasonHint) seasonNumberValue = seasonHint;
            }
            int seasonNumber = seasonNumberValue != null ? seasonNumberValue.intValue() : seasonHint;
            SeasonEntry seasonEntry = null;
            // A season number of 0 or below produces no entry, for example "number": 0, but it
            // still advances the position.
            if (seasonNumber > 0) {
              String seasonIdVal = firstNonNull(asString(obj.get("id")), asString(obj.get("seasonId")), asString(obj.get("season_id")));
              if (seasonIdVal == null) seasonIdVal = StringConcat.appendNumber("season.", seasonNumber);
              String seasonTitleVal = firstNonNull(asString(obj.get("title")), asString(obj.get("name")), asString(obj.get("seasonTitle")), asString(obj.get("season_title")));
              if (seasonTitleVal == null) seasonTitleVal = StringConcat.appendNumber("S", seasonNumber);
              // Episodes inherit this season's number as their hint and its id for generated
              // episode ids.
              List episodes = parseEpisodes(ListUtils.listOf(new JsonElement[]{obj.get("episodes"), obj.get("episodeItems"), obj.get("episode_items")}), seasonNumber, seasonIdVal, id);
              Integer episodeCountVal = asInt(obj.get("episodeCount"));
              if (episodeCountVal == null) episodeCountVal = asInt(obj.get("episode_count"));
              if (episodeCountVal == null) episodeCountVal = asInt(obj.get("count"));
              // The count comes from explicit keys, then the number of parsed episodes, and is
              // stored as 0 when both are missing.
              if (episodeCountVal == null) episodeCountVal = episodes != null ? Integer.valueOf(episodes.size()) : null;
              String posterVal = resolveImageUrl(ListUtils.listOf(new JsonElement[]{obj.get("posterUrl"), obj.get("poster_url"), obj.get("poster")}), ListUtils.listOf(new JsonElement[]{obj.get("posterPath"), obj.get("poster_path")}), false);
              String airDateVal = firstNonNull(asString(obj.get("airDate")), asString(obj.get("air_date")), asString(obj.get("releaseDate")), asString(obj.get("release_date")), asString(obj.get("date")));
              String descVal = firstNonNull(asString(obj.get("description")), asString(obj.get("summary")), asString(obj.get("plot")));
              Double ratingVal = asDouble(obj.get("rating"));
              String dvdVal = firstNonNull(asString(obj.get("dvdReleaseDate")), asString(obj.get("dvd_release_date")));
              Boolean completeVal = asBoolean(obj.get("isComplete"));
              if (completeVal == null) completeVal = asBoolean(obj.get("is_complete"));
              String pathVal = firstNonNull(asString(obj.get("seasonPath")), asString(obj.get("season_path")), asString(obj.get("path")));
              seasonEntry = new SeasonEntry(
                  seasonIdVal,
                  seasonNumber,
                  seasonTitleVal,
                  posterVal,
                  episodeCountVal != null ? episodeCountVal.intValue() : 0,
                  (List<EpisodeEntry>) episodes,
                  airDateVal,
                  descVal,
                  ratingVal,
                  dvdVal,
                  completeVal,
                  pathVal
              );
            }
            if (seasonEntry != null) {
              entries.add(seasonEntry);
            }
            index++;
          }
          // Accepted seasons are sorted by IndexedComparator(19) before being returned.
          if (!entries.isEmpty()) {
            seasonResult = CollectionUtils2.sortedWith(entries, new IndexedComparator(19));
            break;
          }
        }
      }
    }

    if (seasonResult != null) {
      return seasonResult;
    }

    // Without season objects, top-level episodes are grouped by their season number.
    if (baseCategory == ContentKind.SERIES || seasonHints) {
      // Episodes with no season of their own fall into the item's current season, or into season 1
      // when that is also missing.
      List episodes = parseEpisodes(ListUtils.listOf(new JsonElement[]{r.get("episodeItems"), r.get("episode_items"), r.get("episodes")}), currentSeasonValue, null, id);
      if (episodes != null && !episodes.isEmpty()) {
        LinkedHashMap grouped = new LinkedHashMap();
        Iterator episodeIter = episodes.iterator();
        while (episodeIter.hasNext()) {
          EpisodeEntry ep = (EpisodeEntry) episodeIter.next();
          Integer key = ep.season;
          Object list = grouped.get(key);
          if (list == null) {
            list = new ArrayList();
            grouped.put(key, list);
          }
          ((List) list).add(ep);
        }
        // The TreeMap puts seasons in ascending numeric order. Episodes in seasons 2, 1 and 2 give
        // S1 with one episode and S2 with two. These synthetic seasons have ids "season.N", titles
        // "SN" and no poster, dates or description.
        TreeMap sortedMap = new TreeMap(grouped);
        ArrayList seasonList = new ArrayList(sortedMap.size());
        for (Object entryObj : sortedMap.entrySet()) {
          Map.Entry entry = (Map.Entry) entryObj;
          Integer seasonNumber = (Integer) entry.getKey();
          List episodesList = (List) entry.getValue();
          List sortedEpisodes = CollectionUtils2.sortedWith(episodesList, new IndexedComparator(18));
          String seasonIdVal = "season." + seasonNumber;
          String seasonTitleVal = "S" + seasonNumber;
          int count = sortedEpisodes.size();
          SeasonEntry seasonEntry = new SeasonEntry(
              seasonIdVal,
              seasonNumber.intValue(),
              seasonTitleVal,
              null,
              count,
              (List<EpisodeEntry>) sortedEpisodes,
              null, null, null, null, null, null
          );
          seasonList.add(seasonEntry);
        }
        return seasonList;
      }
    }
    return null;
  }

  /**
   * Valid only for the MainActivity instance. The condition is stored before the listener is
   * added, so PreDrawGate, which receives this instance and the content view, can read it on the
   * first pre-draw pass.
   */
  public void setExitCondition(SplashCondition condition) {
    this.secondary = condition;
    View view = ((MainActivity) primary).findViewById(android.R.id.content);
    view.getViewTreeObserver().addOnPreDrawListener(new PreDrawGate(this, view, 0));
  }

  public Season toSeasonItem(SeasonEntry season, MediaIdentity identity, String title,
      LinkedHashMap headers, String year, ExternalIds externalIds) {
    // Seasons and episodes share the same source as the parent identity, built from secondary.
    CacheEntry source = (CacheEntry) this.secondary;
    MediaIdentity seasonIdentity = new MediaIdentity(source, season.id, ContentKind.SEASON);
    Iterable episodesList = season.episodes;
    if (episodesList == null) {
      episodesList = EmptyList.INSTANCE;
    }
    // A season with no episode list becomes an empty list of episode items.
    ArrayList episodeItems = new ArrayList(CollectionUtils3.collectionSizeOrDefault(episodesList, 10));
    for (EpisodeEntry episode : (Iterable<EpisodeEntry>) episodesList) {
      String epTitle = episode.title;
      Integer playCount = episode.playCount;
      Boolean watched = episode.watched;
      MediaIdentity epIdentity = new MediaIdentity(source, episode.id, ContentKind.EPISODE);
      String still = episode.still;
      long epDurationMs = Math.round(episode.durationSeconds * 1000.0);
      String description = episode.description;
      if (description == null) {
        description = episode.plot;
      }
      String airDate = episode.airDate;
      Double epRating = episode.rating;
      long positionMs = Math.round(episode.position * 1000.0);
      String lastWatched = episode.lastWatched;
      WatchHistory progressInfo;
      // Watch history exists only when at least one of last-watched, play count or watched is
      // known.
      if (lastWatched == null && playCount == null && watched == null) {
        progressInfo = null;
      } else {
        progressInfo = new WatchHistory(lastWatched, playCount, watched, null);
      }
      // The watched flag is true only for an explicit TRUE; null counts as not watched.
      UserData viewingFlags = new UserData(null, false, KotlinHelpers.areEqual(watched, Boolean.TRUE), 27);
      String parentId = identity.originalItemId;
      Integer seasonNumber = episode.season;
      Integer episodeNumber = episode.number;
      List playSources = episode.playSources;
      String epPlayUrl = episode.videoUrl;
      // An episode widget is URL-typed only when the episode has its own play URL. Its headers
      // merge the parent item's headers with the episode's, in that order.
      WidgetItemInfo widget = new WidgetItemInfo(
          epPlayUrl != null ? WidgetItemType.URL : WidgetItemType.UNKNOWN,
          episode.link,
          null,
          epPlayUrl,
          null,
          null,
          null,
          HeaderMaps.merge(headers, episode.headers),
          null, null, 1908);
      MediaItem episodeItem = new MediaItem(epIdentity, epTitle, null, null, null, null, null, still, null, year, airDate, epDurationMs, null, epRating, description, positionMs, null,
          null, null, null, parentId, title, season.id, seasonNumber, episodeNumber, epTitle, episode.id, externalIds, null, null, null, null, null, null, null,
          null, null, null, null, null, null, playSources, null, progressInfo, viewingFlags, null, null, null, null, null, null, null, null,
          null, null, widget, false, -267447940, 100636671);
      episodeItems.add(new Episode(episodeItem));
    }
    // The Season keeps the parsed episode count as given, which may differ from the number of
    // episode items built.
    return new Season(
        seasonIdentity,
        season.number,
        season.title,
        season.poster,
        season.episodeCount,
        episodeItems,
        season.airDate,
        season.description,
        season.rating,
        season.dvdReleaseDate,
        season.complete,
        season.path
    );
  }

  /**
   * The first call after appends turns the pooled builder into a String through
   * StringBuilderPool.release and keeps that string in primary. Later calls then return the same
   * text without a builder.
   */
  public String build() {
    StringBuilder builder = (StringBuilder) this.secondary;
    if (builder != null) {
      String s = StringBuilderPool.release(builder);
      this.primary = s;
      this.secondary = null;
      return s;
    }
    String value = (String) this.primary;
    if (value != null) {
      return value;
    }
    return "";
  }

  /* ---------- event dispatch ---------- */
  public void post(ChannelResponse response) {
    // Without a handler the response is dropped, as in postTimed.
    Handler handler = (Handler) this.primary;
    if (handler != null) {
      handler.post(new ListenerRunnable(8, this, response));
    }
  }

  @Override
  public Object transform(Object object0) {
    // The callback in secondary does the work; this instance only forwards to it.
    return ((Callback) this.secondary).invoke(object0);
  }

  public void logWarning(String str, String str1, String str2) {
    addLog(str, LogLevel.WARNING, str1, str2);
  }

  /** addLog, as DataSourceRepository names it. */
  public void logWarning(String tag, LogLevel level, String message, String subTag) {
    addLog(tag, level, message, subTag);
  }

  /** logWarning, as DataSourceRepository names it. */
  public void warn(String tag, String message, String subTag) {
    logWarning(tag, message, subTag);
  }

  /** logWarning, as RemoteSyncJob names it. */
  public void record(String tag, String message, String subTag) {
    logWarning(tag, message, subTag);
  }

  /* ---------- word boundaries ---------- */
  @Override
  public int toStart(int v) {
    // Moves forward to the next break that is not followed by whitespace. The end of the text
    // counts as "none" and returns -1, which also keeps charAt in range.
    CharSequence text = (CharSequence) this.primary;
    do {
      v = ((BreakIterator) this.secondary).following(v);
      // BreakIterator.following returns DONE (-1) when no later boundary exists.
      if (v == -1 || v == text.length()) {
        return -1;
      }
    } while (Character.isWhitespace(text.charAt(v)));
    return v;
  }

  /* ---------- disk-backed cache ---------- */
  public Object store(String str, String str1, List list, long timestamp, kotlin.coroutines.Continuation continuation) {
    TimedListEntry cacheEntry = new TimedListEntry(timestamp, list);
    synchronized ((LruCache2) this.secondary) {
      ((LruCache2) this.secondary).put(cacheKey(str, str1), cacheEntry);
    }
    Object result = KotlinHelpers.withContext(DefaultDispatcher.INSTANCE,
        new CompositeTransform2(this, str, str1, timestamp, list, null), continuation);
    // By Kotlin's coroutine convention the suspended marker is passed up unchanged; otherwise the
    // call completed and Unit is returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public int toEnd(int v) {
    // Moves back to the previous break whose preceding character is not whitespace. Position 0
    // counts as "none", which also keeps charAt(v - 1) in range.
    do {
      v = ((BreakIterator) this.secondary).preceding(v);
      if (v == -1 || v == 0) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) this.primary).charAt(v - 1)));
    return v;
  }

  /* ---------- program association table reader ---------- */
  @Override
  public void consume(BitReader reader) {
    // Reads one program association section of an MPEG-2 transport stream. The table id must be 0
    // and the section syntax bit must be set, or the section is ignored.
    StreamSink sink = (StreamSink) this.secondary;
    SparseArray readers = sink.payloadReaders;
    BitArray bits = (BitArray) this.primary;
    if (reader.readUnsignedByte() == 0 && (reader.readUnsignedByte() & 0x80) != 0) {
      // The six skipped bytes are the rest of the section length, the stream id, the version byte
      // and the two section numbers. Each remaining 4-byte group is one program entry.
      reader.skipBytes(6);
      int programCount = reader.bytesLeft() / 4;
      for (int i = 0; i < programCount; i++) {
        reader.readBytes(bits.data, 0, 4);
        bits.setPosition(0);
        // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit PID, read from the
        // reused 4-byte scratch array.
        int programNumber = bits.readBits(16);
        bits.skipBits(3);
        // Program 0 points at the network PID, which is skipped, not mapped.
        if (programNumber == 0) {
          bits.skipBits(13);
        } else {
          int pid = bits.readBits(13);
          // A reader is added only for a PID that has none yet. Each new one raises the count of
          // program maps still awaited, and repeated sections do not count twice.
          if (readers.get(pid) == null) {
            readers.put(pid, new PesReader(new PesReaderFactory(sink, pid)));
            sink.remainingPmts++;
          }
        }
      }
      // Unless sink.mode is 2, the reader at PID 0 is removed, so later association sections are
      // not consumed.
      if (sink.mode != 2) {
        readers.remove(0);
      }
    }
  }

  @Override
  public void onStart(StreamInfo info, ExtractorOutputHost output, Header header) {
  }

  @Override
  public Object apply(TransformContext context, Object object0) {
    // The function held in primary does the work, with the context and value passed through
    // unchanged.
    return ((SuspendFunction2) this.primary).invoke(context, object0);
  }

  @Override
  public int toOffset(int v) {
    // Moves back to the previous break whose own character is not whitespace, returning -1 when
    // none remains.
    do {
      v = ((BreakIterator) this.secondary).preceding(v);
      if (v == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) this.primary).charAt(v)));
    return v;
  }

  @Override
  public int toLength(int v) {
    // Moves forward to the next break whose preceding character is not whitespace, returning -1
    // past the end.
    do {
      v = ((BreakIterator) this.secondary).following(v);
      if (v == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) this.primary).charAt(v - 1)));
    return v;
  }

  /**
   * The accumulator has three states: empty (both fields null), one string in primary, and a
   * pooled builder in secondary. The first append only stores text, and a builder is taken from
   * the pool only on the second append. Appending "a" then 'b' leaves "ab" in the builder and
   * primary null.
   */
  public void appendChar(char c) {
    StringBuilder builder = (StringBuilder) this.secondary;
    if (builder != null) {
      builder.append(c);
      return;
    }
    if ((String) primary != null) {
      StringBuilder created = StringBuilderPool.obtain();
      this.secondary = created;
      created.append((String) primary);
      primary = null;
      ((StringBuilder) this.secondary).append(c);
      return;
    }
    // A single char is stored as a one-character String until more text arrives.
    primary = String.valueOf(c);
  }

  public void appendString(String text) {
    StringBuilder builder = (StringBuilder) this.secondary;
    if (builder != null) {
      builder.append(text);
      return;
    }
    if ((String) this.primary != null) {
      StringBuilder created = StringBuilderPool.obtain();
      this.secondary = created;
      created.append((String) this.primary);
      this.primary = null;
      ((StringBuilder) this.secondary).append(text);
      return;
    }
    // Appending null while empty leaves both fields null, so the accumulator still reads as empty.
    this.primary = text;
  }

  /**
   * The most recently recycled object on this thread is reused when available; otherwise the
   * supplier in secondary creates a new one. Objects never move between threads' pools.
   */
  public Object obtain() {
    ThreadLocal threadLocal = (FactoryThreadLocal) this.primary;
    ArrayDeque deque = (ArrayDeque) ((SoftReference) threadLocal.get()).get();
    if (deque == null) {
      deque = new ArrayDeque<>();
      threadLocal.set(new SoftReference<>(deque));
    }
    if (!deque.isEmpty()) {
      return deque.pop();
    }
    return ((Supplier) this.secondary).get();
  }

  /** addLog at INFO, as the component manager calls it. */
  public void addLog(String tag, String message, String subTag) {
    addLog(tag, LogLevel.INFO, message, subTag);
  }

  /** addLog, as the component manager names it. */
  public void log(String tag, LogLevel level, String message, String subTag) {
    addLog(tag, level, message, subTag);
  }

  /** removeKey, as the component manager names it: drops the tag's log. */
  public void clearLogs(String tag) {
    removeKey(tag);
  }

  /** Each tag's log entries, newest first (the log store's state), as the component API reads them. */
  public kotlinx.coroutines.flow.StateFlow<Map<String, List<ComponentLogEntry>>> getLogs() {
    return (kotlinx.coroutines.flow.StateFlow) this.secondary;
  }

  /**
   * Uses the same compare-and-set retry loop as addLog, so removal does not race with concurrent
   * appends to other tags.
   */
  public void removeKey(String str) {
    MutableStateFlow mutableStateFlow = (MutableStateFlow) this.secondary;
    Object value;
    Map map;
    do {
      value = mutableStateFlow.getValue();
      map = MapUtils.minus(str, (Map) value);
    } while (!mutableStateFlow.compareAndSet(value, map));
  }

  public ArrayList parseCast(JsonElement value, String role, boolean allowStrings) {
    // A non-array value counts only when strings are allowed and it is a string, which then
    // becomes one entry. Anything else gives an empty list.
    Iterable sources = value instanceof JsonArray ? (List) value :
        (allowStrings && value instanceof JsonPrimitive && ((JsonPrimitive) value).isString()
            ? ListUtils.singletonList(value) : EmptyList.INSTANCE);
    ArrayList entries = new ArrayList();
    int index = 0;
    Iterator it = sources.iterator();
    while (it.hasNext()) {
      JsonElement source = (JsonElement) it.next();
      int next = index + 1;
      JsonObject obj = source instanceof JsonObject ? (JsonObject) source : null;
      // A bare string becomes a credit whose name is that text; other primitives are skipped.
      if (obj == null && allowStrings && source instanceof JsonPrimitive) {
        JsonPrimitive str = (JsonPrimitive) source;
        if (str.isString()) {
          // A bare string is treated as the person's name.
          Map map = new LinkedHashMap<>();
          map.put("name", JsonPrimitives.primitive(str.getContent()));
          obj = new JsonObject(map);
        }
      }
      if (obj == null) {
        index = next;
        continue;
      }
      // Entries without a name are skipped but still advance the position.
      String name = asString(obj.get("name"));
      if (name == null) {
        index = next;
        continue;
      }
      String idVal = asString(obj.get("id"));
      // The fallback id is the lower-cased role, the 1-based position and the name: the third
      // actor named "X" gets "actor.3.X".
      if (idVal == null) {
        String base = role.toLowerCase(Locale.ROOT);
        idVal = base + "." + next + "." + name;
      }
      String rawSource = asString(obj.get("source"));
      String source2 = rawSource != null ? rawSource.toLowerCase(Locale.ROOT) : null;
      // "tmdb" is kept only for positive numeric ids
      Number numericId;
      if (!KotlinHelpers.areEqual(source2, "tmdb") || (numericId = StringUtils2.toIntOrNull(idVal)) == null
          || numericId.intValue() <= 0) {
        source2 = null;
      }
      String roleVal = asString(obj.get("role"));
      Credit credit = new Credit(
          idVal,
          name,
          roleVal == null ? role : roleVal,
          asInt(obj.get("order")),
          resolveImageUrl(ListUtils.listOf(new JsonElement[]{obj.get("profileUrl"), obj.get("profile_url"), obj.get("avatar"), obj.get("image")}),
              ListUtils.listOf(new JsonElement[]{obj.get("profilePath"), obj.get("profile_path")}), false),
          asString(obj.get("character")),
          asString(obj.get("department")),
          source2
      );
      // The zero-based input position is kept next to each credit so the comparator can use it.
      // The pairs are sorted, and only the credits are returned.
      Integer indexValue = index;
      entries.add(new Pair2(credit, indexValue));
      index = next;
    }
    CreditOrderSelector keySelector = new CreditOrderSelector(20);
    Iterable sorted = CollectionUtils2.sortedWith(entries, new MultiComparator(5, keySelector));
    ArrayList result = new ArrayList(CollectionUtils3.collectionSizeOrDefault(sorted, 10));
    Iterator iterSorted = sorted.iterator();
    while (iterSorted.hasNext()) {
      Pair2 pair = (Pair2) iterSorted.next();
      result.add((Credit) pair.first);
    }
    return result;
  }

  @Override
  public String toString() {
    // Variant 8 returns the accumulated text without converting or releasing the builder, unlike
    // build. Variant 19 prints the two inset bounds.
    switch (variant) {
      case 8:
        {
          StringBuilder builder = (StringBuilder) this.secondary;
          String s;
          if (builder != null) {
            s = builder.toString();
          } else {
            s = (String) primary;
            if (s == null) {
              s = "";
            }
          }
          return s;
        }
      case 19:
        return "Bounds{lower=" + (InsetsValue) primary + " upper=" + (InsetsValue) this.secondary + "}";
      default:
        return super.toString();
    }
  }

  public void dispatchBlock(ObservedTarget target) {
    // acquire and release the target's monitor before dispatching
    synchronized (target) {
    }
    // Without a handler, which is the case when no listener was given, the target is not
    // dispatched.
    Handler handler = (Handler) this.primary;
    if (handler != null) {
      handler.post(new ListenerRunnable(9, this, target));
    }
  }

  public boolean isNotEmpty() {
    // True once anything non-null has been appended, even an empty string, and false again after
    // reset.
    return (StringBuilder) secondary != null || (String) primary != null;
  }

  /* ---------- constructors ---------- */
  public MediaContentParser(int variant, boolean z) {
    // Both fields stay null, which the accumulator methods read as empty.
    this.variant = variant;
  }

  public MediaContentParser(String endpoint, String tmdbKey) {
    // primary is the second argument, which resolveImageUrl uses as its image base. secondary is
    // cast to CacheEntry by parseContent and toSeasonItem as the identity source.
    variant = 17;
    this.primary = tmdbKey;
    this.secondary = new ComponentSource(endpoint, null);
  }

  public MediaContentParser(File file) {
    variant = 16;
    this.primary = file;
    // The directory is shared by cacheFile and trimCache, while store writes to the in-memory map.
    this.secondary = new LruCache2(0.75F, 16, 9, true);
  }

  public MediaContentParser(StateRegistryCore registry) {
    variant = 0;
    this.primary = registry;
    // secondary wraps the same registry that restoreState and saveState read through primary.
    this.secondary = new SavedStateAccess(registry);
  }

  public MediaContentParser(Supplier factory) {
    variant = 4;
    this.secondary = factory;
    DequeFactory dequeFactory = new DequeFactory(4);
    // Each thread gets its own deque, behind a SoftReference, through this thread-local; obtain
    // and recycle read and replace it.
    primary = new FactoryThreadLocal(dequeFactory, 1);
  }

  public MediaContentParser(Context context) {
    variant = 14;
    // secondary starts null and holds the wake lock once updateWakeLock first creates it.
    this.primary = context;
  }

  public MediaContentParser(int variant, Object primary, Object secondary) {
    this.variant = variant;
    this.primary = primary;
    this.secondary = secondary;
  }

  public MediaContentParser(Handler handler, PlaybackListener listener) {
    variant = 13;
    if (listener != null) {
      // a listener requires a handler
      handler.getClass();
    } else {
      handler = null;
    }
    // With no listener the handler is discarded, so postTimed, post and dispatchBlock do nothing.
    this.primary = handler;
    this.secondary = listener;
  }

  public MediaContentParser(WindowInsetsAnimation.Bounds bounds) {
    variant = 19;
    // Only the converted lower and upper bounds are kept, which toString prints.
    this.primary = BoundsConverter.lowerBound(bounds);
    this.secondary = BoundsConverter.upperBound(bounds);
  }

  public MediaContentParser(MainActivity activity) {
    variant = 5;
    this.primary = activity;
    this.secondary = new SplashState(1);
  }

  public MediaContentParser(StreamSink sink) {
    variant = 10;
    this.secondary = sink;
    // A 4-byte scratch BitArray is reused for every program entry that consume reads.
    this.primary = new BitArray(4, new byte[4]);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased at run time, so the original exception propagates unchanged.
    // The RuntimeException return type lets callers write "throw sneakyThrow(e)" so no value is
    // needed after the call.
    throw (T) thrown;
  }
}
