/*
 * Static helpers shared across a TV media player, grouped in one class. They cover several jobs:
 * packing layout constraints into a long, walking the focus tree, reading and building JSON
 * values, and running HTTP calls as suspending continuations. They also cover building TLS session
 * info, resolving parent activities, dispatching unhandled keys before API level 28, and drawing
 * outlines. The composable label builders (HDR output, SDR-to-HDR, enhancement, quality and
 * status) return localized text and must run inside a composition, because each pairs every
 * composer.d0 call with one composer.s(false). Many short methods near the end are alternate names
 * that forward to the JSON and localization helpers above them.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.renvorio.capyplayer.tv.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.Result;

/**
 * Everything else here is static; the two abstract callbacks at the end are the only instance
 * members, so a subclass provides onFailure and handleEvent.
 */
public abstract class AppUtils {
    public static boolean enabled = false;
    public static Method cachedGetMethod;

    /**
     * Builds text layout constraints with both minimums at 0 and the height maximum taken from
     * jw0.g(constraints), then hands the four values to packConstraints for clamping and packing.
     */
    public static final long createConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int maxWidth;
        // Because && binds tighter than ||, this reads as (no soft wrap and overflow not 2, 4 or
        // 5) or not jw0.d(constraints). For example, softWrap false with overflow 1 leaves the
        // width unbounded whatever the constraints say.
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !jw0.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = jw0.h(constraints);
        }
        // When jw0.j(constraints) equals maxWidth, that value is used directly; otherwise v75.v
        // combines the rounded intrinsic width with both bounds to pick the width maximum.
        return packConstraints(0, jw0.j(constraints) != maxWidth
                ? v75.v(tc5.w(maxIntrinsicWidth), jw0.j(constraints), maxWidth) : maxWidth, 0, jw0.g(constraints));
    }

    /**
     * Returns the node the focus owner reports through f(), but only when its x flag is set, the
     * same flag findNearestFocusTarget checks before it reports an unattached node; otherwise
     * null.
     */
    public static final df2 getFocusedNode(df2 focusNode) {
        df2 focused = ((ie2) ((kc) ro0.S(focusNode)).getFocusOwner()).f();
        if (focused != null && focused.x) {
            return focused;
        }
        return null;
    }

    /**
     * Mirror of packConstraints with height as the leading dimension. Height is clamped to 262142,
     * and the width limit shrinks as the height grows. For example, maxHeight 40000 gives size
     * 40000, which is at least 32767 and below 65535, so widthLimit is 32766 and a minWidth of
     * 50000 is packed as 32766.
     */
    public static long packMaxConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthLimit = 262142;
        int min = Math.min(minHeight, 262142);
        int max;
        // Integer.MAX_VALUE marks an unbounded maximum and is kept as is, not clamped to 262142.
        if (maxHeight == Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        } else {
            max = Math.min(maxHeight, 262142);
        }
        int size;
        // With an unbounded maximum, the finite minimum decides how much room the other dimension
        // gets.
        if (max == Integer.MAX_VALUE) {
            size = min;
        } else {
            size = max;
        }
        // the larger the height range, the fewer bits remain for the width
        if (size >= 8191) {
            if (size < 32767) {
                widthLimit = 65534;
            } else if (size < 65535) {
                widthLimit = 32766;
            } else {
                if (size >= 262143) {
                    kw0.l(size);
                    t91.k();
                    return 0L;
                }
                widthLimit = 8190;
            }
        }
        // A finite width maximum is clamped to widthLimit, while an unbounded one passes through
        // as Integer.MAX_VALUE.
        int limitedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : Integer.MAX_VALUE;
        // The minimum width is clamped to the same limit before kw0.a packs the four bounds.
        return kw0.a(Math.min(widthLimit, minWidth), limitedMaxWidth, min, max);
    }

    /**
     * Clamps the width bounds to 262142 and picks a height limit from the width size before
     * packing with kw0.a. For example, maxWidth 1000 leaves heightLimit at 262142. Unbounded
     * maxWidth with minWidth 70000 gives size 70000, which is at least 65535, so heightLimit is
     * 8190 and a maxHeight of 10000 is packed as 8190.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = 262142;
        int min = Math.min(minWidth, 262142);
        int max;
        if (maxWidth == Integer.MAX_VALUE) {
            max = Integer.MAX_VALUE;
        } else {
            max = Math.min(maxWidth, 262142);
        }
        int size;
        if (max == Integer.MAX_VALUE) {
            size = min;
        } else {
            size = max;
        }
        // the larger the width range, the fewer bits remain for the height
        if (size >= 8191) {
            if (size < 32767) {
                heightLimit = 65534;
            } else if (size < 65535) {
                heightLimit = 32766;
            } else {
                if (size >= 262143) {
                    kw0.l(size);
                    t91.k();
                    return 0L;
                }
                heightLimit = 8190;
            }
        }
        // A height maximum of Integer.MAX_VALUE stays unbounded; any finite one, and the minimum
        // below, is clamped to heightLimit.
        int limitedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
        return kw0.a(min, max, Math.min(heightLimit, minHeight), limitedMaxHeight);
    }

    /**
     * Returns the node's V0 rectangle measured against the layout from zn0.G. This happens only
     * when the node's x flag is set, it has a coordinator, and layout.n() holds; in every other
     * case it returns the shared fallback dg5.e.
     */
    public static final dg5 getRootBounds(df2 focusNode) {
        if (focusNode.x) {
            fe4 coordinator = focusNode.r;
            if (coordinator != null) {
                d93 layout = zn0.G(coordinator);
                if (!layout.n()) {
                    layout = null;
                }
                if (layout != null) {
                    return focusNode.V0(layout);
                }
            }
        }
        return dg5.e;
    }

    /**
     * Formats a bitrate in bits per second; null and values of 0 or less give null. For example,
     * 2500000 gives "2.50 Mbps", 128000 gives "128 kbps" and 999 gives "999 bps". Rounding happens
     * in formatDecimal, so 999999 becomes 999.999 kbps and prints as "1000 kbps".
     */
    public static final String formatBitrate(Long bitrate) {
        if (bitrate != null) {
            if (bitrate.longValue() <= 0L) {
                bitrate = null;
            }
            if (bitrate != null) {
                long value = bitrate.longValue();
                if (value >= 1000000L) {
                    return formatDecimal(value / 1E06, 2).concat(" Mbps");
                }
                if (value >= 1000L) {
                    return formatDecimal(value / 1000.0, 0).concat(" kbps");
                }
                return value + " bps";
            }
        }
        return null;
    }

    /**
     * Only b2 to b4 are masked with 255, because a negative byte widens to an int with all high
     * bits set and would overwrite the other bytes in the OR. The sign bits of b are shifted out
     * past bit 31. For example, bytes 0x01, 0x02, 0x03, 0xFF give 0x010203FF.
     */
    public static int toIntBigEndian(byte b, byte b2, byte b3, byte b4) {
        return (b << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    /**
     * Only a real Boolean counts: a missing key, null, or a String such as "true" all give
     * defaultValue. Note that the key comes before the map here, unlike the two getters below.
     */
    public static final boolean getBooleanOrDefault(String key, Map map, boolean defaultValue) {
        Object obj = map.get(key);
        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
        return bool != null ? bool.booleanValue() : defaultValue;
    }

    /**
     * Any Number is accepted and narrowed with intValue, so 2.9 gives 2 and a Long beyond the int
     * range keeps only its low 32 bits; non-numbers give defaultValue.
     */
    public static final int getIntOrDefault(Map map, String key, int defaultValue) {
        Object obj = map.get(key);
        Number number = obj instanceof Number ? (Number) obj : null;
        return number != null ? number.intValue() : defaultValue;
    }

    /**
     * Any Number is widened or narrowed with floatValue, and a non-numeric or missing value gives
     * defaultValue.
     */
    public static final float getFloatOrDefault(Map map, String key, float defaultValue) {
        Object obj = map.get(key);
        Number number = obj instanceof Number ? (Number) obj : null;
        return number != null ? number.floatValue() : defaultValue;
    }

    /**
     * Returns the element itself when z33.s matches its key against the given key, and null
     * otherwise; minusKey below uses the same comparison.
     */
    public static v01 getElementIfKeyMatches(v01 element, w01 key) {
        if (z33.s(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Builds TLS details from a finished session through a chain of checks. A missing cipher suite
     * or protocol, or one of the placeholder values, is reported through bq.l or rg2.l and yields
     * null instead of an object. Local certificates always go through sl7.k, and peer certificates
     * go through it only when the peer was verified.
     */
    public static fm2 createTlsInfo(SSLSession session) {
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            bq.l("cipherSuite == null");
            return null;
        }
        // These suite names mark a session with no negotiated cipher, so no meaningful TLS info
        // can be built from it.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            rg2.l("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        ti0 suite = ti0.b.s(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            bq.l("tlsVersion == null");
            return null;
        }
        // A protocol of "NONE" is the matching marker for the protocol, and it is rejected the
        // same way as the null suites above.
        if ("NONE".equals(protocol)) {
            rg2.l("tlsVersion == NONE");
            return null;
        }
        xr6 tlsVersion = xr6.forJavaName(protocol);
        List list;
        try {
            // getPeerCertificates throws for an unverified peer. The exception is caught so the
            // session still yields info, with oy1.k, the value toImmutableList returns for an
            // empty list, as the peer list.
            list = sl7.k(session.getPeerCertificates());
        } catch (SSLPeerUnverifiedException unused) {
            list = oy1.k;
        }
        return new fm2(tlsVersion, suite, sl7.k(session.getLocalCertificates()), new TlsPeers(0, list));
    }

    /**
     * Depth-first search from focusNode.k for the nearest focus target, using a stack of nodes. A
     * subtree whose n field lacks bit 0x400 is not scanned; it is handed to ro0.d with the stack.
     * Scanning follows the p links looking for nodes whose m field has bit 0x400. It returns the
     * first attached df2 whose X0() ordinal is 0, 1 or 2, and null when the stack runs empty.
     */
    public static final df2 findNearestFocusTarget(df2 focusNode) {
        boolean attached = focusNode.k.x;
        if (attached) {
            if (!attached) {
                k13.b("visitChildren called on an unattached node");
            }
            // Starts with room for 16 entries; head's p node is pushed directly, or head itself
            // goes to ro0.d when it has none.
            g94 stack = new g94(new s34[16]);
            s34 head = focusNode.k;
            s34 child = head.p;
            if (child == null) {
                ro0.d(stack, head);
            } else {
                stack.b(child);
            }
            while (true) {
                // m is the stack's fill count, so zero means every branch was searched without a
                // match.
                int size = stack.m;
                if (size == 0) {
                    return null;
                }
                size--;
                // Takes the entry at the top of the stack, so the most recently pushed branch is
                // searched first.
                s34 current = (s34) stack.k(size);
                if ((current.n & 0x400) == 0) {
                    ro0.d(stack, current);
                    continue;
                }
                for (; current != null; current = current.p) {
                    if ((current.m & 0x400) != 0) {
                        g94 branches = null;
                        while (current != null) {
                            if (current instanceof df2) {
                                df2 target = (df2) current;
                                if (target.k.x) {
                                    int ordinal = target.X0().ordinal();
                                    // Ordinals 0 to 2 end the search with this node, and ordinal 3
                                    // lets it continue; any other ordinal calls em0.f() and
                                    // returns null.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target;
                                    }
                                    if (ordinal != 3) {
                                        em0.f();
                                        return null;
                                    }
                                }
                            } else if ((current.m & 0x400) != 0 && current instanceof wd1) {
                                // A wd1 node is searched through its z delegate chain, counting
                                // the delegates whose m field carries bit 0x400.
                                s34 delegate = ((wd1) current).z;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.p) {
                                    if ((delegate.m & 0x400) != 0) {
                                        // The first match becomes current. A second match moves
                                        // that first one into branches and adds itself, so with
                                        // matching delegates A, B and C, branches ends up holding
                                        // A, B and C and current is null.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new g94(new s34[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop moves straight into
                                // it without using branches.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next node comes from ro0.g(branches); branches is
                            // still null when no delegate matched.
                            current = ro0.g(branches);
                        }
                        // Once the inner walk from the first 0x400 node ends, control goes back to
                        // the stack loop for the next pushed entry.
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Two-level lookup: the request's own r.a map first, then the map at t.n.a, and finally the
     * key's default key.a when neither holds a non-null value.
     */
    public static final Object readLocal(ImageLoadRequest request, ua1 key) {
        Object obj = request.r.a.get(key);
        if (obj == null) {
            Object fallback = request.t.n.a.get(key);
            return fallback == null ? key.a : fallback;
        }
        return obj;
    }

    /**
     * Single-level form of readLocal: the options' j.a map, then key.a when the stored value is
     * null or missing.
     */
    public static final Object readLocalOrDefault(hj4 options, ua1 key) {
        Object obj = options.j.a.get(key);
        return obj == null ? key.a : obj;
    }

    /**
     * Returns the one ue3 scope kept in the lifecycle holder's AtomicReference, creating it on
     * first use. Its context is a fresh fb5.a() job combined with gt3.a.p through plusElement. The
     * scope whose compareAndSet wins is the only one that launches SuspendTask4 through z33.K; a
     * scope that loses the race is dropped without being launched.
     */
    public static final ue3 getOrCreateScope(cf3 owner) {
        ef3 lifecycle = owner.g();
        bu3 holder = lifecycle.a;
        while (true) {
            ue3 existing = (ue3) ((AtomicReference) holder.l).get();
            if (existing != null) {
                return existing;
            }
            oi6 job = fb5.a();
            ic1 dispatchers = bq1.a;
            x01 context = plusElement(job, gt3.a.p);
            ue3 scope = new ue3(lifecycle, context);
            AtomicReference reference = (AtomicReference) holder.l;
            do {
                if (reference.compareAndSet(null, scope)) {
                    ic1 launchDispatchers = bq1.a;
                    z33.K(scope, gt3.a.p, null, new SuspendTask4(scope, null, 17), 2);
                    return scope;
                }
            } while (reference.get() == null);
        }
    }

    /**
     * Builds the Up navigation intent for componentName, or null when no parent is declared. A
     * parent that itself declares no parent is treated as the root and gets
     * Intent.makeMainActivity; otherwise the intent only names the parent component.
     */
    public static Intent makeParentActivityIntent(Context context, ComponentName componentName) {
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        ComponentName parent = new ComponentName(componentName.getPackageName(), parentName);
        if (getParentActivityName(context, parent) == null) {
            return Intent.makeMainActivity(parent);
        }
        return new Intent().setComponent(parent);
    }

    /**
     * Reads the activity's parentActivityName attribute first, then the
     * "android.support.PARENT_ACTIVITY" meta-data entry. The PackageManager flags differ between
     * API levels below 29 and from 29 on.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) {
        try {
            ActivityInfo activityInfo = context.getPackageManager()
                    .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
            String parentActivityName = activityInfo.parentActivityName;
            if (parentActivityName != null) {
                return parentActivityName;
            }
            BaseBundle metaData = activityInfo.metaData;
            if (metaData == null) {
                return null;
            }
            String string = metaData.getString("android.support.PARENT_ACTIVITY");
            if (string == null) {
                return null;
            }
            // A name starting with '.' is made absolute with context.getPackageName(), not with
            // componentName's package. For example, in package p.q, ".Detail" becomes
            // "p.q.Detail".
            if (string.charAt(0) == '.') {
                return context.getPackageName() + string;
            }
            return string;
        } catch (Throwable th) {
            // Every Throwable, including the checked NameNotFoundException, is rethrown unchanged
            // through sneakyThrow, so callers see the original exception even though no throws
            // clause declares it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Maps the two HDR capability reasons to text: EGL_COLORSPACE_UNSUPPORTED gives the GPU
     * message, and any other reason gives the display message. Each branch opens its own d0 key
     * and closes it with s(false) before returning.
     */
    public static final String getHdrUnsupportedReasonText(String reason, bj2 composer) {
        if (reason.equals("EGL_COLORSPACE_UNSUPPORTED")) {
            composer.d0(-1870597911);
            String text = LocalizedStrings.stringResource("GPU \u4e0d\u652f\u6301 HDR \u753b\u9762\u8f93\u51fa",
                    "The GPU cannot output HDR frames", composer);
            composer.s(false);
            return text;
        }
        composer.d0(-1870595499);
        String text = LocalizedStrings.stringResource("\u663e\u793a\u8bbe\u5907\u672a\u62a5\u544a HDR10\uff0fHLG \u652f\u6301",
                "The display reports no HDR10/HLG support", composer);
        composer.s(false);
        return text;
    }

    /**
     * Builds the HDR output line in three parts: a main text, an optional detail, and an optional
     * shader note, which va2.p combines. A recognized hdrOutputReason decides the main text and
     * leaves the labeled block early. Any other reason, or none, falls through to a text chosen
     * from hdrOutputStatus.
     */
    public static final String getHdrOutputStatusText(Map map, bj2 composer) {
        String reason = (String) map.get("hdrOutputReason");
        String text;
        resolved: {
            if (reason != null) {
                switch (reason) {
                    // Each recognized reason closes its own d0 group before break resolved, which
                    // skips the status section and its d0(-329831608), so no unmatched s(false) is
                    // left behind.
                    case "KERNEL_UNAVAILABLE":
                        composer.d0(-703381692);
                        text = LocalizedStrings.stringResource("\u8bf7\u66f4\u65b0\u5e94\u7528\u5185\u6838", "Update the player kernel",
                                composer);
                        composer.s(false);
                        break resolved;
                    case "DISABLED":
                        composer.d0(-703387730);
                        text = LocalizedStrings.stringResource("HDR \u663e\u793a\u8f93\u51fa\u5df2\u5173\u95ed",
                                "HDR display output is disabled", composer);
                        composer.s(false);
                        break resolved;
                    case "PLATFORM_POLICY_BLOCKED":
                        composer.d0(-703384746);
                        text = LocalizedStrings.stringResource("\u9700\u8981 Android 8.0 \u6216\u66f4\u9ad8\u7248\u672c",
                                "Requires Android 8.0 or later", composer);
                        composer.s(false);
                        break resolved;
                    case "EGL_COLORSPACE_UNSUPPORTED":
                    case "DISPLAY_HDR_UNSUPPORTED":
                        composer.d0(-703378093);
                        text = getHdrUnsupportedReasonText(reason, composer);
                        composer.s(false);
                        break resolved;
                    // Unknown reasons such as "NONE" or "SDR_SOURCE" fall through to the status
                    // text instead of producing one of their own.
                    default:
                        break;
                }
            }
            // no specific reason: describe the output status instead
            composer.d0(-329831608);
            // The status group opened above is closed by the s(false) after this if/else,
            // separately from the inner groups each case opens and closes.
            String status = (String) map.get("hdrOutputStatus");
            if (status != null) {
                // A switch on hashCode that still confirms with equals, so a different string with
                // the same hash gets "Preparing output" instead of the case's text. "pq" and "hlg"
                // share the HDR-frames text, "sdr" gets its own, and "unavailable" reports a
                // failure.
                switch (status.hashCode()) {
                    case -665462704:
                        if (status.equals("unavailable")) {
                            composer.d0(-703370474);
                            text = LocalizedStrings.stringResource("\u8f93\u51fa\u5931\u8d25", "Output failed", composer);
                            composer.s(false);
                        } else {
                            composer.d0(-703368805);
                            text = LocalizedStrings.stringResource("\u6b63\u5728\u51c6\u5907\u8f93\u51fa", "Preparing output",
                                    composer);
                            composer.s(false);
                        }
                        break;
                    case 3585:
                        if (!status.equals("pq")) {
                            composer.d0(-703368805);
                            text = LocalizedStrings.stringResource("\u6b63\u5728\u51c6\u5907\u8f93\u51fa", "Preparing output",
                                    composer);
                            composer.s(false);
                        } else {
                            composer.d0(-703374493);
                            text = LocalizedStrings.stringResource("\u5df2\u63d0\u4ea4 HDR \u753b\u9762", "HDR frames submitted",
                                    composer);
                            composer.s(false);
                        }
                        break;
                    case 103395:
                        if (!status.equals("hlg")) {
                            composer.d0(-703368805);
                            text = LocalizedStrings.stringResource("\u6b63\u5728\u51c6\u5907\u8f93\u51fa", "Preparing output",
                                    composer);
                            composer.s(false);
                        } else {
                            composer.d0(-703374493);
                            text = LocalizedStrings.stringResource("\u5df2\u63d0\u4ea4 HDR \u753b\u9762", "HDR frames submitted",
                                    composer);
                            composer.s(false);
                        }
                        break;
                    case 113729:
                        if (!status.equals("sdr")) {
                            composer.d0(-703368805);
                            text = LocalizedStrings.stringResource("\u6b63\u5728\u51c6\u5907\u8f93\u51fa", "Preparing output",
                                    composer);
                            composer.s(false);
                        } else {
                            composer.d0(-703372395);
                            text = LocalizedStrings.stringResource("SDR \u8f93\u51fa", "SDR output", composer);
                            composer.s(false);
                        }
                        break;
                    default:
                        composer.d0(-703368805);
                        text = LocalizedStrings.stringResource("\u6b63\u5728\u51c6\u5907\u8f93\u51fa", "Preparing output", composer);
                        composer.s(false);
                        break;
                }
            } else {
                composer.d0(-703368805);
                text = LocalizedStrings.stringResource("\u6b63\u5728\u51c6\u5907\u8f93\u51fa", "Preparing output", composer);
                composer.s(false);
            }
            composer.s(false);
        }
        // Shows the raw reason as a " (REASON)" detail only when it is non-blank and not one of
        // the seven known codes. For example, reason "FOO" with no status gives "Preparing output"
        // plus " (FOO)", while reason "SDR_SOURCE" with status "sdr" gives "SDR output" with no
        // detail.
        String trimmed = trimToNull(reason);
        String detail = null;
        if (trimmed != null) {
            if (gm.q1(new String[]{"NONE", "DISABLED", "PLATFORM_POLICY_BLOCKED", "KERNEL_UNAVAILABLE", "SDR_SOURCE",
                    "DISPLAY_HDR_UNSUPPORTED", "EGL_COLORSPACE_UNSUPPORTED"}).contains(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                detail = k85.j(" (", trimmed, ")");
            }
        }
        String shaderNote = "";
        if (detail == null) {
            detail = "";
        }
        // The shader note is added only when hdrShadersPaused equals the string "true"; both
        // branches open a d0 group that the single s(false) below closes.
        if (z33.s(map.get("hdrShadersPaused"), "true")) {
            composer.d0(-703357527);
            shaderNote = LocalizedStrings.stringResource(" \u00b7 \u81ea\u5b9a\u4e49\u7740\u8272\u5668\u5df2\u6682\u505c",
                    " \u00b7 Custom shaders paused", composer);
        } else {
            composer.d0(-329192793);
        }
        composer.s(false);
        return va2.p(text, detail, shaderNote);
    }

    /**
     * Narrows with a plain int cast, which keeps the low 32 bits, so a stored 4294967297 reads as
     * 1. A missing or non-primitive entry gives null.
     */
    public static final Integer getIntegerValue(JsonObject jsonObject, String key) {
        Long longValue = getLongValue(jsonObject, key);
        if (longValue != null) {
            return Integer.valueOf((int) longValue.longValue());
        }
        return null;
    }

    /**
     * Searches the half-open range from start up to end, returning the first index holding target
     * or -1. Out-of-bounds indices are not checked beforehand and fail on the array access.
     */
    public static int indexOfInRange(int[] values, int target, int start, int end) {
        for (int index = start; index < end; index++) {
            if (values[index] == target) {
                return index;
            }
        }
        return -1;
    }

    /**
     * True only when the node's coordinator has a layoutNode that is both placed and attached; a
     * missing coordinator or layout node gives false.
     */
    public static final boolean isFocusedInHierarchy(df2 focusNode) {
        fe4 coordinator = focusNode.r;
        if (coordinator != null) {
            PlaybackNode layer = coordinator.layoutNode;
            if (layer != null && layer.isPlaced) {
                fe4 current = focusNode.r;
                if (current != null) {
                    PlaybackNode currentLayer = current.layoutNode;
                    if (currentLayer != null && currentLayer.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only for a ComponentSource item whose widget info exists and has metadataOnly set.
     */
    public static final boolean isWindowed(MediaItem mediaItem) {
        WidgetItemInfo widgetItemInfo;
        return (mediaItem.identity.source instanceof ComponentSource) && (widgetItemInfo = mediaItem.widget) != null && widgetItemInfo.metadataOnly;
    }

    /**
     * Builds an object in argument order. Pairs whose value is null are left out rather than
     * written as JsonNull. A repeated key keeps its first position but takes the later value, so
     * ("a",1), ("b",null), ("a",2) gives {"a":2}.
     */
    public static final JsonObject createJsonObject(em4... pairs) {
        Map map = new LinkedHashMap<>();
        for (em4 pair : pairs) {
            String key = (String) pair.k;
            Object value = pair.l;
            if (value != null) {
                JsonElement element = toJsonElement(value);
                map.put(key, element);
            }
        }
        return new JsonObject(map);
    }

    /**
     * Reads the entry with JsonPrimitives.m only when it is a primitive; a missing key, an object,
     * or an array gives null.
     */
    public static final Long getLongValue(JsonObject jsonObject, String key) {
        Object obj = jsonObject.get(key);
        JsonPrimitive primitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (primitive != null) {
            return JsonPrimitives.m(primitive);
        }
        return null;
    }

    /**
     * Composable settings tile showing state and text, with a title and content slot rendered
     * through SettingsRow. It keeps a scroll state, a bring-into-view requester and a coroutine
     * scope across recompositions. It attaches a BringIntoViewHandler and a FocusChangeHandler,
     * each rebuilt only when its inputs change. A restart callback re-runs it with the same
     * arguments.
     */
    public static final void InfoTile(PersistentValueState state, String text, bs0 title, bs0 content, bj2 composer, int changed) {
        composer.e0(956043628);
        int dirty;
        // Each parameter has its own bit slot in changed. Only when the caller left a slot at 0 is
        // the parameter compared here, writing the higher value (4, 32, 256, 2048) when it differs
        // from last time and the lower one when it does not.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.h(state) : composer.j(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(title) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.j(content) ? 2048 : 1024) : dirty;
        // The body is skipped when U returns false. U gets bit 0 and whether the 0x493 bits differ
        // from 1170. For example, changed 0 with all four parameters unchanged gives dirty
        // 2|16|128|1024 = 1170, so the second argument is false.
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            aw5 scrollState = y10.O(composer);
            m27 requester = tc5.G(scrollState, composer, 0);
            // composer.P() returns the stored slot value; it equals the empty marker pt0.a only on
            // first composition, which is when the scope is created and stored with n0.
            Object cachedScope = composer.P();
            l97 empty = pt0.a;
            if (cachedScope == empty) {
                cachedScope = kv3.U(composer);
                composer.n0(cachedScope);
            }
            g11 scope = (g11) cachedScope;
            float offset = ((he1) composer.l(pu0.h)).g0(Dimens.DEFAULT_PADDING);
            int stateBits = dirtyAll & 0xe;
            // The remembered text state is recreated only when state is reported changed, not when
            // text alone changes.
            int stateChanged = stateBits != 4 && ((dirtyAll & 8) == 0 || !composer.h(state)) ? 0 : 1;
            Object cachedText = composer.P();
            if (stateChanged != 0 || cachedText == empty) {
                cachedText = rc5.D(text);
                composer.n0(cachedText);
            }
            d94 textState = (d94) cachedText;
            q34 modifier = q34.b;
            boolean noChange = false;
            t34 tagged = RememberIconPainter.focusGroup(modifier, "information", null, composer, 54, 2);
            boolean invalid = (stateBits == 4 || (dirtyAll & 8) != 0 && composer.j(state)) | composer.h(textState);
            int textBits = dirtyAll & 0x70;
            // The bring-into-view handler is rebuilt when state, the text state, text, scope,
            // requester or offset changes; otherwise the stored handler is reused and heldText
            // keeps the current text state.
            boolean invalidScroll = invalid | textBits == 32 | composer.j(scope) | composer.h(requester) | composer.e(offset);
            Object cachedScroll = composer.P();
            d94 heldText;
            if (!invalidScroll && cachedScroll != empty) {
                heldText = textState;
            } else {
                cachedScroll = new BringIntoViewHandler(state, text, scope, heldText = textState, requester, offset);
                composer.n0(cachedScroll);
            }
            t34 scrollModifier = z33.G(y10.G(tagged, (th2) cachedScroll), null, 3);
            boolean invalidFocus = composer.h(heldText) | (stateBits == 4 || (dirtyAll & 8) != 0 && composer.j(state))
                    | (textBits == 32 ? true : noChange);
            Object cachedFocus = composer.P();
            if (invalidFocus || cachedFocus == empty) {
                cachedFocus = new FocusChangeHandler(state, text, heldText, 1);
                composer.n0(cachedFocus);
            }
            t34 focusModifier = y10.G(modifier, (th2) cachedFocus);
            // Shifting right by 6 moves the title slot into bits 1 to 3 and the content slot into
            // bits 4 to 6, the positions renderSettingsRow reads them from.
            int shifted = dirtyAll >> 6;
            SettingsRow.renderSettingsRow(title, content, scrollState, true, scrollModifier, false, focusModifier, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x30c00));
        } else {
            composer.X();
        }
        // When the composer hands back a restart scope, its d field gets a ThemeCallback built
        // from the same four arguments and the original changed value.
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ThemeCallback(state, text, title, content, changed, 2);
        }
    }

    /**
     * Looks the key up with the language default from PlayerUtils2.findLanguageDefault for the
     * stored system name, returning fallback where lookup supplies it.
     */
    public static final String getLocalizedString(String key, String fallback) {
        th2 resolver = ObfuscatedStringsHolder.backend;
        return ObfuscatedStringsHolder.lookup(PlayerUtils2.findLanguageDefault(ResourceScope.utils, ObfuscatedStringsHolder.systemName), key, fallback);
    }

    /**
     * Composable section. Unlike InfoTile, it compares all four parameters unconditionally and ORs
     * them into changed. It passes the d94 that rc5.J makes from onClick, not onClick itself, into
     * the SectionContent block run by ChannelRunner.
     */
    public static final void SettingsSection(rh2 onClick, t34 modifier, PosterBits poster, PlaybackSettings config, bj2 composer, int changed) {
        composer.e0(1055276397);
        int dirty = (composer.j(onClick) ? 4 : 2) | changed | (composer.h(modifier) ? 32 : 16) | (composer.h(poster) ? 256 : 128)
                | (composer.h(config) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            d94 latestOnClick = rc5.J(onClick, composer);
            ChannelRunner.run(cm0.W(-933153643, new SectionContent(poster, modifier, config, latestOnClick, 6), composer),
                    composer, 6);
        } else {
            composer.X();
        }
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeBlock(onClick, modifier, poster, config, changed, 8);
        }
    }

    /**
     * Same lookup as getLocalizedString. The format arguments are copied into a new array first,
     * so format works on its own array rather than the caller's varargs array.
     */
    public static final String getLocalizedStringFormatted(String key, String fallback, Object... args) {
        th2 resolver = ObfuscatedStringsHolder.backend;
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        return ObfuscatedStringsHolder.format(
                ObfuscatedStringsHolder.lookup(PlayerUtils2.findLanguageDefault(ResourceScope.utils, ObfuscatedStringsHolder.systemName), key, fallback),
                argsCopy);
    }

    /**
     * Provides a theme whose color scheme object is created once and then updated in place. The
     * stored yl0 keeps its identity across recompositions, while all 29 color fields are copied
     * from the incoming scheme on every pass. Selection colors and the four providers are set up
     * around the content.
     */
    public static final void UpdateColorScheme(yl0 colorScheme, c66 shapes, z37 typography, bs0 content, bj2 composer, int changed) {
        composer.e0(383110729);
        if (composer.U(changed & 1, (changed & 0x493) != 1170)) {
            composer.Z();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.X();
            }
            composer.t();
            Object cached = composer.P();
            l97 empty = pt0.a;
            // The copy is built only when the slot is empty, on first composition; after that the
            // setValue calls below carry every change.
            if (cached == empty) {
                yl0 created = new yl0(colorScheme.k(), ((ol0) colorScheme.b.getValue()).a, ((ol0) colorScheme.c.getValue()).a,
                        colorScheme.g(), ((ol0) colorScheme.e.getValue()).a, colorScheme.m(), ((ol0) colorScheme.g.getValue()).a,
                        colorScheme.n(), colorScheme.h(), ((ol0) colorScheme.j.getValue()).a, ((ol0) colorScheme.k.getValue()).a,
                        ((ol0) colorScheme.l.getValue()).a, ((ol0) colorScheme.m.getValue()).a, colorScheme.a(), colorScheme.f(),
                        colorScheme.o(), colorScheme.i(), colorScheme.p(), colorScheme.j(), ((ol0) colorScheme.t.getValue()).a,
                        colorScheme.e(), colorScheme.d(), colorScheme.c(), ((ol0) colorScheme.x.getValue()).a,
                        ((ol0) colorScheme.y.getValue()).a, ((ol0) colorScheme.z.getValue()).a, colorScheme.b(),
                        ((ol0) colorScheme.B.getValue()).a, colorScheme.l());
                composer.n0(created);
                cached = created;
            }
            yl0 updated = (yl0) cached;
            ce6 localColors = am0.a;
            updated.a.setValue(new ol0(colorScheme.k()));
            updated.b.setValue(new ol0(((ol0) colorScheme.b.getValue()).a));
            updated.c.setValue(new ol0(((ol0) colorScheme.c.getValue()).a));
            updated.d.setValue(new ol0(colorScheme.g()));
            updated.e.setValue(new ol0(((ol0) colorScheme.e.getValue()).a));
            updated.f.setValue(new ol0(colorScheme.m()));
            updated.g.setValue(new ol0(((ol0) colorScheme.g.getValue()).a));
            updated.h.setValue(new ol0(colorScheme.n()));
            updated.i.setValue(new ol0(colorScheme.h()));
            updated.j.setValue(new ol0(((ol0) colorScheme.j.getValue()).a));
            updated.k.setValue(new ol0(((ol0) colorScheme.k.getValue()).a));
            updated.l.setValue(new ol0(((ol0) colorScheme.l.getValue()).a));
            updated.m.setValue(new ol0(((ol0) colorScheme.m.getValue()).a));
            updated.n.setValue(new ol0(colorScheme.a()));
            updated.o.setValue(new ol0(colorScheme.f()));
            updated.p.setValue(new ol0(colorScheme.o()));
            updated.q.setValue(new ol0(colorScheme.i()));
            updated.r.setValue(new ol0(colorScheme.p()));
            updated.s.setValue(new ol0(colorScheme.j()));
            updated.t.setValue(new ol0(((ol0) colorScheme.t.getValue()).a));
            updated.u.setValue(new ol0(colorScheme.e()));
            updated.v.setValue(new ol0(colorScheme.d()));
            updated.w.setValue(new ol0(colorScheme.c()));
            updated.x.setValue(new ol0(((ol0) colorScheme.x.getValue()).a));
            updated.y.setValue(new ol0(((ol0) colorScheme.y.getValue()).a));
            updated.z.setValue(new ol0(((ol0) colorScheme.z.getValue()).a));
            updated.A.setValue(new ol0(colorScheme.b()));
            updated.B.setValue(new ol0(((ol0) colorScheme.B.getValue()).a));
            updated.C.setValue(new ol0(colorScheme.l()));
            long primary = updated.k();
            // The selection colors, made from primary and primary at 0.4 alpha, are recreated only
            // when composer.g reports that primary changed.
            boolean primaryChanged = composer.g(primary);
            Object cachedSelection = composer.P();
            if (primaryChanged || cachedSelection == empty) {
                cachedSelection = new up6(primary, ol0.b(primary, 0.4F));
                composer.n0(cachedSelection);
            }
            up6 selectionColors = (up6) cachedSelection;
            // The order of the four provided values matches the provider order: colors, shapes,
            // selection colors, typography.
            fq0.e(new ec5[]{am0.a.a(updated), d66.a.a(shapes), vp6.a.a(selectionColors), a47.a.a(typography)},
                    cm0.W(1230193033, new ThemeContent(0, typography, content), composer), composer, 56);
        } else {
            composer.X();
        }
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeBlock(colorScheme, shapes, typography, content, changed, 11);
        }
    }

    /** minusKey under the name the contexts' elements call it by (FractionSpec, MotionDurationScaleImpl). */
    public static x01 getElementOrEmpty(v01 element, w01 key) {
        return minusKey(element, key);
    }

    /**
     * Drops this element from a context: a matching key gives my1.k, the value plusElement treats
     * as the empty context, and any other key returns the element unchanged.
     */
    public static x01 minusKey(v01 element, w01 key) {
        return z33.s(element.getKey(), key) ? my1.k : element;
    }

    /**
     * Composable dialog for the phone assistant. It collects the status, LAN availability and
     * address flows, builds one callbacks object per state and lifecycle, and registers its
     * disposal effect. It keys a PreloadTask effect on the visibility flag. It then shows a
     * message chosen from the status, and the button reads "retry" when there is a message and
     * "close" otherwise.
     */
    public static final void PhoneAssistantDialog(PhoneAssistantUiState state, DialogController dialog, rh2 onDismiss, bj2 composer, int changed) {
        composer.e0(-1711095471);
        int dirty = changed | (composer.j(state) ? 4 : 2) | (composer.j(dialog) ? 32 : 16) | (composer.j(onDismiss) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            d94 status = collectAsState(state.status, composer, 0);
            d94 lanAvailable = collectAsState(state.lanAvailable, composer, 0);
            nd6 address = collectAsState(state.addressText, composer, 0);
            // UpdateDialogs.themeOne's default (UpdateDialogs is left out; read the local again when it comes in).
            d94 themeState = rc5.J(new LocalDefaultFactory(7).invoke(), composer);
            d94 visible = rc5.J(composer.l(RememberIconPainter.COLOR_LOCAL), composer);
            ef3 lifecycle = ((cf3) composer.l(pm3.a)).g();
            Object owner = composer.l(ik3.a);
            boolean isLifecycleOwner = owner instanceof cf3;
            String noMessage = null;
            cf3 parentOwner = isLifecycleOwner ? (cf3) owner : null;
            ef3 parentLifecycle = parentOwner != null ? parentOwner.g() : null;
            int stateBits = dirty & 0xe;
            // A new PhoneAssistantCallbacks is made whenever state or the lifecycle changes; the
            // disposal effect registered with kv3.f is rebuilt when composer.j reports a different
            // callbacks object.
            boolean invalidCallbacks = (stateBits == 4 || composer.h(state)) | composer.h(lifecycle);
            Object cachedCallbacks = composer.P();
            l97 empty = pt0.a;
            if (invalidCallbacks || cachedCallbacks == empty) {
                cachedCallbacks = new PhoneAssistantCallbacks();
                composer.n0(cachedCallbacks);
            }
            PhoneAssistantCallbacks callbacks = (PhoneAssistantCallbacks) cachedCallbacks;
            aw5 scrollState = y10.O(composer);
            m27 requester = tc5.G(scrollState, composer, 0);
            Object cachedScope = composer.P();
            if (cachedScope == empty) {
                cachedScope = kv3.U(composer);
                composer.n0(cachedScope);
            }
            g11 scope = (g11) cachedScope;
            float offset = ((he1) composer.l(pu0.h)).g0(Dimens.DEFAULT_PADDING);
            Object cachedFlag = composer.P();
            if (cachedFlag == empty) {
                cachedFlag = rc5.D(Boolean.FALSE);
                composer.n0(cachedFlag);
            }
            d94 flag = (d94) cachedFlag;
            boolean callbacksChanged = composer.j(callbacks);
            Object cachedDispose = composer.P();
            if (callbacksChanged || cachedDispose == empty) {
                cachedDispose = new PhoneAssistantCallbacks.Effect(callbacks);
                composer.n0(cachedDispose);
            }
            kv3.f(callbacks, (th2) cachedDispose, composer);
            Boolean isVisible = (Boolean) visible.getValue();
            // getClass on the unboxed flag throws NullPointerException when the visibility local
            // holds null, before the effect is keyed on it.
            isVisible.getClass();
            boolean invalidEffect = composer.h(visible) | composer.j(callbacks) | composer.h(themeState) | composer.j(scope)
                    | composer.j(lifecycle) | (stateBits == 4 || composer.j(state)) | composer.j(parentLifecycle);
            Object cachedEffect = composer.P();
            PhoneAssistantCallbacks effectCallbacks;
            d94 effectTheme;
            // The PreloadTask captures the parent lifecycle too, which is null when the ik3.a
            // local is not a lifecycle owner.
            if (!invalidEffect && cachedEffect != empty) {
                effectCallbacks = callbacks;
                effectTheme = themeState;
            } else {
                PreloadTask task = new PreloadTask(effectCallbacks = callbacks, parentLifecycle, visible,
                        effectTheme = themeState, scope, lifecycle, state, null, 9);
                composer.n0(task);
                cachedEffect = task;
            }
            kv3.k((hi2) cachedEffect, composer, isVisible);
            ErrorDetails error = ((PhoneAssistantStatus) status.getValue()).error;
            String message;
            // Message order: an error message wins. Otherwise, a started session with a session
            // object gives null. Not started gives the address text. Started without a session
            // gives the LAN warning when no LAN address exists, and the address text when one
            // does.
            if (error == null || (message = error.message) == null) {
                message = !((PhoneAssistantStatus) status.getValue()).started
                        || ((PhoneAssistantStatus) status.getValue()).session == null
                        ? ((PhoneAssistantStatus) status.getValue()).started && !getBooleanValue(lanAvailable)
                                ? "No LAN address; connect TV and phone to the same network"
                                : (String) address.getValue()
                        : noMessage;
            }
            String shownMessage = fq0.X(message, composer);
            // The button key depends on the value from fq0.X, not on the raw message, so the two
            // can differ in what they report.
            RememberIconPainter.Dialog("phone-assistant", dialog, shownMessage != null ? "retry" : "close", false,
                    cm0.W(1112102376, new PhoneAssistantContent(status, shownMessage, lanAvailable, effectCallbacks, onDismiss,
                            scope, requester, offset, scrollState, state, flag, effectTheme, lifecycle, visible), composer),
                    composer, 0x6046 | dirty & 0x70, 8);
        } else {
            composer.X();
        }
        qf5 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new JsonPrimitiveHolder(state, dialog, onDismiss, changed, 20);
        }
    }

    /**
     * Filters in two passes, keeping map order. First it keeps entries whose FlagEntry is neither
     * hidden nor locked, then it returns the keys of those entries that the predicate accepts. For
     * example, {a: visible, b: hidden, c: locked} with an accept-all predicate gives [a].
     */
    public static final ArrayList filterKeysByPredicate(Map map, th2 predicate) {
        LinkedHashMap visible = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            FlagEntry flagEntry = (FlagEntry) entry.getValue();
            Boolean hidden = flagEntry != null ? flagEntry.hidden : null;
            hidden.getClass();
            if (!hidden.booleanValue() && !flagEntry.locked) {
                visible.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keys = (Iterable) visible.keySet();
        ArrayList result = new ArrayList<>();
        for (Object key : keys) {
            if ((Boolean) predicate.a((String) key)) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * Unboxes the state's value directly, so a null value throws NullPointerException.
     */
    public static final boolean getBooleanValue(nd6 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * A missing key or a non-object value gives a new JsonObject over py1.k, the value
     * toImmutableMap returns for an empty map, so callers can chain lookups without null checks.
     */
    public static final JsonObject getObjectOrEmpty(JsonObject jsonObject, String key) {
        JsonObject child;
        Object obj = jsonObject.get(key);
        if (obj instanceof JsonObject) {
            child = (JsonObject) obj;
        } else {
            child = null;
        }
        return child == null ? new JsonObject(py1.k) : child;
    }

    public static final boolean getBooleanState(androidx.compose.runtime.State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean getBooleanState(d94 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Anything that is not a JsonObject, null included, is reported as a CORRUPT_DATA
     * ApiErrorException; the catch only passes that or any other throwable on unchanged.
     */
    public static final JsonObject asJsonObject(JsonElement element) {
        try {
            JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
            if (jsonObject == null) {
                throw new ApiErrorException(new ErrorDetails(ErrorCode.CORRUPT_DATA, "Expected JSON object", null, false, null, 60), null);
            }
            return jsonObject;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the array's elements through il0.G1, or oy1.k, the same empty-list value
     * toImmutableList uses, when the key is missing or holds a non-array.
     */
    public static final List getListValue(JsonObject jsonObject, String key) {
        JsonArray array;
        Object obj = jsonObject.get(key);
        if (obj instanceof JsonArray) {
            array = (JsonArray) obj;
        } else {
            array = null;
        }
        if (array != null) {
            return il0.G1(array);
        }
        return oy1.k;
    }

    /**
     * Suspends until the call completes. The cancellation handler is registered before call.d
     * starts the call, so a cancel arriving while the call runs reaches CallbackCancel. The return
     * value is whatever cancellable.q() reports.
     */
    public static final Object awaitResponse(se5 call, yw2 continuation) {
        oa0 cancellable = new oa0(1, CoroutineHelper.intercepted(continuation));
        cancellable.r();
        cancellable.u(new CallbackCancel(call, 2));
        call.d(new CallbackResume(cancellable, 2));
        return cancellable.q();
    }

    /**
     * True only when h is set and d is clear; isDetachedAndHidden below tests the opposite pair,
     * and neither covers both flags being equal.
     */
    public static final boolean isInteractive(o03 change) {
        return change.h && !change.d;
    }

    /**
     * Adding an element to my1.k, the empty context, returns the element itself; any other context
     * folds the element in through u with a ContextFold.
     */
    public static x01 plusElement(v01 element, x01 context) {
        if (context == my1.k) {
            return element;
        }
        return (x01) context.u(new ContextFold(20), element);
    }

    /**
     * NaN counts as near zero; otherwise the magnitude must be below 0.5, so 0.49 is true and -0.5
     * is false.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * Projects the change's g delta onto the given orientation, then combines it through hg4.d
     * with the projected c value from getAlignedOffset. Axis type 1 reads the high 32 bits and
     * type 2 the low 32 bits. Horizontal puts the value in the high half and zeroes the low half,
     * and vertical does the reverse. For example, delta (3, 4) on axis type 2 with Horizontal
     * becomes (4, 0).
     */
    public static final long getTranslationOffset(o03 change, mj4 orientation, n03 axis, boolean ignoreConsumed) {
        long delta = change.g;
        adjust: {
            if (orientation != null) {
                int type = axis.a;
                float value;
                if (type == 1) {
                    value = Float.intBitsToFloat((int) (delta >> 32));
                } else {
                    // Axis types other than 1 and 2, like a null orientation, leave the delta
                    // unchanged.
                    if (type != 2) {
                        break adjust;
                    }
                    value = Float.intBitsToFloat((int) (delta & 0xffffffffL));
                }
                long low;
                long high;
                if (orientation == mj4.Horizontal) {
                    long bits = Float.floatToRawIntBits(value);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(value);
                    high = bits << 32;
                }
                // The low half is masked so the sign bits of a negative float's raw bits cannot
                // spill into the high half.
                delta = high | low & 0xffffffffL;
            }
        }
        long result = hg4.d(getAlignedOffset(change, orientation, axis), delta);
        // The combined value is computed first, but a change whose i flag is set returns 0 unless
        // ignoreConsumed is true.
        if (!ignoreConsumed && change.i) {
            return 0L;
        }
        return result;
    }

    /**
     * Parses url with the bw2 builder. Only IllegalArgumentException, or a null result, is turned
     * into a VALIDATION error that carries the field name; other exceptions propagate.
     */
    public static final dx2 parseHttpUrl(String url, String field) throws ApiErrorException {
        dx2 parsed = null;
        try {
            bw2 builder = new bw2();
            builder.h(null, url);
            parsed = builder.c();
        } catch (IllegalArgumentException unused) {
            // malformed addresses are reported below
        }
        if (parsed == null) {
            throw new ApiErrorException(new ErrorDetails(ErrorCode.VALIDATION, "Invalid server address", field, false, null, 56), null);
        }
        return parsed;
    }

    /**
     * Same axis projection as getTranslationOffset, applied to the change's c value, which is
     * returned unchanged when orientation is null or the axis type is not 1 or 2.
     */
    public static final long getAlignedOffset(o03 change, mj4 orientation, n03 axis) {
        if (orientation == null) {
            return change.c;
        }
        int type = axis.a;
        float value;
        if (type == 1) {
            value = Float.intBitsToFloat((int) (change.c >> 32));
        } else {
            if (type != 2) {
                return change.c;
            }
            value = Float.intBitsToFloat((int) (change.c & 0xffffffffL));
        }
        long low;
        long high;
        if (orientation == mj4.Horizontal) {
            long bits = Float.floatToRawIntBits(value);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(value);
            high = bits << 32;
        }
        return high | 0xffffffffL & low;
    }

    /**
     * Reads a Retry-After header as whole seconds or as an HTTP date and returns a wait in
     * milliseconds, or null. Seconds go through v75.x with bounds 0 and 86400 before multiplying
     * by 1000, so "120" gives 120000. A date's distance from now goes through the same call with
     * bounds 0 and 86400000, so both forms share a one-day ceiling.
     */
    public static final Long parseRetryAfterMillis(String header) {
        Object missing = null;
        if (header == null) {
            return null;
        }
        Number seconds = tf6.R(header, 10);
        if (seconds != null) {
            return v75.x(seconds.longValue(), 0L, 86400L) * 1000L;
        }
        Object result;
        try {
            // Locale.US keeps English day and month names parseable on any device locale, and a
            // new formatter is made on each call rather than shared.
            Date date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(header);
            if (date != null) {
                result = v75.x(date.getTime() - System.currentTimeMillis(), 0L, 86400000L);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // A parse failure becomes a Result.Failure that maps to null, the same as a null date, so
        // malformed headers never throw.
        return (Long) (!(result instanceof Result.Failure) ? result : missing);
    }

    /**
     * Returns a primitive's text content. Numbers and booleans come back as text, so 5 gives "5".
     * Missing keys, objects, arrays, JsonNull and strings for which mf6.d0 holds all give null.
     */
    public static final String getStringValueOrNull(JsonObject jsonObject, String key) {
        String value;
        Object obj = jsonObject.get(key);
        JsonPrimitive primitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (primitive != null) {
            // An JsonNull, which toJsonElement produces for null, reads as absent.
            if (primitive instanceof JsonNull) {
                value = null;
            } else {
                value = primitive.getContent();
            }
            if (value != null && !mf6.d0(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Reads the primitive's content through df6.b first; when that gives null, falls back to the
     * number form, where only 1 counts as true. So 1 is true, 0 and 2 are false, and a missing key
     * is false.
     */
    public static final boolean getBooleanFlag(JsonObject jsonObject, String key) {
        Object obj = jsonObject.get(key);
        JsonPrimitive primitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (primitive != null) {
            Boolean bool = df6.b(primitive.getContent());
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        Long longValue = getLongValue(jsonObject, key);
        return longValue != null && longValue.longValue() == 1;
    }

    /**
     * Clamps instead of wrapping: 3000000000 gives Integer.MAX_VALUE and -3000000000 gives
     * Integer.MIN_VALUE.
     */
    public static int toIntSaturated(long value) {
        if (value <= 2147483647L) {
            if (value >= -2147483648L) {
                return (int) value;
            }
            return Integer.MIN_VALUE;
        }
        return Integer.MAX_VALUE;
    }

    public static final boolean isDetachedAndHidden(o03 change) {
        return !change.h && change.d;
    }

    /**
     * Joins up to three parts in this order: the quality from sdrToHdrLevel, the status label, and
     * a reason. "skipped" supplies its own reason text. "fallback" uses sdrToHdrReason, with the
     * two HDR capability codes turned into text and other codes shown raw. The three parts go to
     * gm.Z0 and il0.g1 joins them with the separator string.
     */
    public static final String getSdrToHdrStatusText(Map map, bj2 composer) {
        String status = (String) map.get("sdrToHdrStatus");
        boolean skipped = z33.s(status, "skipped");
        String statusLabel = null;
        String reasonText;
        if (skipped) {
            composer.d0(416528416);
            reasonText = LocalizedStrings.stringResource("\u539f\u751f HDR \u7247\u6e90", "Native HDR source", composer);
            composer.s(false);
        } else if (z33.s(status, "fallback")) {
            // In the fallback path, d0 is opened twice plus once per inner branch, and closed by
            // the matching s(false) calls, so every open has a close whether or not a reason is
            // present.
            composer.d0(27575203);
            reasonText = (String) map.get("sdrToHdrReason");
            if (reasonText == null) {
                composer.d0(27575202);
                composer.s(false);
                reasonText = null;
            } else {
                composer.d0(27575203);
                if (!reasonText.equals("DISPLAY_HDR_UNSUPPORTED") && !reasonText.equals("EGL_COLORSPACE_UNSUPPORTED")) {
                    composer.d0(1234460978);
                } else {
                    composer.d0(1234460040);
                    reasonText = getHdrUnsupportedReasonText(reasonText, composer);
                }
                composer.s(false);
                composer.s(false);
            }
            composer.s(false);
        } else {
            composer.d0(27721925);
            composer.s(false);
            reasonText = null;
        }
        String levelText = (String) map.get("sdrToHdrLevel");
        Number level = levelText != null ? tf6.P(levelText) : null;
        String qualityLabel;
        if (level == null) {
            composer.d0(27794093);
            composer.s(false);
            qualityLabel = null;
        } else {
            composer.d0(27794094);
            qualityLabel = getQualityLabel(level.intValue(), composer);
            composer.s(false);
        }
        // Status "off" gives no status label at all, while any other non-null status, known or
        // not, goes through getStatusLabel.
        if (z33.s(status, "off")) {
            status = null;
        }
        if (status == null) {
            composer.d0(27938925);
        } else {
            composer.d0(27938926);
            statusLabel = getStatusLabel(status, composer);
        }
        composer.s(false);
        return il0.g1(gm.Z0(new String[]{qualityLabel, statusLabel, reasonText}), " \u00b7 ", null, null, null, 62);
    }

    /**
     * Casts to int and passes id5.s whether the cast kept the value, so for example 2147483648,
     * which casts to -2147483648, reaches id5.s with false.
     */
    public static int checkedToInt(long value) {
        int result = (int) value;
        id5.s(value, "Out of range: %s", result == value);
        return result;
    }

    /**
     * Width goes in the high 32 bits and height in the low 32 bits as raw float bits, with the
     * height masked against sign extension. For example, the rectangle from (10, 20) to (110, 70)
     * packs width 100 and height 50.
     */
    public static final long packSize(dg5 rect) {
        float width = rect.c - rect.a;
        float height = rect.d - rect.b;
        long widthBits = Float.floatToRawIntBits(width);
        return (Float.floatToRawIntBits(height) & 0xffffffffL) | (widthBits << 32);
    }

    public static final d94 collectAsStateWithLifecycle(jb2 flow, Object initialValue, bj2 composer, int changed) {
        // Uses the lifecycle of the owner in the pm3.a local and regroups the caller's changed
        // bits into the layout collectAsStateInternal reads.
        return collectAsStateInternal(flow, initialValue, ((cf3) composer.l(pm3.a)).g(), composer,
                (changed & 14) | (((changed >> 3) & 8) << 3) | (changed & 112) | (changed & 7168) | (changed & 57344));
    }

    public static final wo createBufferedSource(InputStream inputStream) {
        return new wo(inputStream, new sr6());
    }

    /**
     * Collects flow into a state that only updates while the lifecycle is at least STARTED. The
     * state holder is created once with initialValue, so later initial values are ignored. The
     * FlowRunner producer is rebuilt when the lifecycle, context or flow changes, and the
     * StateCollectTask effect is rebuilt whenever the producer object changes.
     */
    public static final d94 collectAsStateInternal(jb2 flow, Object initialValue, ef3 lifecycle, bj2 composer, int changed) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        LifecycleState minActiveState = LifecycleState.STARTED;
        keys[2] = minActiveState;
        my1 context = (my1) (keys[3] = my1.k);
        boolean lifecycleChanged = composer.j(lifecycle);
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(minActiveState.ordinal()) || (changed & 0xc00) == 2048)
                | lifecycleChanged | composer.j(context) | composer.j(flow);
        Object cachedProducer = composer.P();
        l97 empty = pt0.a;
        if (invalid || cachedProducer == empty) {
            cachedProducer = new FlowRunner(lifecycle, flow, null, 22);
            composer.n0(cachedProducer);
        }
        hi2 producer = (hi2) cachedProducer;
        Object cachedState = composer.P();
        if (cachedState == empty) {
            cachedState = rc5.D(initialValue);
            composer.n0(cachedState);
        }
        d94 state = (d94) cachedState;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean producerChanged = composer.j(producer);
        Object cachedEffect = composer.P();
        if (producerChanged || cachedEffect == empty) {
            cachedEffect = new StateCollectTask(producer, state, null, 4);
            composer.n0(cachedEffect);
        }
        // The effect is keyed on a copy of the four keys, which are the flow, the lifecycle, the
        // STARTED state and my1.k, so changing any of them restarts collection.
        kv3.n(effectKeys, (hi2) cachedEffect, composer);
        return state;
    }

    /**
     * Returns the mf6.B0 result only when it is non-empty. A null input gives null, and so does an
     * input that B0 reduces to nothing, which is how getHdrOutputStatusText drops a blank reason.
     */
    public static final String trimToNull(String str) {
        if (str != null) {
            String trimmed = mf6.B0(str).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Starts from the flow's current getValue(), so the first frame already shows the latest value
     * instead of a placeholder.
     */
    public static final d94 collectAsState(od6 flow, bj2 composer, int changed) {
        cf3 owner = (cf3) composer.l(pm3.a);
        Object value = flow.getValue();
        ef3 lifecycle = owner.g();
        int shifted = changed << 3;
        return collectAsStateInternal(flow, value, lifecycle, composer, shifted & 0xe000 | (changed & 0xe | shifted & 0x1c00));
    }

    public static int[] toIntArray(Collection collection) {
        // For an IntArrayView, only its range from start up to end is copied.
        if (collection instanceof IntArrayView) {
            IntArrayView view = (IntArrayView) collection;
            return Arrays.copyOfRange(view.array, view.start, view.end);
        }
        // Other collections must hold Numbers. A null element throws NullPointerException through
        // getClass, and a fractional value is truncated by intValue, so 2.7 becomes 2.
        Object[] array = collection.toArray();
        int length = array.length;
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            obj.getClass();
            values[i] = ((Number) obj).intValue();
        }
        return values;
    }

    /**
     * Prefers the TitleStore override for the component's id, then the component's own name; a
     * title or name for which mf6.d0 holds is skipped, and null is returned when neither survives.
     */
    public static final String getMediaTitle(Component component, TitleStore titleStore) {
        TitleStore.Entry override = titleStore.find(component.id);
        if (override != null) {
            String title = override.title;
            if (title != null) {
                if (mf6.d0(title)) {
                    title = null;
                }
                if (title != null) {
                    return title;
                }
            }
        }
        String name = component.name;
        if (name != null && !mf6.d0(name)) {
            return name;
        }
        return null;
    }

    /**
     * Sizes 0 and 1 get the shared empty value oy1.k or a singleton list. Larger lists are copied
     * into a new ArrayList before wrapping, so later changes to the source list do not show
     * through.
     */
    public static final List toImmutableList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? Collections.unmodifiableList(new ArrayList(list)) : Collections.singletonList(il0.Y0(list)) : oy1.k;
    }

    /**
     * Parses the primitive's text with sf6.C, so both 1.5 and the string "1.5" are read;
     * non-primitives and missing keys give null.
     */
    public static final Double getDoubleValue(JsonObject jsonObject, String key) {
        Object obj = jsonObject.get(key);
        JsonPrimitive primitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (primitive != null) {
            return sf6.C(primitive.getContent());
        }
        return null;
    }

    /**
     * Same scheme as toImmutableList: py1.k when empty, a singleton map for one entry, and
     * otherwise an unmodifiable copy in a LinkedHashMap that keeps the source's iteration order.
     */
    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap(map));
            }
            Map.Entry entry = (Map.Entry) il0.X0((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return py1.k;
    }

    public static final String formatDecimal(Double value, int digits) {
        // Locale.ROOT always prints a dot as the decimal separator. The pattern comes from va2.n
        // with "%.", digits and "f", and a null value throws on doubleValue.
        return String.format(Locale.ROOT, va2.n("%.", digits, "f"),
                Arrays.copyOf(new Object[]{Double.valueOf(value.doubleValue())}, 1));
    }

    /**
     * Converts plain values recursively. Null becomes JsonNull, booleans and numbers become
     * primitives, iterables become arrays, and maps become objects with String.valueOf keys, so
     * key 1 becomes "1". Anything else becomes a string primitive from toString.
     */
    public static final JsonElement toJsonElement(Object obj) {
        if (obj == null) {
            return JsonNull.INSTANCE;
        }
        // This check must stay before the Iterable and Map checks, because a JsonArray is a list
        // and a JsonObject is a map; moving it later would rebuild them element by element.
        if (obj instanceof JsonElement) {
            return (JsonElement) obj;
        }
        if (obj instanceof Boolean) {
            return JsonPrimitives.of((Boolean) obj);
        }
        if (obj instanceof Number) {
            return JsonPrimitives.of((Number) obj);
        }
        if (obj instanceof Iterable) {
            Iterable items = (Iterable) obj;
            ArrayList elements = new ArrayList<>(kl0.K0(items, 10));
            for (Object item : items) {
                elements.add(toJsonElement(item));
            }
            return new JsonArray(elements);
        }
        if (obj instanceof Map) {
            Iterable entries = (Iterable) ((Map) obj).entrySet();
            int capacity = vu3.f0(kl0.K0(entries, 10));
            // The initial capacity is at least 16, using the entry-count estimate from kl0.K0 and
            // vu3.f0 when that is larger.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                map.put(String.valueOf(entry.getKey()), toJsonElement(entry.getValue()));
            }
            return new JsonObject(map);
        }
        return JsonPrimitives.of(obj.toString());
    }

    /**
     * Before API level 28, routes an unhandled key event to a view that captured its key code;
     * from 28 on it returns false straight away. The per-view manager lives in the view's tag and
     * remembers the last event through a weak reference.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        Field listenerField = pa7.a;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managers = oa7.d;
            oa7 manager = (oa7) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference target = null;
            if (manager == null) {
                manager = new oa7();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference lastEvent = manager.c;
            // an event is only handled once
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                manager.c = new WeakReference<>(keyEvent);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray capturedKeys = manager.b;
                // Action 1 is KeyEvent.ACTION_UP. A release removes the captured target for its
                // key code, so the capture ends with the key, while other actions only look the
                // target up.
                if (keyEvent.getAction() == 1) {
                    int index = capturedKeys.indexOfKey(keyEvent.getKeyCode());
                    if (index >= 0) {
                        target = (WeakReference) capturedKeys.valueAt(index);
                        capturedKeys.removeAt(index);
                    }
                }
                if (target == null) {
                    target = (WeakReference) capturedKeys.get(keyEvent.getKeyCode());
                }
                if (target != null) {
                    View targetView = (View) target.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                em0.c();
                                return false;
                            }
                        }
                    }
                    // Returns true whenever a target entry exists for the key code, even when the
                    // referenced view has been collected or detached.
                    return true;
                }
            }
        }
        return false;
    }

    public static final long coerceNonNaN(long offset) {
        // Keeps each of the two components read by i87.b and i87.c, replacing either with 0 when
        // it is NaN, and packs them again with jc5.g.
        return jc5.g(Float.isNaN(i87.b(offset)) ? 0.0f : i87.b(offset), !Float.isNaN(i87.c(offset)) ? i87.c(offset) : 0.0f);
    }

    /**
     * Draws an outline with the given brush and alpha. Bit 8 of mask replaces style with the
     * default u92.d. A rectangle outline draws through X with its top-left corner and packSize. A
     * rounded outline draws its path when it has one, and otherwise a round rectangle. A generic
     * outline draws its path, and any other type calls em0.f().
     */
    public static void drawOutline(w93 drawScope, nq0 outline, k50 brush, float alpha, AppUtils2 style, int mask) {
        AppUtils2 drawStyle;
        if ((mask & 8) != 0) {
            drawStyle = u92.d;
        } else {
            drawStyle = style;
        }
        if (outline instanceof tj4) {
            dg5 rect = ((tj4) outline).a;
            float left = rect.a;
            float top = rect.b;
            // Positions are packed with x in the high 32 bits and y in the low 32 bits, the same
            // layout packSize uses for width and height.
            drawScope.X(brush, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    packSize(rect), alpha, drawStyle, 3);
            return;
        }
        if (outline instanceof uj4) {
            uj4 rounded = (uj4) outline;
            bf path = rounded.b;
            if (path != null) {
                drawScope.j(path, brush, alpha, drawStyle, 3);
                return;
            }
            mp5 roundRect = rounded.a;
            float top = roundRect.b;
            float left = roundRect.a;
            // Only the high half of roundRect.h is read, and that one radius is used for both axes
            // of the corner.
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.c - left;
            float height = roundRect.d - top;
            drawScope.d(brush, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, drawStyle);
            return;
        }
        if (outline instanceof sj4) {
            drawScope.j(((sj4) outline).a, brush, alpha, drawStyle, 3);
            return;
        }
        em0.f();
    }

    /**
     * Sends an HTTP request and suspends until CallbackFail resumes the continuation, with
     * bufferSize passed to it. The Content-Type header picks the body's media type, and a body
     * without one is sent as application/octet-stream. Every header is copied to the request,
     * Content-Type included. As in awaitResponse, the cancel handler is registered before the call
     * starts.
     */
    public static final Object executeHttpRequest(String url, String method, Map headers, byte[] body, int bufferSize, ug4 client, oz0 continuation) {
        oa0 cancellable = new oa0(1, CoroutineHelper.intercepted(continuation));
        cancellable.r();
        Iterator iterator = ((Iterable) headers.entrySet()).iterator();
        li5 requestBody;
        Object found;
        // Stops at the first header for which tf6.G matches its name against "Content-Type" with
        // the true flag; found is null when no header matches.
        do {
            boolean hasNext = iterator.hasNext();
            requestBody = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!tf6.G((String) ((Map.Entry) found).getKey(), "Content-Type", true));
        Map.Entry contentTypeEntry = (Map.Entry) found;
        String contentType;
        j24 mediaType;
        if (contentTypeEntry != null && (contentType = (String) contentTypeEntry.getValue()) != null) {
            ug5 mediaTypes = j24.d;
            mediaType = mediaTypes.get(contentType);
        } else {
            mediaType = null;
        }
        if (body != null) {
            int bodyDefaults = mi5.a;
            if (mediaType == null) {
                ug5 mediaTypes = j24.d;
                mediaType = mediaTypes.get("application/octet-stream");
            }
            requestBody = ia5.s(6, mediaType, body);
        } else if (gm.q1(new String[]{"PUT", "POST", "PROPFIND", "MKCOL"}).contains(method)) {
            // these methods require a body, so send an empty one
            int bodyDefaults = mi5.a;
            requestBody = ia5.s(6, mediaType, new byte[0]);
        }
        // Without a body, methods other than the four listed get a null request body.
        ql0 builder = new ql0(11);
        builder.K(url);
        builder.y(method, requestBody);
        for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
            builder.v((String) header.getKey(), (String) header.getValue());
        }
        ji5 request = new ji5(builder);
        client.getClass();
        se5 call = new se5(client, request);
        cancellable.u(new CallbackCancel(call, 4));
        call.d(new CallbackFail(cancellable, bufferSize, 1));
        return cancellable.q();
    }

    /**
     * Joins up to three parts: an algorithm label, a status label and a reason label. "fsr" adds
     * its quality from fsrLevel. The two anime4k values add their own suffix, and a null or
     * unknown algorithm gives "Off". Unknown or missing reasons add no label, and status "off" is
     * dropped like in getSdrToHdrStatusText.
     */
    public static final String getEnhancementLabel(Map map, bj2 composer) {
        String algorithm = (String) map.get("enhancementAlgorithm");
        String statusLabel = null;
        String algorithmLabel;
        if (algorithm != null) {
            switch (algorithm.hashCode()) {
                // A hashCode switch confirmed by equals: a string whose hash collides but does not
                // match falls back to "Off" like the default case.
                case -218725539:
                    if (!algorithm.equals("anime4k-quality")) {
                        composer.d0(-752840491);
                        algorithmLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                        composer.s(false);
                    } else {
                        composer.d0(-752846840);
                        algorithmLabel = "Anime4K \u00b7 ".concat(LocalizedStrings.stringResource("\u753b\u8d28", "Quality", composer));
                        composer.s(false);
                    }
                    break;
                case 101701:
                    if (!algorithm.equals("fsr")) {
                        composer.d0(-752840491);
                        algorithmLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                        composer.s(false);
                    } else {
                        composer.d0(-752841643);
                        String fsrLabel = LocalizedStrings.stringResource("\u901a\u7528\u8d85\u5206", "FSR", composer);
                        String levelText = (String) map.get("fsrLevel");
                        Number level = levelText != null ? tf6.P(levelText) : null;
                        String qualityLabel;
                        if (level == null) {
                            composer.d0(-1863283933);
                            composer.s(false);
                            qualityLabel = null;
                        } else {
                            composer.d0(-1863283932);
                            qualityLabel = getQualityLabel(level.intValue(), composer);
                            composer.s(false);
                        }
                        // The "fsr" label is itself joined from its name and the optional quality
                        // before being used as the first of the three final parts.
                        algorithmLabel = il0.g1(gm.Z0(new String[]{fsrLabel, qualityLabel}), " \u00b7 ", null, null, null, 62);
                        composer.s(false);
                    }
                    break;
                case 392216395:
                    if (!algorithm.equals("anime4k-efficiency")) {
                        composer.d0(-752840491);
                        algorithmLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                        composer.s(false);
                    } else {
                        composer.d0(-752849078);
                        algorithmLabel = "Anime4K \u00b7 ".concat(LocalizedStrings.stringResource("\u9ad8\u6548", "Efficient", composer));
                        composer.s(false);
                    }
                    break;
                default:
                    composer.d0(-752840491);
                    algorithmLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                    composer.s(false);
                    break;
            }
        } else {
            composer.d0(-752840491);
            algorithmLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
            composer.s(false);
        }
        String reason = (String) map.get("enhancementReason");
        String reasonLabel;
        if (reason != null) {
            switch (reason) {
                case "SHADER_LOAD_FAILED":
                    composer.d0(-752831892);
                    reasonLabel = LocalizedStrings.stringResource("\u7740\u8272\u5668\u52a0\u8f7d\u5931\u8d25", "Shader failed to load", composer);
                    composer.s(false);
                    break;
                case "SHADER_RENDER_FAILED":
                    composer.d0(-752829426);
                    reasonLabel = LocalizedStrings.stringResource("\u7740\u8272\u5668\u6e32\u67d3\u5931\u8d25", "Shader failed to render", composer);
                    composer.s(false);
                    break;
                case "NATIVE_HDR":
                    composer.d0(-752827222);
                    reasonLabel = LocalizedStrings.stringResource("\u539f\u751f HDR \u7247\u6e90", "Native HDR source", composer);
                    composer.s(false);
                    break;
                case "KERNEL_UNAVAILABLE":
                    composer.d0(-752836729);
                    reasonLabel = LocalizedStrings.stringResource("\u5185\u6838\u4e0d\u652f\u6301", "Kernel unsupported", composer);
                    composer.s(false);
                    break;
                case "NO_UPSCALE":
                    composer.d0(-752825145);
                    reasonLabel = LocalizedStrings.stringResource("\u65e0\u9700\u653e\u5927", "No upscaling needed", composer);
                    composer.s(false);
                    break;
                case "RENDERER_UNSUPPORTED":
                    composer.d0(-752822838);
                    reasonLabel = LocalizedStrings.stringResource("\u6e32\u67d3\u5668\u4e0d\u652f\u6301", "Renderer unsupported", composer);
                    composer.s(false);
                    break;
                case "SHADER_ASSET_MISSING":
                    composer.d0(-752834416);
                    reasonLabel = LocalizedStrings.stringResource("\u7740\u8272\u5668\u8d44\u6e90\u4e0d\u53ef\u7528", "Shader asset unavailable",
                            composer);
                    composer.s(false);
                    break;
                case "SDR_COLORSPACE_UNSUPPORTED":
                    composer.d0(-752820233);
                    reasonLabel = LocalizedStrings.stringResource("\u7247\u6e90\u8272\u5f69\u7a7a\u95f4\u4e0d\u652f\u6301",
                            "Source color space unsupported", composer);
                    composer.s(false);
                    break;
                default:
                    composer.d0(-1862522821);
                    composer.s(false);
                    reasonLabel = null;
                    break;
            }
        } else {
            composer.d0(-1862522821);
            composer.s(false);
            reasonLabel = null;
        }
        Object statusValue = map.get("enhancementStatus");
        String status = (String) (z33.s((String) statusValue, "off") ? null : statusValue);
        if (status == null) {
            composer.d0(-1862374269);
        } else {
            composer.d0(-1862374268);
            statusLabel = getStatusLabel(status, composer);
        }
        composer.s(false);
        return il0.g1(gm.Z0(new String[]{algorithmLabel, statusLabel, reasonLabel}), " \u00b7 ", null, null, null, 62);
    }

    public static Object executeHttpRequestDefault(HttpClient httpClient, String url, String method, LinkedHashMap headers, byte[] body, ug4 client, oz0 continuation, int mask) {
        // Bit 16 of mask picks bufferSize 33554432 instead of 8388608, and bit 32 picks
        // httpClient.getClient() instead of the client argument.
        return executeHttpRequest(url, method, headers, body, (mask & 16) != 0 ? 33554432 : 8388608,
                (mask & 32) != 0 ? httpClient.getClient() : client, continuation);
    }

    /**
     * Levels 1, 2 and 3 map to Low, Medium and High; every other level, for example 0, 4 or -1,
     * gives "Off".
     */
    public static final String getQualityLabel(int level, bj2 composer) {
        if (level != 1) {
            if (level != 2) {
                if (level == 3) {
                    composer.d0(885363536);
                    String text = LocalizedStrings.stringResource("\u9ad8", "High", composer);
                    composer.s(false);
                    return text;
                }
                composer.d0(885364560);
                String text = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                composer.s(false);
                return text;
            }
            composer.d0(885362546);
            String text = LocalizedStrings.stringResource("\u4e2d", "Medium", composer);
            composer.s(false);
            return text;
        }
        composer.d0(885361647);
        String text = LocalizedStrings.stringResource("\u4f4e", "Low", composer);
        composer.s(false);
        return text;
    }

    /**
     * Parses an optional leading '-' followed by characters whose sr3.a entry is between 0 and 9,
     * with no '+' accepted. The result must fit in an int, otherwise it is null. An empty string,
     * or a lone '-', gives null.
     */
    public static Integer parseIntOrNull(String str) {
        Long parsed;
        parse: {
            if (!str.isEmpty()) {
                int start = 0;
                if (str.charAt(0) == '-') {
                    start = 1;
                }
                if (start != str.length()) {
                    int index = start + 1;
                    char first = str.charAt(start);
                    byte digit;
                    // Characters at or above 0x80 are never digits, which keeps the sr3.a lookup
                    // inside a 128-entry range.
                    if (first < '\u0080') {
                        digit = sr3.a[first];
                    } else {
                        byte[] table = sr3.a;
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // accumulate negatively so Long.MIN_VALUE stays representable
                        long value = -digit;
                        while (true) {
                            if (index >= str.length()) {
                                if (start != 0) {
                                    parsed = value;
                                    break parse;
                                }
                                // A positive input whose value equals the magnitude of
                                // Long.MIN_VALUE cannot be negated, so it gives null.
                                if (value == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -value;
                                break parse;
                            }
                            int next = index + 1;
                            char current = str.charAt(index);
                            byte currentDigit;
                            if (current < '\u0080') {
                                currentDigit = sr3.a[current];
                            } else {
                                byte[] table = sr3.a;
                                currentDigit = -1;
                            }
                            // -922337203685477580 is Long.MIN_VALUE divided by 10, rounded toward
                            // zero; below it, multiplying by 10 would overflow.
                            if (currentDigit < 0 || currentDigit >= 10 || value < -922337203685477580L) {
                                break;
                            }
                            long scaled = value * 10L;
                            long digitValue = currentDigit;
                            // This second check catches the last digit. For example, value
                            // -922337203685477580 times 10 is -9223372036854775800, and
                            // subtracting a digit above 8 would pass Long.MIN_VALUE.
                            if (scaled < Long.MIN_VALUE + digitValue) {
                                break;
                            }
                            value = scaled - digitValue;
                            index = next;
                        }
                    }
                }
            }
            parsed = null;
        }
        // A value that fits in a long but not an int, such as 2147483648, fails this check and
        // gives null, while -2147483648 passes.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * Maps the six known status codes to their labels; any other code, including null-safe unknown
     * values, returns the fixed fallback string inside an empty d0 group.
     */
    public static final String getStatusLabel(String status, bj2 composer) {
        switch (status) {
            case "active": {
                composer.d0(-488116371);
                String text = LocalizedStrings.stringResource("\u751f\u6548\u4e2d", "Active", composer);
                composer.s(false);
                return text;
            }
            case "paused": {
                composer.d0(-488115091);
                String text = LocalizedStrings.stringResource("\u5df2\u6682\u505c", "Paused", composer);
                composer.s(false);
                return text;
            }
            case "pending": {
                composer.d0(-488117682);
                String text = LocalizedStrings.stringResource("\u7b49\u5f85\u4e2d", "Pending", composer);
                composer.s(false);
                return text;
            }
            case "off": {
                composer.d0(-488118871);
                String text = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer);
                composer.s(false);
                return text;
            }
            case "fallback": {
                composer.d0(-488113744);
                String text = LocalizedStrings.stringResource("\u5df2\u56de\u9000", "Fell back", composer);
                composer.s(false);
                return text;
            }
            case "skipped": {
                composer.d0(-488112338);
                String text = LocalizedStrings.stringResource("\u5df2\u8df3\u8fc7", "Skipped", composer);
                composer.s(false);
                return text;
            }
            default:
                break;
        }
        composer.d0(2048430971);
        composer.s(false);
        return "\u2014";
    }

    /**
     * Decides whether a FileNotFoundException means direct-boot storage is locked. It reads the
     * current user's ce_available system property through reflection on SystemProperties. When
     * that property is not "true" and a directory is given, it tries to create a sibling test
     * file, and a failure there returns a NoSuchFile wrapper. All other cases return the original
     * exception.
     */
    public static final Exception getDirectBootException(String directory, FileNotFoundException fileNotFoundException) {
        boolean credentialStorageAvailable = false;
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            int userId;
            try {
                // The user id is read as the first int that UserHandle writes to a parcel, and any
                // failure falls back to user 0.
                Parcel parcel = Parcel.obtain();
                parcel.getClass();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                userId = parcel.readInt();
            } catch (Throwable unused) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                userId = 0;
            }
            Object value = method.invoke(null, "sys.user." + userId + ".ce_available", "false");
            value.getClass();
            credentialStorageAvailable = ((String) value).equals("true");
        } catch (Throwable th) {
            // A reflection failure is passed to zn0.l with the original exception and leaves the
            // flag false, so the sibling-file test still runs.
            zn0.l(fileNotFoundException, th);
        }
        if (credentialStorageAvailable || directory == null) {
            return fileNotFoundException;
        }
        // a writable sibling file means the directory itself is reachable
        File file = new File(directory, "siblingTestFile.txt");
        // A leftover test file is removed first, because createNewFile does not report an error
        // for a file that already exists.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException unused) {
            return new NoSuchFile(fileNotFoundException);
        } finally {
            // The test file is deleted in every case, so a successful probe leaves nothing behind
            // in the directory.
            file.delete();
        }
        return fileNotFoundException;
    }

    public abstract void onFailure(Throwable p0);

    public abstract void handleEvent(CacheRequest p0);

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler
        // sees that the branch ends, even though this never returns.
        throw (T) thrown;
    }

    // The names the backup code (WindowBoundsProvider.kt, EmbyMediaRepository.kt, SegmentFetchTask.kt) calls these by.

    public static final String stringOrNull(JsonObject o, String key) {
        return getStringValueOrNull(o, key);
    }

    public static final JsonObject objectOrEmpty(JsonObject o, String key) {
        return getObjectOrEmpty(o, key);
    }

    public static final List<JsonElement> arrayOrEmpty(JsonObject o, String key) {
        return getListValue(o, key);
    }

    public static final JsonObject jsonObjectOf(kotlin.Pair<String, ?>... pairs) {
        // Delegates to JsonValuesKt.jsonObjectOf rather than to createJsonObject.
        return JsonValuesKt.jsonObjectOf(pairs);
    }

    public static final String getLocalizedFormat(String key, String fallback, Object... args) {
        return getLocalizedStringFormatted(key, fallback, args);
    }

    // The names the server repositories (EmbyMediaRepository.kt, SegmentFetchTask.kt), the backup merge
    // (PreferencesMerger) and the badge download (BackgroundJobCoroutine.kt) call these by.

    /** A response as a JSON object: an element that must be one (asJsonObject), or a JSON text parsed first. */
    public static final JsonObject toJsonObject(Object value) {
        // A String is parsed with Json.Default first, and a parse failure propagates from it. Any
        // other non-JsonElement value fails the cast with ClassCastException before asJsonObject
        // runs.
        if (value instanceof String) {
            return asJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement((String) value));
        }
        return asJsonObject((JsonElement) value);
    }

    public static final String optString(JsonObject o, String key) {
        return getStringValueOrNull(o, key);
    }

    public static final Long optLong(JsonObject o, String key) {
        return getLongValue(o, key);
    }

    public static final Long getLongValueOrNull(JsonObject o, String key) {
        return getLongValue(o, key);
    }

    /**
     * Never null: a missing or unreadable flag comes back as false, following getBooleanFlag.
     */
    public static final boolean optBoolean(JsonObject o, String key) {
        return getBooleanFlag(o, key);
    }

    public static final JsonObject optObject(JsonObject o, String key) {
        return getObjectOrEmpty(o, key);
    }

    public static final List<JsonElement> optArray(JsonObject o, String key) {
        return getListValue(o, key);
    }

    /** The string entries of the array under key (other entries are left out). */
    public static final List<JsonElement> getStrings(JsonObject o, String key) {
        // Numbers, booleans and JsonNull are left out because isString is false for them, while a
        // quoted "5" is kept.
        List<JsonElement> strings = new ArrayList<>();
        for (Object element : getListValue(o, key)) {
            if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
                strings.add((JsonElement) element);
            }
        }
        return strings;
    }

    public static final String localized(String key, String fallback) {
        return getLocalizedString(key, fallback);
    }

    public static final String getBadgeFormatted(String key, String fallback, Object... args) {
        return getLocalizedStringFormatted(key, fallback, args);
    }

    /** The "all sources" mark of the search's source list, in the space the modifier gives. */
    public static void allSourcesIcon(Modifier2 modifier, Composer composer, int changed) {
        // Shows the fixed mark through zc.n inside its own replace group, which is opened and
        // closed around that one call.
        composer.startReplaceGroup(-1152316013);
        zc.n("\u2217", modifier, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * Opens a favourite group, one work merged across servers, as the favorites page does: the
     * details of its first entry, through the detail opener that the navigation hands in.
     */
    public static final void openFavorite(UnaryFunction openDetails, AppContainer container, NavigationController navController,
            FavoriteGroup group) {
        // Only the first member of the group is opened, so a group with an empty members list
        // throws IndexOutOfBoundsException.
        openDetails.invoke(group.members.get(0));
    }
}
