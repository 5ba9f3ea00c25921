/*
 * Collects static helpers for a media player app, plus a small abstract base whose subclasses
 * supply an insert query and its binding, a layout offset and an optional alignment line. The
 * helpers pick a playable URL, video version or UI language for media items, classify player error
 * text, and rank versions by dynamic range, bitrate, frame rate and size. Others parse metadata
 * atoms and ISO-8601 durations into a tagged long duration format, and render list rows, flow rows
 * and painted labels through a composer that tracks changed parameters in bitmasks. The shared
 * pieces are the duration helpers (parseIsoDuration relies on addClamped, encodeDuration and
 * encodeMillis), compareByCriterion's use of getFrameRate, comparePositive and isDolbyVision, and
 * the render chains from renderControls and renderItemControls into renderPlayerLayout and from
 * renderFlowRow into renderFlowLayout. obtainPlayer keeps one process-wide store and one sink per
 * key in static state and is synchronized.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.content.Context;
import android.content.res.Resources;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Spliterators;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.WeakHashMap;
import kotlin.Result;

/**
 * Subclasses choose a kind at construction, and kind 0 makes toString report ReusedSlotId. The
 * same instances answer format queries by refusing every format: b is false, p is 1 and j throws.
 * For inserts, the subclass supplies createQuery and bind, and insert drives them.
 */
public abstract class PlayerUtils implements ExtractorOutputSink, bx3, Constants, w01, p11 {
    /**
     * Read only by toString. The protected no-argument constructor stores -1, so only an explicit
     * 0 produces the ReusedSlotId text.
     */
    public final int kind;

    public static PlayerUtils sharedInstance;

