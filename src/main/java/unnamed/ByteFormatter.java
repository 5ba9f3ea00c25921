/*
 * Bundles many small one-argument functions into a single Callback: the classId given to the
 * constructor picks which branch of invoke runs, and most branches cast their argument to the one
 * type they expect. The branches include character and address tests, byte-to-hex formatting and
 * list-to-pair conversion, registering JSON element descriptors, choosing an address flow for a
 * network state, finding the Activity behind a context, building short titles and redacting URLs.
 * Branch 3 builds a ByteFormatter with id 7 to filter addresses, so the ids are a fixed contract
 * between callers and this switch. Ids above 28 fall to the default branch, and an argument of the
 * wrong type fails with a ClassCastException.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.net.Inet4Address;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.Result;

public final class ByteFormatter implements Callback {
    /**
     * Selects the invoke branch. It is fixed at construction, and any value other than 0 to 28
     * takes the default branch.
     */
    public final int classId;

    public ByteFormatter(int i) {
        this.classId = i;
    }

    /** The bytes as lowercase hex, two digits each (ModeDispatcher kind 14; kind 15 formats one byte). */
    public static String convert(byte[] bytes) {
        // Capacity is two characters per byte. An empty array yields an empty string.
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Formatter treats a negative Byte as unsigned by adding 256, so (byte) -1 becomes
            // "ff" and each byte always gives exactly two digits.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // Stays null, and is returned as null by branch 15 when no Activity is found.
        Activity activity = null;
        NetworkType networkType;
        // Shared result for the boolean branches 0 and 7; false unless a test passes.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        // The empty fallback title in branch 23 and the empty port suffix in branch 27.
        String str = "";
        switch (this.classId) {
            case 0:
                char charValue = ((Character) obj).charValue();
                // ':' is the character after '9', so this accepts exactly '0' to '9'. For example,
                // '5' gives true and ':' gives false.
                if ('0' <= charValue && charValue < ':') {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                ElementRegistry parallelSerializer = (ElementRegistry) obj;
                // Each of the five element names gets its own DatabaseProbe id, 25 to 29 in the
                // order registered.
                ElementRegistry.register(parallelSerializer, "JsonPrimitive", new ProbeDescriptor(new DatabaseProbe(25)));
                ElementRegistry.register(parallelSerializer, "JsonNull", new ProbeDescriptor(new DatabaseProbe(26)));
                ElementRegistry.register(parallelSerializer, "JsonLiteral", new ProbeDescriptor(new DatabaseProbe(27)));
                ElementRegistry.register(parallelSerializer, "JsonObject", new ProbeDescriptor(new DatabaseProbe(28)));
                ElementRegistry.register(parallelSerializer, "JsonArray", new ProbeDescriptor(new DatabaseProbe(29)));
                return unit;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                String str2 = (String) entry.getKey();
                JsonElement keyedSerializer = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key goes through ValueChecker.appendKey, and the value is appended by its
                // toString, giving key:value text.
                ValueChecker.appendKey(sb, str2);
                sb.append(':');
                sb.append(keyedSerializer);
                return sb.toString();
            case 3:
                NetworkState networkState = (NetworkState) obj;
                // VPN wins over the other flags, so a VPN state gets no type even if ethernet or
                // Wi-Fi is also set. Ethernet is preferred to Wi-Fi, and a state with neither gets
                // no type.
                if (networkState.isVpn) {
                    networkType = null;
                } else if (networkState.isEthernet) {
                    networkType = NetworkType.ETHERNET;
                } else {
                    networkType = networkState.isWifi ? NetworkType.WIFI : null;
                }
                // A state with no type gives EmptyFlow. Otherwise the state's addresses pass
                // through two FilterFlow stages, the outer one using branch 7's test, and the
                // result is combined with an ActionHandler that carries the chosen type.
                return networkType == null ? EmptyFlow.INSTANCE : CollectionUtil.combine(new FilterFlow(new FilterFlow(new AddressFilter(1, networkState.addresses), true, AddressPredicate.INSTANCE), false, new ByteFormatter(7)), new ActionHandler(18, networkType));
            case 4:
                InterfaceInfo interfaceInfo = (InterfaceInfo) obj;
                // Uses the enum's declaration position, so reordering the constants changes these
                // numbers.
                return Integer.valueOf(interfaceInfo.type.ordinal());
            case 5:
                InterfaceInfo interfaceInfo2 = (InterfaceInfo) obj;
                return interfaceInfo2.name;
            case 6:
                InterfaceInfo interfaceInfo3 = (InterfaceInfo) obj;
                return interfaceInfo3.name;
            case 7:
                Inet4Address inet4Address = (Inet4Address) obj;
                if (inet4Address.isAnyLocalAddress() || inet4Address.isLoopbackAddress() || inet4Address.isLinkLocalAddress() || inet4Address.isMulticastAddress()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 8:
                List list = (List) obj;
                // Needs a list with at least two Numbers; a shorter list throws
                // IndexOutOfBoundsException.
                return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 9:
                ResultDefault resultDefault = ResultDefaults.DEFAULT;
                // Ignores its argument and always returns IntResults.INSTANCE. Branch 10 likewise
                // always returns -1.
                return IntResults.INSTANCE;
            case 10:
                ResultDefault resultDefault2 = ResultDefaults.DEFAULT;
                return Integer.valueOf(-1);
            case 11:
                List list2 = (List) obj;
                return new Scheduler(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 12:
                // Branches 12 to 14 ignore the argument and return Unit.
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                PersistentSetMap persistentSetMap = (PersistentSetMap) obj;
                // Walk the wrapper chain until an Activity is found
                for (Context context = (Context) CoroutineHelper.resolveContext(persistentSetMap, AppHolder.cache); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                }
                return activity;
            case 16:
                Byte b = (Byte) obj;
                // Branches 16, 17, 18, 20 and 21 format a single byte with the same two-digit rule
                // as convert.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 17:
                Byte b2 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            case 18:
                Byte b3 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{b3}, 1));
            case 19:
                // True only for a regular file; directories and missing paths give false.
                return Boolean.valueOf(((File) obj).isFile());
            case 20:
                Byte b4 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{b4}, 1));
            case 21:
                Byte b5 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{b5}, 1));
            case 22:
                Component component = (Component) obj;
                return Component.copy(component, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 458751);
            case 23:
                JsonObject jsonObject = (JsonObject) obj;
                String string = MetadataParser.getString(jsonObject, "title");
                // Tries title, then name, then id, and uses an empty string when all three are
                // null. The chosen text is cut by StringUtil.truncate with a limit of 40.
                if (string == null && (string = MetadataParser.getString(jsonObject, "name")) == null) {
                    string = MetadataParser.getString(jsonObject, "id");
                    if (string != null) {
                        str = string;
                    }
                } else {
                    str = string;
                }
                return StringUtil.truncate(str, 40);
            case 24:
                Integer number = (Integer) obj;
                // Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
                return Integer.valueOf(number.intValue() + 1);
            case 25:
                Byte b6 = (Byte) obj;
                // Masking first turns (byte) -1 into 255, which formats as "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b6.byteValue() & 255)}, 1));
            case 26:
                // Returns null for any input.
                return null;
            case 27:
                kotlin.text.MatchResult httpTarget = (kotlin.text.MatchResult) obj;
                // Keep only scheme, host and port of the URL
                Object result;
                try {
                    URI uri = new URI(httpTarget.getValue());
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    result = scheme + "://" + (host == null ? "[host]" : host) + (uri.getPort() >= 0 ? ":" + uri.getPort() : str) + "/\u2026";
                } catch (Throwable e) {
                    // Any Throwable, such as a URISyntaxException from an unparsable match,
                    // becomes a Failure so the check below replaces it with the placeholder.
                    result = new Result.Failure(e);
                }
                if (result instanceof Result.Failure) {
                    result = "[redacted URL]";
                }
                return (CharSequence) result;
            case 28:
                kotlin.text.MatchResult httpTarget2 = (kotlin.text.MatchResult) obj;
                // Keeps only the match's first capture group and puts a fixed marker after it. If
                // the pattern fails to capture at least one group, get(1) throws.
                return ((List) httpTarget2.getGroupValues()).get(1) + "=[redacted]";
            default:
                PlaybackHolder playbackHolder = (PlaybackHolder) obj;
                // Acts only on a ready holder whose state is not finished. A pending item only
                // finishes the state. With no callback, the state's fields are cleared before
                // finishing. Otherwise pending and source are cleared, the state is scheduled, and
                // the callback is stored after the schedule call.
                if (playbackHolder.isReady()) {
                    PlaybackHolder.State playbackState = playbackHolder.state;
                    if (!playbackState.finished) {
                        Callback callback = playbackHolder.controller.getCallback();
                        if (playbackHolder.controller.getPending() != null) {
                            playbackState.finish();
                        } else if (callback == null) {
                            playbackState.pending = null;
                            playbackState.source = null;
                            playbackState.callback = null;
                            playbackState.finish();
                        } else {
                            playbackState.pending = null;
                            playbackState.source = null;
                            playbackState.schedule(playbackHolder, 9223372034707292159L, 0L);
                            playbackState.callback = callback;
                        }
                    }
                }
                return unit;
        }
    }
}
