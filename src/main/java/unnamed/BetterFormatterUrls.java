/*
 * Turns a BetterFormatter link into a map of display options, and fills in or corrects a partial
 * option map. parseUrl accepts only two host and path shapes and splits the path. It reads the
 * option values that follow a "fusion" segment and checks each one against DIMENSION_OPTIONS
 * before passing the map to resolveOptions. resolveOptions walks DIMENSION_OPTIONS in insertion
 * order, picking each dimension's given or default value and then applying rules that link
 * dimensions. Most failures report a localized error and return null.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BetterFormatterUrls {
   /**
    * Ordered map from each option key to its allowed values; the order matters because
    * resolveOptions iterates it, and the first value of each list is that dimension's default.
    */
   public static final LinkedHashMap DIMENSION_OPTIONS;

   public static final Map parseUrl(String url) throws URISyntaxException {
      // A null url throws NullPointerException here; malformed text makes the URI constructor
      // throw URISyntaxException to the caller.
      url.getClass();
      URI uri = new URI(url);
      String rawPath = uri.getPath();
      String path = rawPath;
      // A URI without a path gives null, which is treated as empty so the equals and startsWith
      // checks below still work.
      if (rawPath == null) {
         path = "";
      }

      boolean onPagesHost = MediaDetailsKt.nullSafeEquals(uri.getHost(), "sample-user.example");
      boolean rawDefault = false;
      boolean isPagesUrl;
      // Matches the bare path or anything under "/BetterFormatter/", but not a longer name such as
      // "/BetterFormatterX".
      if (onPagesHost && (path.equals("/BetterFormatter") || StringChecks.startsWith(path, "/BetterFormatter/", false))) {
         isPagesUrl = true;
      } else {
         isPagesUrl = false;
      }

      boolean isRawUrl = rawDefault;
      if (MediaDetailsKt.nullSafeEquals(uri.getHost(), "raw.githubusercontent.com")) {
         isRawUrl = rawDefault;
         if (StringChecks.startsWith(path, "/sample-user/BetterFormatter/", false)) {
            isRawUrl = true;
         }
      }

      // Neither accepted shape matched; this returns null silently, without the error report used
      // by the branches below.
      if (!isPagesUrl && !isRawUrl) {
         return null;
      } else {
         List segments = StringUtil.split(path, new char[]{'/'}, 6);
         // Position of the "fusion" marker among the path segments, or -1 when it is absent.
         int fusionIndex = segments.indexOf("fusion");
         if (fusionIndex < 0) {
            // Without "fusion", only the root pages are accepted, and they resolve to all defaults
            // because resolveOptions gets an empty map.
            if (isPagesUrl && ListUtils2.listOf(new String[]{"/BetterFormatter", "/BetterFormatter/", "/BetterFormatter/index.html"}).contains(path)) {
               return BetterFormatterUrls.resolveOptions(EmptyMaps.EMPTY);
            } else {
               Errors.report(AppUtils.getLocalizedString("不支持的 BetterFormatter 地址", "Unsupported BetterFormatter URL"));
               return null;
            }
         // After "fusion": family, quality, languages, source, seadex, hdr, then "<icon>-<dolby>.json"
         } else if (segments.size() == fusionIndex + 8 && ListUtils2.listOf(new String[]{"languages-shown", "languages-hidden"}).contains(segments.get(fusionIndex + 3))) {
            // The last segment is the file name; removing ".json" leaves the combined icon and
            // dolby part.
            String fileName = StringUtil.removeSuffix((String)segments.get(fusionIndex + 7), ".json");
            String icon;
            // Only a name starting with "mono-" counts as mono; every other name counts as
            // colored.
            if (StringChecks.startsWith(fileName, "mono-", false)) {
               icon = "mono";
            } else {
               icon = "colored";
            }

            Pair2[] pairs = new Pair2[7];
            pairs[0] = new Pair2("family", segments.get(fusionIndex + 1));
            pairs[1] = new Pair2("quality", segments.get(fusionIndex + 2));
            pairs[2] = new Pair2("source", segments.get(fusionIndex + 4));
            pairs[3] = new Pair2("seadex", segments.get(fusionIndex + 5));
            pairs[4] = new Pair2("hdr", segments.get(fusionIndex + 6));
            pairs[5] = new Pair2("icon", icon);
            // The dolby value is taken from the file name after the "<icon>-" part; the languages
            // segment checked above is validated but not stored in the map.
            String dolby = StringUtil.removePrefix(icon + '-', fileName);
            pairs[6] = new Pair2("dolby", dolby);
            Map options = MapUtils.mapOfPairs(pairs);
            if (!options.isEmpty()) {
               Iterator iterator = options.entrySet().iterator();

               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  String key = (String)entry.getKey();
                  String value = (String)entry.getValue();
                  // Each parsed value must appear in its dimension's allowed list; a single bad
                  // value rejects the whole URL instead of falling back to a default as
                  // resolveOptions does.
                  if (!((List)MapUtils.getValueOrDefault(key, DIMENSION_OPTIONS)).contains(value)) {
                     Errors.report(AppUtils.getLocalizedString("不支持的 Fusion 配置", "Unsupported Fusion configuration"));
                     return null;
                  }
               }
            }

            // The validated values still go through resolveOptions so that the rules linking
            // dimensions are applied.
            return BetterFormatterUrls.resolveOptions(options);
         } else {
            Errors.report(AppUtils.getLocalizedString("无效的 Fusion 地址", "Invalid Fusion URL"));
            return null;
         }
      }
   }

   /**
    * Each dimension takes the caller's value when it is allowed and otherwise the dimension's
    * first allowed value; for example {quality:"bogus"} yields quality "quality-badges" and family
    * "modern".
    */
   public static final Map resolveOptions(Map currentValues) {
      currentValues.getClass();
      LinkedHashMap dimensions = DIMENSION_OPTIONS;
      Map resolved = new LinkedHashMap(MapUtils.mapCapacity(dimensions.size()));
      Iterator iterator = dimensions.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         List allowed = (List)entry.getValue();
         String value = (String)currentValues.get(key);
         Object choice;
         // A missing value and a disallowed value both fall back to the first entry of the allowed
         // list.
         if (value != null) {
            choice = value;
            if (!allowed.contains(value)) {
               choice = null;
            }

            if (choice == null) {
               choice = ListUtils.first(allowed);
            }
         } else {
            choice = ListUtils.first(allowed);
         }

         resolved.put(entry.getKey(), choice);
      }

      resolved = new LinkedHashMap(resolved);
      // The legacy family or the best-good-ok quality forces source to "detailed", overriding a
      // chosen "icon-only".
      if (MediaDetailsKt.nullSafeEquals(resolved.get("family"), "legacy") || MediaDetailsKt.nullSafeEquals(resolved.get("quality"), "best-good-ok")) {
         resolved.put("source", "detailed");
      }

      // The legacy family keeps only two dolby layouts; any other value, including the default
      // "atmos-priority-dv-atmos", becomes "atmos-priority-dv-separate", so {family:"legacy"}
      // resolves to that dolby value and to source "detailed".
      if (MediaDetailsKt.nullSafeEquals(resolved.get("family"), "legacy") && !ListUtils.contains(ListUtils2.listOf(new String[]{"atmos-priority-dv-separate", "audio-separate-dv-separate"}), resolved.get("dolby"))) {
         resolved.put("dolby", "atmos-priority-dv-separate");
      }

      return MapUtils.toSingletonOrEmptyMap(resolved);
   }

   static {
      // Seven dimensions, each with its allowed values; reordering a list changes that dimension's
      // default.
      Pair2[] dimensions = new Pair2[7];
      List values = ListUtils2.listOf(new String[]{"modern", "legacy"});
      dimensions[0] = new Pair2("family", values);
      values = ListUtils2.listOf(new String[]{"quality-badges", "best-good-ok", "tiers", "percentages"});
      dimensions[1] = new Pair2("quality", values);
      values = ListUtils2.listOf(new String[]{"detailed", "icon-only"});
      dimensions[2] = new Pair2("source", values);
      values = ListUtils2.listOf(new String[]{"split", "combined", "hidden"});
      dimensions[3] = new Pair2("seadex", values);
      values = ListUtils2.listOf(new String[]{"dv-priority", "always-show"});
      dimensions[4] = new Pair2("hdr", values);
      values = ListUtils2.listOf(new String[]{"colored", "mono"});
      dimensions[5] = new Pair2("icon", values);
      values = ListUtils2.listOf(new String[]{"atmos-priority-dv-atmos", "atmos-priority-dv-separate", "audio-separate-dv-separate", "audio-separate-dv-atmos", "atmos-carrier-dv-separate", "dv-atmos-carrier-separate"});
      dimensions[6] = new Pair2("dolby", values);
      // A LinkedHashMap keeps insertion order, which fixes the key order of every map that
      // resolveOptions builds.
      LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(7));
      MapUtils.putAllPairs(map, dimensions);
      DIMENSION_OPTIONS = map;
   }
}
