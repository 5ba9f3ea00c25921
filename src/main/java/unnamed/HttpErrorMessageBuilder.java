/*
 * Runs one of two suspend-lambda bodies, chosen by the mode in no. Mode 0 builds a redacted,
 * length-capped error message for a failed HTTP response. It gathers credential values from
 * request headers, sensitive query parameters, optional extra values and a JSON config, then pulls
 * messages from a JSON, HTML or plain-text body, masks the secrets in them, and falls back to the
 * X-Error-Message header or a status-based sentence. Any other mode clears per-entry state and
 * prunes a float-valued slot storage down to the selected item's id. invoke copies the lambda
 * through create and runs invokeSuspend on the copy, and the fields are set only in the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.Result;

public final class HttpErrorMessageBuilder extends IndexedSource implements SuspendFunction2 {
    /**
     * The six Object fields hold different types per mode. In mode 0: response is an HttpResponse,
     * baseUrl a String, clientConfig a Holder of UrlParts, itemSource a Holder of the request
     * header Map, locale a JsonElement config and headers a Map of extra values. In mode 1:
     * response is a MediaServerResource, baseUrl a NavigationController, clientConfig a
     * MediaItemRef, itemSource a ScatterMapStorage, locale a FlowSource of entries and headers a
     * ListenerHolder.
     */
    public final Object clientConfig;
    public final Object headers;
    public final Object itemSource;
    public final Object locale;
    /**
     * Mode selector: 0 builds the error message, and any other value runs the state pruning in
     * both create and invokeSuspend.
     */
    public final int no;
    public final Object response;
    public final Object baseUrl;

    public HttpErrorMessageBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, ResumableCallback completion, int i) {
        super(2, completion);
        this.no = i;
        this.response = obj;
        this.baseUrl = obj2;
        this.clientConfig = obj3;
        this.itemSource = obj4;
        this.locale = obj5;
        this.headers = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.no;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResumableCallback completion = (ResumableCallback) obj2;
        switch (i) {
            case 0:
                return ((HttpErrorMessageBuilder) create(completion, coroutineScope)).invokeSuspend(unit);
            default:
                ((HttpErrorMessageBuilder) create(completion, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final ResumableCallback create(ResumableCallback completion, Object obj) {
        int i = this.no;
        Object obj2 = this.headers;
        Object obj3 = this.locale;
        Object obj4 = this.itemSource;
        Object obj5 = this.clientConfig;
        Object obj6 = this.baseUrl;
        Object obj7 = this.response;
        switch (i) {
            case 0:
                return new HttpErrorMessageBuilder((HttpResponse) obj7, (String) obj6, (Holder) obj5, (Holder) obj4, (JsonElement) obj3, (Map) obj2, completion, 0);
            default:
                return new HttpErrorMessageBuilder((MediaServerResource) obj7, (NavigationController) obj6, (MediaItemRef) obj5, (ScatterMapStorage) obj4, (FlowSource) obj3, (ListenerHolder) obj2, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.no) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    RegexFileMatcher sensitiveKeys = ApiErrorParser.sensitiveKeyPattern;
                    HttpResponse response = (HttpResponse) this.response;
                    int responseCode = response.responseCode;
                    String baseUrl = (String) this.baseUrl;
                    UrlParts url = (UrlParts) ((Holder) this.clientConfig).value;
                    String body = response.body;
                    Map requestHeaders = (Map) ((Holder) this.itemSource).value;
                    JsonElement config = (JsonElement) this.locale;
                    Map extraValues = (Map) this.headers;
                    // Read up front but used only when the body yields no message text.
                    String headerMessage = response.headers.get("X-Error-Message");

                    // Collect credential values so they can be masked in the message.
                    RowList secrets = ListUtils2.createListBuilder();
                    for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // Other headers are kept only if their name matches sensitiveKeys or,
                        // lowercased, one of the four token header names; everything else is
                        // skipped by continue.
                        if (!NumberParser2.equals(key, "Authorization", true) && !NumberParser2.equals(key, "X-Emby-Authorization", true)) {
                            if (!sensitiveKeys.matches(key)) {
                                Set tokenHeaders = ArrayUtils.toSet(new String[]{"x-emby-token", "x-mediabrowser-token", "x-plex-token",
                                        "x-api-key"});
                                String lowerKey = key.toLowerCase(Locale.ROOT);
                                if (!tokenHeaders.contains(lowerKey)) {
                                    continue;
                                }
                            }
                            secrets.add(value);
                            continue;
                        }
                        // For Authorization and X-Emby-Authorization, matched ignoring case, the
                        // whole value is added plus any parts a message might repeat alone.
                        // Example: Bearer xyz adds Bearer xyz and xyz, and a value containing
                        // Token="abc" adds the full value and abc.
                        secrets.add(value);
                        Pattern pattern = Pattern.compile("(?i)Token=\"([^\"]+)\"");
                        Matcher matcher = pattern.matcher(value);
                        RegexMatch match = MatchUtils.find(matcher, 0, value);
                        if (match != null) {
                            String token = (String) ((GroupValueList) match.groupValues()).get(1);
                            if (token != null) {
                                secrets.add(token);
                            }
                        }
                        if (NumberParser2.startsWith(value, "Bearer ", true)) {
                            // Takes the text after the first space; the prefix check, like the
                            // header name check, ignores case.
                            secrets.add(StringUtil.substringAfter(value, ' ', value));
                        }
                    }

                    // Only query parameter names that match sensitiveKeys contribute, and every
                    // non-null value given to such a name is added.
                    Iterable parameterNames = (Iterable) url.queryParameterNames();
                    ArrayList sensitiveNames = new ArrayList<>();
                    for (Object name : parameterNames) {
                        if (sensitiveKeys.matches((String) name)) {
                            sensitiveNames.add(name);
                        }
                    }
                    int size = sensitiveNames.size();
                    for (int i = 0; i < size; i++) {
                        String name = (String) sensitiveNames.get(i);
                        Iterable values = EmptyValues.LIST;
                        List namesAndValues = url.queryNamesAndValues;
                        if (namesAndValues != null) {
                            ArrayList matched = new ArrayList<>(4);
                            // Names sit at even indices, each followed by its value.
                            IntStepRange range = UiUtils.step(2, UiUtils.until(0, namesAndValues.size()));
                            int index = range.first;
                            int last = range.last;
                            int step = range.step;
                            // Skips the scan when the range is empty, as for a URL with no query
                            // pairs.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    if (name.equals(namesAndValues.get(index))) {
                                        matched.add(namesAndValues.get(index + 1));
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                            }
                            values = Collections.unmodifiableList(matched);
                        }
                        ArrayList nonNullValues = new ArrayList<>();
                        for (Object value : values) {
                            if (value != null) {
                                nonNullValues.add(value);
                            }
                        }
                        secrets.addAll(nonNullValues);
                    }

                    // Extra values are optional; when given, the values whose keys match
                    // sensitiveKeys are added in the map's iteration order.
                    if (extraValues != null) {
                        LinkedHashMap sensitiveEntries = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) extraValues.entrySet()) {
                            if (sensitiveKeys.matches((String) entry.getKey())) {
                                sensitiveEntries.put(entry.getKey(), entry.getValue());
                            }
                        }
                        Collection sensitiveValues = sensitiveEntries.values();
                        if (sensitiveValues != null) {
                            secrets.addAll(sensitiveValues);
                        }
                    }
                    // The builder is finished only after collectSensitiveValues has received it
                    // together with the config.
                    ApiErrorParser.collectSensitiveValues(secrets, config);
                    RowList collected = ListUtils2.build(secrets);
                    ArrayList nonEmptySecrets = new ArrayList<>();
                    ListIterator iterator = collected.listIterator(0);
                    RowListIterator rows = (RowListIterator) iterator;
                    while (rows.hasNext()) {
                        Object secret = rows.next();
                        // Empty values are dropped; duplicates are then removed through a set
                        // before sorting with SwitchComparator(23).
                        if (((String) secret).length() > 0) {
                            nonEmptySecrets.add(secret);
                        }
                    }
                    List secretList = ListUtils.sortedWith(ListUtils.toList(ListUtils.toMutableSet(nonEmptySecrets)), new SwitchComparator(23));

                    // Only the first 65536 characters are examined, after trimming, so a very
                    // large body is never parsed in full.
                    String trimmedBody = StringUtil.trim(StringUtil.take(body, 65536)).toString();
                    Object parsed;
                    // A parse failure is captured instead of thrown, so a body that is not valid
                    // JSON falls through to the HTML and plain-text branches.
                    try {
                        parsed = JsonDefaults.instance.parseToElement(trimmedBody);
                    } catch (Throwable throwable) {
                        parsed = new Result.Failure(throwable);
                    }
                    JsonElement json = (JsonElement) (parsed instanceof Result.Failure ? null : parsed);
                    Iterable messages = EmptyValues.LIST;
                    if (json != null) {
                        messages = ApiErrorParser.extractMessages(json);
                    } else if (StringUtil.startsWith(trimmedBody, '<')) {
                        // Strip markup from an HTML error page.
                        Pattern blockPattern = Pattern.compile("(?is)<(script|style)\\b[^>]*>.*?</\\1>");
                        String withoutBlocks = blockPattern.matcher(trimmedBody).replaceAll(" ");
                        Pattern tagPattern = Pattern.compile("(?s)<[^>]*>");
                        String withoutTags = tagPattern.matcher(withoutBlocks).replaceAll(" ");
                        // &amp; is decoded last, so "&amp;lt;" ends as "&lt;". For example,
                        // "<p>a &amp; b</p>" becomes "a & b".
                        String decoded = NumberParser2.replace(NumberParser2.replace(NumberParser2.replace(NumberParser2.replace(
                                NumberParser2.replace(NumberParser2.replace(withoutTags, "&nbsp;", " "), "&lt;", "<"), "&gt;",
                                ">"), "&quot;", "\""), "&#39;", "'"), "&amp;", "&");
                        // Collapses runs of whitespace left by removed tags. Example: "a   \n  b"
                        // becomes "a b".
                        Pattern whitespacePattern = Pattern.compile("\\s+");
                        String collapsed = whitespacePattern.matcher(decoded).replaceAll(" ");
                        messages = ListUtils2.listOf(StringUtil.trim(collapsed).toString());
                    } else if (!StringUtil.startsWith(trimmedBody, '{') && !StringUtil.startsWith(trimmedBody, '[')) {
                        messages = ListUtils2.listOf(trimmedBody);
                    }

                    ArrayList cleanedMessages = new ArrayList<>(IterableSizes.collectionSizeOrDefault(messages, 10));
                    for (String message : (Iterable<String>) messages) {
                        // Each message is redacted before control characters are removed; newline
                        // and tab are kept, so multi-line messages keep their shape.
                        String redacted = ApiErrorParser.redactFormBody(message, secretList);
                        StringBuilder builder = new StringBuilder();
                        int length = redacted.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = redacted.charAt(i);
                            if (charAt == '\n' || charAt == '\t' || !Character.isISOControl(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        cleanedMessages.add(StringUtil.trim(builder.toString()).toString());
                    }
                    ArrayList nonBlankMessages = new ArrayList<>();
                    int messageCount = cleanedMessages.size();
                    for (int i = 0; i < messageCount; i++) {
                        Object message = cleanedMessages.get(i);
                        if (!StringUtil.isBlank((String) message)) {
                            nonBlankMessages.add(message);
                        }
                    }
                    // Duplicate messages are merged and at most 12 are kept, joined by newlines;
                    // for example, 15 distinct messages give 12 lines.
                    String text = ListUtils.joinToString(ListUtils.take(ListUtils.toList(ListUtils.toMutableSet(nonBlankMessages)), 12), "\n", null, null, null, 62);

                    String fallback;
                    // Chooses text by status code: 400 and 422 share one sentence, 502, 503 and
                    // 504 share another, and unlisted codes such as 500 get the generic sentence.
                    if (responseCode == 400 || responseCode == 422) {
                        fallback = "The server rejected the request parameters and returned no error description.";
                    } else if (responseCode == 401) {
                        fallback = "Authentication was rejected. The server returned no error description.";
                    } else if (responseCode == 403) {
                        fallback = "Access was denied. The server returned no error description.";
                    } else if (responseCode == 404) {
                        fallback = "The endpoint was not found. Check the server address and path prefix.";
                    } else if (responseCode == 502 || responseCode == 503 || responseCode == 504) {
                        fallback = "The server or proxy is unavailable and returned no error description.";
                    } else {
                        fallback = "The server returned no error description.";
                    }
                    // The summary line always comes first: status, base URL, then the request URL,
                    // redacted and cut to 256 characters.
                    String summary = "HTTP " + responseCode + " \u00B7 " + baseUrl + " " + StringUtil.take(ApiErrorParser.redactFormBody(url.urlString(), secretList), 256);
                    // When the body gave nothing, the X-Error-Message header is tried; unlike body
                    // messages it also loses newlines and tabs, since every control character is
                    // removed.
                    if (StringUtil.isBlank(text)) {
                        String redactedHeader = headerMessage != null ? ApiErrorParser.redactFormBody(headerMessage, secretList) : null;
                        if (redactedHeader != null) {
                            StringBuilder builder = new StringBuilder();
                            int length = redactedHeader.length();
                            for (int i = 0; i < length; i++) {
                                char charAt = redactedHeader.charAt(i);
                                if (!Character.isISOControl(charAt)) {
                                    builder.append(charAt);
                                }
                            }
                            String headerText = StringUtil.trim(builder.toString()).toString();
                            text = StringUtil.isBlank(headerText) ? fallback : headerText;
                        } else {
                            text = fallback;
                        }
                    }
                    String fullMessage = summary + "\n" + text;
                    // Caps the message at 2048 characters: a 3000-character message keeps its
                    // first 2047 and gains the ellipsis, ending at exactly 2048.
                    return fullMessage.length() > 2048 ? StringUtil.take(fullMessage, 2047).concat("\u2026") : fullMessage;
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    MediaServerResource resource = (MediaServerResource) this.response;
                    Object activeItem = resource.source.currentValue();
                    MutableSharedUiState selected = resource.selected;
                    // Pruning happens only when the resource's current source value equals the
                    // selected value and either the back stack has no current entry or the
                    // selected value equals the captured MediaItemRef.
                    if (StringUtils3.areEqual(activeItem, selected.getValue()) && ((MediaItemRef) ((NavigationController) this.baseUrl).controller.backCallback.currentEntry() == null || StringUtils3.areEqual(selected.getValue(), (MediaItemRef) this.clientConfig))) {
                        Iterable entries = (List) ((FlowSource) this.locale).getValue();
                        StateHolderOwner owner = (ListenerHolder) this.headers;
                        // Every entry in the flow's current list loses its saved state before the
                        // storage is pruned.
                        for (MediaItemRef entry : (Iterable<MediaItemRef>) entries) {
                            owner.stateHolder().removeState(entry);
                        }
                        // Drop every key except the selected entry's id.
                        ScatterMapStorage storage = (ScatterMapStorage) this.itemSource;
                        // Each long packs eight one-byte slot tags. A tag below 128 marks a slot
                        // whose key and value sit at group * 8 + slot.
                        long[] metadata = storage.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The constant equals 0x8080808080808080L, so a group is skipped
                                // when every byte has its high bit set and its lowest bit clear;
                                // such a group has no tag below 128 to act on.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for
                                    // lastGroup. Example: metadata of length 3 makes lastGroup 1,
                                    // so group 0 scans 8 slots and group 1 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            int index = (group << 3) + slot;
                                            Object key = storage.keys[index];
                                            float value = storage.values[index];
                                            // Keys that differ from the selected item's id are
                                            // removed; the selected value is read again for each
                                            // key.
                                            if (!StringUtils3.areEqual((String) key, ((MediaItemRef) selected.getValue()).id)) {
                                                // Removal decrements size, sets the slot's tag to
                                                // 254 so later scans, which act only on tags below
                                                // 128, pass over it, stores the same word at a
                                                // second index computed from index and capacity, and
                                                // clears the key. Example: index 10 lies in word 1
                                                // at shift 16.
                                                storage.size--;
                                                long[] slots = storage.metadata;
                                                int capacity = storage.capacity;
                                                int wordIndex = index >> 3;
                                                int shift = (index & 7) << 3;
                                                slots[(index - 7 & capacity) + (capacity & 7) >> 3] = slots[wordIndex] = slots[wordIndex] & ~(255L << shift)
                                                        | 254L << shift;
                                                storage.keys[index] = null;
                                            }
                                        }
                                        // Moves the next slot's tag into the low byte.
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than eight slots, so the
                                    // walk ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged; rethrowUnchecked throws it itself,
            // so the outer throw is never reached.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The generic cast lets a checked throwable be thrown without a throws clause; because the
     * cast is erased, the original object propagates as it is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
