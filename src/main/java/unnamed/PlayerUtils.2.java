package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import kotlin.Result;

/**
 * Static helpers for players, urls, languages and paging, plus instance methods for the
 * implemented interfaces; kind only changes toString.
 */
public class PlayerUtils implements ExtractorOutputSink, bx3, Constants, w01, p11 {
    public final int kind;

    public static PlayerUtils sharedInstance;

    public PlayerUtils(int kind) {
        this.kind = kind;
    }

    public PlayerUtils(int kind, Object unused) {
        this.kind = kind;
    }

    // Packs four 15-bit fields into one long and sets the sign bit as a marker.
    public static long packFields(int f0, int f1, int f2, int f3) {
        // Each field keeps only its low 15 bits, so 0 to 32767 survive and 32768 packs as 0.
        // Example: packFields(1, 2, 3, 4) sets 1, 2 << 15, 3 << 30, 4 << 45 and bit 63.
        return (long) (f1 & 0x7fff) << 15 | f0 & 0x7fff | (long) (f2 & 0x7fff) << 30 | (long) (f3 & 0x7fff) << 45
                | Long.MIN_VALUE;
    }

    /**
     * Reads field id (0 to 3) back by shifting id * 15 bits; the mask drops the sign-bit marker.
     * Example: id 1 on packFields(1, 2, 3, 4) gives 2.
     */
    public static final int extractPackedField(int id, long packed) {
        int marker = xv6.b;
        return (int) (packed >> id * 15) & 0x7fff;
    }