    public PlayerUtils(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is accepted but not stored; only kind is kept.
     */
    public PlayerUtils(int kind, Object unused) {
        this.kind = kind;
    }

    // Packs four 15-bit fields into one long and sets the sign bit as a marker.
    /** Modifier.drawWithContent(onDraw), as the text field's cursor calls it. */
    public static Modifier2 onEvent(Modifier2 modifier, Callback onDraw) {
        return LayoutHelpers.drawWithContent(modifier, onDraw);
    }

    /**
     * Each argument keeps only its low 15 bits, so values run from 0 to 32767 and 32768 packs as
     * 0. f0 goes to bits 0–14, f1 to 15–29, f2 to 30–44 and f3 to 45–59, and bit 63 is always set,
     * which makes every result negative. For example packFields(1, 2, 0, 0) is 1 | 2<<15 = 65537
     * with the sign bit added.
     */
    public static long packFields(int f0, int f1, int f2, int f3) {
        return (long) (f1 & 0x7fff) << 15 | f0 & 0x7fff | (long) (f2 & 0x7fff) << 30 | (long) (f3 & 0x7fff) << 45
                | Long.MIN_VALUE;
    }

    /**
     * Reads field id (0 to 3) of a packFields result by shifting right 15*id bits and masking 15
     * bits. With the example above, id 1 gives 2 and id 0 gives 1. The sign-extended bits from the
     * arithmetic shift are removed by the mask.
     */
    public static final int extractPackedField(int id, long packed) {
        int marker = xv6.b;
        return (int) (packed >> id * 15) & 0x7fff;
    }

    /**
     * Returns one EventSink2 per key for the whole process. The key must be "mpv" or "exo";
     * anything else throws IllegalArgumentException("Failed requirement."), and a null context or
     * key fails at the getClass calls. Because the method is static synchronized, concurrent
     * callers of it with the same key get the same cached sink.
     */
    public static synchronized EventSink2 obtainPlayer(Context context, String key) {
        context.getClass();
        key.getClass();
        if (!key.equals("mpv")) {
            if (!key.equals("exo")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        PlayerStore playerInstance = EventSink2.store;
        // The store is built once, from the application context, on the first request for any key.
        // Later calls reuse it even when they pass a different context.
        if (playerInstance == null) {
            playerInstance = new PlayerStore(Objects.requireNonNull(context.getApplicationContext()));
            EventSink2.store = playerInstance;
            // When the newly created store's "mpv" record (as returned by vu3.e0 over its states)
            // has a positive count, a MpvRetryRunnable is queued on the store's executor. This
            // happens only when the store is created, not on later lookups.
            if (((PlayerRecord) vu3.e0("mpv", playerInstance.states)).count > 0) {
                playerInstance.executor.execute(new MpvRetryRunnable(playerInstance, 1));
            }
        }
        HashMap cache = EventSink2.instances;
        EventSink2 existingSink = (EventSink2) cache.get(key);
        EventSink2 sink;
        // Sinks are created lazily and never replaced, so the first PlayerStore a key was bound to
        // stays with its sink.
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
     * The insets are zero on every side, and type does not affect the result.
     */
    public static final l77 createEmptyInsets(String name, int type) {
        WeakHashMap cache = hj7.v;
        return new l77(new b23(0, 0, 0, 0), name);
    }

    /**
     * Builds a bu3 from owner.e(), a factory and extras. When owner is an mm2, both the default
     * factory and the extras come from it through c() and d(). Otherwise kd1.b and o11.b are used.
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

    /**
     * Picks a playable address and returns the first non-empty result of four stages. The stages
     * are: the chosen media source's url; the widget's videoUrl; and, only when fallbackToLink is
     * set, an http or https link from the widget; failing that, the item's originalItemId. The
     * result is never null, and "" means nothing usable was found.
     */
    public static String resolveUrl(MediaItem item, boolean fallbackToLink) {
        String url;
        WidgetItemInfo widget = item.widget;
        List mediaSources = item.mediaSources;
        mediaSources.getClass();
        // An empty source list skips straight to the widget fallbacks.
        if (mediaSources.isEmpty()) {
            url = "";
        } else {
            // The first entry with a null tag wins. Failing that, the first entry marked preferred
            // is used, and failing both, the entry CollectionUtils2.Y0 returns for the list.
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
            // A null url on the chosen source is treated as empty, so a source without an address
            // does not block the widget fallbacks.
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

        // Empty is turned into null only so that the following check falls through to the widget's
        // videoUrl.
        if (url.length() <= 0) {
            url = null;
        }
        if (url != null) {
            return url;
        }

        // The widget's videoUrl is passed through StringUtil.B0 first, and a value that comes out
        // empty is skipped.
        if (widget != null) {
            String address = widget.videoUrl;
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

        // Without fallbackToLink the method ends with "", even when the widget has a link.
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
                    String entryLink = StringUtil.B0(item.identity.originalItemId).toString();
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
                // An unknown name such as "DTLSv1.2" reaches Errors.i with the message. If that
                // call returns, the caller receives null.
                Errors.i("Unexpected TLS version: ".concat(version));
                return null;
        }
    }

    /**
     * Decides from the item's widget alone. No widget gives false, a LINK widget gives true, a URL
     * widget is judged below, and every other widget type gives false.
     */
    public static boolean isSupportedLink(MediaItem item) {
        WidgetItemInfo widget = item.widget;
        if (widget == null) {
            return false;
        }

        WidgetItemType type = widget.type;
        if (type != WidgetItemType.LINK) {
            String linkTarget = widget.link;
            if (type != WidgetItemType.URL) {
                return false;
            }
            String url = widget.videoUrl;
            // A URL widget that already has a non-empty videoUrl is rejected, and so is one whose
            // link is null or empty.
            if (url != null && url.length() != 0 || linkTarget == null || linkTarget.length() == 0) {
                return false;
            }

            // A link that StringUtils2.N matches against an http or https prefix is accepted; here
            // the third argument is true, unlike elsewhere in this class. Other links are read as
            // a prefix, a colon and a URL-encoded JSON payload.
            if (!StringUtils2.N(linkTarget, "http://", true) && !StringUtils2.N(linkTarget, "https://", true)) {
                // The payload starts after the index StringUtil.a0 returns for ':'. A negative
                // index leaves action null.
                int prefixIndex = StringUtil.a0(linkTarget, ':', 0, 6);
                String action = null;
                if (prefixIndex >= 0) {
                    try {
                        // The text after the colon is URL-decoded as UTF-8 and parsed as JSON.
                        // Only an object with a non-null "action" primitive sets action; a payload
                        // that decodes to {"action":"play"} gives "play". Any decoding or parsing
                        // exception leaves action null.
                        String payload = URLDecoder.decode(linkTarget.substring(prefixIndex + 1), "UTF-8");
                        Json jsonCodec = Json.Default;
                        payload.getClass();
                        JsonElement json = jsonCodec.parseToJsonElement(payload);
                        JsonObject jsonObj = null;
                        if (json instanceof JsonObject) {
                            jsonObj = (JsonObject) json;
                        }

                        if (jsonObj != null) {
                            JsonElement actionJson = (JsonElement) jsonObj.get("action");
                            if (actionJson != null) {
                                JsonPrimitive actionPrimitive = JsonPrimitives.l(actionJson);
                                if (!(actionPrimitive instanceof JsonNull)) {
                                    action = actionPrimitive.getContent();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An unreadable payload leaves the action unknown.
                    }
                }

                // The link is rejected when the action is not "detail" and is either "play" or the
                // item is an EPISODE. So "detail" always passes and "play" always fails. An
                // unknown or missing action fails only for episodes.
                if (!MediaDetailsKt.nullSafeEquals(action, "detail")
                        && (MediaDetailsKt.nullSafeEquals(action, "play") || item.identity.kind == ContentKind.EPISODE)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Every format is refused by throwing IllegalStateException. Since b answers false for all
     * formats, a caller that consults b before j never gets a parser.
     */
    @Override
    public wh6 j(AudioFormat format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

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
     * Maps the host of url to a subtitle site. The host comes from java.net.URI after
     * StringUtil.B0 and is lowercased with Locale.ROOT. Any parse error, or a URI without a host,
     * yields "" and therefore BUILTIN. A null url fails at the getClass check.
     */
    public static SubtitleSite getSourceFromUrl(String url) {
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
            // The failure is wrapped in kotlin.Result.Failure only to be replaced with null below;
            // it is neither rethrown nor logged.
            hostResult = new Result.Failure(e);
        }

        if (hostResult instanceof Result.Failure) {
            hostResult = null;
        }

        String normalizedHost = (String) hostResult;
        if (normalizedHost == null) {
            normalizedHost = "";
        }

        SubtitleSite source;
        // Checked in order: shooter.cn gives SHOOTER, both assrt.net and makedie.me give ASSRT,
        // and anything else gives BUILTIN. Matching ignores case because the host was lowercased,
        // so "ASSRT.NET" maps to ASSRT.
        if (hostMatches(normalizedHost, "shooter.cn")) {
            source = SubtitleSite.SHOOTER;
        } else if (hostMatches(normalizedHost, "assrt.net")) {
            source = SubtitleSite.ASSRT;
        } else {
            source = hostMatches(normalizedHost, "makedie.me") ? SubtitleSite.ASSRT : SubtitleSite.BUILTIN;
        }

        return source;
    }

    /**
     * Exact equality always counts. Otherwise the answer is StringUtils2.F(host, "." + base,
     * false), with the dot placed before base. The bases passed in are lowercase, matching the
     * lowercased host.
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
    public static MediaCodec createMediaCodec(CodecConfiguration configuration) throws IOException {
        String codecName = configuration.codecInfo.name;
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
    public CodecAdapter h(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createMediaCodec(configuration);
            Trace.beginSection("configureCodec");
            Surface surface = configuration.surface;
            // Flag 8 configures the codec with a detached surface when none is given.
            int flags = (surface == null && configuration.codecInfo.detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) ? 8 : 0;
            codec.configure(configuration.format, surface, configuration.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // The adapter receives both the started codec and the configuration's loudness
            // controller.
            return new CodecAdapter(codec, configuration.loudnessController);
        } catch (IOException e) {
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
     * Maps a locale to a supported UI language by its language code. es, ja, ko and zh are
     * recognised, and everything else gives ENGLISH. The switch on hashCode is only a fast
     * pre-check: each case still compares the string, so a colliding code falls through to
     * ENGLISH.
     */
    public static ResourceScope resolveLanguage(Locale locale) {
        String languageCode = locale.getLanguage();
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
                // For Chinese, the "Hant" script means traditional and any other non-empty script
                // means simplified. With no script the country decides: TW, HK and MO give
                // traditional, and any other or empty country gives simplified. So zh-Hans-TW is
                // simplified, zh-TW is traditional and plain zh is simplified.
                if (languageCode.equals("zh")) {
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
     * Returns the first ResourceScope whose code equals code exactly, case-sensitively. When none
     * matches, as with "" or an unknown code, the choice falls back to resolveLanguage(locale). A
     * null code fails at the getClass check.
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
     * Runs the same lookup with the JVM default locale as fallback. utils only has to be non-null
     * and is not otherwise read.
     */
    public static ResourceScope findLanguageDefault(PlayerUtils utils, String code) {
        Locale locale = Locale.getDefault();
        locale.getClass();
        utils.getClass();
        return findLanguage(code, locale);
    }

    /**
     * Derives paging settings from the parameters a data source declares and the request params.
     * For each of PAGE, OFFSET and COUNT, only the first declared parameter of that type is used.
     * Its name becomes the key, and its value is read from params, falling back to the declared
     * defaultValue only when the key is absent.
     */
    public static PageSettings parsePaging(DataSourceInfo dataSource, JsonObject params) {
        params.getClass();
        Iterable paramInfos = dataSource.getParams();

        ParamInfo pageParam = null;
        Iterator iterator = paramInfos.iterator();
        while (iterator.hasNext()) {
            ParamInfo it = (ParamInfo) iterator.next();
            if (it.type == ParamType.PAGE) {
                pageParam = it;
                break;
            }
        }

        ParamInfo offsetParam = null;
        iterator = paramInfos.iterator();
        while (iterator.hasNext()) {
            ParamInfo it = (ParamInfo) iterator.next();
            if (it.type == ParamType.OFFSET) {
                offsetParam = it;
                break;
            }
        }

        ParamInfo countParam = null;
        iterator = paramInfos.iterator();
        while (iterator.hasNext()) {
            ParamInfo it = (ParamInfo) iterator.next();
            if (it.type == ParamType.COUNT) {
                countParam = it;
                break;
            }
        }

        String pageKey = pageParam != null ? pageParam.name : null;
        String offsetKey = offsetParam != null ? offsetParam.name : null;
        String countKey = countParam != null ? countParam.name : null;
        // Page is at least 1 and offset at least 0. No parameter, an unparsable value or one below
        // the minimum leaves 1 and 0. For example, page "0" is rejected by parseIntAtLeast and the
        // page stays 1.
        int pageDefault = 1;
        if (pageParam != null) {
            // A key present with JSON null does not count as absent. params.get returns JsonNull,
            // parseIntAtLeast returns null, and the hard default applies instead of the declared
            // defaultValue.
            JsonElement value = (JsonElement) params.get(pageParam.name);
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

        // Count stays null when the source declares no COUNT parameter. When it does, an unusable
        // value becomes 12, so "25" gives 25 and "0" gives 12.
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
            // Non-string primitives are first read as a Long through JsonPrimitives.m. Failing
            // that, their content is read as a Double through NumberParser.C.
            if (!v.isString()) {
                Long l = JsonPrimitives.m(v);
                if (l != null) {
                    value = (int) l.longValue();
                } else {
                    Double d = NumberParser.C(v.getContent());
                    if (d == null) {
                        value = null;
                    } else {
                        value = (int) d.doubleValue();
                    }
                }
            } else {
                // A string goes through StringUtil.B0, then StringUtils2.P. Only when P yields
                // null is it parsed as a Double through NumberParser.C and narrowed by cast.
                String s = StringUtil.B0(v.getContent()).toString();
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

            // The minimum is checked after narrowing, so 0.9 with min 1 gives null because it has
            // already become 0.
            if (value != null && value.intValue() >= min) {
                return value;
            }
        }
        return null;
    }

    public boolean matchesSequence(CharSequence other) {
        return false;
    }

    /** Subclasses take no kind; toString then stays Object's. */
    protected PlayerUtils() {
        this.kind = -1;
    }

    /**
     * Classifies free-form player error text by substring. Categories are tested in a fixed order:
     * network, source, decoder init, unsupported codec, unsupported container. The first that
     * matches wins, so "connection reset: http error 404" is NETWORK, not SOURCE. Blank text, or
     * text that matches nothing, gives UNKNOWN.
     */
    public static ErrorType classifyError(String errorMessage) {
        // Lowercasing with Locale.ROOT makes matching independent of the device language; every
        // needle is lowercase. Bare "401", "403" and "404" match anywhere in the text. Because the
        // decoder-init list comes before the codec lists, "decoder: unknown codec" ends as
        // DECODER_INIT.
        String lowerMessage = errorMessage.toLowerCase(Locale.ROOT);
        return StringUtil.isBlankText(lowerMessage) ? ErrorType.UNKNOWN : containsAny(lowerMessage, "connection", "timed out", "timeout", "network is unreachable", "could not resolve", "tls", "ssl") ? ErrorType.NETWORK : containsAny(lowerMessage, "http error 4", "http error 5", "401", "403", "404", "forbidden", "not found", "unauthorized", "failed to open") ? ErrorType.SOURCE : containsAny(lowerMessage, "could not open codec", "decoder", "no decoder", "hwdec", "failed to initialize") ? ErrorType.DECODER_INIT : containsAny(lowerMessage, "unsupported codec", "codec not supported", "unknown codec") ? ErrorType.UNSUPPORTED_CODEC : containsAny(lowerMessage, "unknown format", "invalid data found", "unrecognized", "demuxer", "no demuxer") ? ErrorType.UNSUPPORTED_CONTAINER : ErrorType.UNKNOWN;
    }

    // Returns the first non-zero comparison over the given criteria, or 0.
    public static final int compareByCriteria(MediaVersion first, MediaVersion second, List criteria) {
        // Acts as a chained comparator: each criterion is consulted only while all earlier ones
        // reported equality, and an empty criteria list treats every pair as equal.
        Iterator iterator = criteria.iterator();
        Integer result;
        do {
            boolean hasNext = iterator.hasNext();
            result = null;
            if (!hasNext) {
                break;
            }
            Integer comparison = compareByCriterion(first, second, (SortCriterion) iterator.next());
            if (comparison.intValue() != 0) {
                result = comparison;
            }
        } while (result == null);
        if (result != null) {
            return result;
        }
        return 0;
    }

    /**
     * Compares two versions on one criterion, using each version's first VIDEO stream, or null
     * when it has none. A negative result means first sorts earlier. Ordinals 0 to 2 put a dynamic
     * range first: isDolbyVision streams, then HDR without it, then SDR. Ordinals 3 to 5 put the
     * higher bitrate, frame rate and size first, and 6 to 8 put the lower ones first.
     */
    public static final int compareByCriterion(MediaVersion first, MediaVersion second, SortCriterion criterion) {
        Iterable firstStreams = first.streams;
        Long firstBitrate = first.bitrate;
        Long firstSize = first.size;
        Iterator iterator = firstStreams.iterator();
        Object secondMatch;
        Object firstMatch;
        do {
            boolean hasNext = iterator.hasNext();
            secondMatch = null;
            if (!hasNext) {
                firstMatch = null;
                break;
            }
            firstMatch = iterator.next();
        } while (((MediaStreamInfo) firstMatch).type != StreamType.VIDEO);
        MediaStreamInfo firstVideo = (MediaStreamInfo) firstMatch;
        Iterable secondStreams = second.streams;
        Long secondBitrate = second.bitrate;
        Long secondSize = second.size;
        for (Object stream : secondStreams) {
            if (((MediaStreamInfo) stream).type == StreamType.VIDEO) {
                secondMatch = stream;
                break;
            }
        }
        MediaStreamInfo secondVideo = (MediaStreamInfo) secondMatch;
        int ordinal = criterion.ordinal();
        switch (ordinal) {
            case 0:
                {
                    boolean firstDolby = isDolbyVision(firstVideo);
                    // The arguments are swapped so that true sorts first. If first qualifies and
                    // second does not, Boolean.compare(false, true) = -1.
                    return Boolean.compare(isDolbyVision(secondVideo), firstDolby);
                }
            case 1:
                {
                    boolean firstHdr = firstVideo != null && firstVideo.isHdr && !isDolbyVision(firstVideo);
                    return Boolean.compare(secondVideo != null && secondVideo.isHdr && !isDolbyVision(secondVideo), firstHdr);
                }
            case 2:
                {
                    // SDR means not flagged HDR and not matching isDolbyVision. A version with no
                    // video stream counts as SDR.
                    boolean firstSdr = (firstVideo == null || !firstVideo.isHdr) && !isDolbyVision(firstVideo);
                    return Boolean.compare((secondVideo == null || !secondVideo.isHdr) && !isDolbyVision(secondVideo), firstSdr);
                }
            case 3:
                // A video stream's own bitrate replaces the version-level bitrate when present.
                // One side can therefore compare a stream figure against a version figure on the
                // other side.
                if (firstVideo != null) {
                    Long streamBitrate = firstVideo.bitrate;
                    if (streamBitrate != null) {
                        firstBitrate = streamBitrate;
                    }
                }
                if (secondVideo != null) {
                    Long streamBitrate = secondVideo.bitrate;
                    if (streamBitrate != null) {
                        secondBitrate = streamBitrate;
                    }
                }
                return comparePositive(firstBitrate, secondBitrate, true);
            case 4:
                // Frame rate is never missing here, because getFrameRate falls back to the version
                // name and finally to 30.
                return comparePositive(getFrameRate(first, firstVideo), getFrameRate(second, secondVideo), true);
            case 5:
                return comparePositive(firstSize, secondSize, true);
            case 6:
                if (firstVideo != null) {
                    Long streamBitrate = firstVideo.bitrate;
                    if (streamBitrate != null) {
                        firstBitrate = streamBitrate;
                    }
                }
                if (secondVideo != null) {
                    Long streamBitrate = secondVideo.bitrate;
                    if (streamBitrate != null) {
                        secondBitrate = streamBitrate;
                    }
                }
                return comparePositive(firstBitrate, secondBitrate, false);
            case 7:
                return comparePositive(getFrameRate(first, firstVideo), getFrameRate(second, secondVideo), false);
            case 8:
                return comparePositive(firstSize, secondSize, false);
            // An ordinal outside 0 to 8 goes to BranchErrors.noBranchMatched. 0 is returned only
            // if that call returns.
            default:
                BranchErrors.noBranchMatched();
                return 0;
        }
    }

    /**
     * Resolves a frame rate in three steps. First comes the stream's own frameRate when finite and
     * positive. Next, a number followed by "fps" or "hz" in the version name, matched with flags
     * 66 (CASE_INSENSITIVE | UNICODE_CASE). Next, a standalone 60 or 120 in the name, and finally
     * 30.0. "HDR 23.976fps" gives 23.976, "4K 60 HDR" gives 60 and "1080p" gives 30.
     */
    public static final double getFrameRate(MediaVersion trackInfo, MediaStreamInfo mediaStreamInfo) {
        Double fallbackRate = null;
        if (mediaStreamInfo != null) {
            Double frameRate = mediaStreamInfo.frameRate;
            if (frameRate != null) {
                double value = frameRate.doubleValue();
                // The abs test rejects NaN and both infinities, because the comparison is false
                // for them.
                if (!(Math.abs(value) <= Double.MAX_VALUE) || !(value > 0.0)) {
                    frameRate = null;
                }
                if (frameRate != null) {
                    return frameRate;
                }
            }
        }
        Pattern ratePattern = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(?:fps|hz)", 66);
        String label = trackInfo.name;
        String text = "";
        if (label == null) {
            label = "";
        }
        Matcher matcher = ratePattern.matcher(label);
        iv3 match = tc5.p(matcher, 0, label);
        String group;
        Double parsedRate;
        if (match != null && (group = (String) ((MatchGroups) match.getGroups()).get(1)) != null) {
            parsedRate = NumberParser.parseDouble(group);
        } else {
            parsedRate = null;
        }
        if (parsedRate != null) {
            return parsedRate;
        }
        // Only a 60 or 120 that does not touch other digits counts. The "60" inside "1600" is
        // ignored, while " 60 " and "60p" match.
        Pattern numberPattern = Pattern.compile("(^|\\D)(120|60)(\\D|$)");
        String secondLabel = trackInfo.name;
        if (secondLabel != null) {
            text = secondLabel;
        }
        Matcher numberMatcher = numberPattern.matcher(text);
        iv3 numberMatch = tc5.p(numberMatcher, 0, text);
        if (numberMatch != null) {
            String number = (String) ((MatchGroups) numberMatch.getGroups()).get(2);
            if (number != null) {
                fallbackRate = NumberParser.parseDouble(number);
            }
        }
        if (fallbackRate != null) {
            return fallbackRate;
        }
        return 30.0;
    }

    // Missing or non-positive values sort last; descending order when requested.
    public static final int comparePositive(Number first, Number second, boolean descending) {
        // Zero, negatives, NaN and infinities count as missing. With descending true, 10 against 5
        // gives Double.compare(5, 10) = -1, so first goes earlier. 10 against null gives -1, and
        // null against 5 gives 1, in either direction.
        Double secondValue = null;
        Double firstValue;
        if (first != null) {
            double doubleValue = first.doubleValue();
            firstValue = doubleValue;
            if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue > 0.0)) {
                firstValue = null;
            }
        } else {
            firstValue = null;
        }
        if (second != null) {
            double doubleValue = second.doubleValue();
            Double boxed = doubleValue;
            if (Math.abs(doubleValue) <= Double.MAX_VALUE && doubleValue > 0.0) {
                secondValue = boxed;
            }
        }
        if (firstValue == null && secondValue == null) {
            return 0;
        }
        if (firstValue == null) {
            return 1;
        }
        if (secondValue == null) {
            return -1;
        }
        if (descending) {
            return Double.compare(secondValue, firstValue);
        }
        return Double.compare(firstValue, secondValue);
    }

    /**
     * Returns -1 when count equals skippedCount. Otherwise it sums offset, spacing for each item
     * beyond the first two, and lastSpacing once when there are at least two items, then rounds.
     * With offset 10, spacing 5 and lastSpacing 8, count 4 gives 10 + 2*5 + 8 = 28, count 2 gives
     * 18 and count 1 gives 10.
     */
    public static final int computeRank(float offset, float spacing, float lastSpacing, int count, int skippedCount) {
        if (count == skippedCount) {
            return -1;
        }
        int middleCount = count - 2;
        int lastCount = count - 1;
        return MathUtils.roundToInt(lastSpacing * (lastCount <= 1 ? lastCount : 1) + (spacing * (middleCount < 0 ? 0 : middleCount) + offset));
    }

    /**
     * Stops at the first needle StringUtil.containsText finds in str, with its third argument
     * false. No needles gives false. classifyError passes lowercase needles into lowercased text.
     */
    public static boolean containsAny(String str, String... strArr) {
        for (String str2 : strArr) {
            if (StringUtil.containsText(str, str2, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks at the stream's videoRange and hdrType, lowercased, for "dv" or "dolby". A null
     * stream, or null fields, give false. "DV" qualifies and "HDR10" does not; because "dv" is a
     * bare substring, any value containing those two letters qualifies.
     */
    public static final boolean isDolbyVision(MediaStreamInfo mediaStreamInfo) {
        List listOf = CollectionUtils.listOf(new String[]{mediaStreamInfo != null ? mediaStreamInfo.videoRange : null, mediaStreamInfo != null ? mediaStreamInfo.hdrType : null});
        if (!listOf.isEmpty()) {
            Iterator it = listOf.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str != null) {
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    if (StringUtil.containsText(lowerCase, "dv", false) || StringUtil.containsText(lowerCase, "dolby", false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Packs a millisecond value into the tagged long duration format.
    public static final long encodeMillis(long millis) {
        int mode = DurationConfig.mode;
        // The value is shifted left one bit and the low bit is set to 1, which tags it as
        // milliseconds. durationOf and encodeDuration leave that bit 0 for nanoseconds. So 1500 ms
        // becomes 3001.
        return (millis << 1) + 1L;
    }

    /**
     * Searches, depth first, the slot-table groups from start (inclusive) to end (exclusive) for
     * the group that remembers a ContextReference to context. It returns that group's index, or
     * null. Each group record takes five ints, and start plus groups[start*5+3] is the index just
     * past the group and its descendants, which is where the next sibling starts.
     */
    public static final Integer findContextGroup(SlotReader reader, ParentContext context, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextReference reference = null;
            if (start >= end) {
                return null;
            }
            int next = groups[start * 5 + 3] + start;
            // A match needs an object key, group key 206, and that key equal to
            // ComposeRuntime.REFERENCE. Slot 0 must hold an ObserverHolder wrapping a
            // ContextReference whose context is this exact object, compared by identity.
            if (reader.hasObjectKey(start) && reader.groupKey(start) == 206 && SharedUtil.areEqual(reader.objectKeyAt(start, groups), ComposeRuntime.REFERENCE)) {
                Object slot = reader.groupSlot(start, 0);
                ObserverHolder holder;
                if (slot instanceof ObserverHolder) {
                    holder = (ObserverHolder) slot;
                } else {
                    holder = null;
                }
                RememberedObserver wrapped;
                if (holder != null) {
                    wrapped = holder.wrapped;
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof ContextReference) {
                    reference = (ContextReference) wrapped;
                }
                if (reference != null && reference.context == context) {
                    return start;
                }
            }
            // Only groups for which containsMark holds are searched inside, over their children
            // from start+1 to the sibling boundary. Other subtrees are skipped whole.
            if (reader.containsMark(start)) {
                start++;
                Number nested = findContextGroup(reader, context, start, next);
                if (nested != null) {
                    return nested.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * Unwraps NullableDescriptor layers recursively until a ContextualDescriptor is reached, and
     * returns its target. Any other descriptor kind gives null.
     */
    public static final TargetClass extractSession(Descriptor descriptor) {
        return descriptor instanceof ContextualDescriptor ? ((ContextualDescriptor) descriptor).target : descriptor instanceof NullableDescriptor ? extractSession(((NullableDescriptor) descriptor).original) : null;
    }

    /**
     * Returns one entry per child of the layout node, in child order. Whether each entry is the
     * child's lookahead item or its measure item is decided once, from the parent's layout state,
     * through isLayoutValueNode.
     */
    public static final ArrayList collectLayoutValues(LayoutSource layoutSource) {
        PlaybackNode node = ((LayoutOwner) layoutSource).getLayoutNode();
        boolean lookingAhead = isLayoutValueNode(node);
        List children = node.getChildren();
        NodeCollection collection = (NodeCollection) children;
        NodeVector vector = (NodeVector) collection.vector;
        ArrayList arrayList = new ArrayList<>(vector.size);
        int size = vector.size;
        for (int index = 0; index < size; index++) {
            PlaybackNode child = (PlaybackNode) collection.get(index);
            arrayList.add(lookingAhead ? child.lookaheadItem() : child.measureItem());
        }
        return arrayList;
    }

    /**
     * Ids above 0xFFFFFF have a non-zero top byte, the package part of an Android resource id, and
     * are resolved with Resources.getResourceName. Ids at or below that, and ids the lookup cannot
     * find, are returned as decimal text, so 42 yields "42".
     */
    public static String resourceNameOf(ResourceRef resourceRef, int i) {
        if (i > 16777215) {
            try {
                Context context = resourceRef.context;
                Resources resources = context.getResources();
                String resourceName = resources.getResourceName(i);
                return resourceName;
            } catch (Resources.NotFoundException unused) {
            }
        }
        return String.valueOf(i);
    }

    public static ItemSequence sequenceFrom(NodeItem start) {
        return SequenceUtil.generate(start, new NextItemFunction(4));
    }

    /**
     * Climbs from the layer's node: while the current node's parent has a lookaheadRoot, the walk
     * moves to that root. It therefore stops on a node whose parent has none. The lookahead layer
     * of that node's outer coordinator is returned, and it must be non-null.
     */
    public static final LookaheadLayer findLookaheadRootLayer(LookaheadLayer layer) {
        PlaybackNode node = layer.coordinator.layoutNode;
        while (true) {
            PlaybackNode parent = node.getParent();
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            node = Objects.requireNonNull(node.getParent()).lookaheadRoot;
        }
        LookaheadLayer rootLayer = ((OuterCoordinator) node.nodes.outerCoordinator).getLookaheadLayer();
        return Objects.requireNonNull(rootLayer);
    }

    /**
     * Maps the node's layout state by ordinal: 1 and 3 give true, while 0 and 2 give false.
     * Ordinal 4, the state the failure message calls idle, takes the parent's answer recursively.
     * A parentless node in that state goes to StateErrors.fail.
     */
    public static final boolean isLayoutValueNode(PlaybackNode playbackNode) {
        switch (playbackNode.layoutDelegate.layoutState.ordinal()) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                PlaybackNode parent = playbackNode.getParent();
                if (parent != null) {
                    return isLayoutValueNode(parent);
                }
                StateErrors.fail("no parent for idle node");
                return false;
            default:
                BranchErrors.noBranchMatched();
                return false;
        }
    }

    /**
     * Picks one of eight ListItemDefaults values, which renderControls and renderItemControls use
     * as the row's minimum height. Priority goes to leading and trailing both present, then either
     * one, then supporting content, then none, and dense selects each dense variant. Both callers
     * pass hasTrailing false, so they reach only the single, flagged and plain rows.
     */
    public static final float pickAlpha(boolean hasSupporting, boolean hasLeading, boolean hasTrailing, boolean dense) {
        return (hasLeading && hasTrailing) ? dense ? ListItemDefaults.bothDense : ListItemDefaults.both : (hasLeading || hasTrailing) ? dense ? ListItemDefaults.singleDense : ListItemDefaults.single : hasSupporting ? dense ? ListItemDefaults.flaggedDense : ListItemDefaults.flagged : dense ? ListItemDefaults.plainDense : ListItemDefaults.plain;
    }

    // Measures items without weight right away; weighted items only get their intrinsic size queried.
    public static final void measureItem(MeasurableItem measurable, FlowMeasurePolicy policy, long constraints, Callback onMeasured) {
        // A weighted item's intrinsic sizes are queried with Integer.MAX_VALUE as the cross size,
        // and onMeasured is not called for it.
        if (LayoutUtil.weight(LayoutUtil.parentData(measurable)) == 0.0F) {
            LayoutUtil.parentData(measurable);
            Placeable measured = measurable.measure(constraints);
            onMeasured.invoke(measured);
            measured.getMeasuredWidth();
            measured.getMeasuredHeight();
            return;
        }
        measurable.minIntrinsicSize(measurable.maxIntrinsicSize(Integer.MAX_VALUE));
    }

    /**
     * Reads an atom made of size, type, a version-and-flags word, four more header bytes, and then
     * the picture. The low 24 bits of the third word choose the image type: 13 is JPEG and 14 is
     * PNG. Any other value, a type other than "data", or a size below 16 logs a warning and gives
     * null.
     */
    public static PictureFrame parseCoverArt(BitReader data) {
        int atomSize = data.readInt();
        // 0x64617461, the "data" atom type
        if (data.readInt() == 1684108385) {
            int fullVersion = data.readInt();
            byte[] emptyBytes = AtomConstants.emptyBytes;
            int flags = fullVersion & 0xffffff;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                LogUtil.warnWithValue("Unrecognized cover art flags: ", flags, "MetadataUtil");
                return null;
            }
            // The four skipped bytes complete the 16-byte header, so the picture is atomSize - 16
            // bytes long; for a 1040-byte atom that is 1024.
            data.skipBytes(4);
            atomSize -= 16;
            if (atomSize < 0) {
                Logs.warn("MetadataUtil", "Failed to parse cover art attribute");
                return null;
            }
            // The picture is copied through a buffer of at most 8192 bytes, so a 20000-byte
            // picture takes reads of 8192, 8192 and 3616. A zero-length picture gives an empty
            // array.
            int chunkSize = Math.min(atomSize, 8192);
            ByteArrayOutputStream pictureStream = new ByteArrayOutputStream(chunkSize);
            byte[] chunk = new byte[chunkSize];
            int remaining = atomSize;
            while (remaining > 0) {
                int count = Math.min(remaining, chunk.length);
                data.readBytes(chunk, 0, count);
                pictureStream.write(chunk, 0, count);
                remaining -= count;
            }
            byte[] pictureData = pictureStream.toByteArray();
            // Picture type 3 is the ID3 front-cover type. No description is given, and every
            // dimension and depth is 0.
            return new PictureFrame(3, mimeType, null, 0, 0, 0, 0, pictureData);
        }
        Logs.warn("MetadataUtil", "Failed to parse cover art attribute");
        return null;
    }

    // Parses an ISO-8601 duration string such as "PT1H30M" into the packed duration format.
    public static long parseIsoDuration(String value) {
        // Each rejection calls StateErrors.fail, and the 0 after it is returned only if that call
        // returns. The accepted shape is an optional sign, "P", an optional day part "nD", then an
        // optional "T" followed by hours, minutes and seconds. Each of these components can carry
        // its own sign.
        if (value.length() != 0) {
            char first = value.charAt(0);
            int index;
            int negative;
            // A leading '-' negates the whole result at the end, and '+' is simply skipped. index
            // points just past any sign.
            if (first != '+') {
                if (first != '-') {
                    index = 0;
                } else {
                    index = 1;
                }
                negative = index;
            } else {
                negative = 0;
                index = 1;
            }
            if (value.length() > index) {
                if (value.charAt(index) == 'P') {
                    int position = index + 1;
                    // "P" with nothing after it is rejected, and so is a string that holds only a
                    // sign.
                    if (position != value.length()) {
                        int inTimePart = 0;
                        TimeUnitKind previousUnit = null;
                        long millis = 0L;
                        long nanos = 0L;
                        while (position < value.length()) {
                            char current = value.charAt(position);
                            // 'T' may appear once and must be followed by something, so "PT" and
                            // "P1DTT1H" fail.
                            if (current == 'T') {
                                if (inTimePart == 0) {
                                    position++;
                                    if (position != value.length()) {
                                        inTimePart = 1;
                                        continue;
                                    }
                                }
                                StateErrors.fail("");
                                return 0L;
                            }
                            DigitLimit limit = DigitLimit.LONG_LIMIT;
                            char signChar = value.charAt(position);
                            int digitIndex;
                            int sign;
                            // A component's own sign multiplies only that component, so "PT1H-30M"
                            // is 3600000 - 1800000 ms, which is 30 minutes.
                            if (signChar != '+') {
                                if (signChar == '-') {
                                    digitIndex = position + 1;
                                    sign = -1;
                                } else {
                                    digitIndex = position;
                                    sign = 1;
                                }
                            } else {
                                digitIndex = position + 1;
                                sign = 1;
                            }
                            // Leading zeros are skipped before accumulation so they do not count
                            // toward the overflow limit. A component made only of zeros still
                            // passes the digit check, because the index has moved past its start.
                            for (; digitIndex < value.length() && value.charAt(digitIndex) == '0'; digitIndex++) {}
                            long amount = 0L;
                            while (true) {
                                overflow: {
                                    if (digitIndex < value.length()) {
                                        int digit = value.charAt(digitIndex);
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48;
                                            long quotient = limit.quotient;
                                            // Digits accumulate as amount*10 + digit, where the
                                            // two shifts multiply by 8 and by 2. Comparing against
                                            // LONG_LIMIT's quotient and remainder first keeps the
                                            // multiplication from overflowing a long.
                                            if (amount <= quotient && (amount != quotient || digit <= limit.remainder)) {
                                                amount = (amount << 3) + (amount << 1) + digit;
                                                digitIndex++;
                                                continue;
                                            }
                                            // On overflow the remaining digits are skipped, and
                                            // amount becomes 4611686018427387903, the bound
                                            // addClamped treats as infinite, as long as a unit
                                            // letter follows. A number running to the end of the
                                            // string fails.
                                            for (; digitIndex < value.length(); digitIndex++) {
                                                char skipped = value.charAt(digitIndex);
                                                if ('0' > skipped || skipped >= ':') {
                                                    break;
                                                }
                                            }
                                            if (digitIndex != value.length()
                                                    && digitIndex != position + (current != '+' && current != '-' ? 0 : 1)) {
                                                amount = 4611686018427387903L;
                                                break overflow;
                                            }
                                            StateErrors.fail("");
                                            return 0L;
                                        }
                                    }
                                    // Without overflow, the component fails when its digits reach
                                    // the end of the string or no digit was read at all, as in
                                    // "PTH" or "PT.5S".
                                    if (digitIndex == value.length() || digitIndex == position + (current != '+' && current != '-' ? 0 : 1)) {
                                        StateErrors.fail("");
                                        return 0L;
                                    }
                                }
                                char separator = value.charAt(digitIndex);
                                TimeUnitKind unit = TimeUnitKind.SECONDS;
                                // A '.' starts a fraction. The first six digits form microseconds
                                // and the next nine form nanoseconds, each padded with zeros, and
                                // any further digits are skipped. The fraction must be followed
                                // directly by 'S', so "PT1.5M" fails.
                                if (separator == '.') {
                                    int fractionStart = digitIndex + 1;
                                    digitIndex += 7;
                                    int microsEnd = Math.min(digitIndex, value.length());
                                    int microsIndex = fractionStart;
                                    int micros = 0;
                                    for (; microsIndex < microsEnd; microsIndex++) {
                                        int fractionDigit = value.charAt(microsIndex);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        micros = fractionDigit + ((micros << 3) + (micros << 1));
                                    }
                                    // With fewer than six digits the value is scaled up, so ".5"
                                    // becomes 500000 and ".25" becomes 250000 microseconds.
                                    int missingMicros = 6 - (microsIndex - fractionStart);
                                    for (int step = 0; step < missingMicros; step++) {
                                        micros = (micros << 1) + (micros << 3);
                                    }
                                    int nanosEnd = Math.min(microsIndex + 9, value.length());
                                    digitIndex = microsIndex;
                                    int fractionNanos = 0;
                                    for (; digitIndex < nanosEnd; digitIndex++) {
                                        int fractionDigit = value.charAt(digitIndex);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        fractionNanos = fractionDigit + ((fractionNanos << 3) + (fractionNanos << 1));
                                    }
                                    int missingNanos = 9 - (digitIndex - microsIndex);
                                    for (int step = 0; step < missingNanos; step++) {
                                        fractionNanos = (fractionNanos << 1) + (fractionNanos << 3);
                                    }
                                    for (; digitIndex < value.length(); digitIndex++) {
                                        char skipped = value.charAt(digitIndex);
                                        if ('0' > skipped || skipped >= ':') {
                                            break;
                                        }
                                    }
                                    // A fraction needs at least one digit and must end in 'S', so
                                    // "PT1.S" fails.
                                    if (digitIndex == fractionStart || digitIndex == value.length() || value.charAt(digitIndex) != 'S') {
                                        StateErrors.fail("");
                                        return 0L;
                                    }
                                    long signValue = sign;
                                    // fraction holds the fractional seconds in units of 10^-15
                                    // second: micros times 10^9 plus the extra nanosecond digits.
                                    // For ".5S" it is 5e14. The switch scales it by the factor for
                                    // unit's ordinal, and the signed result replaces nanos.
                                    double fraction = micros * 1000000000L + fractionNanos;
                                    long converted;
                                    double factor;
                                    switch (unit.ordinal()) {
                                        case 0:
                                            factor = 1e-15;
                                            converted = MathUtils.roundToLong(fraction * factor);
                                            break;
                                        case 1:
                                            factor = 1e-12;
                                            converted = MathUtils.roundToLong(fraction * factor);
                                            break;
                                        case 2:
                                            factor = 1e-09;
                                            converted = MathUtils.roundToLong(fraction * factor);
                                            break;
                                        case 3:
                                            factor = 1e-06;
                                            converted = MathUtils.roundToLong(fraction * factor);
                                            break;
                                        case 4:
                                            factor = 6e-05;
                                            converted = MathUtils.roundToLong(fraction * factor);
                                            break;
                                        case 5:
                                            factor = 0.0036;
                                            converted = MathUtils.roundToLong(fraction * factor);
                                            break;
                                        case 6:
                                            factor = 0.0864;
                                            converted = MathUtils.roundToLong(fraction * factor);
                                            break;
                                        default:
                                            RuntimeErrors.illegalArgument("Unknown unit: ", unit);
                                            converted = 0L;
                                            break;
                                    }
                                    nanos = converted * signValue;
                                }
                                // The unit letter is read at the same index whether or not a
                                // fraction came before it. That is why the fraction branch
                                // required this index to hold 'S'.
                                char unitSymbol = value.charAt(digitIndex);
                                TimeUnitKind days = TimeUnitKind.DAYS;
                                if (unitSymbol != 'D') {
                                    if (unitSymbol != 'H') {
                                        if (unitSymbol != 'M') {
                                            if (unitSymbol != 'S') {
                                                unit = null;
                                            }
                                        } else {
                                            unit = TimeUnitKind.MINUTES;
                                        }
                                    } else {
                                        unit = TimeUnitKind.HOURS;
                                    }
                                } else {
                                    unit = days;
                                }
                                // An unknown unit letter throws IllegalArgumentException instead
                                // of going through StateErrors.fail, so "P1Y" and "PT1X" raise
                                // directly.
                                if (unit == null) {
                                    String message = "Unknown duration unit short name: " + value.charAt(digitIndex);
                                    throw new IllegalArgumentException(message);
                                }
                                // Each unit must compare greater than the previous one in
                                // TimeUnitKind's declared order, so no unit can appear twice.
                                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                    StateErrors.fail("Unexpected order of duration components");
                                    return 0L;
                                }
                                // Days are valid only before 'T', and hours, minutes and seconds
                                // only after it, so "P1H" and "PT1D" fail. Days assign millis
                                // outright because no component can come before them.
                                if (unit == days) {
                                    if (inTimePart != 0) {
                                        StateErrors.fail("");
                                        return 0L;
                                    }
                                    millis = DurationMath.toMillis(amount, unit) * sign;
                                } else {
                                    if (inTimePart == 0) {
                                        StateErrors.fail("");
                                        return 0L;
                                    }
                                    millis = addClamped(millis, DurationMath.toMillis(amount, unit) * sign);
                                    // addClamped returns this value only when the positive and
                                    // negative infinite bounds meet, for example an overflowing
                                    // negative hour count followed by an overflowing positive
                                    // minute count. The parse then fails.
                                    if (millis == 9223372036854759646L) {
                                        StateErrors.fail("");
                                        return 0L;
                                    }
                                }
                                position = digitIndex + 1;
                                previousUnit = unit;
                                break;
                            }
                        }
                        // Whole units and the fractional seconds are encoded separately, millis
                        // with MILLISECONDS and nanos with NANOSECONDS, and joined by
                        // DurationUtil.plus. "PT1H30M" arrives here with millis 5400000 and nanos
                        // 0. The outer sign is applied last, and DurationUtil.SPECIAL_VALUE is
                        // returned without negation.
                        long result = DurationUtil.plus(encodeDuration(millis, TimeUnitKind.MILLISECONDS), encodeDuration(nanos, TimeUnitKind.NANOSECONDS));
                        if (negative != 0) {
                            if (result == DurationUtil.SPECIAL_VALUE) {
                                return result;
                            }
                            result = DurationUtil.negate(result);
                        }
                        return result;
                    }
                    StateErrors.fail("");
                    return 0L;
                }
                StateErrors.fail("");
                return 0L;
            }
            StateErrors.fail("No components");
            return 0L;
        }
        StateErrors.fail("The string is empty");
        return 0L;
    }

    /**
     * Needs a "data" atom of at least 22 bytes. After the 8-byte size and type, 10 bytes are
     * skipped, and two unsigned 16-bit values follow. Index 3 with count 12 gives "3/12", count 0
     * gives "3", and index 0 logs a warning and gives null.
     */
    public static TextFrame parseIndexAndCount(int type, BitReader data, String id) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385 && atomSize >= 22) {
            data.skipBytes(10);
            int index = data.readUnsignedShort();
            if (index > 0) {
                String indexText = Strings.concat("", index);
                int count = data.readUnsignedShort();
                String text = count > 0 ? indexText + "/" + count : indexText;
                return new TextFrame(id, null, ImmutableLists.of(text));
            }
        }
        Logs.warn("MetadataUtil", "Failed to parse index/count attribute: ".concat(AtomNames.nameOf(type)));
        return null;
    }

    /**
     * Reads an unsigned payload whose width is atomSize minus the 16 header bytes: 1, 2, 3 or 4
     * bytes. A 4-byte value with its top bit set, any other width, or a type other than "data"
     * logs a warning and returns -1. Every accepted result is therefore non-negative, and callers
     * treat -1 as failure.
     */
    public static int parseIntData(BitReader data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            atomSize -= 16;
            if (atomSize == 1) {
                return data.readUnsignedByte();
            }
            if (atomSize == 2) {
                return data.readUnsignedShort();
            }
            if (atomSize == 3) {
                return data.readUnsignedInt24();
            }
            // peekUnsignedByte inspects the top byte without consuming it; 0x80 or more there
            // would not fit a non-negative int.
            if (atomSize == 4 && (data.peekUnsignedByte() & 0x80) == 0) {
                return data.readUnsignedIntToInt();
            }
        }
        Logs.warn("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    /**
     * Wraps parseIntData's value in a text frame, or in a comment frame with language "und" when
     * isTextFrame is false. isBoolean caps the value at 1, so 5 becomes 1, while -1 stays -1 and
     * is still rejected with a warning.
     */
    public static Id3Frame parseUint8Attribute(int type, String id, BitReader data, boolean isTextFrame, boolean isBoolean) {
        int value = parseIntData(data);
        if (isBoolean) {
            value = Math.min(1, value);
        }
        if (value >= 0) {
            if (isTextFrame) {
                return new TextFrame(id, null, ImmutableLists.of(Integer.toString(value)));
            }
            return new CommentFrame("und", id, Integer.toString(value));
        }
        Logs.warn("MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomNames.nameOf(type)));
        return null;
    }

    /**
     * The string length comes straight from atomSize - 16, read after the 8 skipped bytes. Any
     * atom type other than "data" logs a warning and gives null.
     */
    public static TextFrame parseTextAttribute(int type, BitReader data, String id) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            atomSize -= 16;
            String text = data.readString(atomSize);
            return new TextFrame(id, null, ImmutableLists.of(text));
        }
        Logs.warn("MetadataUtil", "Failed to parse text attribute: ".concat(AtomNames.nameOf(type)));
        return null;
    }

    /**
     * Returns how far positionMs is through the duration, as a float from 0 to 1. The position is
     * clamped into 0..duration and divided by it, so 30000 of 120000 gives 0.25 and a negative
     * position gives 0. A null item, or no positive duration, gives null.
     */
    public static final Float getAspectRatio(MediaItem mediaItem, String str) {
        if (mediaItem == null) {
            return null;
        }
        // mediaItem.durationMs must be non-null. A non-positive value falls back to the duration of
        // the track whose id equals str.
        Long duration = mediaItem.durationMs;
        if (duration.longValue() <= 0L) {
            duration = null;
        }
        long longValue;
        if (duration == null) {
            Iterator iterator = mediaItem.mediaSources.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!SharedUtil.areEqual(((MediaVersion) next).id, str));
            MediaVersion trackInfo = (MediaVersion) next;
            Long trackDuration;
            if (trackInfo == null || (trackDuration = trackInfo.durationMs).longValue() <= 0L) {
                trackDuration = null;
            }
            if (trackDuration == null) {
                return null;
            }
            longValue = trackDuration;
        } else {
            longValue = duration;
        }
        return (float) ((double) RangeUtils.coerceIn(mediaItem.positionMs, 0L, longValue) / longValue);
    }

    /**
     * Builds a caption such as "Season 2 · Episode 5 · 12:34", or the Chinese forms through
     * LocalizedStrings.stringResource, from whichever parts exist, joined with " · ". Season and
     * episode appear only for EPISODE items. The position appears for any item with positionMs
     * above 0.
     */
    public static final String buildEpisodeTitle(MediaItem mediaItem, Integer num, UiComposer composer) {
        String durationText = null;
        MediaItem episodeItem;
        if (mediaItem != null && mediaItem.identity.kind == ContentKind.EPISODE) {
            episodeItem = mediaItem;
        } else {
            episodeItem = null;
        }
        String seasonText;
        if (episodeItem != null) {
            // Each branch opens and closes its own replace group with a distinct key, so the
            // composer sees a balanced group structure whichever parts are present.
            composer.startReplaceGroup(-337007974);
            // The item's own seasonNumber takes precedence over num, which is used only when the
            // item has none. A negative value drops the season part.
            Number season = episodeItem.seasonNumber;
            if (season != null) {
                num = (Integer) season;
            }
            if (num == null || num.intValue() < 0) {
                num = null;
            }
            if (num == null) {
                composer.startReplaceGroup(-337007975);
                composer.endGroup(false);
                seasonText = null;
            } else {
                composer.startReplaceGroup(-337007974);
                Object[] args = {num.intValue()};
                LocalKey stringsKey = LocalizedStrings.localeKey;
                seasonText = LocalizedStrings.stringResource("第{0}季", "Season {0}", Arrays.copyOf(args, 1), composer);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-336966342);
            composer.endGroup(false);
            seasonText = null;
        }
        Number episode;
        if (episodeItem == null || (episode = episodeItem.episodeNumber) == null || episode.intValue() < 0) {
            episode = null;
        }
        String episodeText;
        if (episode == null) {
            composer.startReplaceGroup(-336907783);
            composer.endGroup(false);
            episodeText = null;
        } else {
            composer.startReplaceGroup(-336907782);
            Object[] args2 = {episode.intValue()};
            LocalKey stringsKey = LocalizedStrings.localeKey;
            episodeText = LocalizedStrings.stringResource("{0}集", "Episode {0}", Arrays.copyOf(args2, 1), composer);
            composer.endGroup(false);
        }
        if (mediaItem != null) {
            long position = mediaItem.positionMs;
            Number number = position;
            if (position <= 0L) {
                number = null;
            }
            if (number != null) {
                long longValue = number.longValue();
                // Under an hour the position is shown as minutes and seconds, so 754000 ms becomes
                // "12:34". From 3600 seconds on, TimeFormatter.formatDuration formats the
                // millisecond value.
                long seconds = longValue / 1000L;
                durationText = seconds >= 3600L ? TimeFormatter.formatDuration(longValue)
                        : String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
            }
        }
        return ListUtils.joinToString(JoinUtils.filterNotNull(new String[]{seasonText, episodeText, durationText}), " · ", null, null, null, 62);
    }

    /**
     * Appends a ParentInvalidatorElement holding invalidator after the existing modifier chain.
     */
    public static UiModifier invalidateParent(UiModifier modifier, Invalidator invalidator) {
        return modifier.then(new ParentInvalidatorElement(invalidator));
    }

    /**
     * Keeps one CombinedHandler across recompositions. rememberUpdated lets it observe the latest
     * onClick without being rebuilt, so it is rebuilt only when either HandlerRef changes or
     * nothing was remembered yet. Both refs come from the same callback, one with HandlerKind(1)
     * and one with HandlerKind.DEFAULT, and changed & 0x70 forwards the callback's change bits.
     */
    public static final Callback rememberCombinedHandler(kotlin.jvm.functions.Function0 onClick, Callback callback, UiComposer composer, int changed) {
        StateRef clickState = ComposeNodes.rememberUpdated(onClick, composer);
        HandlerKind kind = new HandlerKind(1);
        int callbackFlags = changed & 0x70;
        HandlerRef firstRef = HandlerRefs.remember(kind, callback, composer, callbackFlags);
        HandlerRef secondRef = HandlerRefs.remember(HandlerKind.DEFAULT, callback, composer, callbackFlags | 6);
        boolean invalid = composer.changed(firstRef) | composer.changed(secondRef);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmptyValue.EMPTY) {
            remembered = new CombinedHandler(firstRef, secondRef, clickState, 16);
            composer.updateRememberedValue(remembered);
        }
        return (Callback) remembered;
    }

    /**
     * Returns |number - number2|, with two special cases. A null or non-positive number2 gives 0.
     * A null, non-finite or non-positive number gives positive infinity, which exceeds any finite
     * distance. 59.94 against 60 gives about 0.06.
     */
    public static final double calculateFrameDelta(Number number, Number number2) {
        if (number2 == null || number2.doubleValue() <= 0.0d) {
            return 0.0d;
        }
        return (number == null || !(Math.abs(number.doubleValue()) <= Double.MAX_VALUE) || !(number.doubleValue() > 0.0d)) ? Double.POSITIVE_INFINITY : Math.abs(number.doubleValue() - number2.doubleValue());
    }

    /**
     * Renders a selectable list row on a selectable surface. The three changed ints hold 3-bit
     * slots, one per parameter in order: selected at bits 1–3, onClick at 4–6, and so on,
     * continuing in changed1 and changed2. A slot the caller left 0 is set to 4 when
     * composer.changed reports a change and to 2 when not.
     */
    public static final void renderPlayerLayout(boolean selected, kotlin.jvm.functions.Function0 onClick, ContentPadding contentPadding, ComposableLambdaImpl content, UiModifier modifier, boolean enabled,
            ComposableLambdaImpl leadingContent, ComposableLambdaImpl supportingContent, ComposableLambdaImpl trailingContent, ItemShapes shapes,
            ItemColors colors, ItemScale scale, ItemBorders borders, ItemGlows glows, float minHeight, float contentSpacing,
            TextStyleSpec headlineStyle, TextStyleSpec supportingStyle, UiComposer composer, int changed, int changed1, int changed2) {
        composer.startRestartGroup(1047318944);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(leadingContent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(supportingContent) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(trailingContent) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(0.0F) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(shapes) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(scale) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(borders) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(glows) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(minHeight) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(contentSpacing) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(headlineStyle) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changed(supportingStyle) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changed((Object) null) ? 32 : 16;
        }
        // shouldExecute receives bit 0 of dirty and whether any slot differs from the
        // all-unchanged pattern: 0x12492493 masked against 0x12492492 for the full ints, and 0x13
        // against 0x12 for the two slots of dirty2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            // (dirty & 0xe) == 4 means selected changed, so the semantics block is rebuilt;
            // otherwise the remembered block is reused.
            int selectedChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (selectedChanged != 0 || remembered == ComposerEmptyValue.EMPTY) {
                remembered = new SelectedSemantics(selected, 10);
                composer.updateRememberedValue(remembered);
            }
            Callback semanticsBlock = (Callback) remembered;
            UiModifier surfaceModifier = ModifierUtils.semantics(DefaultModifier.INSTANCE, true, semanticsBlock).then(modifier);
            ShapeSpec shape = shapes.shape;
            ShapeSpec focusedShape = shapes.focusedShape;
            ShapeSpec pressedShape = shapes.pressedShape;
            ShapeSpec selectedShape = shapes.selectedShape;
            ShapeSpec disabledShape = shapes.disabledShape;
            ShapeSpec focusedSelectedShape = shapes.focusedSelectedShape;
            ShapeSpec focusedDisabledShape = shapes.focusedDisabledShape;
            ShapeSpec pressedSelectedShape = shapes.pressedSelectedShape;
            // The ten shape slots take the eight ItemShapes values and repeat disabledShape and
            // focusedDisabledShape in the last two. The borders below are filled the same way.
            SurfaceShapes surfaceShapes = new SurfaceShapes(shape, focusedShape, pressedShape, selectedShape, disabledShape, focusedSelectedShape, focusedDisabledShape, pressedSelectedShape, disabledShape, focusedDisabledShape);
            long containerColor = colors.containerColor;
            long contentColor = colors.contentColor;
            long focusedContainerColor = colors.focusedContainerColor;
            long focusedContentColor = colors.focusedContentColor;
            long pressedContainerColor = colors.pressedContainerColor;
            long pressedContentColor = colors.pressedContentColor;
            long selectedContainerColor = colors.selectedContainerColor;
            long selectedContentColor = colors.selectedContentColor;
            long disabledContainerColor = colors.disabledContainerColor;
            long disabledContentColor = colors.disabledContentColor;
            long focusedSelectedContainerColor = colors.focusedSelectedContainerColor;
            long focusedSelectedContentColor = colors.focusedSelectedContentColor;
            long pressedSelectedContainerColor = colors.pressedSelectedContainerColor;
            long pressedSelectedContentColor = colors.pressedSelectedContentColor;
            SelectableSurfaceColors surfaceColors = new SelectableSurfaceColors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor, selectedContainerColor, selectedContentColor, disabledContainerColor, disabledContentColor, focusedSelectedContainerColor, focusedSelectedContentColor, pressedSelectedContainerColor, pressedSelectedContentColor);
            // Both surface scale entries are the constant 1.05.
            SurfaceScale surfaceScale = new SurfaceScale(1.05F, 1.05F);
            BorderStyle border = borders.border;
            BorderStyle focusedBorder = borders.focusedBorder;
            BorderStyle pressedBorder = borders.pressedBorder;
            BorderStyle selectedBorder = borders.selectedBorder;
            BorderStyle disabledBorder = borders.disabledBorder;
            BorderStyle focusedSelectedBorder = borders.focusedSelectedBorder;
            BorderStyle focusedDisabledBorder = borders.focusedDisabledBorder;
            BorderStyle pressedSelectedBorder = borders.pressedSelectedBorder;
            SurfaceBorders surfaceBorders = new SurfaceBorders(border, focusedBorder, pressedBorder, selectedBorder, disabledBorder, focusedSelectedBorder, focusedDisabledBorder, pressedSelectedBorder, disabledBorder, focusedDisabledBorder);
            GlowStyle glow = glows.glow;
            GlowStyle focusedGlow = glows.focusedGlow;
            GlowStyle pressedGlow = glows.pressedGlow;
            GlowStyle selectedGlow = glows.selectedGlow;
            GlowStyle focusedSelectedGlow = glows.focusedSelectedGlow;
            GlowStyle pressedSelectedGlow = glows.pressedSelectedGlow;
            SelectableSurfaceGlow surfaceGlows = new SelectableSurfaceGlow(glow, focusedGlow, pressedGlow, selectedGlow, focusedSelectedGlow, pressedSelectedGlow);
            // The row content lambda captures minHeight, padding, spacing, both text styles and
            // all content slots. It is remembered under its own group key.
            ComposableLambdaImpl itemContent = LambdaFactory.rememberLambda(-284944704, new ItemContentLambda(minHeight, contentPadding, supportingContent, trailingContent, contentSpacing, headlineStyle, content, leadingContent, supportingStyle), composer);
            int shifted = dirty >> 6;
            // The masks move the selected, onClick and enabled bits from this function's slot
            // positions into the positions selectableSurface expects for its own parameter order.
            ComposeNodes.selectableSurface(selected, onClick, surfaceModifier, enabled, surfaceShapes, surfaceColors, surfaceScale, surfaceBorders, surfaceGlows, itemContent, composer,
                    dirty & 0x7e | shifted & 0x1c00 | shifted & 0xe000 | dirty1 << 12 & 0x70000, dirty2 & 0x70 | 0x180, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every argument and the original changed ints, so a later
            // recomposition of this scope alone calls the function the same way.
            scope.updateBlock = new LayoutRestartLambda(selected, onClick, contentPadding, content, modifier, enabled, leadingContent, supportingContent, trailingContent, shapes, colors, scale, borders, glows, minHeight, contentSpacing, headlineStyle, supportingStyle, changed, changed1, changed2);
        }
    }

    /**
     * Tests whether a version's first VIDEO stream fits a wanted stream. A positive width or
     * height on the wanted stream must be equal on the video stream; zero, negative or null ones
     * are ignored. With no wanted stream the answer is true. Otherwise the video must exist and
     * agree on the HDR flag and on isDolbyVision, so a version without video fails.
     */
    public static final boolean matchesVideoTrack(MediaVersion trackInfo, MediaStreamInfo mediaStreamInfo) {
        Iterator iterator = trackInfo.streams.iterator();
        Number preferredHeight;
        Object next;
        do {
            boolean hasNext = iterator.hasNext();
            preferredHeight = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((MediaStreamInfo) next).type != StreamType.VIDEO);
        MediaStreamInfo video = (MediaStreamInfo) next;
        if (mediaStreamInfo != null) {
            Number width = mediaStreamInfo.width;
            if (width != null) {
                if (width.intValue() <= 0) {
                    width = null;
                }
                if (width != null) {
                    int intValue = width.intValue();
                    if (video == null) {
                        return false;
                    }
                    Integer videoWidth = video.width;
                    if (videoWidth == null || videoWidth.intValue() != intValue) {
                        return false;
                    }
                }
            }
        }
        if (mediaStreamInfo != null) {
            Number height = mediaStreamInfo.height;
            if (height != null) {
                if (height.intValue() > 0) {
                    preferredHeight = height;
                }
                if (preferredHeight != null) {
                    int intValue = preferredHeight.intValue();
                    if (video == null) {
                        return false;
                    }
                    Integer videoHeight = video.height;
                    if (videoHeight == null || videoHeight.intValue() != intValue) {
                        return false;
                    }
                }
            }
        }
        return mediaStreamInfo == null || video != null && video.isHdr == mediaStreamInfo.isHdr && isDolbyVision(video) == isDolbyVision(mediaStreamInfo);
    }

    /**
     * Chooses the version to play. Bits of i drop arguments: 4 clears str, 8 clears str2, and 0x10
     * enables the remembered id. Candidates are tried in the order str, remembered id, str2, and
     * the first whose id appears in list wins. An empty list gives null.
     */
    public static MediaVersion selectPreferredTrack(List list, PlayerState settings, String str, String str2, int i) {
        Object found = null;
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            str2 = null;
        }
        int index = 0;
        int useRemembered = (i & 0x10) != 0 ? 1 : 0;
        if (list.isEmpty()) {
            return null;
        }
        List defaultSettings = PlayerSettings.settingDefinitions;
        JsonObject values = PlayerSettings.getSettingsMap(settings);
        String rememberedId;
        if (useRemembered != 0) {
            Object rememberValue = values.get("rememberVideoTrack");
            JsonPrimitive rememberPrimitive;
            if (rememberValue instanceof JsonPrimitive) {
                rememberPrimitive = (JsonPrimitive) rememberValue;
            } else {
                rememberPrimitive = null;
            }
            // The remembered id is the "lastSelectedQualityId" setting. It is used only when
            // "rememberVideoTrack" reads as true through StringUtil.toBooleanOrNull, and a missing
            // or JSON-null id is skipped.
            if (rememberPrimitive != null ? SharedUtil.areEqual(StringUtil.toBooleanOrNull(rememberPrimitive.getContent()), Boolean.TRUE) : false) {
                Object lastValue = values.get("lastSelectedQualityId");
                JsonPrimitive lastPrimitive;
                if (lastValue instanceof JsonPrimitive) {
                    lastPrimitive = (JsonPrimitive) lastValue;
                } else {
                    lastPrimitive = null;
                }
                if (lastPrimitive != null && !(lastPrimitive instanceof JsonNull)) {
                    rememberedId = lastPrimitive.getContent();
                } else {
                    rememberedId = null;
                }
            } else {
                rememberedId = null;
            }
        } else {
            rememberedId = null;
        }
        ArrayList candidates = JoinUtils.filterNotNull(new String[]{str, rememberedId, str2});
        int size = candidates.size();
        while (index < size) {
            Object candidate = candidates.get(index);
            index++;
            String candidateId = (String) candidate;
            Iterator iterator = list.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!SharedUtil.areEqual(((MediaVersion) next).id, candidateId));
            MediaVersion match = (MediaVersion) next;
            if (match != null) {
                return match;
            }
        }
        // When no candidate matches, the quality priority list decides. An empty list picks the
        // first version flagged isDefault, and otherwise ListUtils.first(list). A non-empty list
        // sorts with RankComparator over PrefsRanker(2, priorities) and takes the head.
        List priorities = PlayerSettingsParser.parseQualityPriorities(settings);
        if (priorities.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((MediaVersion) next).isDefault) {
                    found = next;
                    break;
                }
            }
            MediaVersion defaultTrack = (MediaVersion) found;
            if (defaultTrack == null) {
                return (MediaVersion) ListUtils.first(list);
            }
            return defaultTrack;
        }
        PrefsRanker ranker = new PrefsRanker(2, priorities);
        return (MediaVersion) ListUtils.first(ListUtils.sortedWith(list, new RankComparator(4, ranker)));
    }

    /**
     * Wraps content in a box that carries gesture handlers only while controller.isEnabled() is
     * true; when it is false the box gets DefaultModifier.INSTANCE. isEnabled is read only when
     * the body runs, so a change in it takes effect once this scope executes again.
     */
    public static final void renderGestureBox(GestureController controller, ComposableLambdaImpl content, UiComposer composer, int changed) {
        composer.startRestartGroup(1533506138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(-885604480);
            LambdaFactory.renderBox(!controller.isEnabled() ? DefaultModifier.INSTANCE
                    : GestureModifiers.gestureModifier(GestureModifiers.wrapBlock(new GestureStartLambda(controller, null, 0)), controller.state, new GestureMoveLambda(controller, null, 3), new GestureEndLambda(controller, null, 0),
                    new GestureStateLambda(controller, 2)), content, composer, dirty & 0x70);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GestureRestartLambda(controller, content, changed, 0);
        }
    }

    /**
     * Copies metadata tags into a format builder. NamedTag entries from entryList are added one by
     * one, but "com.android.capture.fps" is kept only when trackType is 2. Each list in
     * entryListArr is then appended whole, without that filter. formatBuilder.metadata is set only
     * when the result has entries; otherwise it is left unchanged.
     */
    public static void applyFrameRateTags(int trackType, EntryList entryList, FormatBuilder formatBuilder, EntryList entryList2, EntryList... entryListArr) {
        if (entryList2 == null) {
            entryList2 = new EntryList();
        }
        if (entryList != null) {
            TagIterator iterator = entryList.entriesOfType(NamedTag.class).listIterator(0);
            while (iterator.hasNext()) {
                NamedTag namedTag = (NamedTag) iterator.next();
                if (namedTag.key.equals("com.android.capture.fps") && trackType != 2) {
                    continue;
                }
                entryList2 = entryList2.withTag(namedTag);
            }
        }
        for (EntryList entryList3 : entryListArr) {
            entryList2 = entryList2.withTags(entryList3);
        }
        if (entryList2.entries.length > 0) {
            formatBuilder.metadata = entryList2;
        }
    }

    /**
     * Dense list-row variant. It resolves defaults, then calls renderPlayerLayout with
     * ListItemDefaults.densePadding, the dense minimum height from pickAlpha, spacing 20 and the
     * dense typography styles. In defaults, bit 0x1000 means colors were not passed and bit 0x4000
     * means borders were not passed.
     */
    public static final void renderControls(boolean selected, kotlin.jvm.functions.Function0 onClick, ComposableLambdaImpl content, UiModifier modifier, boolean enabled, ComposableLambdaImpl leadingContent,
            ComposableLambdaImpl supportingContent, ComposableLambdaImpl trailingContent, ItemShapes shapes, ItemColors colors,
            ItemScale scale, ItemBorders borders, ItemGlows glows, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(672450171);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int bordersFlag = 16384;
        // The 0x1b0000 bits preset two slots that have no argument in this function to the static
        // pattern, 3 in each slot.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changed(enabled) ? 16384 : 8192) : dirty) | 0x1b0000;
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= composer.changedInstance(leadingContent) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changedInstance(supportingContent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changedInstance(trailingContent) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty1 = changed1 | 0x16;
        }
        ItemColors resolvedColors;
        if ((changed1 & 0x180) == 0) {
            int colorsFlag;
            if ((defaults & 0x1000) == 0) {
                resolvedColors = colors;
                if (composer.changed(colors)) {
                    colorsFlag = 256;
                } else {
                    colorsFlag = 128;
                }
            } else {
                resolvedColors = colors;
                colorsFlag = 128;
            }
            dirty1 |= colorsFlag;
        } else {
            resolvedColors = colors;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= 0x400;
        }
        ItemBorders resolvedBorders;
        if ((changed1 & 0x6000) == 0) {
            if ((defaults & 0x4000) == 0) {
                resolvedBorders = borders;
                if (!composer.changed(borders)) {
                    bordersFlag = 8192;
                }
            } else {
                resolvedBorders = borders;
                bordersFlag = 8192;
            }
            dirty1 |= bordersFlag;
        } else {
            resolvedBorders = borders;
        }
        int dirty2 = ((0x30000 & changed1) == 0 ? dirty1 | 0x10000 : dirty1) | 0x180000;
        ItemScale resolvedScale;
        ItemGlows resolvedGlows;
        ItemShapes resolvedShapes;
        // Skipping uses the same all-unchanged test as renderPlayerLayout, over dirtyAll and the
        // slots of dirty2.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (0x92493 & dirty2) != 599186)) {
            composer.startDefaults();
            int dirtyFinal;
            // When an earlier run's defaults are still valid, the passed values are kept and the
            // default bits are cleared from dirtyFinal; otherwise the defaults are computed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int masked = dirty2 & ~0x70;
                if ((defaults & 0x1000) != 0) {
                    masked = dirty2 & ~0x3f0;
                }
                resolvedScale = scale;
                resolvedGlows = glows;
                dirtyFinal = ((defaults & 0x4000) != 0 ? masked & ~0xfc00 : masked & ~0x1c00) & ~0x70000;
            } else {
                ItemSlotToken token = ListItemDefaults.token;
                // Shapes, scale and glows are replaced by defaults here whatever was passed.
                // Colors and borders keep their arguments unless their default bit is set.
                ItemShapes defaultShapes = ListItemDefaults.defaultShapes();
                int masked = dirty2 & ~0x70;
                if ((defaults & 0x1000) != 0) {
                    shapes = defaultShapes;
                    resolvedColors = ListItemDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 16383);
                    masked = dirty2 & ~0x3f0;
                } else {
                    shapes = defaultShapes;
                }
                resolvedScale = new ItemScale();
                int maskedBorders = masked & ~0x1c00;
                if ((defaults & 0x4000) != 0) {
                    resolvedBorders = ListItemDefaults.borders(null, composer, 255);
                    maskedBorders = masked & ~0xfc00;
                } else {
                    resolvedBorders = borders;
                }
                resolvedGlows = ListItemDefaults.glows();
                dirtyFinal = maskedBorders & ~0x70000;
            }
            composer.endDefaults();
            ContentPadding padding = ListItemDefaults.densePadding;
            float minHeight = pickAlpha(supportingContent != null, leadingContent != null, false, true);
            LocalKey typographyKey = LocalTypography.key;
            TextStyleSpec headlineStyle = ((TypeScale) composer.consume(typographyKey)).densePrimaryStyle;
            TextStyleSpec supportingStyle = ((TypeScale) composer.consume(typographyKey)).denseSecondaryStyle;
            int shiftedAll = dirtyAll << 3;
            int shiftedFinal = dirtyFinal << 3;
            resolvedShapes = shapes;
            // The dirty bits shift three places, one slot, to make room for renderPlayerLayout's
            // contentPadding parameter, which is marked static with 0x180. minHeight, spacing and
            // both styles enter as values computed here.
            renderPlayerLayout(selected, onClick, padding, content, modifier, enabled, leadingContent, supportingContent, trailingContent, resolvedShapes, resolvedColors, resolvedScale, resolvedBorders, resolvedGlows, minHeight, 20.0F, headlineStyle, supportingStyle, composer,
                    shiftedAll & 0x1c00 | (dirtyAll & 0xe | 0x180 | dirtyAll & 0x70) | 0xe000 & shiftedAll | shiftedAll & 0x70000 | shiftedAll & 0x380000
                    | shiftedAll & 0x1c00000 | shiftedAll & 0xe000000 | shiftedAll & 0x70000000,
                    dirtyAll >> 27 & 0xe | 0x6000000 | shiftedFinal & 0x70 | shiftedFinal & 0x1c00 | shiftedFinal & 0x70000, dirtyFinal >> 15 & 0x70);
        } else {
            composer.skipToGroupEnd();
            resolvedShapes = shapes;
            resolvedScale = scale;
            resolvedBorders = borders;
            resolvedGlows = glows;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved values together with the original changed
            // and defaults ints. The final 0 sets it apart from renderItemControls, which passes
            // 1.
            scope.updateBlock = new ControlsRestartLambda(selected, onClick, content, modifier, enabled, leadingContent, supportingContent, trailingContent, resolvedShapes, resolvedColors, resolvedScale, resolvedBorders, resolvedGlows, changed, changed1, defaults, 0);
        }
    }

    /**
     * Writes an object argument of the most recently pushed operation. Its objectCount arguments
     * occupy the last entries of objectArgs, so index counts from that base; with objectArgsSize
     * 10 and objectCount 3, index 1 lands in slot 8. The stack must hold at least one op code.
     */
    public static final void setObjectArg(OperationStack stack, int index, Object value) {
        stack.objectArgs[stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount + index] = value;
    }

    /**
     * Flow row with defaults, where bits in defaults mark arguments that were not passed. 1 is
     * modifier (DefaultModifier), 4 is vertical (Arrangements.TOP), 8 is alignment
     * (LayoutConstants.TOP) and 0x20 is maxLines (Integer.MAX_VALUE). horizontal has no default
     * and is always compared. Rendering goes to renderFlowLayout with
     * LayoutConstants.DEFAULT_OVERFLOW.
     */
    public static final void renderFlowRow(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, CrossAlignment alignment, int maxItemsInLine, int maxLines, ComposableLambdaImpl content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1303174015);
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changed(horizontal) ? 32 : 16);
        int verticalDefault = defaults & 4;
        int dirty1;
        if (verticalDefault != 0) {
            dirty1 = dirty | 0x180;
        } else {
            dirty1 = dirty | (composer.changed(vertical) ? 256 : 128);
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(alignment) ? 2048 : 1024;
        }
        int dirty2 = dirty1 | 0x6000;
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty2 = 0x36000 | dirty1;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(maxLines) ? 131072 : 65536;
        }
        UiModifier resolvedModifier;
        CrossAlignment resolvedAlignment;
        VerticalArrangement resolvedVertical;
        if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            resolvedModifier = modifierDefault != 0 ? DefaultModifier.INSTANCE : modifier;
            resolvedVertical = verticalDefault != 0 ? Arrangements.TOP : vertical;
            if (alignmentDefault != 0) {
                resolvedAlignment = LayoutConstants.TOP;
            } else {
                resolvedAlignment = alignment;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            renderFlowLayout(resolvedModifier, horizontal, resolvedVertical, resolvedAlignment, maxLines, LayoutConstants.DEFAULT_OVERFLOW, content, composer,
                    dirty2 & 0xe | 0x180000 | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00 | 0x6000 | dirty2 & 0x70000 | 0xc00000);
            // renderFlowLayout takes no per-line item count and uses Integer.MAX_VALUE, so that
            // value is stored here for the restart block.
            maxItemsInLine = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            resolvedVertical = vertical;
            resolvedAlignment = alignment;
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowRowRestartLambda(resolvedModifier, horizontal, resolvedVertical, resolvedAlignment, maxItemsInLine, maxLines, content, changed, defaults);
        }
    }

    /**
     * Uses the same base calculation as setObjectArg and writes two arguments.
     */
    public static final void setObjectArgs(OperationStack stack, int firstIndex, Object firstValue, int secondIndex, Object secondValue) {
        int base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount;
        Object[] objects = stack.objectArgs;
        objects[firstIndex + base] = firstValue;
        objects[base + secondIndex] = secondValue;
    }

    /**
     * Emits one layout node whose measure policy is a FlowMeasurePolicy. The policy is built from
     * the arrangements' spacings, the cross alignment, maxLines and a remembered OverflowState.
     * Remembered values are read in a fixed order on every run, because each rememberedValue call
     * takes the next remembered slot: overflow state, then policy, then content list, then policy
     * adapter.
     */
    public static final void renderFlowLayout(UiModifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, CrossAlignment alignment, int maxLines, LayoutConstants overflow, ComposableLambdaImpl content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(vertical) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The per-line item limit is the constant Integer.MAX_VALUE, compared in its own slot
            // like a parameter.
            dirty |= composer.changed(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int dirtyAll = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            int overflowBits = dirtyAll & 0x380000;
            // A changed overflow slot, 4 in its masked position, replaces the remembered
            // OverflowState with a new one.
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            if (overflowChanged != 0 || rememberedState == empty) {
                rememberedState = new OverflowState();
                composer.updateRememberedValue(rememberedState);
            }
            OverflowState overflowState = (OverflowState) rememberedState;
            int shifted = dirtyAll >> 3;
            // For each slot, an uncertain value (0, caught by the XOR test) asks the composer
            // directly, and a slot marked changed (4 in its position) counts as a change. Same or
            // static slots count as unchanged. Any change, together with maxLines or overflowState
            // changes, rebuilds the policy.
            boolean policyChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontal) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changed(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048);
            boolean invalid = ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changed(maxLines) || (shifted & 0x6000) == 16384) | policyChanged | composer.changed(overflowState);
            Object rememberedPolicy = composer.rememberedValue();
            if (invalid || rememberedPolicy == empty) {
                float mainSpacing = horizontal.getSpacing();
                CrossAxisAlignment crossAxis = new CrossAxisAlignment(alignment);
                float crossSpacing = vertical.getSpacing();
                FlowMeasurePolicy policy = new FlowMeasurePolicy(horizontal, vertical, mainSpacing, crossAxis, crossSpacing, maxLines, overflowState);
                composer.updateRememberedValue(policy);
                rememberedPolicy = policy;
            }
            FlowMeasurePolicy measurePolicy = (FlowMeasurePolicy) rememberedPolicy;
            // The content list is rebuilt when the overflow, content or maxLines slot reports a
            // change. It holds one wrapper lambda around content.
            int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirtyAll & 0x70000) == 131072 ? 1 : 0);
            Object rememberedList = composer.rememberedValue();
            if (contentChanged != 0 || rememberedList == empty) {
                ArrayList list = new ArrayList<>();
                rememberedList = list;
                FlowContentLambda wrapper = new FlowContentLambda(content, 3);
                list.add(new ComposableLambdaImpl(-1192950673, true, wrapper));
                composer.updateRememberedValue(rememberedList);
            }
            List contents = (List) rememberedList;
            PrefsRanker combined = new PrefsRanker(0, contents);
            ComposableLambdaImpl block = new ComposableLambdaImpl(1271844412, true, combined);
            boolean measurePolicyChanged = composer.changed(measurePolicy);
            Object rememberedAdapter = composer.rememberedValue();
            if (measurePolicyChanged || rememberedAdapter == empty) {
                rememberedAdapter = new MeasurePolicyAdapter(measurePolicy);
                composer.updateRememberedValue(rememberedAdapter);
            }
            NodeMeasurePolicy nodePolicy = (NodeMeasurePolicy) rememberedAdapter;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // The node is created while the composer is inserting and reused otherwise. Its
            // measure policy, local map, key hash and modifier are set before the content block
            // runs inside it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(LayoutConstants.SET_MEASURE_POLICY, composer, nodePolicy);
            ComposeNodes.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            ComposeNodes.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            ComposeNodes.updateKeyHash(composer);
            ComposeNodes.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            block.invoke(composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlowLayoutRestartLambda(modifier, horizontal, vertical, alignment, maxLines, overflow, content, changed);
        }
    }

    /**
     * Fills the first three object arguments of the top operation, which must have room for three.
     */
    public static final void setObjectArgs(OperationStack stack, Object first, Object second, Object third) {
        int base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount;
        Object[] objects = stack.objectArgs;
        objects[base] = first;
        objects[base + 1] = second;
        objects[base + 2] = third;
    }

    /**
     * A span must be at least 1; 0 or a negative value goes to ArgumentErrors.fail. The int is
     * returned widened to long.
     */
    public static final long spanOf(int span) {
        if (!(span > 0)) {
            ArgumentErrors.fail("The span value should be higher than 0");
        }
        return span;
    }

    /**
     * Wraps jsoup's NodeIterator over node and its descendants of the given type in a sequential
     * stream. 273 is ORDERED | DISTINCT | NONNULL, that is 0x10 | 0x1 | 0x100.
     */
    public static Stream streamOf(org.jsoup.nodes.Node node, Class type) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new org.jsoup.nodes.NodeIterator(node, type), 273), false);
    }

    /**
     * Draws a painter into a layout node with no children, clipped to bounds. Default bits: 8
     * centres it, 0x10 uses ScaleModes.FIT, 0x20 sets alpha 1 and 0x40 applies no tint. Bit 8 in
     * changed compares the painter by instance instead of through changed().
     */
    public static final void renderLabel(Painter marker, String contentDescription, UiModifier modifier, ContentAlignment alignment, ScaleMode scaleMode, float alpha, TintFilter tint, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(marker) : composer.changedInstance(marker)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        ContentAlignment resolvedAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            resolvedAlignment = alignment;
        } else if ((changed & 0xc00) == 0) {
            resolvedAlignment = alignment;
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        } else {
            resolvedAlignment = alignment;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(scaleMode) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(alpha) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        TintFilter resolvedTint;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            resolvedTint = tint;
        } else if ((0x180000 & changed) == 0) {
            resolvedTint = tint;
            dirty |= composer.changed(tint) ? 1048576 : 524288;
        } else {
            resolvedTint = tint;
        }
        ScaleMode resolvedScale;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (alignmentDefault != 0) {
                resolvedAlignment = LayoutConstants.CENTER;
            }
            if (scaleDefault != 0) {
                resolvedScale = ScaleModes.FIT;
            } else {
                resolvedScale = scaleMode;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (tintDefault != 0) {
                resolvedTint = null;
            }
            UiModifier semanticsModifier = DefaultModifier.INSTANCE;
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            // A non-null contentDescription adds a semantics block, which is rebuilt when the
            // description slot reports a change. Both branches open and close a replace group, so
            // group structure stays balanced either way.
            if (contentDescription != null) {
                composer.startReplaceGroup(1899222916);
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object rememberedSemantics = composer.rememberedValue();
                if (descriptionChanged != 0 || rememberedSemantics == empty) {
                    rememberedSemantics = new ContentDescriptionSetter(contentDescription, 24);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                semanticsModifier = ModifierUtils.semantics(semanticsModifier, false, (Callback) rememberedSemantics);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endGroup(false);
            }
            // The painter is applied after clipToBounds on the modifier chain that already carries
            // the semantics.
            UiModifier painted = PainterModifiers.paint(ModifierExtensions.clipToBounds(modifier.then(semanticsModifier)), marker, resolvedAlignment, resolvedScale, alpha, resolvedTint, 2);
            Object rememberedPolicy = composer.rememberedValue();
            // The measure policy never varies, so it is remembered once with no key.
            if (rememberedPolicy == empty) {
                rememberedPolicy = MeasurePolicies.EMPTY;
                composer.updateRememberedValue(rememberedPolicy);
            }
            NodeMeasurePolicy nodePolicy = (NodeMeasurePolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            UiModifier materialized = ModifierMaterializer.materialize(composer, painted);
            LocalMap localMap = composer.currentLocalMap();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(LayoutConstants.SET_MEASURE_POLICY, composer, nodePolicy);
            ComposeNodes.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            ComposeNodes.updateKeyHash(composer);
            ComposeNodes.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            Integer hash = keyHash;
            ComposeNodes.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedScale = scaleMode;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestartLambda(marker, contentDescription, modifier, resolvedAlignment, resolvedScale, alpha, resolvedTint, changed, defaults);
        }
    }

    /**
     * Encodes value in unit as a tagged duration. Units ordered at or before SECONDS are converted
     * straight to nanoseconds and shifted left, with low bit 0 marking nanoseconds. Even 2^31
     * seconds is about 2.1e18 ns, so an int count stays in range. Coarser units go through
     * encodeDuration.
     */
    public static final long durationOf(int value, TimeUnitKind unit) {
        if (unit.compareTo(TimeUnitKind.SECONDS) <= 0) {
            long nanos = TimeUnit.NANOSECONDS.convert(value, unit.timeUnit);
            DurationCompanion companion = DurationUtil.companion;
            int mode = DurationConfig.mode;
            return nanos << 1;
        }
        return encodeDuration(value, unit);
    }

    /**
     * Renders keyHolder's image through renderLabel with a VectorMarker painter, remembered until
     * keyHolder changes. Alignment is CENTER when bit 8 of defaults is set and TOP_START
     * otherwise, and alpha is always 1. renderLabel gets defaults 0 because every value is
     * resolved here, and the 8 in the forwarded flags makes it compare the painter by instance.
     */
    public static final void renderButton(ez2 keyHolder, String str, UiModifier modifier, ScaleMode scaleMode, TintFilter tint, UiComposer composer, int changed, int defaults) {
        BiasedAlignment defaultAlignment = LayoutConstants.TOP_START;
        BiasedAlignment alignment = (defaults & 8) != 0 ? LayoutConstants.CENTER : defaultAlignment;
        ScaleMode resolvedScale = (defaults & 0x10) != 0 ? ScaleModes.FIT : scaleMode;
        TintFilter resolvedTint = (defaults & 0x40) != 0 ? null : tint;
        boolean h = composer.changed(keyHolder);
        Object c0 = composer.rememberedValue();
        if (h || c0 == ComposerEmptyValue.EMPTY) {
            c0 = new VectorMarker(keyHolder);
            composer.updateRememberedValue(c0);
        }
        renderLabel((VectorMarker) c0, str, modifier, alignment, resolvedScale, 1.0F, resolvedTint, composer,
                changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed | changed & 0x380000, 0);
    }

    // Packs a value of the given unit into the tagged long duration format, falling back to milliseconds when nanoseconds overflow.
    public static final long encodeDuration(long value, TimeUnitKind unit) {
        TimeUnit timeUnit = unit.timeUnit;
        TimeUnit nanosUnit = TimeUnit.NANOSECONDS;
        // maxInUnit is the nanosecond bound 4611686018426999999 expressed in the target unit,
        // rounded down; for HOURS it is 1281023. A value within ±maxInUnit is stored as
        // nanoseconds with low bit 0.
        long maxInUnit = timeUnit.convert(4611686018426999999L, nanosUnit);
        if (-maxInUnit <= value && value <= maxInUnit) {
            long nanos = nanosUnit.convert(value, timeUnit);
            DurationCompanion companion = DurationUtil.companion;
            int mode = DurationConfig.mode;
            return nanos << 1;
        }
        // Out-of-range values fall back to milliseconds. For MILLISECONDS and coarser units,
        // DurationMath.toMillis converts the absolute value and the sign is restored;
        // Long.MIN_VALUE is first raised by one because Math.abs(Long.MIN_VALUE) stays negative.
        // Finer units are converted by TimeUnit and clamped to ±4611686018427387903.
        if (unit.compareTo(TimeUnitKind.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            return encodeMillis(DurationMath.toMillis(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit) * sign);
        }
        return encodeMillis(RangeUtils.coerceIn(TimeUnit.MILLISECONDS.convert(value, timeUnit), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Standard-density counterpart of renderControls, with the same colors (0x1000) and borders
     * (0x4000) defaults. It also defaults enabled (0x10, to true) and the leading, supporting and
     * trailing content (0x80, 0x100 and 0x200, to null). It renders with
     * ListItemDefaults.defaultPadding, spacing 32 and the primary and secondary styles.
     */
    public static final void renderItemControls(boolean selected, kotlin.jvm.functions.Function0 onClick, ComposableLambdaImpl content, UiModifier modifier, boolean enabled, ComposableLambdaImpl leadingContent,
            ComposableLambdaImpl supportingContent, ComposableLambdaImpl trailingContent, ItemShapes shapes, ItemColors colors,
            ItemScale scale, ItemBorders borders, ItemGlows glows, UiComposer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(398022744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int dirtyAll = 0x1b0000 | dirty;
        int leadingDefault = defaults & 0x80;
        ComposableLambdaImpl resolvedLeading;
        if (leadingDefault != 0) {
            dirtyAll = 0xdb0000 | dirty;
            resolvedLeading = leadingContent;
        } else if ((0xc00000 & changed) == 0) {
            resolvedLeading = leadingContent;
            dirtyAll |= composer.changedInstance(leadingContent) ? 8388608 : 4194304;
        } else {
            resolvedLeading = leadingContent;
        }
        int supportingDefault = defaults & 0x100;
        ComposableLambdaImpl resolvedSupporting;
        if (supportingDefault != 0) {
            dirtyAll |= 0x6000000;
            resolvedSupporting = supportingContent;
        } else {
            resolvedSupporting = supportingContent;
            if ((changed & 0x6000000) == 0) {
                dirtyAll |= composer.changedInstance(supportingContent) ? 67108864 : 33554432;
            }
        }
        int trailingDefault = defaults & 0x200;
        if (trailingDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changedInstance(trailingContent) ? 536870912 : 268435456;
        }
        int dirty1 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty1 = changed1 | 0x16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && composer.changed(colors) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= 0x400;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && composer.changed(borders) ? 16384 : 8192;
        }
        int dirty2 = ((changed1 & 0x30000) == 0 ? dirty1 | 0x10000 : dirty1) | 0x180000;
        ComposableLambdaImpl resolvedTrailing;
        ItemShapes resolvedShapes;
        ItemColors resolvedColors;
        ItemBorders resolvedBorders;
        ItemScale resolvedScale;
        ItemGlows resolvedGlows;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x92493 & dirty2) != 599186)) {
            composer.startDefaults();
            int dirtyFinal;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int masked = dirty2 & ~0x70;
                if ((defaults & 0x1000) != 0) {
                    masked = dirty2 & ~0x3f0;
                }
                dirtyFinal = ((defaults & 0x4000) != 0 ? masked & ~0xfc00 : masked & ~0x1c00) & ~0x70000;
                resolvedTrailing = trailingContent;
                resolvedShapes = shapes;
                resolvedColors = colors;
                resolvedBorders = borders;
                resolvedScale = scale;
                resolvedGlows = glows;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                resolvedLeading = leadingDefault != 0 ? null : resolvedLeading;
                resolvedSupporting = supportingDefault != 0 ? null : resolvedSupporting;
                resolvedTrailing = trailingDefault != 0 ? null : trailingContent;
                ItemSlotToken token = ListItemDefaults.token;
                resolvedShapes = ListItemDefaults.defaultShapes();
                int masked = dirty2 & ~0x70;
                if ((defaults & 0x1000) != 0) {
                    resolvedColors = ListItemDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 16383);
                    masked = dirty2 & ~0x3f0;
                } else {
                    resolvedColors = colors;
                }
                resolvedScale = new ItemScale();
                int maskedBorders = masked & ~0x1c00;
                if ((defaults & 0x4000) != 0) {
                    resolvedBorders = ListItemDefaults.borders(null, composer, 255);
                    maskedBorders = masked & ~0xfc00;
                } else {
                    resolvedBorders = borders;
                }
                resolvedGlows = ListItemDefaults.glows();
                dirtyFinal = maskedBorders & ~0x70000;
            }
            composer.endDefaults();
            ContentPadding padding = ListItemDefaults.defaultPadding;
            // The minimum height follows the resolved content, so a defaulted leading or
            // supporting slot counts as absent.
            float minHeight = pickAlpha(resolvedSupporting != null, resolvedLeading != null, false, false);
            LocalKey typographyKey = LocalTypography.key;
            TextStyleSpec headlineStyle = ((TypeScale) composer.consume(typographyKey)).primaryStyle;
            TextStyleSpec supportingStyle = ((TypeScale) composer.consume(typographyKey)).secondaryStyle;
            int shiftedAll = dirtyAll << 3;
            int shiftedFinal = dirtyFinal << 3;
            renderPlayerLayout(selected, onClick, padding, content, modifier, enabled, resolvedLeading, resolvedSupporting, resolvedTrailing, resolvedShapes, resolvedColors, resolvedScale, resolvedBorders, resolvedGlows, minHeight, 32.0F, headlineStyle, supportingStyle, composer,
                    dirtyAll & 0xe | 0x180 | dirtyAll & 0x70 | shiftedAll & 0x1c00 | shiftedAll & 0xe000 | shiftedAll & 0x70000 | shiftedAll & 0x380000
                    | shiftedAll & 0x1c00000 | shiftedAll & 0xe000000 | shiftedAll & 0x70000000,
                    dirtyAll >> 27 & 0xe | 0x6000000 | shiftedFinal & 0x70 | shiftedFinal & 0x1c00 | shiftedFinal & 0x70000, dirtyFinal >> 15 & 0x70);
        } else {
            composer.skipToGroupEnd();
            resolvedTrailing = trailingContent;
            resolvedShapes = shapes;
            resolvedColors = colors;
            resolvedBorders = borders;
            resolvedScale = scale;
            resolvedGlows = glows;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ControlsRestartLambda(selected, onClick, content, modifier, enabled, resolvedLeading, resolvedSupporting, resolvedTrailing, resolvedShapes, resolvedColors, resolvedScale, resolvedBorders, resolvedGlows, changed, changed1, defaults, 1);
        }
    }

    /**
     * Collects source information from group up to the root, innermost first. Each entry holds the
     * group's key, its object key or ComposerEmptyValue.EMPTY, its source information, and a
     * position inside it. That position is childAnchor for the starting group, and for each
     * ancestor it is the anchor of the child just left. The loop stops after the root, whose
     * parent index is negative.
     */
    public static final ArrayList collectSourceTrace(SlotReader reader, int group, Integer childAnchor) {
        Object previous = childAnchor;
        SourceCollector collector = new SlotCollector(reader);
        int parent = reader.parentOf(group);
        CompositionAnchor anchor = reader.anchorAt(group);
        while (group >= 0) {
            Object objectKey = reader.hasGroupObjectKey(group) ? reader.objectKeyAt(group, reader.groups) : ComposerEmptyValue.EMPTY;
            collector.add(reader.groupKey(group), objectKey, reader.table.sourceInformationOf(group), previous);
            if (parent >= 0) {
                CompositionAnchor parentAnchor = reader.anchorAt(parent);
                int grandParent = reader.parentOf(parent);
                CompositionAnchor current = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                previous = current;
                continue;
            }
            group = parent;
            previous = anchor;
        }
        return (ArrayList) collector.items;
    }

    /**
     * Returns false only when the style's paragraph extras carry line-break value 1. Null extras
     * or paragraph give true.
     */
    public static final boolean isNotSingleLine(TextStyleSpec textStyle) {
        TextStyleExtras extras = textStyle.extras;
        TextStyleExtras.Paragraph paragraph;
        LineBreakInfo lineBreakInfo;
        if (extras != null && (paragraph = extras.paragraph) != null) {
            int lineBreak = paragraph.lineBreak;
            lineBreakInfo = new LineBreakInfo(lineBreak);
        } else {
            lineBreakInfo = null;
        }
        return !(lineBreakInfo != null && lineBreakInfo.value == 1);
    }

    /**
     * Both counts must be at least 1, and minLines must not exceed maxLines. (0, 3) fails the
     * first check and (4, 2) the second.
     */
    public static final void validateLineCounts(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            ArgumentErrors.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (!(minLines <= maxLines)) {
            ArgumentErrors.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Only JsonEncoder encoders pass; anything else fails and reports the encoder's class.
     */
    public static final void requireJsonEncoder(Encoder encoder) {
        if ((encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null) != null) {
            return;
        }
        SerializationErrors.fail("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
                ClassRefs.of(encoder.getClass()));
    }

    /**
     * Mean visible item size, by integer division, plus the list spacing. No visible items gives 0
     * without the spacing. Sizes 100, 120 and 130 with spacing 8 give 350 / 3 = 116 plus 8, which
     * is 124.
     */
    public static final int averageItemHeight(ListLayoutInfo layoutInfo) {
        List list = layoutInfo.visibleItems;
        if (list.isEmpty()) {
            return 0;
        }
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((VisibleItem) it.next()).size;
        }
        return (i / layoutInfo.visibleItems.size()) + layoutInfo.spacing;
    }

    // Adds two millisecond values, saturating at the infinite bounds.
    public static final long addClamped(long first, long second) {
        // 4611686018427387903 and its negative are the infinite bounds. Finite sums are clamped
        // into them, and finite plus infinite gives that infinity, as does adding two infinities
        // of the same sign. Opposite infinities give 9223372036854759646, which parseIsoDuration
        // treats as failure. The positive bound plus -5 stays the positive bound.
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return RangeUtils.coerceIn(first + second, -4611686018427387903L, 4611686018427387903L);
            }
            return second;
        }
        if (-4611686018427387903L < second && second < 4611686018427387903L) {
            return first;
        }
        if ((second ^ first) >= 0L) {
            return first;
        }
        return 9223372036854759646L;
    }

    /**
     * Returns a non-null composition unchanged. Null goes to ComposeRuntime.fail, and the
     * unreachable marker and null return are reached only if that call returns.
     */
    public static final CompositionAnchor requireComposition(CompositionAnchor composition) {
        if (composition != null) {
            return composition;
        }
        ComposeRuntime.fail("Inconsistent composition");
        RuntimeErrors.unreachable();
        return null;
    }

    /**
     * Only JsonDecoder decoders pass; anything else fails and reports the decoder's class.
     */
    public static final JsonDecoder requireJsonDecoder(Decoder decoder) {
        JsonDecoder input;
        if (decoder instanceof JsonDecoder) {
            input = (JsonDecoder) decoder;
        } else {
            input = null;
        }
        if (input != null) {
            return input;
        }
        SerializationErrors.fail("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
                ClassRefs.of(decoder.getClass()));
        return null;
    }

    /**
     * Wraps iOException as the cause of a new IOException whose message adds the file's canonical
     * path and free space. If resolving the canonical path fails, the message says metadata could
     * not be attached instead.
     */
    public static IOException buildFileError(File file, IOException iOException) {
        StringBuilder sb = new StringBuilder("Inoperable file:");
        try {
            String canonicalPath = file.getCanonicalPath();
            sb.append(" canonical[" + canonicalPath + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException unused) {
            sb.append(" failed to attach additional metadata");
        }
        String string = sb.toString();
        return new IOException(string, iOException);
    }

    /**
     * Every branch returns buildFileError(file, iOException). The result therefore does not depend
     * on the parent's existence, type or permissions, and those checks only query the file system.
     */
    public static IOException buildFileErrorWithParent(File file, IOException iOException) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return buildFileError(file, iOException);
        }
        if (!parentFile.exists()) {
            return buildFileError(file, iOException);
        }
        if (parentFile.isFile()) {
            return parentFile.canRead() ? buildFileError(file, iOException) : parentFile.canWrite() ? buildFileError(file, iOException) : buildFileError(file, iOException);
        }
        if (!parentFile.canRead()) {
            return parentFile.canWrite() ? buildFileError(file, iOException) : buildFileError(file, iOException);
        }
        if (parentFile.canWrite()) {
            return buildFileError(file, iOException);
        }
        return buildFileError(file, iOException);
    }

    /**
     * Writer-side counterpart of collectSourceTrace. A closed writer, or one with no groups, gives
     * EmptyLists.INSTANCE. A given parentGroup overrides the parent lookup.
     */
    public static final List collectIndices(SlotWriter writer, Integer childAnchor, int group, Integer parentGroup) {
        Object previous = childAnchor;
        if (!writer.closed && writer.groupCount() != 0) {
            SourceCollector collector = new SlotCollector(writer);
            int parent;
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parentIndex;
                if (parent < 0) {
                    parent = writer.parentOf(group, writer.groups);
                }
            }
            // Without childAnchor, the position is the writer's current slot minus the group's
            // first data slot, plus any deferred slot count for the group. Current slot 12, data
            // index 9 and 2 deferred give 5.
            if (childAnchor == null) {
                int currentSlot = writer.currentSlot;
                int[] groups = writer.groups;
                int slotOffset = currentSlot - writer.dataIndexOf(writer.groupIndexToAddress(group), groups);
                DeferredSlots deferred = writer.deferredSlots;
                SlotCount slotCount;
                int extra;
                if (deferred != null && (slotCount = (SlotCount) deferred.get(group)) != null) {
                    extra = slotCount.count;
                } else {
                    extra = 0;
                }
                childAnchor = slotOffset + extra;
                previous = childAnchor;
            }
            int address = writer.groupIndexToAddress(group) * 5;
            int[] groups = writer.groups;
            int key;
            // A group whose address lies past the groups array starts the walk at its parent,
            // using the parent's key.
            if (address < groups.length) {
                key = writer.groupKey(group);
            } else {
                int grandParent = parent >= 0 ? writer.parentOf(parent, groups) : parent;
                key = writer.groupKey(parent);
                group = parent;
                parent = grandParent;
            }
            while (group >= 0) {
                int groupAddress = writer.groupIndexToAddress(group);
                // Bit 0x20000000 of the group's second record word marks an object key; without
                // it, EMPTY is recorded.
                collector.add(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.groupObjectKey(group) : ComposerEmptyValue.EMPTY, writer.groupSourceInfo(group), previous);
                previous = writer.anchorOf(group);
                if (parent >= 0) {
                    int grandParent = writer.parentOf(parent, writer.groups);
                    key = writer.groupKey(parent);
                    group = parent;
                    parent = grandParent;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) collector.items;
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * Inserts one entity with the subclass's SQL: prepares createQuery(), lets bind fill the
     * statement, steps it, then closes it. A null entity does nothing. It then prepares and steps
     * "SELECT changes()" and reads column 0. Each statement is closed through
     * Closeables.closeFinally, which receives the exception on failure, and the exception
     * propagates.
     */
    public void insert(DbConnection connection, Object entity) {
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
                Closeables.closeFinally(statement, e);
            }
        }
        Closeables.closeFinally(statement, null);
        DbStatement changesStatement = connection.prepare("SELECT changes()");
        try {
            changesStatement.step();
            changesStatement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(changesStatement, e);
            }
        }
        Closeables.closeFinally(changesStatement, null);
    }

    /**
     * By default no item has an alignment line; subclasses may override.
     */
    public Integer alignmentLineOf(MeasuredItem item) {
        return null;
    }

    /**
     * Supplies the SQL that insert prepares once per non-null entity.
     */
    public abstract String createQuery();

    public abstract int computeOffset(int size, int space, LayoutDirectionKind direction, MeasuredItem item, int baseline);

    /**
     * Fills statement from entity; insert calls it once per insert, only with a non-null entity,
     * before stepping.
     */
    public abstract void bind(DbStatement statement, Object entity);
}