    /**
     * Only "mpv" and "exo" are accepted; other keys throw IllegalArgumentException, and a null
     * context or key throws NullPointerException. Synchronized so concurrent callers share one
     * store and one sink per key.
     */
    public synchronized EventSink2 obtainPlayer(Context context, String key) {
        context.getClass();
        key.getClass();
        if (!key.equals("mpv")) {
            if (!key.equals("exo")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        PlayerStore playerInstance = EventSink2.store;
        // The store is created on the first call only and kept in EventSink2.store from then on.
        if (playerInstance == null) {
            playerInstance = new PlayerStore(Objects.requireNonNull(context.getApplicationContext()));
            EventSink2.store = playerInstance;
            // The retry task is queued only when the store is first built and its "mpv" record has
            // a positive count.
            if (((PlayerRecord) vu3.e0("mpv", playerInstance.states)).count > 0) {
                playerInstance.executor.execute(new MpvRetryRunnable(playerInstance, 1));
            }
        }
        HashMap cache = EventSink2.instances;
        EventSink2 existingSink = (EventSink2) cache.get(key);
        EventSink2 sink;
        // Later calls with the same key return this cached sink, so callers share its state.
        if (existingSink == null) {
            sink = new EventSink2(playerInstance, key);
            cache.put(key, sink);
        } else {
            sink = existingSink;
        }
        return sink;
    }

    public static final rh createRendition(String name, int priority) {
        WeakHashMap cache = hj7.v;
        return new rh(name, priority);
    }

    /**
     * Each call builds new all-zero insets labelled with name.
     */
    public static final l77 createEmptyInsets(String name, int type) {
        WeakHashMap cache = hj7.v;
        return new l77(new b23(0, 0, 0, 0), name);
    }

    /**
     * Extras come from the owner when it is an mm2, otherwise o11.b; the owner and the resolved
     * factory must be non-null.
     */
    public static bu3 createProvider(fb7 owner, cb7 factory, int defaults) {
        // Bit 2 of the mask means no factory was passed, so the owner's default is used.
        if ((defaults & 2) != 0) {
            owner.getClass();
            if (owner instanceof mm2) {
                factory = ((mm2) owner).c();
            } else {
                factory = kd1.b;
            }
        }
        owner.getClass();
        q11 extras;
        if (owner instanceof mm2) {
            extras = ((mm2) owner).d();
        } else {
            extras = o11.b;
        }
        owner.getClass();
        factory.getClass();
        extras.getClass();
        return new bu3(owner.e(), factory, extras);
    }

    public static String resolveUrl(MediaItem item, boolean fallbackToLink) {
        String url;
        WidgetItemInfo widget = item.widget;
        List mediaSources = item.sources;
        mediaSources.getClass();
        // With no sources the url stays empty and the widget is tried next.
        if (mediaSources.isEmpty()) {
            url = "";
        } else {
            SourceEntry bestSource = null;
            Iterator iterator = mediaSources.iterator();
            while (iterator.hasNext()) {
                SourceEntry element = (SourceEntry) iterator.next();
                if (element.tag == null) {
                    bestSource = element;
                    break;
                }
            }

            if (bestSource == null) {
                iterator = mediaSources.iterator();
                while (iterator.hasNext()) {
                    SourceEntry element = (SourceEntry) iterator.next();
                    if (element.preferred) {
                        bestSource = element;
                        break;
                    }
                }

                if (bestSource == null) {
                    bestSource = (SourceEntry) CollectionUtils2.Y0(mediaSources);
                }
            }

            String urlFromSource;
            String address = bestSource.url;
            if (address != null) {
                urlFromSource = StringUtil.B0(address).toString();
            } else {
                urlFromSource = null;
            }

            if (urlFromSource == null) {
                urlFromSource = "";
            }

            if (urlFromSource.length() == 0) {
                url = "";
            } else if (StringUtils2.N(urlFromSource, "//", false)) {
                url = "https:".concat(urlFromSource);
            } else {
                url = urlFromSource;
            }
        }

        // An empty result turns into null so the next fallback is tried.
        if (url.length() <= 0) {
            url = null;
        }
        if (url != null) {
            return url;
        }

        if (widget != null) {
            String address = widget.url;
            if (address != null) {
                String sv = StringUtil.B0(address).toString();
                if (sv != null) {
                    if (sv.length() <= 0) {
                        sv = null;
                    }
                    if (sv != null) {
                        return sv;
                    }
                }
            }
        }

        // Without fallbackToLink only source and widget urls count.
        if (fallbackToLink) {
            String link = null;
            if (widget != null) {
                String address = widget.link;
                if (address != null) {
                    link = StringUtil.B0(address).toString();
                }
            }

            if (link == null) {
                link = "";
            }
            if (!StringUtils2.N(link, "http://", false)) {
                if (!StringUtils2.N(link, "https://", false)) {
                    // The entry link is used only when the widget link fails both scheme checks.
                    String entryLink = StringUtil.B0(item.entry.link).toString();
                    if (StringUtils2.N(entryLink, "http://", false)) {
                        return entryLink;
                    }

                    if (StringUtils2.N(entryLink, "https://", false)) {
                        return entryLink;
                    }

                    return "";
                } else {
                    return link;
                }
            } else {
                return link;
            }
        } else {
            return "";
        }
    }

    /**
     * Parses a Java TLS protocol name into its version.
     */
    public static xr6 parseTlsVersion(String version) {
        // Unmatched names go to Errors.i; if that returns, the result is null, so callers must
        // handle null.
        switch (version) {
            case "TLSv1.3":
                return xr6.TLS_1_3;
            case "TLSv1.2":
                return xr6.TLS_1_2;
            case "TLSv1.1":
                return xr6.TLS_1_1;
            case "TLSv1":
                return xr6.TLS_1_0;
            case "SSLv3":
                return xr6.SSL_3_0;
            default:
                Errors.i("Unexpected TLS version: ".concat(version));
                return null;
        }
    }

    /**
     * True for LINK widgets, and for URL widgets with an empty url whose link is http(s) or
     * carries an allowed JSON action. A missing widget or any other type gives false.
     */
    public static boolean isSupportedLink(MediaItem item) {
        WidgetItemInfo widget = item.widget;
        if (widget == null) {
            return false;
        }

        LinkType type = widget.type;
        if (type != LinkType.LINK) {
            String linkTarget = widget.link;
            if (type != LinkType.URL) {
                return false;
            }
            String url = widget.url;
            // A URL widget that already has a url, or has no link, does not count as a supported
            // link.
            if (url != null && url.length() != 0 || linkTarget == null || linkTarget.length() == 0) {
                return false;
            }

            if (!StringUtils2.N(linkTarget, "http://", true) && !StringUtils2.N(linkTarget, "https://", true)) {
                int prefixIndex = StringUtil.a0(linkTarget, ':', 0, 6);
                String action = null;
                // The text after the index is URL-decoded as UTF-8 and parsed as JSON; only an
                // object's "action" field is read.
                if (prefixIndex >= 0) {
                    try {
                        String payload = URLDecoder.decode(linkTarget.substring(prefixIndex + 1), "UTF-8");
                        Json jsonCodec = Json.Default;
                        payload.getClass();
                        JsonElement json = jsonCodec.e(payload);
                        JsonObject jsonObj = null;
                        if (json instanceof JsonObject) {
                            jsonObj = (JsonObject) json;
                        }

                        if (jsonObj != null) {
                            JsonElement actionJson = (JsonElement) jsonObj.get("action");
                            if (actionJson != null) {
                                JsonPrimitive actionPrimitive = JsonPrimitives.l(actionJson);
                                if (!(actionPrimitive instanceof JsonNull)) {
                                    action = actionPrimitive.a();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An unreadable payload leaves the action unknown.
                    }
                }

                // "detail" is always supported and "play" never; with no or another action, only
                // non-episode items are.
                if (!MediaDetailsKt.nullSafeEquals(action, "detail")
                        && (MediaDetailsKt.nullSafeEquals(action, "play") || item.entry.kind == ContentKind.EPISODE)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This factory accepts no formats: j always throws, b returns false and p returns 1.
     */
    @Override
    public wh6 j(AudioFormat format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * kind 0 prints "ReusedSlotId"; other kinds fall back to the default Object string.
     */
    @Override
    public String toString() {
        String name;
        switch (this.kind) {
            case 0:
                name = "ReusedSlotId";
                break;
            default:
                name = super.toString();
        }
        return name;
    }

    /**
     * The host is lowercased with Locale.ROOT so matching ignores case; any URI failure is caught
     * and leaves an empty host.
     */
    public static ResultSource getSourceFromUrl(String url) {
        url.getClass();
        Object hostResult;
        try {
            String host = (new URI(StringUtil.B0(url).toString())).getHost();
            if (host != null) {
                host = host.toLowerCase(Locale.ROOT);
                host.getClass();
            }

            hostResult = host;
        } catch (Throwable e) {
            hostResult = new Result.Failure(e);
        }

        if (hostResult instanceof Result.Failure) {
            hostResult = null;
        }

        String normalizedHost = (String) hostResult;
        if (normalizedHost == null) {
            normalizedHost = "";
        }

        ResultSource source;
        if (hostMatches(normalizedHost, "shooter.cn")) {
            source = ResultSource.SHOOTER;
        } else if (hostMatches(normalizedHost, "assrt.net")) {
            source = ResultSource.ASSRT;
        } else {
            // "makedie.me" also maps to ASSRT; every other host gives BUILTIN.
            source = hostMatches(normalizedHost, "makedie.me") ? ResultSource.ASSRT : ResultSource.BUILTIN;
        }

        return source;
    }

    /**
     * Matches the host exactly, or through StringUtils2.F against "." plus base; callers pass
     * hosts already lowercased.
     */
    public static final boolean hostMatches(String host, String base) {
        return host.equals(base) || StringUtils2.F(host, ".".concat(base), false);
    }

    @Override
    public boolean b(AudioFormat format) {
        return false;
    }

    @Override
    public int p(AudioFormat format) {
        return 1;
    }

    /**
     * Creates a {@link MediaCodec} by the codec name of the given configuration.
     */
    public static MediaCodec createMediaCodec(ListOwner configuration) throws IOException {
        // The trace section carries the codec name so creation shows per codec in system traces.
        String codecName = ((hx3) configuration.a).a;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    /**
     * Creates, configures and starts a codec for the given configuration; the codec is released
     * if any of these steps fails.
     */
    @Override
    public CodecAdapter h(ListOwner configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createMediaCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) configuration.d;
            // Flag 8 configures the codec with a detached surface when none is given.
            int flags = (surface == null && ((hx3) configuration.a).h && Build.VERSION.SDK_INT >= 35) ? 8 : 0;
            // Configure must come before start; each step has its own trace section.
            codec.configure((MediaFormat) configuration.b, surface, (MediaCrypto) configuration.e, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new ek6(codec, (fs3) configuration.f);
        } catch (IOException e) {
            // codec is still null when creation itself failed, so there is nothing to release; the
            // same exception is rethrown.
            if (codec != null) {
                codec.release();
            }

            throw e;
        } catch (RuntimeException e) {
            if (codec != null) {
                codec.release();
            }

            throw e;
        }
    }

    /**
     * Languages other than es, ja, ko and zh give ENGLISH.
     */
    public static ResourceScope resolveLanguage(Locale locale) {
        String languageCode = locale.getLanguage();
        // Cases are String.hashCode values checked again with equals, e.g. "es" is 101 * 31 + 115
        // = 3246.
        switch (languageCode != null ? languageCode.hashCode() : -1) {
            case 3246:
                if (languageCode.equals("es")) {
                    return ResourceScope.SPANISH;
                }
                break;
            case 3383:
                if (languageCode.equals("ja")) {
                    return ResourceScope.JAPANESE;
                }
                break;
            case 3428:
                if (languageCode.equals("ko")) {
                    return ResourceScope.KOREAN;
                }
                break;
            case 3886:
                if (languageCode.equals("zh")) {
                    // Script "Hant" means traditional and any other non-empty script simplified.
                    // With no script getScript returns "" and the country decides: TW, HK or MO
                    // give traditional.
                    if (!MediaDetailsKt.nullSafeEquals(locale.getScript(), "Hant")) {
                        String script = locale.getScript();
                        script.getClass();
                        if (script.length() != 0) {
                            return ResourceScope.SIMPLIFIED_CHINESE;
                        }

                        boolean isTraditional = JoinUtils.q1(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry());
                        if (!isTraditional) {
                            return ResourceScope.SIMPLIFIED_CHINESE;
                        }
                    }

                    return ResourceScope.TRADITIONAL_CHINESE;
                }
        }

        return ResourceScope.ENGLISH;
    }

    /**
     * The first entry whose code equals code wins; with none, the locale decides.
     */
    public static ResourceScope findLanguage(String code, Locale locale) {
        code.getClass();
        h02 entries = ResourceScope.entries;
        entries.getClass();
        h1 iterator = new h1(0, entries);
        ResourceScope existingTag = null;
        while (iterator.hasNext()) {
            ResourceScope tag = (ResourceScope) iterator.next();
            if (tag.code.equals(code)) {
                existingTag = tag;
                break;
            }
        }

        if (existingTag == null) {
            return resolveLanguage(locale);
        }

        return existingTag;
    }

    /**
     * Uses the JVM default locale; utils is only null-checked.
     */
    public static ResourceScope findLanguageDefault(PlayerUtils utils, String code) {
        Locale locale = Locale.getDefault();
        locale.getClass();
        utils.getClass();
        return findLanguage(code, locale);
    }

    /**
     * Only the first parameter of each role counts. A request value overrides the parameter's
     * defaultValue; values that don't parse or fall below the minimum give page 1, offset 0 and
     * count 12. Count stays null when there is no count parameter.
     */
    public static PageSettings parsePaging(DataSourceInfo dataSource, JsonObject params) {
        params.getClass();
        Iterable paramInfos = dataSource.params;

        ParamInfo pageParam = null;
        Iterator iterator = paramInfos.iterator();
        while (iterator.hasNext()) {
            ParamInfo it = (ParamInfo) iterator.next();
            if (it.role == ParamRole.PAGE) {
                pageParam = it;
                break;
            }
        }

        ParamInfo offsetParam = null;
        iterator = paramInfos.iterator();
        while (iterator.hasNext()) {
            ParamInfo it = (ParamInfo) iterator.next();
            if (it.role == ParamRole.OFFSET) {
                offsetParam = it;
                break;
            }
        }

        ParamInfo countParam = null;
        iterator = paramInfos.iterator();
        while (iterator.hasNext()) {
            ParamInfo it = (ParamInfo) iterator.next();
            if (it.role == ParamRole.COUNT) {
                countParam = it;
                break;
            }
        }

        String pageKey = pageParam != null ? pageParam.name : null;
        String offsetKey = offsetParam != null ? offsetParam.name : null;
        String countKey = countParam != null ? countParam.name : null;
        int pageDefault = 1;
        if (pageParam != null) {
            JsonElement value = (JsonElement) params.get(pageParam.name);
            // Example: a page value of "0" is below 1, so page falls back to 1.
            Integer parsed = parseIntAtLeast(value == null ? pageParam.defaultValue : value, 1);
            if (parsed != null) {
                pageDefault = parsed;
            }
        }

        int offsetDefault = 0;
        if (offsetParam != null) {
            JsonElement value = (JsonElement) params.get(offsetParam.name);
            Integer parsed = parseIntAtLeast(value == null ? offsetParam.defaultValue : value, 0);
            if (parsed != null) {
                offsetDefault = parsed;
            }
        }

        Integer countDefault = null;
        if (countParam != null) {
            JsonElement value = (JsonElement) params.get(countParam.name);
            Integer parsed = parseIntAtLeast(value == null ? countParam.defaultValue : value, 1);
            countDefault = parsed != null ? parsed.intValue() : 12;
        }

        return new PageSettings(pageKey, offsetKey, countKey, pageDefault, offsetDefault, countDefault);
    }

    /**
     * Returns null for non-primitives, JsonNull values, unparsable input and results below min. Numbers
     * are narrowed with Java casts: 2.9 gives 2, a double beyond int range saturates at
     * Integer.MAX_VALUE, and a long keeps its low 32 bits, so 4294967297 gives 1.
     */
    public static Integer parseIntAtLeast(JsonElement element, int min) {
        JsonPrimitive v = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (v != null && !(v instanceof JsonNull)) {
            Integer value;
            if (!v.b()) {
                Long l = JsonPrimitives.m(v);
                if (l != null) {
                    value = (int) l.longValue();
                } else {
                    Double d = NumberParser.C(v.a());
                    if (d == null) {
                        value = null;
                    } else {
                        value = (int) d.doubleValue();
                    }
                }
            } else {
                // Text goes through StringUtils2.P first and falls back to NumberParser.C when
                // that yields null.
                String s = StringUtil.B0(v.a()).toString();
                value = StringUtils2.P(s);
                if (value == null) {
                    Double d = NumberParser.C(s);
                    if (d != null) {
                        value = (int) d.doubleValue();
                    } else {
                        value = null;
                    }
                }
            }

            if (value != null && value.intValue() >= min) {
                return value;
            }
        }
        return null;
    }

    /**
     * Always false.
     */
    public boolean matchesSequence(CharSequence other) {
        return false;
    }
}
